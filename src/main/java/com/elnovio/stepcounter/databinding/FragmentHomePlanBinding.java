/*
 * Holds direct references to the views of the fragment_home_plan layout so callers skip repeated
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child in a fixed order, then either builds the instance through the private
 * constructor or throws, naming the first missing ID. Every field is final and set once, so an
 * instance never changes after bind returns.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.R;

public final class FragmentHomePlanBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the same view object bind received.
     */
    private final LinearLayout rootView;

    public final ImageView imgMenu;

    /**
     * Typed only as View, so bind needs views with these IDs to exist but requires no particular
     * widget type for them.
     */
    public final View incaditorBody;
    public final View incaditorGoals;
    public final View incaditorWater;

    public final RelativeLayout rlTop;

    public final LinearLayout selectTab;

    public final TextView tvBody;
    public final TextView tvGoals;
    public final TextView tvWater;

    public final ViewPager viewpagerPlan;

    /**
     * Private, so bind is the only way in; since bind calls it only after all ten lookups succeed,
     * no field is null.
     */
    private FragmentHomePlanBinding(LinearLayout rootView, ImageView imgMenu, View incaditorBody, View incaditorGoals, View incaditorWater, RelativeLayout rlTop, LinearLayout selectTab, TextView tvBody, TextView tvGoals, TextView tvWater, ViewPager viewpagerPlan) {
        this.rootView = rootView;

        this.imgMenu = imgMenu;

        this.incaditorBody = incaditorBody;
        this.incaditorGoals = incaditorGoals;
        this.incaditorWater = incaditorWater;

        this.rlTop = rlTop;

        this.selectTab = selectTab;

        this.tvBody = tvBody;
        this.tvGoals = tvGoals;
        this.tvWater = tvWater;

        this.viewpagerPlan = viewpagerPlan;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the layout's own root rather than the
        // parent, and attaching is done by hand below. If attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_home_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePlanBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the first view not found; views found earlier are dropped.
        missingId:
        {
            id = R.id.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.incaditor_body;
            View incaditorBody = ViewBindings.findChildViewById(rootView, id);
            if (incaditorBody == null) {
                break missingId;
            }

            id = R.id.incaditor_goals;
            View incaditorGoals = ViewBindings.findChildViewById(rootView, id);
            if (incaditorGoals == null) {
                break missingId;
            }

            id = R.id.incaditor_water;
            View incaditorWater = ViewBindings.findChildViewById(rootView, id);
            if (incaditorWater == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.select_tab;
            LinearLayout selectTab = ViewBindings.findChildViewById(rootView, id);
            if (selectTab == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_goals;
            TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
            if (tvGoals == null) {
                break missingId;
            }

            id = R.id.tv_water;
            TextView tvWater = ViewBindings.findChildViewById(rootView, id);
            if (tvWater == null) {
                break missingId;
            }

            id = R.id.viewpager_plan;
            ViewPager viewpagerPlan = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerPlan == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws
            // ClassCastException even when every child was found.
            return new FragmentHomePlanBinding((LinearLayout) rootView, imgMenu, incaditorBody, incaditorGoals, incaditorWater, rlTop, selectTab, tvBody, tvGoals, tvWater, viewpagerPlan);
        }
        // Example: with incaditor_goals absent but the two earlier views present, the third check
        // breaks with id set to R.id.incaditor_goals, and the message ends in id/incaditor_goals.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
