/*
 * Binds the chart_week layout, which holds seven numbered views of each of five kinds (imgDowm,
 * star, day-of-week text, step text and plain view) under a LinearLayout root. inflate builds the
 * tree and hands it to bind. bind looks up all 35 children in a fixed order and passes them to the
 * private constructor, which stores them in public final fields. If any child is absent, bind
 * throws before a binding exists, so callers get all 35 views or an exception. The numeric
 * suffixes are the only link between the groups: no array or list holds them, so any per-number
 * work must touch each named field.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * ViewBinding for ChartWeek layout
 */
public final class ChartWeekBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts it to LinearLayout, so a layout whose root has another
     * type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Seven ImageViews from ids img_dowm1 to img_dowm7; the field names keep the ids' spelling.
     */
    @NonNull
    public final ImageView imgDowm1;

    @NonNull
    public final ImageView imgDowm2;

    @NonNull
    public final ImageView imgDowm3;

    @NonNull
    public final ImageView imgDowm4;

    @NonNull
    public final ImageView imgDowm5;

    @NonNull
    public final ImageView imgDowm6;

    @NonNull
    public final ImageView imgDowm7;

    /**
     * Seven ImageViews from ids star1 to star7, looked up after all the imgDowm views.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView star6;

    @NonNull
    public final ImageView star7;

    /**
     * TextViews from tv_day_of_week_1 to tv_day_of_week_7. The field names drop the underscores,
     * so the digit follows Week directly.
     */
    @NonNull
    public final TextView tvDayOfWeek1;

    @NonNull
    public final TextView tvDayOfWeek2;

    @NonNull
    public final TextView tvDayOfWeek3;

    @NonNull
    public final TextView tvDayOfWeek4;

    @NonNull
    public final TextView tvDayOfWeek5;

    @NonNull
    public final TextView tvDayOfWeek6;

    @NonNull
    public final TextView tvDayOfWeek7;

    /**
     * TextViews from tv_step_1 to tv_step_7, looked up after the day-of-week group.
     */
    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep4;

    @NonNull
    public final TextView tvStep5;

    @NonNull
    public final TextView tvStep6;

    @NonNull
    public final TextView tvStep7;

    /**
     * Views from view_1 to view_7, typed only as View, so any widget class the layout declares for
     * these ids is accepted; they are the last group checked.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    /**
     * Takes the root and 35 children in a fixed order that must match the call in bind.
     * Neighbouring parameters often share a type, so swapping two of them compiles and silently
     * binds the wrong view.
     */
    private ChartWeekBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgDowm1,
            @NonNull ImageView imgDowm2,
            @NonNull ImageView imgDowm3,
            @NonNull ImageView imgDowm4,
            @NonNull ImageView imgDowm5,
            @NonNull ImageView imgDowm6,
            @NonNull ImageView imgDowm7,
            @NonNull ImageView star1,
            @NonNull ImageView star2,
            @NonNull ImageView star3,
            @NonNull ImageView star4,
            @NonNull ImageView star5,
            @NonNull ImageView star6,
            @NonNull ImageView star7,
            @NonNull TextView tvDayOfWeek1,
            @NonNull TextView tvDayOfWeek2,
            @NonNull TextView tvDayOfWeek3,
            @NonNull TextView tvDayOfWeek4,
            @NonNull TextView tvDayOfWeek5,
            @NonNull TextView tvDayOfWeek6,
            @NonNull TextView tvDayOfWeek7,
            @NonNull TextView tvStep1,
            @NonNull TextView tvStep2,
            @NonNull TextView tvStep3,
            @NonNull TextView tvStep4,
            @NonNull TextView tvStep5,
            @NonNull TextView tvStep6,
            @NonNull TextView tvStep7,
            @NonNull View view1,
            @NonNull View view2,
            @NonNull View view3,
            @NonNull View view4,
            @NonNull View view5,
            @NonNull View view6,
            @NonNull View view7) {
        // Plain assignments with no checks. The NonNull promise on every field depends on bind
        // having tested each lookup before calling here.
        this.rootView = rootView;
        this.imgDowm1 = imgDowm1;
        this.imgDowm2 = imgDowm2;
        this.imgDowm3 = imgDowm3;
        this.imgDowm4 = imgDowm4;
        this.imgDowm5 = imgDowm5;
        this.imgDowm6 = imgDowm6;
        this.imgDowm7 = imgDowm7;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.star7 = star7;
        this.tvDayOfWeek1 = tvDayOfWeek1;
        this.tvDayOfWeek2 = tvDayOfWeek2;
        this.tvDayOfWeek3 = tvDayOfWeek3;
        this.tvDayOfWeek4 = tvDayOfWeek4;
        this.tvDayOfWeek5 = tvDayOfWeek5;
        this.tvDayOfWeek6 = tvDayOfWeek6;
        this.tvDayOfWeek7 = tvDayOfWeek7;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvStep6 = tvStep6;
        this.tvStep7 = tvStep7;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * Covariant override: returns the LinearLayout root so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartWeekBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With parent given and false passed, the inflater uses parent only to create layout
        // params. Attaching is the separate addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.chart_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception comes after
        // the root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static ChartWeekBinding bind(@NonNull View rootView) {
        // Holds the id of the first view not found. Every break assigns it first, and it is read
        // only after a break.
        int id;
        // Labeled block: success leaves through the return at its end, and every failed lookup
        // breaks out to the throw, so the code after the block runs only on failure.
        missingId: {
            // The generic result is cast to the variable's type, so a child with this id but
            // another class throws ClassCastException rather than being reported as missing.
            ImageView imgDowm1 = ViewBindings.findChildViewById(rootView, R.id.img_dowm1);
            if (imgDowm1 == null) {
                id = R.id.img_dowm1;
                break missingId;
            }
            ImageView imgDowm2 = ViewBindings.findChildViewById(rootView, R.id.img_dowm2);
            if (imgDowm2 == null) {
                id = R.id.img_dowm2;
                break missingId;
            }
            ImageView imgDowm3 = ViewBindings.findChildViewById(rootView, R.id.img_dowm3);
            if (imgDowm3 == null) {
                id = R.id.img_dowm3;
                break missingId;
            }
            ImageView imgDowm4 = ViewBindings.findChildViewById(rootView, R.id.img_dowm4);
            if (imgDowm4 == null) {
                id = R.id.img_dowm4;
                break missingId;
            }
            ImageView imgDowm5 = ViewBindings.findChildViewById(rootView, R.id.img_dowm5);
            if (imgDowm5 == null) {
                id = R.id.img_dowm5;
                break missingId;
            }
            ImageView imgDowm6 = ViewBindings.findChildViewById(rootView, R.id.img_dowm6);
            if (imgDowm6 == null) {
                id = R.id.img_dowm6;
                break missingId;
            }
            ImageView imgDowm7 = ViewBindings.findChildViewById(rootView, R.id.img_dowm7);
            if (imgDowm7 == null) {
                id = R.id.img_dowm7;
                break missingId;
            }
            // Lookups run group by group and from 1 to 7 within a group, so the reported id is the
            // earliest missing one in this order, not a list of all missing ones.
            ImageView star1 = ViewBindings.findChildViewById(rootView, R.id.star1);
            if (star1 == null) {
                id = R.id.star1;
                break missingId;
            }
            ImageView star2 = ViewBindings.findChildViewById(rootView, R.id.star2);
            if (star2 == null) {
                id = R.id.star2;
                break missingId;
            }
            ImageView star3 = ViewBindings.findChildViewById(rootView, R.id.star3);
            if (star3 == null) {
                id = R.id.star3;
                break missingId;
            }
            ImageView star4 = ViewBindings.findChildViewById(rootView, R.id.star4);
            if (star4 == null) {
                id = R.id.star4;
                break missingId;
            }
            ImageView star5 = ViewBindings.findChildViewById(rootView, R.id.star5);
            if (star5 == null) {
                id = R.id.star5;
                break missingId;
            }
            ImageView star6 = ViewBindings.findChildViewById(rootView, R.id.star6);
            if (star6 == null) {
                id = R.id.star6;
                break missingId;
            }
            ImageView star7 = ViewBindings.findChildViewById(rootView, R.id.star7);
            if (star7 == null) {
                id = R.id.star7;
                break missingId;
            }
            // Day-of-week texts are checked only after all seven imgDowm and seven star views were
            // found.
            TextView tvDayOfWeek1 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_1);
            if (tvDayOfWeek1 == null) {
                id = R.id.tv_day_of_week_1;
                break missingId;
            }
            TextView tvDayOfWeek2 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_2);
            if (tvDayOfWeek2 == null) {
                id = R.id.tv_day_of_week_2;
                break missingId;
            }
            TextView tvDayOfWeek3 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_3);
            if (tvDayOfWeek3 == null) {
                id = R.id.tv_day_of_week_3;
                break missingId;
            }
            TextView tvDayOfWeek4 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_4);
            if (tvDayOfWeek4 == null) {
                id = R.id.tv_day_of_week_4;
                break missingId;
            }
            TextView tvDayOfWeek5 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_5);
            if (tvDayOfWeek5 == null) {
                id = R.id.tv_day_of_week_5;
                break missingId;
            }
            TextView tvDayOfWeek6 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_6);
            if (tvDayOfWeek6 == null) {
                id = R.id.tv_day_of_week_6;
                break missingId;
            }
            TextView tvDayOfWeek7 = ViewBindings.findChildViewById(rootView, R.id.tv_day_of_week_7);
            if (tvDayOfWeek7 == null) {
                id = R.id.tv_day_of_week_7;
                break missingId;
            }
            // Example: with every imgDowm, star and day-of-week view present but tv_step_3 absent,
            // tvStep1 and tvStep2 are found and id becomes R.id.tv_step_3. The break then skips
            // tv_step_4 through view_7, and the message names tv_step_3.
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, R.id.tv_step_1);
            if (tvStep1 == null) {
                id = R.id.tv_step_1;
                break missingId;
            }
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, R.id.tv_step_2);
            if (tvStep2 == null) {
                id = R.id.tv_step_2;
                break missingId;
            }
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, R.id.tv_step_3);
            if (tvStep3 == null) {
                id = R.id.tv_step_3;
                break missingId;
            }
            TextView tvStep4 = ViewBindings.findChildViewById(rootView, R.id.tv_step_4);
            if (tvStep4 == null) {
                id = R.id.tv_step_4;
                break missingId;
            }
            TextView tvStep5 = ViewBindings.findChildViewById(rootView, R.id.tv_step_5);
            if (tvStep5 == null) {
                id = R.id.tv_step_5;
                break missingId;
            }
            TextView tvStep6 = ViewBindings.findChildViewById(rootView, R.id.tv_step_6);
            if (tvStep6 == null) {
                id = R.id.tv_step_6;
                break missingId;
            }
            TextView tvStep7 = ViewBindings.findChildViewById(rootView, R.id.tv_step_7);
            if (tvStep7 == null) {
                id = R.id.tv_step_7;
                break missingId;
            }
            // These results are stored as plain View, so no narrowing cast can fail for this
            // group.
            View view1 = ViewBindings.findChildViewById(rootView, R.id.view_1);
            if (view1 == null) {
                id = R.id.view_1;
                break missingId;
            }
            View view2 = ViewBindings.findChildViewById(rootView, R.id.view_2);
            if (view2 == null) {
                id = R.id.view_2;
                break missingId;
            }
            View view3 = ViewBindings.findChildViewById(rootView, R.id.view_3);
            if (view3 == null) {
                id = R.id.view_3;
                break missingId;
            }
            View view4 = ViewBindings.findChildViewById(rootView, R.id.view_4);
            if (view4 == null) {
                id = R.id.view_4;
                break missingId;
            }
            View view5 = ViewBindings.findChildViewById(rootView, R.id.view_5);
            if (view5 == null) {
                id = R.id.view_5;
                break missingId;
            }
            View view6 = ViewBindings.findChildViewById(rootView, R.id.view_6);
            if (view6 == null) {
                id = R.id.view_6;
                break missingId;
            }
            // Last of the 35 checks; getting past it means every required child was found.
            View view7 = ViewBindings.findChildViewById(rootView, R.id.view_7);
            if (view7 == null) {
                id = R.id.view_7;
                break missingId;
            }
            // Argument order mirrors the constructor's parameter list group by group. The root
            // cast here throws ClassCastException for a non-LinearLayout root, but only after all
            // 35 lookups succeed.
            return new ChartWeekBinding(
                    (LinearLayout) rootView,
                    imgDowm1, imgDowm2, imgDowm3, imgDowm4, imgDowm5, imgDowm6, imgDowm7,
                    star1, star2, star3, star4, star5, star6, star7,
                    tvDayOfWeek1, tvDayOfWeek2, tvDayOfWeek3, tvDayOfWeek4,
                    tvDayOfWeek5, tvDayOfWeek6, tvDayOfWeek7,
                    tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6, tvStep7,
                    view1, view2, view3, view4, view5, view6, view7);
        }
        // Converts the numeric id set by one of the breaks into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
