/*
 * Inflates or wraps the fragment_day_step layout and keeps typed references to its LinearLayout
 * root and eighteen child views: four images, four circular progress bars, a ChartWeek widget and
 * nine text views. Both inflate overloads reach bind, which looks up every child by id in a fixed
 * sequence, leaves its labelled block at the first one absent, and otherwise hands all eighteen to
 * the private constructor. A returned object thus has every field set; a missing view instead
 * produces a NullPointerException naming the first absent id. The fields are final and assigned
 * once, so the object keeps pointing at the views of the root it was built from.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.widget.ChartWeek;

public final class FragmentDayStepBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose LinearLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CircularProgressBar distanceProgressBar;

  @NonNull
  public final ImageView icCup;

  @NonNull
  public final ImageView imgEditStep;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepAvg;

  @NonNull
  public final TextView tvTime;

  /**
   * Eighteen parameters drawn from only a few view types; the order used in bind must match this
   * list exactly, since swapping two TextViews or two progress bars would still compile.
   */
  private FragmentDayStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull CircularProgressBar distanceProgressBar, @NonNull ImageView icCup,
      @NonNull ImageView imgEditStep, @NonNull ImageView imgEnd,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvActivity,
      @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvGoal, @NonNull TextView tvStart, @NonNull TextView tvStep,
      @NonNull TextView tvStepAvg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.circularProgressBar = circularProgressBar;
    this.distanceProgressBar = distanceProgressBar;
    this.icCup = icCup;
    this.imgEditStep = imgEditStep;
    this.imgEnd = imgEnd;
    this.timeProgressBar = timeProgressBar;
    this.tvActivity = tvActivity;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvGoal = tvGoal;
    this.tvStart = tvStart;
    this.tvStep = tvStep;
    this.tvStepAvg = tvStepAvg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created without layout params from a parent and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent only supplies layout params, and the addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_day_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The sequence follows the field order; with arrow_right present and ic_cup and tv_time both
      // absent, the block exits at ic_cup and tv_time is never looked up.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // caloProgressBar, chart_week, timeProgressBar, tv_calo, tv_distance and tv_time are also
      // ids read by the bycycle week binding; R.id constants are shared, but the search here is
      // limited to rootView.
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

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.distanceProgressBar;
      CircularProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_cup;
      ImageView icCup = ViewBindings.findChildViewById(rootView, id);
      if (icCup == null) {
        break missingId;
      }

      id = R.id.img_edit_step;
      ImageView imgEditStep = ViewBindings.findChildViewById(rootView, id);
      if (imgEditStep == null) {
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

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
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

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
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

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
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

      // The cast follows all eighteen lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException even though every child was found.
      return new FragmentDayStepBinding((LinearLayout) rootView, arrowRight, caloProgressBar,
          chartWeek, circularProgressBar, distanceProgressBar, icCup, imgEditStep, imgEnd,
          timeProgressBar, tvActivity, tvCalo, tvDistance, tvDistanceUnit, tvGoal, tvStart, tvStep,
          tvStepAvg, tvTime);
    }
    // id holds the constant of the failed lookup, for example R.id.tv_step_avg when only that view
    // is absent, giving a message that ends in id/tv_step_avg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
