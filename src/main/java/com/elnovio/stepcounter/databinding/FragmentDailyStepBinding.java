/*
 * Inflates or wraps the fragment_daily_step layout, holding only its FrameLayout root; no child
 * views are looked up, so any layout whose root is a FrameLayout binds.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnovio.stepcounter.R;

public final class FragmentDailyStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDailyStepBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyStepBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only validation; a null root throws a
    // NullPointerException with message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDailyStepBinding((FrameLayout) rootView);
  }
}
