// Stand-in for SmartSwipe's SimpleSwipeListener (not served by any registry here): only the members this app calls.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

/** Told when a consumer opens; direction is SwipeConsumer.DIRECTION_LEFT (1) or DIRECTION_RIGHT (2). */
public class SimpleSwipeListener {

    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }
}
