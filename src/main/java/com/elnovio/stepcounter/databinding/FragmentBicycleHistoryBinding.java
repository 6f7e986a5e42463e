/*
 * Gives typed access to the fragment_bicycle_history layout, whose LinearLayout root holds two
 * ImageViews, a RecyclerView and a TextView. Both inflate overloads end in bind, which finds the
 * four children by ID in field order and either returns a fully populated binding or throws naming
 * the first missing ID. The binding only holds view references; it sets no adapter on
 * rvBicycleHistory and no text on tvNotifi.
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

/**
 * The Fragment Bicycle History Binding.
 */
public final class FragmentBicycleHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final RecyclerView rvBicycleHistory;

  @NonNull
  public final TextView tvNotifi;

  private FragmentBicycleHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgHistory,
      @NonNull RecyclerView rvBicycleHistory, @NonNull TextView tvNotifi) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.rvBicycleHistory = rvBicycleHistory;
    this.tvNotifi = tvNotifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBicycleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does, by calling addView on parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bicycle_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.rv_bicycle_history;
      // Looked up like any other child; a view under rv_bicycle_history that is not a RecyclerView
      // fails with ClassCastException at this line.
      RecyclerView rvBicycleHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvBicycleHistory == null) {
        break missingId;
      }

      id = R.id.tv_notifi;
      TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifi == null) {
        break missingId;
      }

      return new FragmentBicycleHistoryBinding((LinearLayout) rootView, imgBack, imgHistory,
          rvBicycleHistory, tvNotifi);
    }
    // The numeric ID is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
