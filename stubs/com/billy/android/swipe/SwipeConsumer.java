// Stand-in for SmartSwipe's SwipeConsumer (not served by any registry here): only the members this app calls.
package com.billy.android.swipe;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

/** Reacts to the drags of its SmartSwipeWrapper in the directions it enables, and tells its listeners when it opens. */
public class SwipeConsumer {

    /** A drag that opens from the left side: the finger moves to the right. */
    public static final int DIRECTION_LEFT = 1;
    /** A drag that opens from the right side: the finger moves to the left. */
    public static final int DIRECTION_RIGHT = 2;

    SmartSwipeWrapper wrapper;
    boolean horizontalEnabled;
    int openDistance;
    private final List<SimpleSwipeListener> listeners = new ArrayList<>();

    /** Adds another consumer to the same wrapper. */
    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        return wrapper.addConsumer(consumer);
    }

    /** The drag distance, in pixels, past which a release opens this consumer. */
    public SwipeConsumer setOpenDistance(int openDistance) {
        this.openDistance = openDistance;
        return this;
    }

    public SwipeConsumer enableHorizontal() {
        horizontalEnabled = true;
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        listeners.add(listener);
        return this;
    }

    public SmartSwipeWrapper getWrapper() {
        return wrapper;
    }

    /** The drag moved: the distance to show from the start, and the change since the last call. */
    protected void onDisplayDistanceChanged(int distanceXToDisplay, int distanceYToDisplay, int dx, int dy) {
    }

    void notifyOpened(int direction) {
        for (SimpleSwipeListener listener : new ArrayList<>(listeners)) {
            listener.onSwipeOpened(wrapper, this, direction);
        }
    }
}
