/*
 * Gives typed access to the fragment_swim_history layout: its LinearLayout root plus two
 * ImageViews, a RecyclerView and a TextView found in it by id. Both inflate overloads end in bind,
 * which checks the four ids in order and throws a NullPointerException naming the first one
 * absent. A layout change that drops or renames one of these ids therefore fails here rather than
 * later.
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

public final class FragmentSwimHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final RecyclerView rvSwimHistory;

  @NonNull
  public final TextView tvNotifi;

  private FragmentSwimHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHistory, @NonNull RecyclerView rvSwimHistory,
      @NonNull TextView tvNotifi) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.rvSwimHistory = rvSwimHistory;
    this.tvNotifi = tvNotifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwimHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swim_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwimHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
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

      id = R.id.rv_swim_history;
      // findChildViewById is generic in its return type, so the check that the view really is a
      // RecyclerView happens at this assignment, and a view of another class with this id throws
      // ClassCastException.
      RecyclerView rvSwimHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSwimHistory == null) {
        break missingId;
      }

      id = R.id.tv_notifi;
      TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifi == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast requires a LinearLayout.
      return new FragmentSwimHistoryBinding((LinearLayout) rootView, imgBack, imgHistory,
          rvSwimHistory, tvNotifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
