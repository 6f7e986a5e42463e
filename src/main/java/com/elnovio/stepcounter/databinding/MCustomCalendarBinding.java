/*
 * Gives typed access to the views of the m_custom_calendar layout: a LinearLayout root holding two
 * ImageButtons, a LinearLayout, seven TextViews numbered 0 to 6 and one more TextView. Inflating
 * through either inflate overload, or binding an existing root, ends in bind, which resolves each
 * view by ID and passes them to the private constructor. An instance holds only references; it
 * adds no listeners and sets no text, so callers fill and wire the views through the public
 * fields.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class MCustomCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton butLeft;

  @NonNull
  public final ImageButton butRight;

  /**
   * A LinearLayout found by ID under the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout llWeeks;

  /**
   * The seven day-of-week fields are numbered 0 to 6 and are looked up in that order in bind.
   */
  @NonNull
  public final TextView tvDayOfWeek0;

  @NonNull
  public final TextView tvDayOfWeek1;

  @NonNull
  public final TextView tvDayOfWeek2;

  @NonNull
  public final TextView tvDayOfWeek3;

  @NonNull
  public final TextView tvDayOfWeek4;

  @NonNull
  public final TextView tvDayOfWeek5;

  @NonNull
  public final TextView tvDayOfWeek6;

  @NonNull
  public final TextView tvMonthYear;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null views.
   */
  private MCustomCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton butLeft,
      @NonNull ImageButton butRight, @NonNull LinearLayout llWeeks, @NonNull TextView tvDayOfWeek0,
      @NonNull TextView tvDayOfWeek1, @NonNull TextView tvDayOfWeek2,
      @NonNull TextView tvDayOfWeek3, @NonNull TextView tvDayOfWeek4,
      @NonNull TextView tvDayOfWeek5, @NonNull TextView tvDayOfWeek6,
      @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.llWeeks = llWeeks;
    this.tvDayOfWeek0 = tvDayOfWeek0;
    this.tvDayOfWeek1 = tvDayOfWeek1;
    this.tvDayOfWeek2 = tvDayOfWeek2;
    this.tvDayOfWeek3 = tvDayOfWeek3;
    this.tvDayOfWeek4 = tvDayOfWeek4;
    this.tvDayOfWeek5 = tvDayOfWeek5;
    this.tvDayOfWeek6 = tvDayOfWeek6;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by the addView call below, so bind always
    // receives the inflated root rather than the parent that inflate returns when it attaches. A
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.m_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MCustomCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at a break it holds the ID of the view not found.
    // The buttons are checked first, then ll_weeks, then the seven day TextViews, and
    // tv_month_year last.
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

      id = R.id.ll_weeks;
      LinearLayout llWeeks = ViewBindings.findChildViewById(rootView, id);
      if (llWeeks == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_0;
      TextView tvDayOfWeek0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek0 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_1;
      TextView tvDayOfWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_2;
      TextView tvDayOfWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_3;
      TextView tvDayOfWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_4;
      TextView tvDayOfWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_5;
      TextView tvDayOfWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week_6;
      TextView tvDayOfWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new MCustomCalendarBinding((LinearLayout) rootView, butLeft, butRight, llWeeks,
          tvDayOfWeek0, tvDayOfWeek1, tvDayOfWeek2, tvDayOfWeek3, tvDayOfWeek4, tvDayOfWeek5,
          tvDayOfWeek6, tvMonthYear);
    }
    // Reached only from a break; the NullPointerException carries the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
