/*
 * Inflates or wraps the fragment_certificate layout and keeps typed references to its LinearLayout
 * root and seven child views: a CardView, two images, a RelativeLayout and three text views. Both
 * inflate overloads pass the root to bind, which resolves each child by id and constructs the
 * object only when all seven exist, so no view field is ever null. When one is absent, bind throws
 * a NullPointerException naming the first id it failed on.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  /**
   * Private, so instances come only from bind; the two ImageViews and three TextViews must be
   * passed in this exact order or fields point at the wrong views.
   */
  private FragmentCertificateBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLevel,
      @NonNull ImageView imgBack, @NonNull ImageView imgLevel,
      @NonNull RelativeLayout rlTimeline, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvData3) {
    this.rootView = rootView;
    this.cvLevel = cvLevel;
    this.imgBack = imgBack;
    this.imgLevel = imgLevel;
    this.rlTimeline = rlTimeline;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the view is added to
    // parent just below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: a layout
      // lacking both cv_level and tv_data3 reports cv_level.
      id = R.id.cv_level;
      CardView cvLevel = ViewBindings.findChildViewById(rootView, id);
      if (cvLevel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.rl_timeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      TextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new FragmentCertificateBinding((LinearLayout) rootView, cvLevel, imgBack, imgLevel,
          rlTimeline, tvData1, tvData2, tvData3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
