/*
 * Binds the dialog_water_goal layout, exposing a RecyclerView and three text views under a card
 * root as final fields. inflate creates the tree and passes it to bind, which looks up rv_cup,
 * tv_cancel, tv_desc and tv_ok in that order. A binding is built through the private constructor
 * only when all four exist; otherwise bind throws naming the first one missing.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogWaterGoalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvCup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  /**
   * tvCancel, tvDesc and tvOk share a type, so their order must match the arguments passed in bind
   * to avoid silently swapped fields.
   */
  private DialogWaterGoalBinding(@NonNull CardView rootView, @NonNull RecyclerView rvCup,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rvCup = rvCup;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the root comes back unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_water_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterGoalBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // With rv_cup present and tv_desc missing, the break after tv_desc fires and tv_ok is never
    // looked up.
    missingId: {
      id = R.id.rv_cup;
      RecyclerView rvCup = ViewBindings.findChildViewById(rootView, id);
      if (rvCup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException.
      return new DialogWaterGoalBinding((CardView) rootView, rvCup, tvCancel, tvDesc, tvOk);
    }
    // id holds the lookup that returned null, which getResourceName renders as, for example,
    // com.elnovio.stepcounter:id/rv_cup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
