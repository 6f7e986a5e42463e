/*
 * Binds the fragment_home_report layout to typed fields for an ImageView, two TextViews, two plain
 * Views, a LinearLayout and a ViewPager. The inflate overloads inflate the layout and hand its
 * root to bind. bind checks seven required IDs in a fixed order, then either constructs the
 * binding or throws with the resource name of the first missing ID.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.R;

public final class FragmentHomeReportBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgMenu;

    /**
     * Held as plain View; bind checks only that they are present.
     */
    public final View incaditorAchievement;
    public final View incaditorDetail;

    public final LinearLayout selectTab;

    public final TextView tvAchievement;
    public final TextView tvDetail;

    public final ViewPager viewpager;

    /**
     * Reached only from bind after all seven lookups succeed, so every field is non-null.
     */
    private FragmentHomeReportBinding(LinearLayout rootView, ImageView imgMenu, View incaditorAchievement, View incaditorDetail, LinearLayout selectTab, TextView tvAchievement, TextView tvDetail, ViewPager viewpager) {
        this.rootView = rootView;

        this.imgMenu = imgMenu;

        this.incaditorAchievement = incaditorAchievement;
        this.incaditorDetail = incaditorDetail;

        this.selectTab = selectTab;

        this.tvAchievement = tvAchievement;
        this.tvDetail = tvDetail;

        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeReportBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the root is returned detached and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
        // needs. Because attaching happens afterwards, parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeReportBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check lands after this block with id still holding the ID that failed.
        missingId:
        {
            id = R.id.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.incaditor_achievement;
            View incaditorAchievement = ViewBindings.findChildViewById(rootView, id);
            if (incaditorAchievement == null) {
                break missingId;
            }

            id = R.id.incaditor_detail;
            View incaditorDetail = ViewBindings.findChildViewById(rootView, id);
            if (incaditorDetail == null) {
                break missingId;
            }

            id = R.id.select_tab;
            LinearLayout selectTab = ViewBindings.findChildViewById(rootView, id);
            if (selectTab == null) {
                break missingId;
            }

            id = R.id.tv_achievement;
            TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievement == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentHomeReportBinding((LinearLayout) rootView, imgMenu, incaditorAchievement, incaditorDetail, selectTab, tvAchievement, tvDetail, viewpager);
        }
        // Example: if only viewpager is missing, the first six checks pass, id ends as
        // R.id.viewpager, and the exception message ends in id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
