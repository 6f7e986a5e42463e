/*
 * Binds the step_counter_widget layout to a typed holder. inflate builds the view tree, then bind
 * finds the appwidget_text child and wraps it together with the root RelativeLayout. If that child
 * is missing, bind throws a NullPointerException naming the id instead of returning a holder with
 * a null field.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class StepCounterWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetText;

  private StepCounterWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetText) {
    this.rootView = rootView;
    this.appwidgetText = appwidgetText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepCounterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepCounterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root, not the
    // parent; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.step_counter_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepCounterWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labeled block carrying its id, so one shared throw path
    // below builds the message.
    missingId: {
      TextView appwidgetText = ViewBindings.findChildViewById(rootView, R.id.appwidget_text);
      if (appwidgetText == null) {
        id = R.id.appwidget_text;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new StepCounterWidgetBinding((RelativeLayout) rootView, appwidgetText);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
