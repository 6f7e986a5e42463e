/*
 * Inflates or wraps the fragment_bycycle_week layout and keeps typed references to its
 * LinearLayout root and nine child views: two circular progress bars, a ChartWeek widget, an
 * image, a line chart and four text views. The two inflate overloads converge on bind, which finds
 * each child by id, stops at the first one absent and otherwise passes all nine to the private
 * constructor. A returned object therefore has every view field set; a layout lacking one produces
 * a NullPointerException that names the missing id.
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

public final class FragmentBycycleWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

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
  public final TextView tvTime;

  /**
   * Two parameters share the CircularProgressBar type and four share TextView, so the argument
   * order in bind is the only thing keeping, say, caloProgressBar and timeProgressBar from being
   * swapped.
   */
  private FragmentBycycleWeekBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull ImageView imgGrowth, @NonNull LineChart lineChart,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.imgGrowth = imgGrowth;
    this.lineChart = lineChart;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBycycleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBycycleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only sets layout params, and the addView
    // below does the attaching, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bycycle_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBycycleWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.caloProgressBar;
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      // R.id values are app-wide and the same constants appear in other layouts; the lookup is
      // scoped to rootView, so only views inside this layout can match.
      id = R.id.chart_week;
      ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentBycycleWeekBinding((LinearLayout) rootView, caloProgressBar, chartWeek,
          imgGrowth, lineChart, timeProgressBar, tvCalo, tvDate, tvDistance, tvTime);
    }
    // With caloProgressBar and chart_week found but img_growth absent, id stays R.id.img_growth
    // and the thrown message ends in id/img_growth; the remaining six views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
