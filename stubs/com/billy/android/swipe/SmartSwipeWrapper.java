// Stand-in for SmartSwipe's SmartSwipeWrapper (not served by any registry here): only the members this app calls.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the wrapped view and takes over horizontal drags on it: while dragging it tells its
 * consumers the distance, and a release past a consumer's open distance opens that consumer in
 * the drag's direction (finger moving right: DIRECTION_LEFT; moving left: DIRECTION_RIGHT).
 */
public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SmartSwipeWrapper(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumer.wrapper = this;
        consumers.add(consumer);
        return consumer;
    }

    private boolean horizontalEnabled() {
        for (SwipeConsumer consumer : consumers) {
            if (consumer.horizontalEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && horizontalEnabled() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                return horizontalEnabled();
            case MotionEvent.ACTION_MOVE:
                onInterceptTouchEvent(ev);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    int distance = (int) (ev.getX() - downX);
                    for (SwipeConsumer consumer : consumers) {
                        if (consumer.horizontalEnabled) {
                            consumer.onDisplayDistanceChanged(distance, 0, (int) (ev.getX() - lastX), 0);
                        }
                    }
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP ? (int) (ev.getX() - downX) : 0);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * This stub ends the drag at once: consumers are told the display distance is back to 0 in a
     * single step, and an open is reported straight away. The SmartSwipe library instead animates
     * the release, either settling the view back or moving it open.
     */
    private void release(int distance) {
        int direction = distance > 0 ? SwipeConsumer.DIRECTION_LEFT : SwipeConsumer.DIRECTION_RIGHT;
        for (SwipeConsumer consumer : new ArrayList<>(consumers)) {
            if (!consumer.horizontalEnabled) {
                continue;
            }
            consumer.onDisplayDistanceChanged(0, 0, -distance, 0);
            if (distance != 0 && Math.abs(distance) >= consumer.openDistance) {
                consumer.notifyOpened(direction);
            }
        }
    }
}
