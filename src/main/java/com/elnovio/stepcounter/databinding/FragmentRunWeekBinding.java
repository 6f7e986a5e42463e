/*
 * Gives typed access to the views of the fragment_run_week layout, a LinearLayout holding two
 * circular progress bars, a ChartWeek, a LineChart, two images and four text views. Either inflate
 * overload builds the tree and passes it to bind, or a caller with a tree it already inflated
 * calls bind directly. bind resolves all ten children by id and creates an instance only when
 * every one is found, so no public field of a returned binding is null. Otherwise it throws before
 * any binding exists.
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

public final class FragmentRunWeekBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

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
  public final TextView tvTime;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentRunWeekBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull ImageView imgCup, @NonNull ImageView imgGrowth, @NonNull LineChart lineChart,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.imgCup = imgCup;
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
  public static FragmentRunWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
   * return parent instead of the layout root that bind expects. parent is still passed so the root
   * gets layout params suited to it. When attachToParent is true, parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentRunWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_run_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // break leaves this block at the first null lookup. Because id is assigned before each lookup,
    // it still names the failing view after the block.
    missingId: {
      id = R.id.caloProgressBar;
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.chart_week;
      ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, but only once all
      // ten lookups have succeeded.
      return new FragmentRunWeekBinding((LinearLayout) rootView, caloProgressBar, chartWeek, imgCup,
          imgGrowth, lineChart, timeProgressBar, tvCalo, tvDate, tvDistance, tvTime);
    }
    // Example: if tv_calo is absent while the six views checked before it exist, id is
    // R.id.tv_calo here and the message ends with its name in package:id/tv_calo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
