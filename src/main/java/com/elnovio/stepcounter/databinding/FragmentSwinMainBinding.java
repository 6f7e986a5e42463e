/*
 * Gives typed access to the fragment_swin_main layout: a LinearLayout root with three ImageViews,
 * three views held only as plain View, a RelativeLayout, a nested LinearLayout, three TextViews
 * and a ViewPager. Both inflate overloads end in bind, which resolves the twelve ids in the order
 * the fields are declared. It either builds the binding or throws a NullPointerException naming
 * the first absent id. The fields are final and fixed at construction, so the binding reflects one
 * view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.R;

public final class FragmentSwinMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as View, so whatever class of view carries this id satisfies the lookup and no narrower
   * cast is applied; the same holds for incaditorMonth and incaditorWeek.
   */
  @NonNull
  public final View incaditorDay;

  @NonNull
  public final View incaditorMonth;

  @NonNull
  public final View incaditorWeek;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout selectTab;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager viewpagerHomeStep;

  private FragmentSwinMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHistory, @NonNull ImageView imgShare, @NonNull View incaditorDay,
      @NonNull View incaditorMonth, @NonNull View incaditorWeek, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout selectTab, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull ViewPager viewpagerHomeStep) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.imgShare = imgShare;
    this.incaditorDay = incaditorDay;
    this.incaditorMonth = incaditorMonth;
    this.incaditorWeek = incaditorWeek;
    this.rlTop = rlTop;
    this.selectTab = selectTab;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.viewpagerHomeStep = viewpagerHomeStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false, so the returned root is this layout's
    // LinearLayout even when attaching. The explicit addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_swin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwinMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.incaditor_day;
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.select_tab;
      // select_tab names a LinearLayout below the root LinearLayout; findChildViewById does not
      // match the root itself, so this id cannot be satisfied by the root.
      LinearLayout selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewpager_home_step;
      // The assignment enforces the ViewPager class, so any other kind of view under this id
      // throws ClassCastException instead of being bound.
      ViewPager viewpagerHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHomeStep == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs the view passed to bind to be
      // a LinearLayout.
      return new FragmentSwinMainBinding((LinearLayout) rootView, imgBack, imgHistory, imgShare,
          incaditorDay, incaditorMonth, incaditorWeek, rlTop, selectTab, tvDay, tvMonth, tvWeek,
          viewpagerHomeStep);
    }
    // Example: if tv_week is absent, the ten lookups before it pass, id holds R.id.tv_week, and
    // the message names it in the form package:id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
