/*
 * Inflates or wraps the fragment_body_plan layout and keeps typed references to its LinearLayout
 * root and eleven child views: one image, one line chart and nine text views. Both inflate
 * overloads hand the new root to bind, which checks each required child by id in a fixed order and
 * only then calls the private constructor, so a returned object never has a null view field. If
 * the layout lacks any of the eleven, bind throws a NullPointerException naming the first missing
 * id.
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

public final class FragmentBodyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvGrown;

  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the call at the end of bind; nine of them are TextViews, so
   * swapping two still compiles but points fields at the wrong views.
   */
  private FragmentBodyPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull LineChart lineChart, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvBmi,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvGrown, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.lineChart = lineChart;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBmi = tvBmi;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvGrown = tvGrown;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params and the
    // view is added afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_body_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so with several views absent only
      // the earliest in this sequence is reported.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_grown;
      TextView tvGrown = ViewBindings.findChildViewById(rootView, id);
      if (tvGrown == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new FragmentBodyPlanBinding((LinearLayout) rootView, imgAdd, lineChart, tv1, tv2, tv3,
          tv4, tv5, tvBmi, tvCurrentWeight, tvGrown, tvState);
    }
    // For example, if img_add and lineChart are found but tv_1 is absent, id still equals
    // R.id.tv_1 and the message ends in id/tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
