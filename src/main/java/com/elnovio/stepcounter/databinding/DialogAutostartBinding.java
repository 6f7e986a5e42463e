/*
 * Wraps the dialog_autostart layout so callers get its root card and two text views as typed
 * fields instead of looking them up. Either inflate overload builds the view tree and hands it to
 * bind, which resolves both children once or fails naming the absent id.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogAutostartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogAutostartBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root is built unattached and left for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutostartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with parent only supplying layout params; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_autostart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutostartBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Checks run in field order, so with both views absent the message names tv_cancel, the first
    // id tried.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The layout's root must be a CardView; any other root type fails this cast with a
      // ClassCastException.
      return new DialogAutostartBinding((CardView) rootView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
