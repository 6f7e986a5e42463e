/*
 * Inflates or wraps the fragment_bicycle_month layout and keeps typed references to its
 * LinearLayout root and five child views: a calendar widget, an image, a line chart and two text
 * views. Both inflate overloads end in bind, which looks up each required child by id and only
 * then builds the object through the private constructor, so every instance holds all five views.
 * A layout missing any of them yields a NullPointerException naming the first absent id, and no
 * object is returned.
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

public final class FragmentBicycleMonthBinding implements ViewBinding {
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

  private FragmentBicycleMonthBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBicycleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created without layout params from a parent
    // and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a given parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bicycle_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.custom_calendar;
      MCustomCalendar customCalendar = ViewBindings.findChildViewById(rootView, id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.img_growth;
      ImageView imgGrowth = ViewBindings.findChildViewById(rootView, id);
      if (imgGrowth == null) {
        break missingId;
      }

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

      return new FragmentBicycleMonthBinding((LinearLayout) rootView, customCalendar, imgGrowth,
          lineChart, tvDate, tvDistance);
    }
    // For example, if custom_calendar, img_growth and lineChart are found but tv_date is not, id
    // still holds R.id.tv_date here and the message ends in id/tv_date; tv_distance is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
