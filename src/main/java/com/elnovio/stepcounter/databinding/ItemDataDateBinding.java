/*
 * Binds the item_data_date layout, whose RelativeLayout root holds two images and two TextViews.
 * Both inflate methods pass the new tree to bind, which finds the four children in a fixed order
 * and gives them to the private constructor. The first child not found ends bind with a
 * NullPointerException naming its id, so no binding is built with a null field.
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

public final class ItemDataDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemDataDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgActivity,
      @NonNull ImageView imgMore, @NonNull TextView tvData, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgMore = imgMore;
    this.tvData = tvData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; the root is added to parent only when
   * attachToParent is true, so a null parent works only with false.
   */
  @NonNull
  public static ItemDataDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout in the return throws ClassCastException if the layout
   * root is another class.
   */
  @NonNull
  public static ItemDataDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tvData and tvDate share a type, as do imgActivity and imgMore, so the argument order must
      // follow the constructor or the views would be swapped without a compile error.
      return new ItemDataDateBinding((RelativeLayout) rootView, imgActivity, imgMore, tvData,
          tvDate);
    }
    // For example, if img_activity and img_more are found but tv_data is not, id is R.id.tv_data
    // here and tv_date is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
