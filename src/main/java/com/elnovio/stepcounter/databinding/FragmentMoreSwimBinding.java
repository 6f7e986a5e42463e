/*
 * Holds fifteen descendants of an inflated RelativeLayout-rooted layout in final fields: seven
 * ImageViews, three nested RelativeLayouts and five TextViews. inflate builds the tree and passes
 * its root to bind, which looks up the fifteen ids in alphabetical order. bind calls the private
 * constructor only after every lookup succeeds. A missing id stops the lookups and throws instead,
 * so a caller either gets every field non-null or no binding at all.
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

import com.elnovio.stepcounter.R;

public final class FragmentMoreSwimBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a RelativeLayout, separate from the three RelativeLayout
   * fields that are looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCaloMinus;

  @NonNull
  public final ImageView imgCaloPlus;

  @NonNull
  public final ImageView imgIconCalo;

  @NonNull
  public final ImageView imgIconTime;

  @NonNull
  public final ImageView imgTimeMinus;

  @NonNull
  public final ImageView imgTimePlus;

  @NonNull
  public final RelativeLayout rlCalo;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCaloV;

  @NonNull
  public final TextView tvCaloXxx;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeV;

  @NonNull
  public final TextView tvTimeXxx;

  /**
   * Many parameters share a type, so bind must pass its locals in exactly this order; swapping two
   * ImageViews would still compile and put each view in the other's field.
   */
  private FragmentMoreSwimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCaloMinus, @NonNull ImageView imgCaloPlus,
      @NonNull ImageView imgIconCalo, @NonNull ImageView imgIconTime,
      @NonNull ImageView imgTimeMinus, @NonNull ImageView imgTimePlus,
      @NonNull RelativeLayout rlCalo, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCaloV, @NonNull TextView tvCaloXxx,
      @NonNull TextView tvSave, @NonNull TextView tvTimeV, @NonNull TextView tvTimeXxx) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCaloMinus = imgCaloMinus;
    this.imgCaloPlus = imgCaloPlus;
    this.imgIconCalo = imgIconCalo;
    this.imgIconTime = imgIconTime;
    this.imgTimeMinus = imgTimeMinus;
    this.imgTimePlus = imgTimePlus;
    this.rlCalo = rlCalo;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.tvCaloV = tvCaloV;
    this.tvCaloXxx = tvCaloXxx;
    this.tvSave = tvSave;
    this.tvTimeV = tvTimeV;
    this.tvTimeXxx = tvTimeXxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSwimBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root keeps no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSwimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToRoot false keeps the returned view
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_more_swim, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSwimBinding bind(@NonNull View rootView) {
    int id;
    // Example: if a layout has every id except img_time_minus, the first five lookups succeed, the
    // sixth breaks out with id set to R.id.img_time_minus, and the last nine are never tried.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_calo_minus;
      ImageView imgCaloMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgCaloMinus == null) {
        break missingId;
      }

      id = R.id.img_calo_plus;
      ImageView imgCaloPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgCaloPlus == null) {
        break missingId;
      }

      id = R.id.img_icon_calo;
      ImageView imgIconCalo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCalo == null) {
        break missingId;
      }

      id = R.id.img_icon_time;
      ImageView imgIconTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTime == null) {
        break missingId;
      }

      id = R.id.img_time_minus;
      ImageView imgTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMinus == null) {
        break missingId;
      }

      id = R.id.img_time_plus;
      ImageView imgTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgTimePlus == null) {
        break missingId;
      }

      id = R.id.rl_calo;
      RelativeLayout rlCalo = ViewBindings.findChildViewById(rootView, id);
      if (rlCalo == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_calo_v;
      TextView tvCaloV = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloV == null) {
        break missingId;
      }

      id = R.id.tv_calo_xxx;
      TextView tvCaloXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloXxx == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time_v;
      TextView tvTimeV = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeV == null) {
        break missingId;
      }

      id = R.id.tv_time_xxx;
      TextView tvTimeXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeXxx == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast needs a RelativeLayout root
      // and otherwise throws ClassCastException.
      return new FragmentMoreSwimBinding((RelativeLayout) rootView, imgBack, imgCaloMinus,
          imgCaloPlus, imgIconCalo, imgIconTime, imgTimeMinus, imgTimePlus, rlCalo, rlTime, rlTop,
          tvCaloV, tvCaloXxx, tvSave, tvTimeV, tvTimeXxx);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_save yields a message
    // ending in ":id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
