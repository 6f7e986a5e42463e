/*
 * Binds the fragment_run_tracking layout: a RelativeLayout root, a plain View, two
 * AppCompatImageView children, a MapView from the Google Play services maps library, a
 * ConstraintLayout and a text view. Both inflate overloads create the tree from
 * R.layout.fragment_run_tracking and pass it to bind. bind resolves the six ids in order and
 * constructs the instance only when every one is found. This class makes no calls on mapView, so
 * any MapView lifecycle calls must come from the code that uses the binding.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.elnovio.stepcounter.R;

public final class FragmentRunTrackingBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconDuration;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ConstraintLayout runInfo;

    @NonNull
    public final TextView tvCounting;

    /**
     * Private; bind is its sole caller and has checked all six views for null first.
     */
    private FragmentRunTrackingBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull AppCompatImageView iconDuration, @NonNull AppCompatImageView imgBackground,
            @NonNull MapView mapView, @NonNull ConstraintLayout runInfo,
            @NonNull TextView tvCounting) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconDuration = iconDuration;
        this.imgBackground = imgBackground;
        this.mapView = mapView;
        this.runInfo = runInfo;
        this.tvCounting = tvCounting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so root is the layout's own RelativeLayout; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_run_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRunTrackingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.divider;
            // divider is typed as plain View, so this lookup accepts a view of any class with that
            // id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iconDuration;
            AppCompatImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
            if (iconDuration == null) {
                break missingId;
            }

            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.mapView;
            // Example: if mapView is missing, divider, iconDuration and imgBackground resolve, id
            // holds R.id.mapView at the break, runInfo and tvCounting are skipped, and the message
            // ends with id/mapView.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.runInfo;
            ConstraintLayout runInfo = ViewBindings.findChildViewById(rootView, id);
            if (runInfo == null) {
                break missingId;
            }

            id = R.id.tvCounting;
            TextView tvCounting = ViewBindings.findChildViewById(rootView, id);
            if (tvCounting == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentRunTrackingBinding((RelativeLayout) rootView, divider, iconDuration,
                    imgBackground, mapView, runInfo, tvCounting);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
