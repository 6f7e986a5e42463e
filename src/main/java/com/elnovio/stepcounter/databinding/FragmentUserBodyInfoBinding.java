/*
 * Holds typed references to the views of the user body-info layout: a back image, three
 * LinearLayouts, six NumberPickers and four TextViews. The inflate overloads create the view tree
 * from the layout resource and pass its root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind resolves the fourteen children in a fixed order. It stops at the
 * first one that is not found and throws with its resource name, and only if all are found does it
 * build the holder. The root must be a RelativeLayout for the final cast to succeed.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentUserBodyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lnHeight;

  @NonNull
  public final LinearLayout lnHeightab;

  @NonNull
  public final LinearLayout lnWeight;

  @NonNull
  public final NumberPicker numberpicker1;

  @NonNull
  public final NumberPicker numberpicker1a;

  @NonNull
  public final NumberPicker numberpicker1b;

  @NonNull
  public final NumberPicker numberpicker2;

  @NonNull
  public final NumberPicker numberpicker3;

  @NonNull
  public final NumberPicker numberpicker4;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvWeight;

  /**
   * Reached only from bind after all fourteen lookups succeeded, so each public field is non-null
   * and fixed for the life of the instance.
   */
  private FragmentUserBodyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout lnHeight,
      @NonNull LinearLayout lnHeightab, @NonNull LinearLayout lnWeight,
      @NonNull NumberPicker numberpicker1, @NonNull NumberPicker numberpicker1a,
      @NonNull NumberPicker numberpicker1b, @NonNull NumberPicker numberpicker2,
      @NonNull NumberPicker numberpicker3, @NonNull NumberPicker numberpicker4,
      @NonNull TextView tvHeight, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.lnHeight = lnHeight;
    this.lnHeightab = lnHeightab;
    this.lnWeight = lnWeight;
    this.numberpicker1 = numberpicker1;
    this.numberpicker1a = numberpicker1a;
    this.numberpicker1b = numberpicker1b;
    this.numberpicker2 = numberpicker2;
    this.numberpicker3 = numberpicker3;
    this.numberpicker4 = numberpicker4;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; every field above is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentUserBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A non-null parent here only lets the
    // inflater build layout parameters for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_user_body_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBodyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out of it, jumping past the constructor call to the
    // code that reports id.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ln_height;
      LinearLayout lnHeight = ViewBindings.findChildViewById(rootView, id);
      if (lnHeight == null) {
        break missingId;
      }

      id = R.id.ln_heightab;
      LinearLayout lnHeightab = ViewBindings.findChildViewById(rootView, id);
      if (lnHeightab == null) {
        break missingId;
      }

      id = R.id.ln_weight;
      LinearLayout lnWeight = ViewBindings.findChildViewById(rootView, id);
      if (lnWeight == null) {
        break missingId;
      }

      // The six pickers are checked in the order 1, 1a, 1b, 2, 3, 4. If several are absent, the
      // error names the earliest in that sequence, for example numberpicker1a before
      // numberpicker3.
      id = R.id.numberpicker1;
      NumberPicker numberpicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1 == null) {
        break missingId;
      }

      id = R.id.numberpicker1a;
      NumberPicker numberpicker1a = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1a == null) {
        break missingId;
      }

      id = R.id.numberpicker1b;
      NumberPicker numberpicker1b = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1b == null) {
        break missingId;
      }

      id = R.id.numberpicker2;
      NumberPicker numberpicker2 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker2 == null) {
        break missingId;
      }

      id = R.id.numberpicker3;
      NumberPicker numberpicker3 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker3 == null) {
        break missingId;
      }

      id = R.id.numberpicker4;
      NumberPicker numberpicker4 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker4 == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child was found. A layout with all ids
      // but a different root type therefore fails here with ClassCastException rather than with
      // the missing-view error.
      return new FragmentUserBodyInfoBinding((RelativeLayout) rootView, imgBack, lnHeight,
          lnHeightab, lnWeight, numberpicker1, numberpicker1a, numberpicker1b, numberpicker2,
          numberpicker3, numberpicker4, tvHeight, tvNext, tvSkip, tvWeight);
    }
    // Resolves the failed id to its package:id/name form for the message; a missing tv_next, for
    // example, yields text ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
