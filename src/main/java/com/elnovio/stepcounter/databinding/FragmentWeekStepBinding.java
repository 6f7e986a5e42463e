/*
 * Binds the fragment_week_step layout, whose LinearLayout root holds three CircularProgressBars, a
 * ChartWeek, a LineChart, two images and six TextViews. Both inflate methods end in bind, which
 * finds the thirteen children in a fixed order and passes them to the private constructor. The
 * binding fails fast: the first child not found ends bind with a NullPointerException naming that
 * child's id.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.widget.ChartWeek;

public final class FragmentWeekStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

  @NonNull
  public final CircularProgressBar distanceProgressBar;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final ImageView imgGrowth;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in, and it has already confirmed that each argument is
   * non-null.
   */
  private FragmentWeekStepBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull CircularProgressBar distanceProgressBar, @NonNull ImageView imgCup,
      @NonNull ImageView imgGrowth, @NonNull LineChart lineChart,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvStep,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.distanceProgressBar = distanceProgressBar;
    this.imgCup = imgCup;
    this.imgGrowth = imgGrowth;
    this.lineChart = lineChart;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when asked, so parent may be
   * null only while attachToParent is false.
   */
  @NonNull
  public static FragmentWeekStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order they are declared; when several are missing, the first one
   * checked decides the id in the exception.
   */
  @NonNull
  public static FragmentWeekStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caloProgressBar;
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      // ChartWeek comes from the app's own widget package; the view under chart_week must be of
      // that class, since the assignment casts the found view and throws ClassCastException
      // otherwise.
      id = R.id.chart_week;
      ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.distanceProgressBar;
      CircularProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgressBar == null) {
        break missingId;
      }

      id = R.id.img_cup;
      ImageView imgCup = ViewBindings.findChildViewById(rootView, id);
      if (imgCup == null) {
        break missingId;
      }

      id = R.id.img_growth;
      ImageView imgGrowth = ViewBindings.findChildViewById(rootView, id);
      if (imgGrowth == null) {
        break missingId;
      }

      // LineChart is a charting library class; as with every lookup here, the found view is cast
      // to the declared type on assignment.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      CircularProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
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

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor; the three progress bars share a type, as do
      // the six TextViews, so a swap still compiles but binds the wrong view.
      return new FragmentWeekStepBinding((LinearLayout) rootView, caloProgressBar, chartWeek,
          distanceProgressBar, imgCup, imgGrowth, lineChart, timeProgressBar, tvCalo, tvDate,
          tvDistance, tvDistanceUnit, tvStep, tvTime);
    }
    // For example, if every lookup before tv_step succeeded and tv_step failed, id is R.id.tv_step
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
