/*
 * Holds typed references to the eleven child views of the fragment_day_swim layout, whose root is
 * a RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding exists only when every view was found.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.widget.ChartWeek;

public final class FragmentDaySwimBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * caloProgressBar and timeProgressBar share the CircularProgressBar type, so bind tells them
   * apart only by their ids.
   */
  @NonNull
  public final CircularProgressBar caloProgressBar;

  @NonNull
  public final ChartWeek chartWeek;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final CircularProgressBar timeProgressBar;

  @NonNull
  public final TextView tvCalo;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSwimAvg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private FragmentDaySwimBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
      @NonNull ImageView imgAdd, @NonNull ImageView imgEnd,
      @NonNull CircularProgressBar timeProgressBar, @NonNull TextView tvCalo,
      @NonNull TextView tvGoal, @NonNull TextView tvStart, @NonNull TextView tvSwimAvg,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.caloProgressBar = caloProgressBar;
    this.chartWeek = chartWeek;
    this.imgAdd = imgAdd;
    this.imgEnd = imgEnd;
    this.timeProgressBar = timeProgressBar;
    this.tvCalo = tvCalo;
    this.tvGoal = tvGoal;
    this.tvStart = tvStart;
    this.tvSwimAvg = tvSwimAvg;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaySwimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root belongs to no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaySwimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attachToRoot false. The root gets layout params suited to
    // parent, and the call still returns the root itself rather than the parent. Attaching is then
    // done by hand. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_day_swim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaySwimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are missing only the first one reached is
    // reported. For example, with both tv_calo and tv_type absent, the message names tv_calo.
    missingId: {
      id = R.id.caloProgressBar;
      // findChildViewById searches the root's descendants, not the root itself. A match of the
      // wrong class fails the cast at assignment with ClassCastException instead of yielding null.
      CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (caloProgressBar == null) {
        break missingId;
      }

      id = R.id.chart_week;
      ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.timeProgressBar;
      CircularProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_calo;
      TextView tvCalo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalo == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_swim_avg;
      TextView tvSwimAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimAvg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new FragmentDaySwimBinding((RelativeLayout) rootView, caloProgressBar, chartWeek,
          imgAdd, imgEnd, timeProgressBar, tvCalo, tvGoal, tvStart, tvSwimAvg, tvTime, tvType);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // readable name of the form package:id/tv_goal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws this unchecked exception, so callers never
    // get a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
