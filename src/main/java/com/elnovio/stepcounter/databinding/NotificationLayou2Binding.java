/*
 * Gives typed access to the views of the notification_layou2 layout: four ProgressBars and five
 * TextViews under a LinearLayout root. The two inflate overloads and bind share one path: inflate
 * produces the root, and bind finds every view by ID before calling the private constructor.
 * Lookups run through the progress bars first, then the text views, and the first ID that resolves
 * to null ends binding with an exception naming it.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class NotificationLayou2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ProgressBar fields are separate views; nothing here sets their max or progress, so
   * callers must set both.
   */
  @NonNull
  public final ProgressBar caloProgressBar;

  @NonNull
  public final ProgressBar distanceProgressBar;

  @NonNull
  public final ProgressBar stepprogress;

  @NonNull
  public final ProgressBar timeProgressBar;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus the nine views, in the same order bind finds them.
   */
  private NotificationLayou2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar caloProgressBar, @NonNull ProgressBar distanceProgressBar,
      @NonNull ProgressBar stepprogress, @NonNull ProgressBar timeProgressBar,
      @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.distanceProgressBar = distanceProgressBar;
    this.stepprogress = stepprogress;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayou2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayou2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root here is always the inflated layout
    // root, which is what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layou2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayou2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run inside a labelled block; each null lookup breaks out with id still set to
    // the ID just searched, which the code after the block uses for its message.
    missingId: {
      id = R.id.caloProgressBar;
      ProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.distanceProgressBar;
      ProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceProgressBar == null) {
        break missingId;
      }

      id = R.id.stepprogress;
      ProgressBar stepprogress = ViewBindings.findChildViewById(rootView, id);
      if (stepprogress == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      ProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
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

      // All nine views were found; the root is cast to LinearLayout, the type getRoot returns.
      return new NotificationLayou2Binding((LinearLayout) rootView, caloProgressBar,
          distanceProgressBar, stepprogress, timeProgressBar, tvCalo, tvDistance, tvDistanceUnit,
          tvStep, tvTime);
    }
    // Resolves id to a resource name and throws, so a missing tv_time, for example, fails with a
    // message naming that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
