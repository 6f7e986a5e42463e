/*
 * Gives typed access to the notification_layout layout, a LinearLayout root with one ProgressBar
 * and three TextViews. inflate builds the view tree and passes its root to bind. bind finds the
 * four views by ID and constructs the binding, or throws naming the first view it cannot find.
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

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ProgressBar in this layout, looked up first in bind.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStep;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root even when a parent is given. A
    // non-null parent still supplies layout params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run progress, tv_calo, tv_distance and tv_step; id holds the last one tried,
    // which is the missing one when the block is left by break.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new NotificationLayoutBinding((LinearLayout) rootView, progress, tvCalo, tvDistance,
          tvStep);
    }
    // Only reached through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
