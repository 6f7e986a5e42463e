/*
 * Binds the cal_achieve_goal_view layout. inflate builds the tree and hands it to bind, which
 * looks up the single textview child and pairs it with the RelativeLayout root. If the child is
 * absent, bind throws a NullPointerException whose message carries the id's resource name, so a
 * returned binding holds no null view.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class CalAchieveGoalViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textview;

  private CalAchieveGoalViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalAchieveGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalAchieveGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and when attachToParent is
    // true parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cal_achieve_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalAchieveGoalViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks to the throw after this block; a successful one returns
    // from inside it.
    missingId: {
      TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textview == null) {
        id = R.id.textview;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CalAchieveGoalViewBinding((RelativeLayout) rootView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
