/*
 * Gives typed access to the views of the activity_run_tracking layout: several TextViews, two
 * CircularProgressBars, a back ImageView, a LinearLayout and a RelativeLayout. inflate builds the
 * tree and passes the root to bind. bind checks ten required ids in a fixed order and builds the
 * object only when every one is found; otherwise it throws a NullPointerException naming the first
 * missing resource. The root must be a RelativeLayout, as bind casts it.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;

public final class ActivityRunTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field takes the id exactly as written, StartOrStop, while underscore ids such as rl_top
   * become camelCase fields such as rlTop.
   */
  @NonNull
  public final TextView StartOrStop;

  @NonNull
  public final TextView calo;

  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only by bind, which has checked every argument for null first.
   */
  private ActivityRunTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView StartOrStop, @NonNull TextView calo,
      @NonNull CircularProgressBar caloProgressBar, @NonNull TextView distance,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout rlTop,
      @NonNull TextView time, @NonNull CircularProgressBar timeProgressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.StartOrStop = StartOrStop;
    this.calo = calo;
    this.caloProgressBar = caloProgressBar;
    this.distance = distance;
    this.imgBack = imgBack;
    this.layoutInfo = layoutInfo;
    this.rlTop = rlTop;
    this.time = time;
    this.timeProgressBar = timeProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with null and false, so the root stays unattached and takes
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_run_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunTrackingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup first sets id, so a break carries the failing id out of the block; if
    // caloProgressBar were missing, StartOrStop and calo would be found, id would become
    // R.id.caloProgressBar, and the message would name that resource.
    missingId: {
      id = R.id.StartOrStop;
      TextView StartOrStop = ViewBindings.findChildViewById(rootView, id);
      if (StartOrStop == null) {
        break missingId;
      }

      id = R.id.calo;
      TextView calo = ViewBindings.findChildViewById(rootView, id);
      if (calo == null) {
        break missingId;
      }

      id = R.id.caloProgressBar;
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      CircularProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two CircularProgressBars and the five TextViews share types, so swapping arguments
      // would compile but bind the wrong views; the order must follow the constructor's
      // parameters.
      return new ActivityRunTrackingBinding((RelativeLayout) rootView, StartOrStop, calo,
          caloProgressBar, distance, imgBack, layoutInfo, rlTop, time, timeProgressBar, tvTitle);
    }
    // Converts the failing id into its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
