/*
 * Wraps the inflated banner layout and exposes its FrameLayout root and three required children as
 * final fields. Callers either inflate, which builds the tree from R.layout.banner and then calls
 * bind, or call bind on an existing tree. bind is the only caller of the private constructor. It
 * checks each child in turn and throws on the first one it cannot find, so a returned binding
 * holds no null view.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * ViewBinding for Banner layout
 */
public final class BannerBinding implements ViewBinding {
    /**
     * Same object as bannerAd, because bind passes the root for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adViewContainer;

    @NonNull
    public final FrameLayout bannerAd;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final View viewD;

    private BannerBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout adViewContainer,
            @NonNull FrameLayout bannerAd,
            @NonNull TextView tvLoading,
            @NonNull View viewD) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bannerAd = bannerAd;
        this.tvLoading = tvLoading;
        this.viewD = viewD;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching. Attaching happens below only on request, and then parent must be non-null
        // because addView is called on it.
        android.view.View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // after the root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this block to the throw below, so
        // only the first missing view is reported.
        missingId: {
            LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.adView_container);
            if (adViewContainer == null) {
                id = R.id.adView_container;
                break missingId;
            }
            // bannerAd is the root itself, not a looked-up child. A root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout bannerAd = (FrameLayout) rootView;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
            if (tvLoading == null) {
                id = R.id.tv_loading;
                break missingId;
            }
            View viewD = ViewBindings.findChildViewById(rootView, R.id.view_d);
            if (viewD == null) {
                id = R.id.view_d;
                break missingId;
            }
            return new BannerBinding((FrameLayout) rootView, adViewContainer, bannerAd, tvLoading, viewD);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
