/*
 * Gives typed access to the views of the activity_permission layout: an ImageView for going back,
 * three LinearLayouts, three more ImageViews and four TextViews. inflate builds the tree and
 * passes its root to bind. bind finds all eleven required children by id in a fixed order and then
 * builds the object, or throws a NullPointerException naming the first one absent. The root must
 * be a RelativeLayout, since bind casts it.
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

import com.elnovio.stepcounter.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout ln3;

  @NonNull
  public final ImageView sw1;

  @NonNull
  public final ImageView sw2;

  @NonNull
  public final ImageView sw3;

  @NonNull
  public final TextView tvGoMain;

  @NonNull
  public final TextView tvPermiison1;

  @NonNull
  public final TextView tvPermiison2;

  @NonNull
  public final TextView tvPermiison3;

  /**
   * Called only by bind with views it has already checked, so no field holds null.
   */
  private ActivityPermissionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout ln1, @NonNull LinearLayout ln2, @NonNull LinearLayout ln3,
      @NonNull ImageView sw1, @NonNull ImageView sw2, @NonNull ImageView sw3,
      @NonNull TextView tvGoMain, @NonNull TextView tvPermiison1, @NonNull TextView tvPermiison2,
      @NonNull TextView tvPermiison3) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.ln3 = ln3;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.sw3 = sw3;
    this.tvGoMain = tvGoMain;
    this.tvPermiison1 = tvPermiison1;
    this.tvPermiison2 = tvPermiison2;
    this.tvPermiison3 = tvPermiison3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the root only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break leaves this block before the return and falls through to the throw, with id naming
    // the missing view; if only tv_permiison_3 were absent, the ten earlier lookups would succeed
    // and the message would name tv_permiison_3.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
        break missingId;
      }

      id = R.id.ln2;
      LinearLayout ln2 = ViewBindings.findChildViewById(rootView, id);
      if (ln2 == null) {
        break missingId;
      }

      id = R.id.ln3;
      LinearLayout ln3 = ViewBindings.findChildViewById(rootView, id);
      if (ln3 == null) {
        break missingId;
      }

      id = R.id.sw1;
      ImageView sw1 = ViewBindings.findChildViewById(rootView, id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.sw2;
      ImageView sw2 = ViewBindings.findChildViewById(rootView, id);
      if (sw2 == null) {
        break missingId;
      }

      id = R.id.sw3;
      ImageView sw3 = ViewBindings.findChildViewById(rootView, id);
      if (sw3 == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView tvGoMain = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMain == null) {
        break missingId;
      }

      id = R.id.tv_permiison_1;
      TextView tvPermiison1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermiison1 == null) {
        break missingId;
      }

      id = R.id.tv_permiison_2;
      TextView tvPermiison2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermiison2 == null) {
        break missingId;
      }

      id = R.id.tv_permiison_3;
      TextView tvPermiison3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermiison3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's, because the three LinearLayouts and four
      // ImageViews share types and a swap would compile yet bind the wrong views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPermissionBinding((RelativeLayout) rootView, imgBack, ln1, ln2, ln3, sw1,
          sw2, sw3, tvGoMain, tvPermiison1, tvPermiison2, tvPermiison3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
