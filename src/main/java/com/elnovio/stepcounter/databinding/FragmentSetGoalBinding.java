/*
 * Gives typed access to the twenty views of the fragment_set_goal layout under its LinearLayout
 * root: five CardViews, five ImageViews, five RelativeLayouts and five TextViews. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up every child by id in declaration order and constructs the binding only
 * when all are present, so each public field is non-null for the instance's life. A missing child
 * stops binding with an exception naming that child, and no partial binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentSetGoalBinding implements ViewBinding {
  /**
   * The layout root. It is reachable only through getRoot, which narrows ViewBinding's View return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are declared, and looked up in bind, in alphabetical order of their ids.
   * That order decides which view is named when several are missing.
   */
  @NonNull
  public final CardView cvBicycle;

  @NonNull
  public final CardView cvRun;

  @NonNull
  public final CardView cvStep;

  @NonNull
  public final CardView cvSwim;

  @NonNull
  public final CardView cvWater;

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
  public final RelativeLayout rlBike;

  @NonNull
  public final RelativeLayout rlRun;

  @NonNull
  public final RelativeLayout rlSwim;

  @NonNull
  public final RelativeLayout rlWalk;

  @NonNull
  public final RelativeLayout rlWater;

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

  private FragmentSetGoalBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBicycle,
      @NonNull CardView cvRun, @NonNull CardView cvStep, @NonNull CardView cvSwim,
      @NonNull CardView cvWater, @NonNull ImageView imgBicycle, @NonNull ImageView imgRun,
      @NonNull ImageView imgStep, @NonNull ImageView imgSwim, @NonNull ImageView imgWater,
      @NonNull RelativeLayout rlBike, @NonNull RelativeLayout rlRun, @NonNull RelativeLayout rlSwim,
      @NonNull RelativeLayout rlWalk, @NonNull RelativeLayout rlWater, @NonNull TextView tvBicycle,
      @NonNull TextView tvRun, @NonNull TextView tvStep, @NonNull TextView tvSwim,
      @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.cvBicycle = cvBicycle;
    this.cvRun = cvRun;
    this.cvStep = cvStep;
    this.cvSwim = cvSwim;
    this.cvWater = cvWater;
    this.imgBicycle = imgBicycle;
    this.imgRun = imgRun;
    this.imgStep = imgStep;
    this.imgSwim = imgSwim;
    this.imgWater = imgWater;
    this.rlBike = rlBike;
    this.rlRun = rlRun;
    this.rlSwim = rlSwim;
    this.rlWalk = rlWalk;
    this.rlWater = rlWater;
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

  /**
   * Passes a null parent, so the inflated root is left unattached and its layout_ attributes are
   * not turned into layout params.
   */
  @NonNull
  public static FragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here because LayoutInflater would return parent rather than the
   * layout's own root when attaching, and bind needs the latter. The parent is still given so
   * matching layout params are generated, and the view is then added by hand. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSetGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so after the block id holds
    // exactly the id whose view was not found.
    missingId: {
      id = R.id.cv_bicycle;
      CardView cvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (cvBicycle == null) {
        break missingId;
      }

      id = R.id.cv_run;
      CardView cvRun = ViewBindings.findChildViewById(rootView, id);
      if (cvRun == null) {
        break missingId;
      }

      id = R.id.cv_step;
      CardView cvStep = ViewBindings.findChildViewById(rootView, id);
      if (cvStep == null) {
        break missingId;
      }

      id = R.id.cv_swim;
      CardView cvSwim = ViewBindings.findChildViewById(rootView, id);
      if (cvSwim == null) {
        break missingId;
      }

      id = R.id.cv_water;
      CardView cvWater = ViewBindings.findChildViewById(rootView, id);
      if (cvWater == null) {
        break missingId;
      }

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

      // Example of order: if both rl_walk and tv_step are missing, rl_walk is checked first, the
      // block ends there, and only rl_walk is reported.
      id = R.id.rl_walk;
      RelativeLayout rlWalk = ViewBindings.findChildViewById(rootView, id);
      if (rlWalk == null) {
        break missingId;
      }

      id = R.id.rl_water;
      RelativeLayout rlWater = ViewBindings.findChildViewById(rootView, id);
      if (rlWater == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
      // only after all twenty lookups succeed.
      return new FragmentSetGoalBinding((LinearLayout) rootView, cvBicycle, cvRun, cvStep, cvSwim,
          cvWater, imgBicycle, imgRun, imgStep, imgSwim, imgWater, rlBike, rlRun, rlSwim, rlWalk,
          rlWater, tvBicycle, tvRun, tvStep, tvSwim, tvWater);
    }
    // getResourceName turns the failing id into package:id/name form, for instance
    // package:id/cv_water when cv_water is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
