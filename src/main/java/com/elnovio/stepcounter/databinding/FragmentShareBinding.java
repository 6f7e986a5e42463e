/*
 * Gives typed access to the eighteen views of the fragment_share layout, whose root is a
 * RelativeLayout: a CardView, a ColorSeekBar, five ImageViews, a LinearLayout, a nested
 * RelativeLayout, a RecyclerView and eight TextViews. Inflating through either inflate overload
 * ends in bind, which can also wrap a tree inflated elsewhere. bind checks every child id in turn
 * and builds the binding only when all are found, so every public field is non-null once an
 * instance exists. If any child is missing it throws instead, naming the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.elnovio.stepcounter.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Unlike the nested rlTop, this is the layout root itself, exposed only via getRoot with a
   * RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ColorSeekBar colorseekbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalo;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgbg;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView mainValue;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and its checks guarantee each argument is non-null.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ColorSeekBar colorseekbar, @NonNull ImageView imgBack, @NonNull ImageView imgCalo,
      @NonNull ImageView imgDistance, @NonNull ImageView imgTime, @NonNull ImageView imgbg,
      @NonNull LinearLayout layoutDistance, @NonNull TextView mainTitle,
      @NonNull TextView mainValue, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv,
      @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.colorseekbar = colorseekbar;
    this.imgBack = imgBack;
    this.imgCalo = imgCalo;
    this.imgDistance = imgDistance;
    this.imgTime = imgTime;
    this.imgbg = imgbg;
    this.layoutDistance = layoutDistance;
    this.mainTitle = mainTitle;
    this.mainValue = mainValue;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvCalo = tvCalo;
    this.tvDistance = tvDistance;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated unattached and without layout params from any
   * container.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, since attaching would make it return parent instead of
   * the layout root that bind needs. parent is still supplied so layout params for that container
   * are created. When attachToParent is true, parent must be non-null because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as every id below is found beneath rootView. No views
   * are created here.
   */
  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Every lookup sets id first and then breaks on null, leaving id equal to the first missing
    // view's id once control passes the block.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.colorseekbar;
      ColorSeekBar colorseekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorseekbar == null) {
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

      id = R.id.img_distance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      // Example: if layout_distance and tv_distance were both missing, layout_distance is checked
      // earlier, so it would be the one named.
      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_value;
      TextView mainValue = ViewBindings.findChildViewById(rootView, id);
      if (mainValue == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a RelativeLayout. It
      // happens only after all eighteen lookups succeed.
      return new FragmentShareBinding((RelativeLayout) rootView, cardview, colorseekbar, imgBack,
          imgCalo, imgDistance, imgTime, imgbg, layoutDistance, mainTitle, mainValue, rlTop, rv,
          tvCalo, tvDistance, tvSave, tvShare, tvTime, tvTitle);
    }
    // The thrown message holds the resource name in package:id/name form, ending in id/tv_title
    // when tv_title is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
