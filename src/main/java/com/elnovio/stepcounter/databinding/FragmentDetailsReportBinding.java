/*
 * Holds typed references to the thirty-one child views of the fragment_details_report layout,
 * whose root is a LinearLayout. The views include image and text pairs with Total variants, three
 * incaditor views, two RecyclerViews and two tab containers. The inflate overloads build the tree
 * and hand its root to bind. bind resolves each id in a fixed alphabetical-by-field order and
 * passes all results to the private constructor. If any lookup fails, bind throws instead, naming
 * the first missing id, so no partly filled binding can exist.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentDetailsReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind sets it from the view passed in, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each image here has a separate ...Total counterpart with its own id, such as img_bicycle and
   * img_bicycle_total. Both must be present in the layout.
   */
  @NonNull
  public final ImageView imgBicycle;

  @NonNull
  public final ImageView imgBicycleTotal;

  @NonNull
  public final ImageView imgDelta;

  @NonNull
  public final ImageView imgRun;

  @NonNull
  public final ImageView imgRunTotal;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgStepTotal;

  @NonNull
  public final ImageView imgSwim;

  @NonNull
  public final ImageView imgSwimTotal;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id. The same holds
   * for incaditorMonth and incaditorWeek.
   */
  @NonNull
  public final View incaditorDay;

  @NonNull
  public final View incaditorMonth;

  @NonNull
  public final View incaditorWeek;

  /**
   * A nested container. It can be found because the lookup walks all descendants of the root, not
   * just its direct children.
   */
  @NonNull
  public final RelativeLayout rlTimeline;

  /**
   * rvChartCurrent and rvChartPre are both RecyclerViews distinguished only by id. This class sets
   * no adapter or layout manager on them, so whoever uses the binding must do that.
   */
  @NonNull
  public final RecyclerView rvChartCurrent;

  @NonNull
  public final RecyclerView rvChartPre;

  /**
   * selectTab and selectTabTotal are both LinearLayouts, told apart only by their ids.
   */
  @NonNull
  public final LinearLayout selectTab;

  @NonNull
  public final LinearLayout selectTabTotal;

  /**
   * The text views from tvData to tvWeek are all TextView. Swapping two ids in the layout would
   * still bind without error but would put text in the wrong place.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataCurrent;

  @NonNull
  public final TextView tvDataLast;

  @NonNull
  public final TextView tvDataTotal;

  @NonNull
  public final TextView tvDataTrend;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDescTotal;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUnitLast;

  @NonNull
  public final TextView tvUnitLastCurrent;

  @NonNull
  public final TextView tvUnitTrend;

  @NonNull
  public final TextView tvWeek;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match the
   * order in which bind passes its locals, since many parameters share a type and a swap would not
   * fail to compile.
   */
  private FragmentDetailsReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBicycle, @NonNull ImageView imgBicycleTotal,
      @NonNull ImageView imgDelta, @NonNull ImageView imgRun, @NonNull ImageView imgRunTotal,
      @NonNull ImageView imgStep, @NonNull ImageView imgStepTotal, @NonNull ImageView imgSwim,
      @NonNull ImageView imgSwimTotal, @NonNull View incaditorDay, @NonNull View incaditorMonth,
      @NonNull View incaditorWeek, @NonNull RelativeLayout rlTimeline,
      @NonNull RecyclerView rvChartCurrent, @NonNull RecyclerView rvChartPre,
      @NonNull LinearLayout selectTab, @NonNull LinearLayout selectTabTotal,
      @NonNull TextView tvData, @NonNull TextView tvDataCurrent, @NonNull TextView tvDataLast,
      @NonNull TextView tvDataTotal, @NonNull TextView tvDataTrend, @NonNull TextView tvDay,
      @NonNull TextView tvDelta, @NonNull TextView tvDescTotal, @NonNull TextView tvLast,
      @NonNull TextView tvMonth, @NonNull TextView tvUnitLast, @NonNull TextView tvUnitLastCurrent,
      @NonNull TextView tvUnitTrend, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgBicycle = imgBicycle;
    this.imgBicycleTotal = imgBicycleTotal;
    this.imgDelta = imgDelta;
    this.imgRun = imgRun;
    this.imgRunTotal = imgRunTotal;
    this.imgStep = imgStep;
    this.imgStepTotal = imgStepTotal;
    this.imgSwim = imgSwim;
    this.imgSwimTotal = imgSwimTotal;
    this.incaditorDay = incaditorDay;
    this.incaditorMonth = incaditorMonth;
    this.incaditorWeek = incaditorWeek;
    this.rlTimeline = rlTimeline;
    this.rvChartCurrent = rvChartCurrent;
    this.rvChartPre = rvChartPre;
    this.selectTab = selectTab;
    this.selectTabTotal = selectTabTotal;
    this.tvData = tvData;
    this.tvDataCurrent = tvDataCurrent;
    this.tvDataLast = tvDataLast;
    this.tvDataTotal = tvDataTotal;
    this.tvDataTrend = tvDataTrend;
    this.tvDay = tvDay;
    this.tvDelta = tvDelta;
    this.tvDescTotal = tvDescTotal;
    this.tvLast = tvLast;
    this.tvMonth = tvMonth;
    this.tvUnitLast = tvUnitLast;
    this.tvUnitLastCurrent = tvUnitLastCurrent;
    this.tvUnitTrend = tvUnitTrend;
    this.tvWeek = tvWeek;
  }

  /**
   * Declared as LinearLayout, which narrows the View return type of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root even when a parent is given.
    // The parent still supplies the layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_details_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating then binding means a layout lacking any of the thirty-one ids fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup jumps past the return to the error code with id set to the failed
    // resource. With thirty-one checks in sequence, only the first missing view is named. If
    // img_delta and tv_week were both absent, the report would name img_delta.
    missingId: {
      id = R.id.img_bicycle;
      ImageView imgBicycle = ViewBindings.findChildViewById(rootView, id);
      if (imgBicycle == null) {
        break missingId;
      }

      id = R.id.img_bicycle_total;
      ImageView imgBicycleTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgBicycleTotal == null) {
        break missingId;
      }

      id = R.id.img_delta;
      ImageView imgDelta = ViewBindings.findChildViewById(rootView, id);
      if (imgDelta == null) {
        break missingId;
      }

      id = R.id.img_run;
      ImageView imgRun = ViewBindings.findChildViewById(rootView, id);
      if (imgRun == null) {
        break missingId;
      }

      id = R.id.img_run_total;
      ImageView imgRunTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgRunTotal == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_step_total;
      ImageView imgStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgStepTotal == null) {
        break missingId;
      }

      id = R.id.img_swim;
      ImageView imgSwim = ViewBindings.findChildViewById(rootView, id);
      if (imgSwim == null) {
        break missingId;
      }

      id = R.id.img_swim_total;
      ImageView imgSwimTotal = ViewBindings.findChildViewById(rootView, id);
      if (imgSwimTotal == null) {
        break missingId;
      }

      id = R.id.incaditor_day;
      // Unlike the typed lookups, a View-typed result cannot fail a class cast, so only absence of
      // the id stops binding here.
      View incaditorDay = ViewBindings.findChildViewById(rootView, id);
      if (incaditorDay == null) {
        break missingId;
      }

      id = R.id.incaditor_month;
      View incaditorMonth = ViewBindings.findChildViewById(rootView, id);
      if (incaditorMonth == null) {
        break missingId;
      }

      id = R.id.incaditor_week;
      View incaditorWeek = ViewBindings.findChildViewById(rootView, id);
      if (incaditorWeek == null) {
        break missingId;
      }

      id = R.id.rl_timeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.rv_chart_current;
      // The cast to RecyclerView is implicit in the assignment. A view of another class with this
      // id throws ClassCastException rather than falling through to the missing-id report.
      RecyclerView rvChartCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvChartCurrent == null) {
        break missingId;
      }

      id = R.id.rv_chart_pre;
      RecyclerView rvChartPre = ViewBindings.findChildViewById(rootView, id);
      if (rvChartPre == null) {
        break missingId;
      }

      id = R.id.select_tab;
      LinearLayout selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      id = R.id.select_tab_total;
      LinearLayout selectTabTotal = ViewBindings.findChildViewById(rootView, id);
      if (selectTabTotal == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_current;
      TextView tvDataCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCurrent == null) {
        break missingId;
      }

      id = R.id.tv_data_last;
      TextView tvDataLast = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLast == null) {
        break missingId;
      }

      id = R.id.tv_data_total;
      TextView tvDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTotal == null) {
        break missingId;
      }

      id = R.id.tv_data_trend;
      TextView tvDataTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTrend == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tv_desc_total;
      TextView tvDescTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTotal == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_unit_last;
      TextView tvUnitLast = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLast == null) {
        break missingId;
      }

      id = R.id.tv_unit_last_current;
      TextView tvUnitLastCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLastCurrent == null) {
        break missingId;
      }

      id = R.id.tv_unit_trend;
      TextView tvUnitTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTrend == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when none of the thirty-one locals is null. The cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentDetailsReportBinding((LinearLayout) rootView, imgBicycle, imgBicycleTotal,
          imgDelta, imgRun, imgRunTotal, imgStep, imgStepTotal, imgSwim, imgSwimTotal, incaditorDay,
          incaditorMonth, incaditorWeek, rlTimeline, rvChartCurrent, rvChartPre, selectTab,
          selectTabTotal, tvData, tvDataCurrent, tvDataLast, tvDataTotal, tvDataTrend, tvDay,
          tvDelta, tvDescTotal, tvLast, tvMonth, tvUnitLast, tvUnitLastCurrent, tvUnitTrend,
          tvWeek);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    // getResourceName turns it into a name of the form package:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying that name, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
