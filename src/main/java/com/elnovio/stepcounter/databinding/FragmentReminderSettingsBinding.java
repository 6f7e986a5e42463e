/*
 * Holds twenty-one descendants of an inflated RelativeLayout-rooted layout in final fields:
 * seventeen ImageViews, one NumberPicker, two nested RelativeLayouts and one TextView. inflate
 * builds the tree and passes its root to bind, which looks up every id in alphabetical order. bind
 * calls the private constructor only once all twenty-one were found. Any missing id stops the
 * lookups and raises NullPointerException naming it, so no partly filled binding is returned.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentReminderSettingsBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as RelativeLayout, distinct from the rlTime and rlTop
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAchivement;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalo;

  @NonNull
  public final ImageView imgDailyReportState;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgGoTime;

  @NonNull
  public final ImageView imgStateAchivement;

  @NonNull
  public final ImageView imgStateCalo;

  @NonNull
  public final ImageView imgStateDistance;

  @NonNull
  public final ImageView imgStateStep;

  @NonNull
  public final ImageView imgStateWater;

  /**
   * imgStateWeeklyprogress and imgStateWeekyreport come from two different ids and are bound
   * independently; the same holds for imgWeeklyprogress and imgWeekyreport.
   */
  @NonNull
  public final ImageView imgStateWeeklyprogress;

  @NonNull
  public final ImageView imgStateWeekyreport;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgWater;

  @NonNull
  public final ImageView imgWeeklyprogress;

  @NonNull
  public final ImageView imgWeekyreport;

  @NonNull
  public final NumberPicker numberpicker1;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Twenty-one positional parameters, seventeen of them ImageView, so the compiler cannot catch
   * two swapped ImageView arguments; bind's call must keep exactly this order.
   */
  private FragmentReminderSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAchivement, @NonNull ImageView imgBack, @NonNull ImageView imgCalo,
      @NonNull ImageView imgDailyReportState, @NonNull ImageView imgDistance,
      @NonNull ImageView imgGoTime, @NonNull ImageView imgStateAchivement,
      @NonNull ImageView imgStateCalo, @NonNull ImageView imgStateDistance,
      @NonNull ImageView imgStateStep, @NonNull ImageView imgStateWater,
      @NonNull ImageView imgStateWeeklyprogress, @NonNull ImageView imgStateWeekyreport,
      @NonNull ImageView imgStep, @NonNull ImageView imgWater,
      @NonNull ImageView imgWeeklyprogress, @NonNull ImageView imgWeekyreport,
      @NonNull NumberPicker numberpicker1, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAchivement = imgAchivement;
    this.imgBack = imgBack;
    this.imgCalo = imgCalo;
    this.imgDailyReportState = imgDailyReportState;
    this.imgDistance = imgDistance;
    this.imgGoTime = imgGoTime;
    this.imgStateAchivement = imgStateAchivement;
    this.imgStateCalo = imgStateCalo;
    this.imgStateDistance = imgStateDistance;
    this.imgStateStep = imgStateStep;
    this.imgStateWater = imgStateWater;
    this.imgStateWeeklyprogress = imgStateWeeklyprogress;
    this.imgStateWeekyreport = imgStateWeekyreport;
    this.imgStep = imgStep;
    this.imgWater = imgWater;
    this.imgWeeklyprogress = imgWeeklyprogress;
    this.imgWeekyreport = imgWeekyreport;
    this.numberpicker1 = numberpicker1;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind searches
    // and casts; a true value would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_reminder_settings, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed; the labeled
    // block replaces twenty-one separate throw sites with one.
    missingId: {
      id = R.id.img_achivement;
      ImageView imgAchivement = ViewBindings.findChildViewById(rootView, id);
      if (imgAchivement == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_calo;
      ImageView imgCalo = ViewBindings.findChildViewById(rootView, id);
      if (imgCalo == null) {
        break missingId;
      }

      id = R.id.img_daily_report_state;
      ImageView imgDailyReportState = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyReportState == null) {
        break missingId;
      }

      id = R.id.img_distance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_go_time;
      ImageView imgGoTime = ViewBindings.findChildViewById(rootView, id);
      if (imgGoTime == null) {
        break missingId;
      }

      id = R.id.img_state_achivement;
      ImageView imgStateAchivement = ViewBindings.findChildViewById(rootView, id);
      if (imgStateAchivement == null) {
        break missingId;
      }

      id = R.id.img_state_calo;
      ImageView imgStateCalo = ViewBindings.findChildViewById(rootView, id);
      if (imgStateCalo == null) {
        break missingId;
      }

      id = R.id.img_state_distance;
      ImageView imgStateDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgStateDistance == null) {
        break missingId;
      }

      id = R.id.img_state_step;
      ImageView imgStateStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStateStep == null) {
        break missingId;
      }

      id = R.id.img_state_water;
      ImageView imgStateWater = ViewBindings.findChildViewById(rootView, id);
      if (imgStateWater == null) {
        break missingId;
      }

      // Example: with img_state_weeklyprogress absent, the first eleven lookups succeed, this
      // twelfth one breaks, and the nine after it never run.
      id = R.id.img_state_weeklyprogress;
      ImageView imgStateWeeklyprogress = ViewBindings.findChildViewById(rootView, id);
      if (imgStateWeeklyprogress == null) {
        break missingId;
      }

      id = R.id.img_state_weekyreport;
      ImageView imgStateWeekyreport = ViewBindings.findChildViewById(rootView, id);
      if (imgStateWeekyreport == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_water;
      ImageView imgWater = ViewBindings.findChildViewById(rootView, id);
      if (imgWater == null) {
        break missingId;
      }

      id = R.id.img_weeklyprogress;
      ImageView imgWeeklyprogress = ViewBindings.findChildViewById(rootView, id);
      if (imgWeeklyprogress == null) {
        break missingId;
      }

      id = R.id.img_weekyreport;
      ImageView imgWeekyreport = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekyreport == null) {
        break missingId;
      }

      // The NumberPicker is checked like the image views; a layout without numberpicker1 fails
      // here even if every later id exists.
      id = R.id.numberpicker1;
      NumberPicker numberpicker1 = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker1 == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, else ClassCastException; argument order mirrors
      // the constructor.
      return new FragmentReminderSettingsBinding((RelativeLayout) rootView, imgAchivement, imgBack,
          imgCalo, imgDailyReportState, imgDistance, imgGoTime, imgStateAchivement, imgStateCalo,
          imgStateDistance, imgStateStep, imgStateWater, imgStateWeeklyprogress, imgStateWeekyreport,
          imgStep, imgWater, imgWeeklyprogress, imgWeekyreport, numberpicker1, rlTime, rlTop,
          tvTime);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, such
    // as one ending in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
