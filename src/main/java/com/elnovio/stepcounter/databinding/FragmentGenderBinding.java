/*
 * Binds the fragment_gender layout, whose root is a RelativeLayout, to typed fields for eight
 * child views. These are an image, a container and a label for each of two choices, plus tv_next
 * and tv_skip. inflate builds the tree and passes the root to bind. bind resolves each id in
 * order, then either returns a binding with every field set or throws naming the first id not
 * found.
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

public final class FragmentGenderBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgFemale and imgMale are both ImageView, and lnFemale and lnMale are both LinearLayout. bind
   * relies on ids alone to keep each pair apart.
   */
  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout lnFemale;

  @NonNull
  public final LinearLayout lnMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * tvNext and tvSkip are both TextView and are also distinguished only by id.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this. Parameters of the same type sit side by side, so a swapped argument
   * would compile and bind the wrong view.
   */
  private FragmentGenderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull LinearLayout lnFemale, @NonNull LinearLayout lnMale,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvNext,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.lnFemale = lnFemale;
    this.lnMale = lnMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not parent, is returned, while parent still
    // provides layout params. attachToParent true requires a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks here with id set to that view's resource. If both ln_male and
    // tv_skip were missing, the message would name ln_male, since it is checked first.
    missingId: {
      id = R.id.img_female;
      // The search covers the root's descendants only. A view of the wrong class with this id
      // throws ClassCastException at assignment instead of reaching the missing-id report.
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.ln_female;
      LinearLayout lnFemale = ViewBindings.findChildViewById(rootView, id);
      if (lnFemale == null) {
        break missingId;
      }

      id = R.id.ln_male;
      LinearLayout lnMale = ViewBindings.findChildViewById(rootView, id);
      if (lnMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentGenderBinding((RelativeLayout) rootView, imgFemale, imgMale, lnFemale,
          lnMale, tvFemale, tvMale, tvNext, tvSkip);
    }
    // Converts the failed id to a name of the form package:id/tv_skip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a full binding or throws this unchecked exception, so callers never get
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
