/*
 * Binds the item_cup layout: a LinearLayout root holding the image imgCup and the text tvWaterXxx.
 * Both inflate methods pass the new tree to bind, which finds the two children once and fails with
 * a NullPointerException naming the first one it cannot find.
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

import com.elnovio.stepcounter.R;

public final class ItemCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCup;

  @NonNull
  public final TextView tvWaterXxx;

  private ItemCupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCup,
      @NonNull TextView tvWaterXxx) {
    this.rootView = rootView;
    this.imgCup = imgCup;
    this.tvWaterXxx = tvWaterXxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; when attachToParent is true the root is added through addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemCupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout root that is not a LinearLayout makes the cast in the return throw
   * ClassCastException, even when both children are found.
   */
  @NonNull
  public static ItemCupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_cup;
      ImageView imgCup = ViewBindings.findChildViewById(rootView, id);
      if (imgCup == null) {
        break missingId;
      }

      id = R.id.tv_water_xxx;
      TextView tvWaterXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterXxx == null) {
        break missingId;
      }

      return new ItemCupBinding((LinearLayout) rootView, imgCup, tvWaterXxx);
    }
    // For example, with img_cup found and tv_water_xxx missing, id is R.id.tv_water_xxx and the
    // message ends in id/tv_water_xxx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
