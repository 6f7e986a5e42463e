// Stand-in for SmartSwipe's StretchConsumer (not served by any registry here): only the members this app calls.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/** Stretches the wrapped view along the drag, from the side it is pulled away from. */
public class StretchConsumer extends SwipeConsumer {

    @Override
    protected void onDisplayDistanceChanged(int distanceXToDisplay, int distanceYToDisplay, int dx, int dy) {
        if (getWrapper() == null || getWrapper().getChildCount() == 0) {
            return;
        }
        View view = getWrapper().getChildAt(0);
        int width = view.getWidth();
        if (width == 0) {
            return;
        }
        view.setPivotX(distanceXToDisplay > 0 ? 0 : width);
        view.setScaleX(1 + Math.abs(distanceXToDisplay) / (2f * width));
    }
}
