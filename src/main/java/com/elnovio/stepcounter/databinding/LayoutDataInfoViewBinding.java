/*
 * Gives typed, non-null access to thirteen views of the layout_data_info_view resource under a
 * LinearLayout root: four ImageView, one RelativeLayout and eight TextView. The inflate overloads
 * create the tree and pass it to bind, which looks up each ID in order and builds an instance only
 * when none is absent. Otherwise bind throws NullPointerException naming the first missing ID. The
 * root is reachable through getRoot, and no field changes after construction.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class LayoutDataInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public views are final and non-null, since bind checks each before calling
   * the constructor.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconCalo;

  @NonNull
  public final ImageView imgIconDistance;

  @NonNull
  public final ImageView imgIconStep;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvCaloV;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceV;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepV;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeV;

  /**
   * Only bind calls this, passing the thirteen views in lookup order.
   */
  private LayoutDataInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
                                   @NonNull ImageView imgIconCalo, @NonNull ImageView imgIconDistance,
                                   @NonNull ImageView imgIconStep, @NonNull RelativeLayout rlStep,
                                   @NonNull TextView tvCalo, @NonNull TextView tvCaloV,
                                   @NonNull TextView tvDistance, @NonNull TextView tvDistanceV,
                                   @NonNull TextView tvStep, @NonNull TextView tvStepV,
                                   @NonNull TextView tvTime, @NonNull TextView tvTimeV) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIconCalo = imgIconCalo;
    this.imgIconDistance = imgIconDistance;
    this.imgIconStep = imgIconStep;
    this.rlStep = rlStep;
    this.tvCalo = tvCalo;
    this.tvCaloV = tvCaloV;
    this.tvDistance = tvDistance;
    this.tvDistanceV = tvDistanceV;
    this.tvStep = tvStep;
    this.tvStepV = tvStepV;
    this.tvTime = tvTime;
    this.tvTimeV = tvTimeV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root without parent layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_data_info_view, parent, false);
    // With attachToParent true the root is added before bind runs, and a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataInfoViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed lookup after a break.
    int id;
    // Any null lookup breaks to the throw after this block; falling through to the return means
    // all thirteen views were found.
    missingId: {
      // Lookups go in field order and stop at the first null; with img_icon and tv_time both
      // absent, the message names img_icon.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_calo;
      ImageView imgIconCalo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCalo == null) {
        break missingId;
      }

      id = R.id.img_icon_distance;
      ImageView imgIconDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgIconDistance == null) {
        break missingId;
      }

      id = R.id.img_icon_step;
      ImageView imgIconStep = ViewBindings.findChildViewById(rootView, id);
      if (imgIconStep == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
        break missingId;
      }

      id = R.id.tv_calo_v;
      TextView tvCaloV = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloV == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_v;
      TextView tvDistanceV = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceV == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_v;
      TextView tvStepV = ViewBindings.findChildViewById(rootView, id);
      if (tvStepV == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_v;
      TextView tvTimeV = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root bind received is not a LinearLayout.
      return new LayoutDataInfoViewBinding((LinearLayout) rootView, imgIcon, imgIconCalo,
          imgIconDistance, imgIconStep, rlStep, tvCalo, tvCaloV, tvDistance, tvDistanceV, tvStep,
          tvStepV, tvTime, tvTimeV);
    }
    // Resolves the ID to its resource name, e.g. "com.elnovio.stepcounter:id/tv_calo", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
