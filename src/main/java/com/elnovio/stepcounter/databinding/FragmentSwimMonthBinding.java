/*
 * Gives typed access to the fragment_swim_month layout: a LinearLayout root holding an
 * MCustomCalendar from the app's widget package, a charting-library LineChart, an ImageView and
 * two TextViews. inflate builds the tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. Lookups run in the order calendar, growth image, chart, then the two text
 * views. The first absent id stops the binding with a NullPointerException.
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

public final class FragmentSwimMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MCustomCalendar customCalendar;

  @NonNull
  public final ImageView imgGrowth;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvCaloXxx;

  @NonNull
  public final TextView tvDate;

  private FragmentSwimMonthBinding(@NonNull LinearLayout rootView,
      @NonNull MCustomCalendar customCalendar, @NonNull ImageView imgGrowth,
      @NonNull LineChart lineChart, @NonNull TextView tvCaloXxx, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.imgGrowth = imgGrowth;
    this.lineChart = lineChart;
    this.tvCaloXxx = tvCaloXxx;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwimMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwimMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root during inflation; attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swim_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwimMonthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.custom_calendar;
      MCustomCalendar customCalendar = ViewBindings.findChildViewById(rootView, id);
      if (customCalendar == null) {
        break missingId;
      }

      // Ids such as img_growth and tv_calo_xxx are also used in other layouts. The search is
      // limited to views under this root, so a view with the same id in another tree is not picked
      // up.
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

      id = R.id.tv_calo_xxx;
      TextView tvCaloXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloXxx == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Built only when all five views are found; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentSwimMonthBinding((LinearLayout) rootView, customCalendar, imgGrowth,
          lineChart, tvCaloXxx, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
