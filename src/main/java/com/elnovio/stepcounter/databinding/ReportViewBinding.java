/*
 * Gives typed access to the report_view layout: a LinearLayout root holding a CustomCalendar view
 * from the zcustomcalendar library, an ImageView and four TextViews. inflate builds the tree and
 * bind looks up each view by ID, in field order, before calling the private constructor.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

import org.naishadhparmar.zcustomcalendar.CustomCalendar;

public final class ReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CustomCalendar class, so the view found for custom_calendar must be of
   * that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomCalendar customCalendar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvWeek;

  private ReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCalendar customCalendar, @NonNull ImageView imgMore, @NonNull TextView tvCalo,
      @NonNull TextView tvMonth, @NonNull TextView tvStep, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.customCalendar = customCalendar;
    this.imgMore = imgMore;
    this.tvCalo = tvCalo;
    this.tvMonth = tvMonth;
    this.tvStep = tvStep;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // custom_calendar is looked up first and tv_week last; whichever lookup first returns null
    // leaves the block with id set to its ID.
    missingId: {
      id = R.id.custom_calendar;
      CustomCalendar customCalendar = ViewBindings.findChildViewById(rootView, id);
      if (customCalendar == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to LinearLayout.
      return new ReportViewBinding((LinearLayout) rootView, customCalendar, imgMore, tvCalo,
          tvMonth, tvStep, tvWeek);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
