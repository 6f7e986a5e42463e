/*
 * Binds the dialog_add_reminder_schedule layout, whose CardView root holds an EditText, a
 * TimePicker and two TextViews. inflate builds the tree and passes it to bind. bind looks up the
 * four children in field order and either returns a binding holding all of them or throws, naming
 * the first id not found. Reading the entered values and handling taps is left to callers through
 * the public fields.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class DialogAddReminderScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText edtWater;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogAddReminderScheduleBinding(@NonNull CardView rootView,
      @NonNull EditText edtWater, @NonNull TimePicker timePicker, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtWater = edtWater;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReminderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReminderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_reminder_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws after the root was already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogAddReminderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edt_water and time_picker are found but tv_cancel is not, id becomes
    // R.id.tv_cancel, tv_ok is never looked up, and the throw below reports tv_cancel.
    missingId: {
      // Each result is cast to the variable's type, so a child with this id but a different class
      // throws ClassCastException rather than a missing-view error.
      EditText edtWater = ViewBindings.findChildViewById(rootView, R.id.edt_water);
      if (edtWater == null) {
        id = R.id.edt_water;
        break missingId;
      }
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, R.id.time_picker);
      if (timePicker == null) {
        id = R.id.time_picker;
        break missingId;
      }
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        id = R.id.tv_ok;
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here, after all four lookups
      // succeed.
      return new DialogAddReminderScheduleBinding((CardView) rootView, edtWater, timePicker,
          tvCancel, tvOk);
    }
    // Reached only through a break, with id holding the first missing child; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
