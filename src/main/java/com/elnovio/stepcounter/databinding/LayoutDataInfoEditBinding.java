/*
 * Gives typed, non-null access to thirty views of the layout_data_info_edit resource under a
 * LinearLayout root: fifteen ImageView (icon and minus/plus images for calo, distance, step, time
 * and water), five RelativeLayout rows and ten TextView. The inflate overloads create the view
 * tree and pass it to bind, which resolves each ID in a fixed order and builds an instance only
 * after every lookup succeeds. A missing view makes bind throw NullPointerException naming that
 * view's resource ID. Instances hold final references only, with the root reachable through
 * getRoot.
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

public final class LayoutDataInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, assigned once in the constructor and guaranteed non-null
   * because bind rejects any null lookup before construction.
   */
  @NonNull
  public final ImageView imgCaloMinus;

  @NonNull
  public final ImageView imgCaloPlus;

  @NonNull
  public final ImageView imgDistanceMinus;

  @NonNull
  public final ImageView imgDistancePlus;

  @NonNull
  public final ImageView imgIconCalo;

  @NonNull
  public final ImageView imgIconDistance;

  @NonNull
  public final ImageView imgIconStep;

  @NonNull
  public final ImageView imgIconTime;

  @NonNull
  public final ImageView imgIconWater;

  @NonNull
  public final ImageView imgStepMinus;

  @NonNull
  public final ImageView imgStepPlus;

  @NonNull
  public final ImageView imgTimeMinus;

  @NonNull
  public final ImageView imgTimePlus;

  @NonNull
  public final ImageView imgWaterMinus;

  @NonNull
  public final ImageView imgWaterPlus;

  @NonNull
  public final RelativeLayout rlCalo;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlWater;

  @NonNull
  public final TextView tvCaloV;

  @NonNull
  public final TextView tvCaloXxx;

  @NonNull
  public final TextView tvDistanceV;

  @NonNull
  public final TextView tvDistanceXxx;

  @NonNull
  public final TextView tvStepV;

  @NonNull
  public final TextView tvStepXxx;

  @NonNull
  public final TextView tvTimeV;

  @NonNull
  public final TextView tvTimeXxx;

  @NonNull
  public final TextView tvWaterV;

  @NonNull
  public final TextView tvWaterXxx;

  /**
   * Private constructor taking the root plus thirty views in the exact order bind finds them; bind
   * is its only caller.
   */
  private LayoutDataInfoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCaloMinus,
                                   @NonNull ImageView imgCaloPlus, @NonNull ImageView imgDistanceMinus,
                                   @NonNull ImageView imgDistancePlus, @NonNull ImageView imgIconCalo,
                                   @NonNull ImageView imgIconDistance, @NonNull ImageView imgIconStep,
                                   @NonNull ImageView imgIconTime, @NonNull ImageView imgIconWater,
                                   @NonNull ImageView imgStepMinus, @NonNull ImageView imgStepPlus,
                                   @NonNull ImageView imgTimeMinus, @NonNull ImageView imgTimePlus,
                                   @NonNull ImageView imgWaterMinus, @NonNull ImageView imgWaterPlus,
                                   @NonNull RelativeLayout rlCalo, @NonNull RelativeLayout rlDistance,
                                   @NonNull RelativeLayout rlStep, @NonNull RelativeLayout rlTime,
                                   @NonNull RelativeLayout rlWater, @NonNull TextView tvCaloV,
                                   @NonNull TextView tvCaloXxx, @NonNull TextView tvDistanceV,
                                   @NonNull TextView tvDistanceXxx, @NonNull TextView tvStepV,
                                   @NonNull TextView tvStepXxx, @NonNull TextView tvTimeV,
                                   @NonNull TextView tvTimeXxx, @NonNull TextView tvWaterV,
                                   @NonNull TextView tvWaterXxx) {
    this.rootView = rootView;
    this.imgCaloMinus = imgCaloMinus;
    this.imgCaloPlus = imgCaloPlus;
    this.imgDistanceMinus = imgDistanceMinus;
    this.imgDistancePlus = imgDistancePlus;
    this.imgIconCalo = imgIconCalo;
    this.imgIconDistance = imgIconDistance;
    this.imgIconStep = imgIconStep;
    this.imgIconTime = imgIconTime;
    this.imgIconWater = imgIconWater;
    this.imgStepMinus = imgStepMinus;
    this.imgStepPlus = imgStepPlus;
    this.imgTimeMinus = imgTimeMinus;
    this.imgTimePlus = imgTimePlus;
    this.imgWaterMinus = imgWaterMinus;
    this.imgWaterPlus = imgWaterPlus;
    this.rlCalo = rlCalo;
    this.rlDistance = rlDistance;
    this.rlStep = rlStep;
    this.rlTime = rlTime;
    this.rlWater = rlWater;
    this.tvCaloV = tvCaloV;
    this.tvCaloXxx = tvCaloXxx;
    this.tvDistanceV = tvDistanceV;
    this.tvDistanceXxx = tvDistanceXxx;
    this.tvStepV = tvStepV;
    this.tvStepXxx = tvStepXxx;
    this.tvTimeV = tvTimeV;
    this.tvTimeXxx = tvTimeXxx;
    this.tvWaterV = tvWaterV;
    this.tvWaterXxx = tvWaterXxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent-derived layout params and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself;
    // passing parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.layout_data_info_edit, parent, false);
    // Attaching happens before bind, so when bind throws for a missing view the root has already
    // been added to parent; a true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataInfoEditBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw after it can report which lookup broke out.
    int id;
    // Each null lookup breaks to the code after this block; reaching the return means all thirty
    // views exist.
    missingId: {
      // Each step stores the ID first and then searches, so id always matches the view being
      // checked when the break happens.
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

      id = R.id.img_distance_minus;
      ImageView imgDistanceMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceMinus == null) {
        break missingId;
      }

      id = R.id.img_distance_plus;
      ImageView imgDistancePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgDistancePlus == null) {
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

      id = R.id.img_icon_time;
      ImageView imgIconTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTime == null) {
        break missingId;
      }

      id = R.id.img_icon_water;
      ImageView imgIconWater = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWater == null) {
        break missingId;
      }

      id = R.id.img_step_minus;
      ImageView imgStepMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgStepMinus == null) {
        break missingId;
      }

      id = R.id.img_step_plus;
      ImageView imgStepPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgStepPlus == null) {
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

      id = R.id.img_water_minus;
      ImageView imgWaterMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMinus == null) {
        break missingId;
      }

      id = R.id.img_water_plus;
      ImageView imgWaterPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterPlus == null) {
        break missingId;
      }

      // The five RelativeLayout rows are checked only after all fifteen images succeed; if
      // img_step_plus is absent, the rl_* and tv_* lookups never run.
      id = R.id.rl_calo;
      RelativeLayout rlCalo = ViewBindings.findChildViewById(rootView, id);
      if (rlCalo == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_water;
      RelativeLayout rlWater = ViewBindings.findChildViewById(rootView, id);
      if (rlWater == null) {
        break missingId;
      }

      // Text views come last; a missing tv_time_v is reported only if every earlier image and row
      // was found, since the first null ends the search.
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

      id = R.id.tv_distance_v;
      TextView tvDistanceV = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceV == null) {
        break missingId;
      }

      id = R.id.tv_distance_xxx;
      TextView tvDistanceXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceXxx == null) {
        break missingId;
      }

      id = R.id.tv_step_v;
      TextView tvStepV = ViewBindings.findChildViewById(rootView, id);
      if (tvStepV == null) {
        break missingId;
      }

      id = R.id.tv_step_xxx;
      TextView tvStepXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvStepXxx == null) {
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

      id = R.id.tv_water_v;
      TextView tvWaterV = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterV == null) {
        break missingId;
      }

      id = R.id.tv_water_xxx;
      TextView tvWaterXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterXxx == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind received some other root type,
      // even with all children present.
      return new LayoutDataInfoEditBinding((LinearLayout) rootView, imgCaloMinus, imgCaloPlus,
          imgDistanceMinus, imgDistancePlus, imgIconCalo, imgIconDistance, imgIconStep, imgIconTime,
          imgIconWater, imgStepMinus, imgStepPlus, imgTimeMinus, imgTimePlus, imgWaterMinus,
          imgWaterPlus, rlCalo, rlDistance, rlStep, rlTime, rlWater, tvCaloV, tvCaloXxx,
          tvDistanceV, tvDistanceXxx, tvStepV, tvStepXxx, tvTimeV, tvTimeXxx, tvWaterV, tvWaterXxx);
    }
    // Resolves the ID to its full name, e.g. "com.elnovio.stepcounter:id/tv_time_v", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never see a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
