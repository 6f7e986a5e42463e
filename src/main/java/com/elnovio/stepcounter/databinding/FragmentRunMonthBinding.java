/*
 * Binds the fragment_run_month layout: a LinearLayout root, an MCustomCalendar from the app's
 * widget package, an image view, a LineChart from a charting library and two text views. inflate
 * produces the tree from R.layout.fragment_run_month and passes it to bind. bind checks the five
 * ids in order, then either builds the instance or throws for the first missing one. The object
 * holds these references and nothing else, so setting up the chart and calendar is done by whoever
 * holds it.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.widget.MCustomCalendar;

public final class FragmentRunMonthBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is the same view that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MCustomCalendar customCalendar;

    @NonNull
    public final ImageView imgGrowth;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDistance;

    /**
     * Only bind calls this, with all five views already checked non-null.
     */
    private FragmentRunMonthBinding(@NonNull LinearLayout rootView,
            @NonNull MCustomCalendar customCalendar, @NonNull ImageView imgGrowth,
            @NonNull LineChart lineChart, @NonNull TextView tvDate, @NonNull TextView tvDistance) {
        this.rootView = rootView;
        this.customCalendar = customCalendar;
        this.imgGrowth = imgGrowth;
        this.lineChart = lineChart;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false; attaching, if requested, is a separate addView
        // on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.fragment_run_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRunMonthBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.custom_calendar;
            // Each assignment casts the generic result to the declared type, so a view with this
            // id that is not an MCustomCalendar throws ClassCastException here.
            MCustomCalendar customCalendar = ViewBindings.findChildViewById(rootView, id);
            if (customCalendar == null) {
                break missingId;
            }

            id = R.id.img_growth;
            ImageView imgGrowth = ViewBindings.findChildViewById(rootView, id);
            if (imgGrowth == null) {
                break missingId;
            }

            // Example: a layout with custom_calendar and img_growth but no lineChart leaves id at
            // R.id.lineChart and breaks out, so the message ends with id/lineChart; tv_date and
            // tv_distance are not looked up.
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentRunMonthBinding((LinearLayout) rootView, customCalendar, imgGrowth,
                    lineChart, tvDate, tvDistance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
