/*
 * Holds typed references to the twenty-nine required child views of the fragment_main_settings
 * layout, whose root must be a RelativeLayout. Both inflate overloads inflate that layout without
 * attaching it during inflation and hand the root to bind. bind searches for each ID in the same
 * order as the fields are declared. Only when every search succeeds does bind call the private
 * constructor; the first failure aborts with a NullPointerException naming that ID. Fields are
 * final, so a binding keeps the views found at bind time and is never repointed.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentMainSettingsBinding implements ViewBinding {
    /**
     * Root view handed to bind; getRoot returns this same object, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * The only CardView, and the first view bind requires.
     */
    public final CardView cvGoGoal;

    /**
     * Nineteen ImageView fields, each matched to the ID of the same name in snake case. bind
     * requires all of them, so a layout lacking any one cannot be bound.
     */
    public final ImageView imgAddwidget;
    public final ImageView imgBack;
    public final ImageView imgBodyMeasurements;
    public final ImageView imgColorappState;
    public final ImageView imgFeedback;
    public final ImageView imgGoAddwidget;
    public final ImageView imgGoBodyMeasurements;
    public final ImageView imgGoFeedback;
    public final ImageView imgGoGoal;
    public final ImageView imgGoLanguage;
    public final ImageView imgGoReminder;
    public final ImageView imgGoSensitivity;
    public final ImageView imgGoShareApp;
    public final ImageView imgGoal;
    public final ImageView imgLanguage;
    public final ImageView imgReminder;
    public final ImageView imgSensitivity;
    public final ImageView imgShareApp;
    public final ImageView imgUnit;

    /**
     * rLPermission keeps the capital L of its ID, rL_permission, which is how bind looks it up.
     */
    public final RelativeLayout rLPermission;
    public final RelativeLayout rlBodyMeasurements;
    public final RelativeLayout rlRate;
    public final RelativeLayout rlReminder;
    public final RelativeLayout rlSensitivity;
    public final RelativeLayout rlShare;
    public final RelativeLayout rlTop;

    /**
     * The two TextViews are the last IDs checked, so they are reported missing only when every
     * other view exists.
     */
    public final TextView tvImperial;
    public final TextView tvMetric;

    /**
     * Private, so bind is the only caller. Its thirty arguments are positional and many share the
     * ImageView type, so a swapped pair in bind would compile yet wire fields to the wrong views.
     */
    private FragmentMainSettingsBinding(RelativeLayout rootView, CardView cvGoGoal, ImageView imgAddwidget, ImageView imgBack, ImageView imgBodyMeasurements, ImageView imgColorappState, ImageView imgFeedback, ImageView imgGoAddwidget, ImageView imgGoBodyMeasurements, ImageView imgGoFeedback, ImageView imgGoGoal, ImageView imgGoLanguage, ImageView imgGoReminder, ImageView imgGoSensitivity, ImageView imgGoShareApp, ImageView imgGoal, ImageView imgLanguage, ImageView imgReminder, ImageView imgSensitivity, ImageView imgShareApp, ImageView imgUnit, RelativeLayout rLPermission, RelativeLayout rlBodyMeasurements, RelativeLayout rlRate, RelativeLayout rlReminder, RelativeLayout rlSensitivity, RelativeLayout rlShare, RelativeLayout rlTop, TextView tvImperial, TextView tvMetric) {
        this.rootView = rootView;

        this.cvGoGoal = cvGoGoal;

        this.imgAddwidget = imgAddwidget;
        this.imgBack = imgBack;
        this.imgBodyMeasurements = imgBodyMeasurements;
        this.imgColorappState = imgColorappState;
        this.imgFeedback = imgFeedback;
        this.imgGoAddwidget = imgGoAddwidget;
        this.imgGoBodyMeasurements = imgGoBodyMeasurements;
        this.imgGoFeedback = imgGoFeedback;
        this.imgGoGoal = imgGoGoal;
        this.imgGoLanguage = imgGoLanguage;
        this.imgGoReminder = imgGoReminder;
        this.imgGoSensitivity = imgGoSensitivity;
        this.imgGoShareApp = imgGoShareApp;
        this.imgGoal = imgGoal;
        this.imgLanguage = imgLanguage;
        this.imgReminder = imgReminder;
        this.imgSensitivity = imgSensitivity;
        this.imgShareApp = imgShareApp;
        this.imgUnit = imgUnit;

        this.rLPermission = rLPermission;
        this.rlBodyMeasurements = rlBodyMeasurements;
        this.rlRate = rlRate;
        this.rlReminder = rlReminder;
        this.rlSensitivity = rlSensitivity;
        this.rlShare = rlShare;
        this.rlTop = rlTop;

        this.tvImperial = tvImperial;
        this.tvMetric = tvMetric;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows for overriding methods, so callers get the concrete type without casting.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSettingsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is inflated detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that this call returns the layout's root rather than parent,
        // which bind needs. When attachToParent is true the root is added afterwards, so parent
        // must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSettingsBinding bind(@NonNull View rootView) {
        int id;
        // This labeled block is the single failure path: id is updated before each search, so
        // breaking out leaves it holding the ID that was not found, and views already found are
        // discarded.
        missingId:
        {
            // The first check; if the layout has none of these views, cv_go_goal is the ID
            // reported.
            id = R.id.cv_go_goal;
            // findChildViewById searches the root's descendants for the ID and yields null when it
            // is absent, which the check below turns into a break.
            CardView cvGoGoal = ViewBindings.findChildViewById(rootView, id);
            if (cvGoGoal == null) {
                break missingId;
            }

            // The next nineteen checks find the ImageViews in the order their parameters appear in
            // the constructor.
            id = R.id.img_addwidget;
            ImageView imgAddwidget = ViewBindings.findChildViewById(rootView, id);
            if (imgAddwidget == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_body_measurements;
            ImageView imgBodyMeasurements = ViewBindings.findChildViewById(rootView, id);
            if (imgBodyMeasurements == null) {
                break missingId;
            }

            id = R.id.img_colorapp_state;
            ImageView imgColorappState = ViewBindings.findChildViewById(rootView, id);
            if (imgColorappState == null) {
                break missingId;
            }

            id = R.id.img_feedback;
            ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback == null) {
                break missingId;
            }

            id = R.id.img_go_addwidget;
            ImageView imgGoAddwidget = ViewBindings.findChildViewById(rootView, id);
            if (imgGoAddwidget == null) {
                break missingId;
            }

            id = R.id.img_go_body_measurements;
            ImageView imgGoBodyMeasurements = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBodyMeasurements == null) {
                break missingId;
            }

            id = R.id.img_go_feedback;
            ImageView imgGoFeedback = ViewBindings.findChildViewById(rootView, id);
            if (imgGoFeedback == null) {
                break missingId;
            }

            id = R.id.img_go_goal;
            ImageView imgGoGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgGoGoal == null) {
                break missingId;
            }

            id = R.id.img_go_language;
            ImageView imgGoLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgGoLanguage == null) {
                break missingId;
            }

            id = R.id.img_go_reminder;
            ImageView imgGoReminder = ViewBindings.findChildViewById(rootView, id);
            if (imgGoReminder == null) {
                break missingId;
            }

            id = R.id.img_go_sensitivity;
            ImageView imgGoSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (imgGoSensitivity == null) {
                break missingId;
            }

            id = R.id.img_go_share_app;
            ImageView imgGoShareApp = ViewBindings.findChildViewById(rootView, id);
            if (imgGoShareApp == null) {
                break missingId;
            }

            id = R.id.img_goal;
            ImageView imgGoal = ViewBindings.findChildViewById(rootView, id);
            if (imgGoal == null) {
                break missingId;
            }

            id = R.id.img_language;
            ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.img_reminder;
            ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
            if (imgReminder == null) {
                break missingId;
            }

            id = R.id.img_sensitivity;
            ImageView imgSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (imgSensitivity == null) {
                break missingId;
            }

            id = R.id.img_share_app;
            ImageView imgShareApp = ViewBindings.findChildViewById(rootView, id);
            if (imgShareApp == null) {
                break missingId;
            }

            id = R.id.img_unit;
            ImageView imgUnit = ViewBindings.findChildViewById(rootView, id);
            if (imgUnit == null) {
                break missingId;
            }

            // Matched with its exact spelling, capital L included.
            id = R.id.rL_permission;
            RelativeLayout rLPermission = ViewBindings.findChildViewById(rootView, id);
            if (rLPermission == null) {
                break missingId;
            }

            id = R.id.rl_body_measurements;
            RelativeLayout rlBodyMeasurements = ViewBindings.findChildViewById(rootView, id);
            if (rlBodyMeasurements == null) {
                break missingId;
            }

            id = R.id.rl_rate;
            RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
            if (rlRate == null) {
                break missingId;
            }

            id = R.id.rl_reminder;
            RelativeLayout rlReminder = ViewBindings.findChildViewById(rootView, id);
            if (rlReminder == null) {
                break missingId;
            }

            id = R.id.rl_sensitivity;
            RelativeLayout rlSensitivity = ViewBindings.findChildViewById(rootView, id);
            if (rlSensitivity == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_imperial;
            TextView tvImperial = ViewBindings.findChildViewById(rootView, id);
            if (tvImperial == null) {
                break missingId;
            }

            id = R.id.tv_metric;
            TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvMetric == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout, even after all
            // twenty-nine lookups succeed.
            return new FragmentMainSettingsBinding((RelativeLayout) rootView, cvGoGoal, imgAddwidget, imgBack, imgBodyMeasurements, imgColorappState, imgFeedback, imgGoAddwidget, imgGoBodyMeasurements, imgGoFeedback, imgGoGoal, imgGoLanguage, imgGoReminder, imgGoSensitivity, imgGoShareApp, imgGoal, imgLanguage, imgReminder, imgSensitivity, imgShareApp, imgUnit, rLPermission, rlBodyMeasurements, rlRate, rlReminder, rlSensitivity, rlShare, rlTop, tvImperial, tvMetric);
        }
        // Example: if only tv_metric is missing, twenty-eight checks pass and the last breaks with
        // id equal to R.id.tv_metric. getResourceName turns that into a name ending in
        // id/tv_metric, and the message becomes the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
