/*
 * Gives typed access to the views of the dialog_weight_time layout: a CardView root holding a
 * DatePicker, a NumberPicker and three TextViews. Both inflate overloads end in bind, which looks
 * up each child by ID and either returns a binding with all five fields set or throws naming the
 * first ID it could not find. The fields are final and set only in the private constructor, so a
 * binding stays tied to the view tree it was built from.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * The Dialog weight time Binding.
 */
public final class DialogWeightTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; its CardView type rests on the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final NumberPicker numberpicker1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUnit;

  private DialogWeightTimeBinding(@NonNull CardView rootView, @NonNull DatePicker datepicker,
      @NonNull NumberPicker numberpicker1, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.numberpicker1 = numberpicker1;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent is still passed so the inflater can build the
    // root's layout params from it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_weight_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeightTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest, datepicker before numberpicker1.
      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.numberpicker1;
      NumberPicker numberpicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1 == null) {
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; a root that is not a CardView fails
      // here with ClassCastException.
      return new DialogWeightTimeBinding((CardView) rootView, datepicker, numberpicker1, tvCancel,
          tvOk, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
