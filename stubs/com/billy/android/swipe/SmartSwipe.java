// Stand-in for SmartSwipe's SmartSwipe (not served by any registry here): only the members this app calls.
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** Wraps a view of an activity in a SmartSwipeWrapper that takes its place in the layout. */
public final class SmartSwipe {

    private SmartSwipe() {
    }

    public static SmartSwipeWrapper wrap(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        ViewGroup parent = (ViewGroup) view.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(activity);
        wrapper.setId(View.generateViewId());
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(wrapper, index, params);
        // Siblings placed relative to the view are placed relative to its wrapper instead.
        for (int i = 0; i < parent.getChildCount(); i++) {
            ViewGroup.LayoutParams lp = parent.getChildAt(i).getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                int[] rules = ((RelativeLayout.LayoutParams) lp).getRules();
                for (int verb = 0; verb < rules.length; verb++) {
                    if (rules[verb] == viewId) {
                        ((RelativeLayout.LayoutParams) lp).addRule(verb, wrapper.getId());
                    }
                }
            }
        }
        return wrapper;
    }
}
