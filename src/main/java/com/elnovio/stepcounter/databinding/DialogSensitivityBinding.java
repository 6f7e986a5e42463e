/*
 * Binds the dialog_sensitivity layout, exposing a seek bar and three text views under a card root
 * as final fields. inflate creates the tree and delegates to bind, which resolves seekbar,
 * tv_cancel, tv_ok and tv_sensi in that order. Only bind calls the private constructor, so every
 * binding has all four views resolved.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogSensitivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSensi;

  /**
   * The three TextView parameters share a type, so their order here must match the argument order
   * in bind or views land in the wrong fields.
   */
  private DialogSensitivityBinding(@NonNull CardView rootView, @NonNull SeekBar seekbar,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSensi) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSensi = tvSensi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSensitivityBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // The checks stop at the first null, so if tv_ok and tv_sensi are both absent, only tv_ok is
    // reported.
    missingId: {
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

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

      id = R.id.tv_sensi;
      TextView tvSensi = ViewBindings.findChildViewById(rootView, id);
      if (tvSensi == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type fails with ClassCastException at this cast.
      return new DialogSensitivityBinding((CardView) rootView, seekbar, tvCancel, tvOk, tvSensi);
    }
    // Reached only through a break, so id is the failed lookup, e.g.
    // com.elnovio.stepcounter:id/tv_sensi when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
