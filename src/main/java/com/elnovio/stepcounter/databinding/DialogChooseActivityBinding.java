/*
 * Binds the dialog_choose_activity layout, resolving fourteen child views (eight image views, four
 * relative layouts, two text views) beneath a card root into public final fields. inflate builds
 * the view tree and passes it to bind, which looks up each child in a fixed order and stops at the
 * first missing one. Only bind calls the private constructor, so a binding that exists always has
 * every child resolved.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogChooseActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All view fields are final and assigned once in the constructor, so a binding keeps the same
   * view instances for its whole lifetime.
   */
  @NonNull
  public final ImageView imgBicycle;

  @NonNull
  public final ImageView imgBicycleview;

  @NonNull
  public final ImageView imgRun;

  @NonNull
  public final ImageView imgRunview;

  @NonNull
  public final ImageView imgSwim;

  @NonNull
  public final ImageView imgSwimview;

  @NonNull
  public final ImageView imgWakl;

  @NonNull
  public final ImageView imgWaklview;

  @NonNull
  public final RelativeLayout rlBike;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSwim;

  @NonNull
  public final RelativeLayout rlWalk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Several parameters share a type, so the order here must match the argument order in bind;
   * swapping two same-typed views would still compile.
   */
  private DialogChooseActivityBinding(@NonNull CardView rootView, @NonNull ImageView imgBicycle,
      @NonNull ImageView imgBicycleview, @NonNull ImageView imgRun, @NonNull ImageView imgRunview,
      @NonNull ImageView imgSwim, @NonNull ImageView imgSwimview, @NonNull ImageView imgWakl,
      @NonNull ImageView imgWaklview, @NonNull RelativeLayout rlBike,
      @NonNull RelativeLayout rlRun, @NonNull RelativeLayout rlSwim,
      @NonNull RelativeLayout rlWalk, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgBicycle = imgBicycle;
    this.imgBicycleview = imgBicycleview;
    this.imgRun = imgRun;
    this.imgRunview = imgRunview;
    this.imgSwim = imgSwim;
    this.imgSwimview = imgSwimview;
    this.imgWakl = imgWakl;
    this.imgWaklview = imgWaklview;
    this.rlBike = rlBike;
    this.rlRun = rlRun;
    this.rlSwim = rlSwim;
    this.rlWalk = rlWalk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, with no parent-derived layout params,
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the layout params, and the separate
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_choose_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseActivityBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order, so if img_run and rl_walk are both missing, the break
    // after img_run fires first and the error names img_run.
    missingId: {
      id = R.id.img_bicycle;
      ImageView imgBicycle = ViewBindings.findChildViewById(rootView, id);
      if (imgBicycle == null) {
        break missingId;
      }

      id = R.id.img_bicycleview;
      ImageView imgBicycleview = ViewBindings.findChildViewById(rootView, id);
      if (imgBicycleview == null) {
        break missingId;
      }

      id = R.id.img_run;
      ImageView imgRun = ViewBindings.findChildViewById(rootView, id);
      if (imgRun == null) {
        break missingId;
      }

      id = R.id.img_runview;
      ImageView imgRunview = ViewBindings.findChildViewById(rootView, id);
      if (imgRunview == null) {
        break missingId;
      }

      id = R.id.img_swim;
      ImageView imgSwim = ViewBindings.findChildViewById(rootView, id);
      if (imgSwim == null) {
        break missingId;
      }

      id = R.id.img_swimview;
      ImageView imgSwimview = ViewBindings.findChildViewById(rootView, id);
      if (imgSwimview == null) {
        break missingId;
      }

      id = R.id.img_wakl;
      ImageView imgWakl = ViewBindings.findChildViewById(rootView, id);
      if (imgWakl == null) {
        break missingId;
      }

      id = R.id.img_waklview;
      ImageView imgWaklview = ViewBindings.findChildViewById(rootView, id);
      if (imgWaklview == null) {
        break missingId;
      }

      id = R.id.rl_bike;
      RelativeLayout rlBike = ViewBindings.findChildViewById(rootView, id);
      if (rlBike == null) {
        break missingId;
      }

      id = R.id.rl_run;
      RelativeLayout rlRun = ViewBindings.findChildViewById(rootView, id);
      if (rlRun == null) {
        break missingId;
      }

      id = R.id.rl_swim;
      RelativeLayout rlSwim = ViewBindings.findChildViewById(rootView, id);
      if (rlSwim == null) {
        break missingId;
      }

      id = R.id.rl_walk;
      RelativeLayout rlWalk = ViewBindings.findChildViewById(rootView, id);
      if (rlWalk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Arguments are passed positionally in the same order as the constructor parameters; with
      // this many ImageView and RelativeLayout arguments, a reorder would bind views to the wrong
      // fields without any compile error.
      return new DialogChooseActivityBinding((CardView) rootView, imgBicycle, imgBicycleview,
          imgRun, imgRunview, imgSwim, imgSwimview, imgWakl, imgWaklview, rlBike, rlRun, rlSwim,
          rlWalk, tvCancel, tvOk);
    }
    // Reached only after a break, so id is the lookup that returned null, and getResourceName
    // turns it into a readable name such as com.elnovio.stepcounter:id/rl_bike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
