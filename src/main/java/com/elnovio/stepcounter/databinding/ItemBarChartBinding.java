/*
 * Binds the item_bar_chart layout: a RelativeLayout root with two children, column and xxx, both
 * typed as plain View. Both inflate methods end in bind, which finds the two children once and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class ItemBarChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed View rather than a subclass, so any view class under this id is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View column;

  @NonNull
  public final View xxx;

  private ItemBarChartBinding(@NonNull RelativeLayout rootView, @NonNull View column,
      @NonNull View xxx) {
    this.rootView = rootView;
    this.column = column;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater; attaching is a separate addView call, made only
   * when attachToParent is true.
   */
  @NonNull
  public static ItemBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * column is looked up before xxx, so if both are absent the message names column.
   */
  @NonNull
  public static ItemBarChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.column;
      View column = ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = R.id.xxx;
      View xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      return new ItemBarChartBinding((RelativeLayout) rootView, column, xxx);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
