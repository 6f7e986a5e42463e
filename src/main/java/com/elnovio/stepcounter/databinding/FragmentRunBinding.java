/*
 * Wraps the views of the fragment_run layout in one object: a LinearLayout root and twelve typed
 * child references, among them three image views, three text views, three plain View fields, a
 * RelativeLayout, a LinearLayout and a ViewPager. Each inflate method builds the view tree from
 * R.layout.fragment_run and passes it to bind. bind looks up every child id in a fixed order, then
 * calls the private constructor. After construction the object only hands out the references it
 * was given; it looks nothing up again and changes nothing.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.R;

public final class FragmentRunBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHistory;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final View incaditorDay;

    @NonNull
    public final View incaditorMonth;

    @NonNull
    public final View incaditorWeek;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final LinearLayout selectTab;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final ViewPager viewpagerHomeStep;

    private FragmentRunBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgHistory, @NonNull ImageView imgShare, @NonNull View incaditorDay,
            @NonNull View incaditorMonth, @NonNull View incaditorWeek, @NonNull RelativeLayout rlTop,
            @NonNull LinearLayout selectTab, @NonNull TextView tvDay, @NonNull TextView tvMonth,
            @NonNull TextView tvWeek, @NonNull ViewPager viewpagerHomeStep) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgHistory = imgHistory;
        this.imgShare = imgShare;
        this.incaditorDay = incaditorDay;
        this.incaditorMonth = incaditorMonth;
        this.incaditorWeek = incaditorWeek;
        this.rlTop = rlTop;
        this.selectTab = selectTab;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.viewpagerHomeStep = viewpagerHomeStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is left without a parent, so the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // returned View is the layout's own root rather than the parent; a given parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_run, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException; a null parent with false is fine.
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so the same lookups and failure message apply
        // whichever entry point is used.
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere; the twelve lookups run in field order, and
     * the first one that returns null decides which id the error names.
     */
    @NonNull
    public static FragmentRunBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if the layout lacks only tv_day, the eight lookups before it succeed, id is
            // left at R.id.tv_day when the break runs, and tv_month, tv_week and
            // viewpager_home_step are never looked up.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_history;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.incaditor_day;
            View incaditorDay = ViewBindings.findChildViewById(rootView, id);
            if (incaditorDay == null) {
                break missingId;
            }

            id = R.id.incaditor_month;
            View incaditorMonth = ViewBindings.findChildViewById(rootView, id);
            if (incaditorMonth == null) {
                break missingId;
            }

            id = R.id.incaditor_week;
            View incaditorWeek = ViewBindings.findChildViewById(rootView, id);
            if (incaditorWeek == null) {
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

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.viewpager_home_step;
            ViewPager viewpagerHomeStep = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHomeStep == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FragmentRunBinding((LinearLayout) rootView, imgBack, imgHistory, imgShare, incaditorDay,
                    incaditorMonth, incaditorWeek, rlTop, selectTab, tvDay, tvMonth, tvWeek, viewpagerHomeStep);
        }
        // getResourceName gives the full name of the id, in the form package:id/name, so the
        // message shows the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout and this class disagree about a required
        // view, not that a caller passed null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
