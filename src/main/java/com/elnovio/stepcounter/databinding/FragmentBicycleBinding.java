/*
 * Gives typed access to the fragment_bicycle layout, whose LinearLayout root holds three
 * ImageViews, three plain Views, a RelativeLayout, a LinearLayout, three TextViews and a
 * ViewPager. The inflate overloads build the tree and hand it to bind, which resolves the twelve
 * children by ID in field order and builds the binding only when every one is found. Day, week and
 * month each have a TextView and a View field, grouped by name only; the binding sets up no link
 * between them.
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

/**
 * The Fragment Bicycle Binding.
 */
public final class FragmentBicycleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as plain View, so whatever view class the layout uses under incaditor_day is accepted
   * without a cast failure.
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

  private FragmentBicycleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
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
  public static FragmentBicycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and the
    // addView branch below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bicycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBicycleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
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
      // The three View lookups can fail only because the ID is absent, never through a type
      // mismatch.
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
      // The ViewPager is the last view checked, so a missing viewpager_home_step is reported only
      // if all eleven views before it exist.
      ViewPager viewpagerHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHomeStep == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentBicycleBinding((LinearLayout) rootView, imgBack, imgHistory, imgShare,
          incaditorDay, incaditorMonth, incaditorWeek, rlTop, selectTab, tvDay, tvMonth, tvWeek,
          viewpagerHomeStep);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view in field order, for example img_history when img_back exists but img_history does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
