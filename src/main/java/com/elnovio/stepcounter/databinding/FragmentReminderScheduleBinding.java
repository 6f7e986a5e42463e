/*
 * Holds a CardView, two ImageViews, a RecyclerView and a TimePicker from an inflated
 * LinearLayout-rooted layout in final fields. inflate builds the tree and passes its root to bind.
 * bind finds all five ids in alphabetical order before calling the private constructor, and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentReminderScheduleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addScheduleWater;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final RecyclerView rvReminderSchedule;

  @NonNull
  public final TimePicker timePicker;

  private FragmentReminderScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull CardView addScheduleWater, @NonNull ImageView imgBack, @NonNull ImageView imgState,
      @NonNull RecyclerView rvReminderSchedule, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.addScheduleWater = addScheduleWater;
    this.imgBack = imgBack;
    this.imgState = imgState;
    this.rvReminderSchedule = rvReminderSchedule;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout root, since it casts it and searches under it; with attachToRoot true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_reminder_schedule, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_schedule_water, img_back, img_state, rv_reminder_schedule, time_picker; if
    // img_state and time_picker are both absent, id stops at img_state and the message names it.
    missingId: {
      id = R.id.add_schedule_water;
      CardView addScheduleWater = ViewBindings.findChildViewById(rootView, id);
      if (addScheduleWater == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.rv_reminder_schedule;
      RecyclerView rvReminderSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderSchedule == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new FragmentReminderScheduleBinding((LinearLayout) rootView, addScheduleWater, imgBack,
          imgState, rvReminderSchedule, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
