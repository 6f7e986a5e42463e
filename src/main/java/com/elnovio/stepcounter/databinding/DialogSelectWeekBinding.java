/*
 * Binds the dialog_select_week layout, exposing two image buttons, a RecyclerView and two text
 * views under a card root as final fields. Both inflate overloads create the tree and call bind,
 * which resolves the five children in a fixed order and builds the binding only when all are
 * found, otherwise throwing with the first missing id. The private constructor means every
 * instance comes from bind.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogSelectWeekBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Like every view field here, it is assigned once in the constructor and never null in a
   * constructed binding, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageButton butLeft;

  @NonNull
  public final ImageButton butRight;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogSelectWeekBinding(@NonNull CardView rootView, @NonNull ImageButton butLeft,
      @NonNull ImageButton butRight, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent shapes layout params only, and attachment happens in
    // the separate step below.
    View root = inflater.inflate(R.layout.dialog_select_week, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWeekBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Order is but_left, but_right, rv, tv_cancel, tv_ok; with rv and tv_ok both missing, the
    // error names rv because its check comes first.
    missingId: {
      id = R.id.but_left;
      ImageButton butLeft = ViewBindings.findChildViewById(rootView, id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.but_right;
      ImageButton butRight = ViewBindings.findChildViewById(rootView, id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // The two ImageButton and two TextView arguments must keep this order to match the
      // constructor, since swapping same-typed views still compiles.
      return new DialogSelectWeekBinding((CardView) rootView, butLeft, butRight, rv, tvCancel, tvOk);
    }
    // id is whatever lookup returned null, converted by getResourceName into a form like
    // com.elnovio.stepcounter:id/but_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
