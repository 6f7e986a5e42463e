/*
 * Holds five descendants of an inflated LinearLayout-rooted layout, a MCustomCalendar, an
 * ImageView, a LineChart and two TextViews, in final fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds every id before it calls the private constructor, so
 * an instance exists only when all five views were found. getRoot returns the root for the host to
 * display.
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

public final class FragmentMonthStepBinding implements ViewBinding {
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
  public final TextView tvStep;

  private FragmentMonthStepBinding(@NonNull LinearLayout rootView,
      @NonNull MCustomCalendar customCalendar, @NonNull ImageView imgGrowth,
      @NonNull LineChart lineChart, @NonNull TextView tvDate, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.imgGrowth = imgGrowth;
    this.lineChart = lineChart;
    this.tvDate = tvDate;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_month_step, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view in lookup order.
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

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMonthStepBinding((LinearLayout) rootView, customCalendar, imgGrowth,
          lineChart, tvDate, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
