/*
 * Gives typed, non-null access to fifteen views of the layout_activities resource, five each of
 * ImageView, LinearLayout and TextView, under a LinearLayout root. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up every ID in turn and calls the private
 * constructor only once all of them are found, so an instance never holds an absent view. getRoot
 * hands the root back for the caller to attach or show, and every field is final.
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

public final class LayoutActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public view field below are set once in the constructor and stay non-null,
   * because bind checks each lookup before construction.
   */
  @NonNull
  public final ImageView imgBicycle;

  @NonNull
  public final ImageView imgRun;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgSwim;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final LinearLayout lnBicycle;

  @NonNull
  public final LinearLayout lnRun;

  @NonNull
  public final LinearLayout lnStep;

  @NonNull
  public final LinearLayout lnSwim;

  @NonNull
  public final LinearLayout lnWater;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSwim;

  @NonNull
  public final TextView tvWater;

  /**
   * Private, so bind is the only way in; arguments arrive in the same order bind looks them up.
   */
  private LayoutActivitiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBicycle,
                                 @NonNull ImageView imgRun, @NonNull ImageView imgStep,
                                 @NonNull ImageView imgSwim, @NonNull ImageView imgWater,
                                 @NonNull LinearLayout lnBicycle, @NonNull LinearLayout lnRun,
                                 @NonNull LinearLayout lnStep, @NonNull LinearLayout lnSwim,
                                 @NonNull LinearLayout lnWater, @NonNull TextView tvBicycle,
                                 @NonNull TextView tvRun, @NonNull TextView tvStep,
                                 @NonNull TextView tvSwim, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.imgBicycle = imgBicycle;
    this.imgRun = imgRun;
    this.imgStep = imgStep;
    this.imgSwim = imgSwim;
    this.imgWater = imgWater;
    this.lnBicycle = lnBicycle;
    this.lnRun = lnRun;
    this.lnStep = lnStep;
    this.lnSwim = lnSwim;
    this.lnWater = lnWater;
    this.tvBicycle = tvBicycle;
    this.tvRun = tvRun;
    this.tvStep = tvStep;
    this.tvSwim = tvSwim;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from a parent and
    // is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent; the parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_activities, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitiesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; falling through to the
    // return means all fifteen views were found.
    missingId: {
      // Lookups run in field order and stop at the first null, so if img_run and tv_water are both
      // absent, only img_run is reported.
      id = R.id.img_bicycle;
      ImageView imgBicycle = ViewBindings.findChildViewById(rootView, id);
      if (imgBicycle == null) {
        break missingId;
      }

      id = R.id.img_run;
      ImageView imgRun = ViewBindings.findChildViewById(rootView, id);
      if (imgRun == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_swim;
      ImageView imgSwim = ViewBindings.findChildViewById(rootView, id);
      if (imgSwim == null) {
        break missingId;
      }

      id = R.id.img_water;
      ImageView imgWater = ViewBindings.findChildViewById(rootView, id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.ln_bicycle;
      LinearLayout lnBicycle = ViewBindings.findChildViewById(rootView, id);
      if (lnBicycle == null) {
        break missingId;
      }

      id = R.id.ln_run;
      LinearLayout lnRun = ViewBindings.findChildViewById(rootView, id);
      if (lnRun == null) {
        break missingId;
      }

      id = R.id.ln_step;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.ln_swim;
      LinearLayout lnSwim = ViewBindings.findChildViewById(rootView, id);
      if (lnSwim == null) {
        break missingId;
      }

      id = R.id.ln_water;
      LinearLayout lnWater = ViewBindings.findChildViewById(rootView, id);
      if (lnWater == null) {
        break missingId;
      }

      id = R.id.tv_bicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_swim;
      TextView tvSwim = ViewBindings.findChildViewById(rootView, id);
      if (tvSwim == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new LayoutActivitiesBinding((LinearLayout) rootView, imgBicycle, imgRun, imgStep,
          imgSwim, imgWater, lnBicycle, lnRun, lnStep, lnSwim, lnWater, tvBicycle, tvRun, tvStep,
          tvSwim, tvWater);
    }
    // Turns the numeric ID into its resource name, e.g. "com.elnovio.stepcounter:id/img_run", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
