/*
 * Binds the fragment_water_plan layout, whose LinearLayout root holds four images, a RecyclerView
 * and four TextViews. Either inflate method passes the new tree to bind. bind finds all nine
 * children once, in a fixed order, and gives them to the private constructor. A missing child ends
 * the lookup with a NullPointerException, so no binding is ever built with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentWaterPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgGoWaterHistory;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgWaterToday;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvNotifi;

  @NonNull
  public final TextView tvWaterToday;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWaterPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgGoWaterHistory, @NonNull ImageView imgTime,
      @NonNull ImageView imgWaterToday, @NonNull RecyclerView rv, @NonNull TextView tvCurrent,
      @NonNull TextView tvGoal, @NonNull TextView tvNotifi, @NonNull TextView tvWaterToday) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgGoWaterHistory = imgGoWaterHistory;
    this.imgTime = imgTime;
    this.imgWaterToday = imgWaterToday;
    this.rv = rv;
    this.tvCurrent = tvCurrent;
    this.tvGoal = tvGoal;
    this.tvNotifi = tvNotifi;
    this.tvWaterToday = tvWaterToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added to parent afterwards only when
   * attachToParent is true; with a null parent that addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentWaterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_water_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout in the return below throws ClassCastException if the
   * layout's root is another view class.
   */
  @NonNull
  public static FragmentWaterPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to search for, so that a break leaves the id of
      // the view that failed, not the last one found.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_go_water_history;
      ImageView imgGoWaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgGoWaterHistory == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_water_today;
      ImageView imgWaterToday = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterToday == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_notifi;
      TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifi == null) {
        break missingId;
      }

      id = R.id.tv_water_today;
      TextView tvWaterToday = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterToday == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters; the four ImageViews share a
      // type, as do the four TextViews, so swapping two of them would still compile but wire the
      // wrong view.
      return new FragmentWaterPlanBinding((LinearLayout) rootView, imgAdd, imgGoWaterHistory,
          imgTime, imgWaterToday, rv, tvCurrent, tvGoal, tvNotifi, tvWaterToday);
    }
    // The resource name has the form package:type/entry. For example, a missing tv_goal gives
    // "Missing required view with ID: com.elnovio.stepcounter:id/tv_goal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
