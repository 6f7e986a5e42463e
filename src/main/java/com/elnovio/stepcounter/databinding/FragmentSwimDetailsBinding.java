/*
 * Gives typed access to the sixteen id-bearing views of the fragment_swim_details layout and to
 * its RelativeLayout root. The inflate overloads build the tree from
 * R.layout.fragment_swim_details and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the ids one by one in a fixed order. It then either builds the object
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. The fields are final, so a binding stays tied to the one tree it was made from.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentSwimDetailsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as a RelativeLayout rather than the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCaloMinus;

  @NonNull
  public final ImageView imgCaloPlus;

  @NonNull
  public final ImageView imgIconCalo;

  @NonNull
  public final ImageView imgIconTime;

  @NonNull
  public final ImageView imgTimeMinus;

  @NonNull
  public final ImageView imgTimePlus;

  @NonNull
  public final RelativeLayout rlCalo;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCaloV;

  @NonNull
  public final TextView tvCaloXxx;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTimeV;

  @NonNull
  public final TextView tvTimeXxx;

  @NonNull
  public final TextView tvTitle;

  private FragmentSwimDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCaloMinus, @NonNull ImageView imgCaloPlus,
      @NonNull ImageView imgIconCalo, @NonNull ImageView imgIconTime,
      @NonNull ImageView imgTimeMinus, @NonNull ImageView imgTimePlus,
      @NonNull RelativeLayout rlCalo, @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCaloV, @NonNull TextView tvCaloXxx, @NonNull TextView tvDelete,
      @NonNull TextView tvTimeV, @NonNull TextView tvTimeXxx, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCaloMinus = imgCaloMinus;
    this.imgCaloPlus = imgCaloPlus;
    this.imgIconCalo = imgIconCalo;
    this.imgIconTime = imgIconTime;
    this.imgTimeMinus = imgTimeMinus;
    this.imgTimePlus = imgTimePlus;
    this.rlCalo = rlCalo;
    this.rlTime = rlTime;
    this.rlTop = rlTop;
    this.tvCaloV = tvCaloV;
    this.tvCaloXxx = tvCaloXxx;
    this.tvDelete = tvDelete;
    this.tvTimeV = tvTimeV;
    this.tvTimeXxx = tvTimeXxx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwimDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build LayoutParams for the root. The
    // attach flag here is fixed at false, and attaching is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swim_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwimDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the return at its end, so control lands on the throw
    // below with id still set to the lookup that failed.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the views below rootView, not rootView itself, so these ids
      // must sit on descendants of the root.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_calo_minus;
      ImageView imgCaloMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgCaloMinus == null) {
        break missingId;
      }

      id = R.id.img_calo_plus;
      ImageView imgCaloPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgCaloPlus == null) {
        break missingId;
      }

      id = R.id.img_icon_calo;
      ImageView imgIconCalo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCalo == null) {
        break missingId;
      }

      id = R.id.img_icon_time;
      ImageView imgIconTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTime == null) {
        break missingId;
      }

      id = R.id.img_time_minus;
      ImageView imgTimeMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeMinus == null) {
        break missingId;
      }

      id = R.id.img_time_plus;
      ImageView imgTimePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgTimePlus == null) {
        break missingId;
      }

      id = R.id.rl_calo;
      RelativeLayout rlCalo = ViewBindings.findChildViewById(rootView, id);
      if (rlCalo == null) {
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

      id = R.id.tv_calo_v;
      TextView tvCaloV = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloV == null) {
        break missingId;
      }

      id = R.id.tv_calo_xxx;
      TextView tvCaloXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloXxx == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time_v;
      TextView tvTimeV = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeV == null) {
        break missingId;
      }

      id = R.id.tv_time_xxx;
      TextView tvTimeXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeXxx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the view given to bind to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSwimDetailsBinding((RelativeLayout) rootView, imgBack, imgCaloMinus,
          imgCaloPlus, imgIconCalo, imgIconTime, imgTimeMinus, imgTimePlus, rlCalo, rlTime, rlTop,
          tvCaloV, tvCaloXxx, tvDelete, tvTimeV, tvTimeXxx, tvTitle);
    }
    // Example: if tv_delete is absent, the twelve lookups before it pass and id holds
    // R.id.tv_delete. getResourceName then turns it into a name of the form package:id/tv_delete
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
