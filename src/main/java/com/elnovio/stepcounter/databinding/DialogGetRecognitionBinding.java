/*
 * Binds the dialog_get_recognition layout by keeping just its card root, with no child views
 * looked up. inflate produces the tree and passes it to bind, which validates and casts the root
 * before building the binding.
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

public final class DialogGetRecognitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogGetRecognitionBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params and attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRecognitionBinding bind(@NonNull View rootView) {
    // Needed because the annotation gives no runtime guarantee and a null would pass the cast,
    // leaving getRoot to return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CardView or this cast throws ClassCastException.
    return new DialogGetRecognitionBinding((CardView) rootView);
  }
}
