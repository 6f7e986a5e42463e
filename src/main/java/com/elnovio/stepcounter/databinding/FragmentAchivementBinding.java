/*
 * Gives typed access to the fragment_achivement layout, whose LinearLayout root holds a CardView,
 * two ImageViews, a RelativeLayout and two RecyclerViews. Callers either inflate through one of
 * the two inflate methods or hand an existing root to bind, and both paths converge on bind, which
 * resolves every child by ID before building the binding. A binding is only returned complete: the
 * first lookup that yields null stops the search, and the method throws instead.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * The Fragment achivement Binding.
 */
public final class FragmentAchivementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final ImageView imgComboExpand;

  @NonNull
  public final ImageView imgDailyExpand;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvDaily;

  private FragmentAchivementBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLevel,
      @NonNull ImageView imgComboExpand, @NonNull ImageView imgDailyExpand,
      @NonNull RelativeLayout rlTimeline, @NonNull RecyclerView rvCombo,
      @NonNull RecyclerView rvDaily) {
    this.rootView = rootView;
    this.cvLevel = cvLevel;
    this.imgComboExpand = imgComboExpand;
    this.imgDailyExpand = imgDailyExpand;
    this.rlTimeline = rlTimeline;
    this.rvCombo = rvCombo;
    this.rvDaily = rvDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchivementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching happens in the branch below,
    // which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_achivement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchivementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.cv_level;
      // Each lookup assigns straight into a typed local, so a view found under cv_level that is
      // not a CardView fails with ClassCastException rather than the missing-view error.
      CardView cvLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel == null) {
        break missingId;
      }

      id = R.id.img_combo_expand;
      ImageView imgComboExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgComboExpand == null) {
        break missingId;
      }

      id = R.id.img_daily_expand;
      ImageView imgDailyExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyExpand == null) {
        break missingId;
      }

      id = R.id.rl_timeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.rv_combo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.rv_daily;
      RecyclerView rvDaily = ViewBindings.findChildViewById(rootView, id);
      if (rvDaily == null) {
        break missingId;
      }

      // All six children were found, so every binding field is non-null as annotated.
      return new FragmentAchivementBinding((LinearLayout) rootView, cvLevel, imgComboExpand,
          imgDailyExpand, rlTimeline, rvCombo, rvDaily);
    }
    // The ID still holds the lookup that failed; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
