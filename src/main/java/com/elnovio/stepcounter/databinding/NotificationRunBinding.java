/*
 * Gives typed access to the views of the notification_run layout, whose root is a RelativeLayout
 * holding a Chronometer, an ImageView and five TextViews. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds the seven views by ID and constructs the binding
 * through the private constructor. The first missing view ends bind with a NullPointerException
 * naming its ID.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class NotificationRunBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only holds this Chronometer; starting it or setting its base is left to callers.
   */
  @NonNull
  public final Chronometer chrDuration;

  @NonNull
  public final ImageView iconRun;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvTimerTitle;

  /**
   * Private; instances come only from bind, after all seven views were found.
   */
  private NotificationRunBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chrDuration, @NonNull ImageView iconRun, @NonNull TextView tvCalories,
      @NonNull TextView tvCaloriesTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTitle, @NonNull TextView tvTimerTitle) {
    this.rootView = rootView;
    this.chrDuration = chrDuration;
    this.iconRun = iconRun;
    this.tvCalories = tvCalories;
    this.tvCaloriesTitle = tvCaloriesTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvTimerTitle = tvTimerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attaching happens below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run chrDuration, then iconRun, then the five TextViews; on a null result the break
    // leaves id set to that view's ID.
    missingId: {
      id = R.id.chrDuration;
      Chronometer chrDuration = ViewBindings.findChildViewById(rootView, id);
      if (chrDuration == null) {
        break missingId;
      }

      id = R.id.iconRun;
      ImageView iconRun = ViewBindings.findChildViewById(rootView, id);
      if (iconRun == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTitle;
      TextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvTimerTitle;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout, for example
      // a LinearLayout from another layout.
      return new NotificationRunBinding((RelativeLayout) rootView, chrDuration, iconRun, tvCalories,
          tvCaloriesTitle, tvDistance, tvDistanceTitle, tvTimerTitle);
    }
    // Builds the exception message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
