/*
 * Wraps the inflated activity_main layout and gives typed references to its views, so callers
 * reach them without repeated lookups. A caller inflates through one of the inflate methods, which
 * build the view tree and pass its root to bind. bind looks up each required child by resource id
 * in a fixed order and only calls the private constructor when every one was found; the
 * constructor stores them in final public fields. The first absent view stops the lookup and
 * becomes a NullPointerException naming that view's resource. After construction the object only
 * holds references and does no further searching.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed view to RelativeLayout, so a
   * root of any other type fails with a ClassCastException before this object exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final RelativeLayout coloredCircle;

  @NonNull
  public final RelativeLayout fragmentHolder;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlan;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStep;

  /**
   * Typed as a plain View, so the lookup in bind accepts any widget carrying this id and callers
   * get only View methods; the same holds for the other three incaditor fields.
   */
  @NonNull
  public final View incaditorBicycle;

  @NonNull
  public final View incaditorRun;

  @NonNull
  public final View incaditorSwim;

  @NonNull
  public final View incaditorWalk;

  @NonNull
  public final LinearLayout lnBicycle;

  @NonNull
  public final LinearLayout lnRun;

  @NonNull
  public final LinearLayout lnSwim;

  @NonNull
  public final LinearLayout lnWalk;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainCounter;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout selectTab;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout tabPlan;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final RelativeLayout tabStep;

  @NonNull
  public final TextView tvBicycle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSwim;

  @NonNull
  public final TextView tvWalk;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than by a
   * search.
   */
  @NonNull
  public final RelativeLayout vvv;

  /**
   * Only bind calls this, after checking every argument for null, so each public field is set once
   * and never holds null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull RelativeLayout coloredCircle,
      @NonNull RelativeLayout fragmentHolder, @NonNull ImageView imgHistory,
      @NonNull ImageView imgMenu, @NonNull ImageView imgPlan, @NonNull ImageView imgReport,
      @NonNull ImageView imgShare, @NonNull ImageView imgStep, @NonNull View incaditorBicycle,
      @NonNull View incaditorRun, @NonNull View incaditorSwim, @NonNull View incaditorWalk,
      @NonNull LinearLayout lnBicycle, @NonNull LinearLayout lnRun, @NonNull LinearLayout lnSwim,
      @NonNull LinearLayout lnWalk, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainCounter, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout selectTab, @NonNull Spinner spinner, @NonNull LinearLayout tabPlan,
      @NonNull LinearLayout tabReport, @NonNull RelativeLayout tabStep,
      @NonNull TextView tvBicycle, @NonNull TextView tvPlan, @NonNull TextView tvReport,
      @NonNull TextView tvRun, @NonNull TextView tvStep, @NonNull TextView tvSwim,
      @NonNull TextView tvWalk, @NonNull RelativeLayout vvv) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.coloredCircle = coloredCircle;
    this.fragmentHolder = fragmentHolder;
    this.imgHistory = imgHistory;
    this.imgMenu = imgMenu;
    this.imgPlan = imgPlan;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.imgStep = imgStep;
    this.incaditorBicycle = incaditorBicycle;
    this.incaditorRun = incaditorRun;
    this.incaditorSwim = incaditorSwim;
    this.incaditorWalk = incaditorWalk;
    this.lnBicycle = lnBicycle;
    this.lnRun = lnRun;
    this.lnSwim = lnSwim;
    this.lnWalk = lnWalk;
    this.main = main;
    this.mainCounter = mainCounter;
    this.rlTop = rlTop;
    this.selectTab = selectTab;
    this.spinner = spinner;
    this.tabPlan = tabPlan;
    this.tabReport = tabReport;
    this.tabStep = tabStep;
    this.tvBicycle = tvBicycle;
    this.tvPlan = tvPlan;
    this.tvReport = tvReport;
    this.tvRun = tvRun;
    this.tvStep = tvStep;
    this.tvSwim = tvSwim;
    this.tvWalk = tvWalk;
    this.vvv = vvv;
  }

  /**
   * Returns the stored root, which is the same object as vvv.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false: the root is not attached and
   * takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one step; when attachToParent is true the caller has to
   * pass a non-null parent, since the root is handed to its addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // leaving attachment to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, after inflation has
    // already happened.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; every lookup searches below the given
   * root, so on success all references point into that one tree.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block whose early exits skip the constructor call: each break jumps past the return
    // straight to the code that reports the id last assigned.
    missingId: {
      // Each step sets id before searching, so when a break fires id names the view that was not
      // found; for example, if circularProgressBar is present but colored_circle is not, id equals
      // R.id.colored_circle at the throw.
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.colored_circle;
      RelativeLayout coloredCircle = ViewBindings.findChildViewById(rootView, id);
      if (coloredCircle == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      RelativeLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_plan;
      ImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.incaditor_bicycle;
      View incaditorBicycle = ViewBindings.findChildViewById(rootView, id);
      if (incaditorBicycle == null) {
        break missingId;
      }

      id = R.id.incaditor_run;
      View incaditorRun = ViewBindings.findChildViewById(rootView, id);
      if (incaditorRun == null) {
        break missingId;
      }

      id = R.id.incaditor_swim;
      View incaditorSwim = ViewBindings.findChildViewById(rootView, id);
      if (incaditorSwim == null) {
        break missingId;
      }

      id = R.id.incaditor_walk;
      View incaditorWalk = ViewBindings.findChildViewById(rootView, id);
      if (incaditorWalk == null) {
        break missingId;
      }

      id = R.id.ln_bicycle;
      LinearLayout lnBicycle = ViewBindings.findChildViewById(rootView, id);
      if (lnBicycle == null) {
        break missingId;
      }

      id = R.id.ln_run;
      LinearLayout lnRun = ViewBindings.findChildViewById(rootView, id);
      if (lnRun == null) {
        break missingId;
      }

      id = R.id.ln_swim;
      LinearLayout lnSwim = ViewBindings.findChildViewById(rootView, id);
      if (lnSwim == null) {
        break missingId;
      }

      id = R.id.ln_walk;
      LinearLayout lnWalk = ViewBindings.findChildViewById(rootView, id);
      if (lnWalk == null) {
        break missingId;
      }

      // The child with id main is searched for like the others, so it is a separate view below the
      // root, not the root itself.
      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_counter;
      RelativeLayout mainCounter = ViewBindings.findChildViewById(rootView, id);
      if (mainCounter == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.select_tab;
      LinearLayout selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab_plan;
      LinearLayout tabPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabPlan == null) {
        break missingId;
      }

      id = R.id.tab_report;
      LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tab_step;
      RelativeLayout tabStep = ViewBindings.findChildViewById(rootView, id);
      if (tabStep == null) {
        break missingId;
      }

      id = R.id.tv_bicycle;
      TextView tvBicycle = ViewBindings.findChildViewById(rootView, id);
      if (tvBicycle == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_run;
      TextView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_swim;
      TextView tvSwim = ViewBindings.findChildViewById(rootView, id);
      if (tvSwim == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root and never returns the root
      // itself, so vvv is taken by casting the root directly.
      RelativeLayout vvv = (RelativeLayout) rootView;

      // Reached only when all 32 lookups succeeded; the arguments must follow the constructor's
      // parameter order exactly, because many share a type (several RelativeLayouts, ImageViews
      // and TextViews) and a swap would still compile but bind the wrong views.
      return new ActivityMainBinding((RelativeLayout) rootView, circularProgressBar, coloredCircle,
          fragmentHolder, imgHistory, imgMenu, imgPlan, imgReport, imgShare, imgStep,
          incaditorBicycle, incaditorRun, incaditorSwim, incaditorWalk, lnBicycle, lnRun, lnSwim,
          lnWalk, main, mainCounter, rlTop, selectTab, spinner, tabPlan, tabReport, tabStep,
          tvBicycle, tvPlan, tvReport, tvRun, tvStep, tvSwim, tvWalk, vvv);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.elnovio.stepcounter:id/spinner" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
