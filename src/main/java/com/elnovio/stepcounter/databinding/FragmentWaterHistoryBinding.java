/*
 * Binds the fragment_water_history layout: a LinearLayout root holding a back image and a
 * RecyclerView. Both inflate methods route the new tree into bind, which finds the two children
 * once and keeps them in final fields for callers to read.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentWaterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvWaterHistory;

  private FragmentWaterHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvWaterHistory) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvWaterHistory = rvWaterHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand if asked; a true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_water_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_back is checked before rv_water_history, so when both are absent the exception reports
   * img_back.
   */
  @NonNull
  public static FragmentWaterHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_water_history;
      RecyclerView rvWaterHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterHistory == null) {
        break missingId;
      }

      return new FragmentWaterHistoryBinding((LinearLayout) rootView, imgBack, rvWaterHistory);
    }
    // getResourceName turns the failing integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
