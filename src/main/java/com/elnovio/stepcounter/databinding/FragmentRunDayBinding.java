/*
 * Binds the fragment_run_day layout: a RelativeLayout root plus twelve children, namely three
 * CircularProgressBar views from an external library, a ChartWeek from the app's widget package,
 * two image views and six text views. inflate produces the tree from R.layout.fragment_run_day and
 * forwards it to bind. bind resolves the ids one by one and constructs the object only when all
 * twelve resolve. Fields are final and public, so callers read views directly; nothing is cached
 * or looked up after bind returns.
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

public final class FragmentRunDayBinding implements ViewBinding {
    /**
     * Exposed through getRoot, whose return type is RelativeLayout rather than plain View, so
     * callers get the concrete type without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularProgressBar caloProgressBar;

    @NonNull
    public final ChartWeek chartWeek;

    @NonNull
    public final CircularProgressBar distanceProgressBar;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final CircularProgressBar timeProgressBar;

    @NonNull
    public final TextView tvCalo;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvGoal;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStepAvg;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and it passes views it has already checked, so no field of a
     * constructed instance is null.
     */
    private FragmentRunDayBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularProgressBar caloProgressBar, @NonNull ChartWeek chartWeek,
            @NonNull CircularProgressBar distanceProgressBar, @NonNull ImageView imgAdd,
            @NonNull ImageView imgEnd, @NonNull CircularProgressBar timeProgressBar,
            @NonNull TextView tvCalo, @NonNull TextView tvDistance, @NonNull TextView tvGoal,
            @NonNull TextView tvStart, @NonNull TextView tvStepAvg, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.caloProgressBar = caloProgressBar;
        this.chartWeek = chartWeek;
        this.distanceProgressBar = distanceProgressBar;
        this.imgAdd = imgAdd;
        this.imgEnd = imgEnd;
        this.timeProgressBar = timeProgressBar;
        this.tvCalo = tvCalo;
        this.tvDistance = tvDistance;
        this.tvGoal = tvGoal;
        this.tvStart = tvStart;
        this.tvStepAvg = tvStepAvg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container; it equals inflate(inflater, null,
        // false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed; attaching, if asked for, happens on the next lines, so the View
        // kept as root is the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_run_day, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of these lookups is the order of the checks; ids that come after a missing one are
     * never searched, even if present.
     */
    @NonNull
    public static FragmentRunDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.caloProgressBar;
            CircularProgressBar caloProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (caloProgressBar == null) {
                break missingId;
            }

            id = R.id.chart_week;
            // findChildViewById returns an unchecked generic, so if the view with this id is not a
            // ChartWeek the assignment throws ClassCastException before the null check is reached.
            ChartWeek chartWeek = ViewBindings.findChildViewById(rootView, id);
            if (chartWeek == null) {
                break missingId;
            }

            id = R.id.distanceProgressBar;
            CircularProgressBar distanceProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (distanceProgressBar == null) {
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

            // Example: in a layout missing only timeProgressBar, five lookups succeed, id holds
            // R.id.timeProgressBar, the break skips the remaining six, and the exception message
            // ends with id/timeProgressBar.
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

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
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

            id = R.id.tv_step_avg;
            TextView tvStepAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvStepAvg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all twelve checks pass; rootView must be a RelativeLayout or the
            // cast throws ClassCastException.
            return new FragmentRunDayBinding((RelativeLayout) rootView, caloProgressBar, chartWeek,
                    distanceProgressBar, imgAdd, imgEnd, timeProgressBar, tvCalo, tvDistance, tvGoal, tvStart,
                    tvStepAvg, tvTime);
        }
        // id still holds the value set just before the failing lookup, since the labeled block is
        // left right after that assignment.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an unchecked exception whose message carries the resource name, not the
        // numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
