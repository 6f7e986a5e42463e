/*
 * Holds typed references to the views of the timeline layout so callers can reach them without
 * looking up ids again. A caller either uses one of the inflate overloads, both of which end in
 * bind, or passes an existing view tree straight to bind. bind looks up nine required children in
 * a fixed order. It then either builds an immutable holder or throws, naming the first id it could
 * not find. The root of the tree must be a LinearLayout, because bind casts it.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final CircularProgressBar distanceProgressBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance can only come from bind, which calls this after every lookup has
   * returned non-null; no field of a built instance is therefore null.
   */
  private FragmentTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar caloProgressBar,
      @NonNull CircularProgressBar distanceProgressBar, @NonNull ImageView imgBack,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvStep,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.distanceProgressBar = distanceProgressBar;
    this.imgBack = imgBack;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is created detached and the layout_
    // attributes on its root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout
    // parameters for the root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is then called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from any lookup below skips the return and lands on the error path after the block,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.caloProgressBar;
      // findChildViewById takes its return type from the variable, so a view with this id that is
      // not a CircularProgressBar throws ClassCastException here instead of reaching the
      // missing-view error.
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.distanceProgressBar;
      CircularProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgressBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      CircularProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even when all nine
      // children were found.
      return new FragmentTimelineBinding((LinearLayout) rootView, caloProgressBar,
          distanceProgressBar, imgBack, timeProgressBar, tvCalo, tvDistance, tvDuration, tvStep,
          tvTime);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_calo is reported as
    // com.elnovio.stepcounter:id/tv_calo. If tv_calo and tv_step were both absent, only tv_calo is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
