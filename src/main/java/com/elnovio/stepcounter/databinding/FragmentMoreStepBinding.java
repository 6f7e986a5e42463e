/*
 * Holds an ImageView and a TextView from an inflated RelativeLayout-rooted layout in final fields.
 * inflate builds the tree and hands its root to bind, which must find both ids before the private
 * constructor runs; otherwise it throws NullPointerException naming the missing id.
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

public final class FragmentMoreStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSave;

  private FragmentMoreStepBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.fragment_more_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreStepBinding bind(@NonNull View rootView) {
    int id;
    // img_back is tried before tv_save, so if both are absent the message names img_back.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, else the cast throws ClassCastException.
      return new FragmentMoreStepBinding((RelativeLayout) rootView, imgBack, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
