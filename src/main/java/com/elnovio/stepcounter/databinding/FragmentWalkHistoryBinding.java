/*
 * Wraps the fragment_walk_history layout in an object holding typed references to its LinearLayout
 * root and four child views. Both inflate methods end in bind, and bind can also be called on a
 * view tree that is already inflated. Each child is looked up once, so code using the binding
 * reads the public fields instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentWalkHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView rvStepHistory;

  @NonNull
  public final TextView tvNotifi;

  private FragmentWalkHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull RecyclerView rvStepHistory,
      @NonNull TextView tvNotifi) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.rvStepHistory = rvStepHistory;
    this.tvNotifi = tvNotifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout params and addView
   * does any attaching; attachToParent true with a null parent therefore throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentWalkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child that findChildViewById cannot find stops the lookup, and a layout root that is not a
   * LinearLayout makes the cast below throw ClassCastException.
   */
  @NonNull
  public static FragmentWalkHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rv_step_history;
      RecyclerView rvStepHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvStepHistory == null) {
        break missingId;
      }

      id = R.id.tv_notifi;
      TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifi == null) {
        break missingId;
      }

      return new FragmentWalkHistoryBinding((LinearLayout) rootView, imgBack, imgMore, rvStepHistory,
          tvNotifi);
    }
    // For example, if img_back is found but img_more is not, id still holds R.id.img_more here, so
    // the message names img_more even when tv_notifi is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
