/*
 * Binds the fragment_bicycle_details layout, a RelativeLayout root with an ImageView and two
 * TextViews. The inflate overloads inflate the tree and pass it to bind, which resolves img_back,
 * tv_date and tv_delete in that order and returns a binding only when all three are present.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * The Fragment Bicycle details Binding.
 */
public final class FragmentBicycleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  private FragmentBicycleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView tvDate, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBicycleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_bicycle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.img_back;
      // A view under img_back that is not an ImageView fails with ClassCastException here rather
      // than reaching the missing-view error.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All three children were found; the cast requires the root to be a RelativeLayout.
      return new FragmentBicycleDetailsBinding((RelativeLayout) rootView, imgBack, tvDate,
          tvDelete);
    }
    // The message names the first missing ID in lookup order, for example tv_date when img_back
    // exists and both text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
