/*
 * Binds the inter_ads_break layout, whose root is a CardView with no child views bound. Both
 * inflate methods pass the new tree to bind, which only checks it for null and casts it to
 * CardView.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elnovio.stepcounter.R;

public final class InterAdsBreakBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private InterAdsBreakBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterAdsBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by addView only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static InterAdsBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inter_ads_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up, so the only failures are a null rootView or a root that is not a
   * CardView, which throws ClassCastException at the cast.
   */
  @NonNull
  public static InterAdsBreakBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InterAdsBreakBinding((CardView) rootView);
  }
}
