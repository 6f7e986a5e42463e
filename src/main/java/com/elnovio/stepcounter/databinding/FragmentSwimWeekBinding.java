/*
 * Gives typed access to the fragment_swim_week layout: a LinearLayout root holding two
 * CircularProgressBar views, a ChartWeek widget from the app, a LineChart, an ImageView and four
 * TextViews. inflate creates the tree and passes it to bind. bind looks up the nine ids in a fixed
 * order and either returns a binding holding final references to them or throws a
 * NullPointerException that names the first missing id.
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

public final class FragmentSwimWeekBinding implements ViewBinding {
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
  public final TextView tvCaloXxx;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private FragmentSwimWeekBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull ImageView imgGrowth, @NonNull LineChart lineChart,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo,
      @NonNull TextView tvCaloXxx, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.imgGrowth = imgGrowth;
    this.lineChart = lineChart;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvCaloXxx = tvCaloXxx;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwimWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwimWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value it returns is the layout's own root rather
    // than the parent. Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swim_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwimWeekBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.caloProgressBar;
      // caloProgressBar and timeProgressBar share a class and differ only by id, so exchanging
      // their ids here would bind them the wrong way round without any error at bind time.
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.chart_week;
      // The lookup matches by id alone and the assignment checks the class, so a view of another
      // type under chart_week throws ClassCastException here instead of reaching the private
      // constructor.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for this cast
      // to pass.
      return new FragmentSwimWeekBinding((LinearLayout) rootView, caloProgressBar, chartWeek,
          imgGrowth, lineChart, timeProgressBar, tvCalo, tvCaloXxx, tvDate, tvTime);
    }
    // Example: with tv_time missing, the eight lookups before it pass, id still holds
    // R.id.tv_time, and the message ends with its resource name in the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
