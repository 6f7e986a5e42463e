/*
 * Gives typed access to the fragment_bicycle_day layout, whose RelativeLayout root holds three
 * CircularProgressBar views, a ChartWeek, two ImageViews and six TextViews. The inflate overloads
 * build the view tree and pass it to bind, which checks each of the twelve IDs in field order and
 * constructs the binding only once every lookup has returned a view. The binding holds references
 * only; it sets no values on the progress bars, the chart or the text views.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.widget.ChartWeek;

/**
 * The Fragment Bicycle Day Binding.
 */
public final class FragmentBicycleDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three CircularProgressBar fields; they are interleaved with other views in field order,
   * so bind checks them first, third and sixth.
   */
  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

  @NonNull
  public final CircularProgressBar distanceProgressBar;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStepAvg;

  @NonNull
  public final TextView tvTime;

  private FragmentBicycleDayBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull CircularProgressBar distanceProgressBar, @NonNull ImageView imgAdd,
      @NonNull ImageView imgEnd, @NonNull CircularProgressBar timeProgressBar,
      @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvGoal,
      @NonNull TextView tvStart, @NonNull TextView tvStepAvg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.distanceProgressBar = distanceProgressBar;
    this.imgAdd = imgAdd;
    this.imgEnd = imgEnd;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvGoal = tvGoal;
    this.tvStart = tvStart;
    this.tvStepAvg = tvStepAvg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBicycleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent; otherwise parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bicycle_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // IDs here mix camel-case names such as caloProgressBar with underscore names such as
      // chart_week; each R.id constant carries the ID exactly as written, while the fields all use
      // camel case.
      id = R.id.caloProgressBar;
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.chart_week;
      // A view under chart_week that is not a ChartWeek fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.distanceProgressBar;
      CircularProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgressBar == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_step_avg;
      TextView tvStepAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAvg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded; the RelativeLayout cast fails if the layout's
      // root is another class.
      return new FragmentBicycleDayBinding((RelativeLayout) rootView, caloProgressBar, chartWeek,
          distanceProgressBar, imgAdd, imgEnd, timeProgressBar, tvCalo, tvDistance, tvGoal, tvStart,
          tvStepAvg, tvTime);
    }
    // Converts the failing ID to its full resource name in package:id/entry form, so a missing
    // tv_goal is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
