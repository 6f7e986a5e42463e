/*
 * Binds the fragment_level layout: the inflate overloads inflate it and pass its root to bind.
 * bind finds a CardView, two ImageViews, a RelativeLayout, a RecyclerView and two TextViews by ID
 * in a fixed order. If all seven exist it returns an immutable instance over a LinearLayout root;
 * otherwise it throws, naming the first ID it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentLevelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cvLevel;

    public final ImageView imgBack;
    public final ImageView imgLevel;

    public final RelativeLayout rlTimeline;

    public final RecyclerView rv;

    public final TextView tvDesc;
    public final TextView tvLevel;

    /**
     * Only bind calls this, after every lookup succeeded, so callers can use each field without
     * null checks.
     */
    private FragmentLevelBinding(LinearLayout rootView, CardView cvLevel, ImageView imgBack, ImageView imgLevel, RelativeLayout rlTimeline, RecyclerView rv, TextView tvDesc, TextView tvLevel) {
        this.rootView = rootView;

        this.cvLevel = cvLevel;

        this.imgBack = imgBack;
        this.imgLevel = imgLevel;

        this.rlTimeline = rlTimeline;

        this.rv = rv;

        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects. When
        // a parent is given it still supplies layout parameters, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each search so that, after a break, it names the view that was
        // missing.
        missingId:
        {
            // Lookups run in declaration order, so if several IDs are absent only the earliest is
            // reported; if cv_level is among them, that is the one.
            id = R.id.cv_level;
            CardView cvLevel = ViewBindings.findChildViewById(rootView, id);
            if (cvLevel == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_level;
            ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.rl_timeline;
            RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeline == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentLevelBinding((LinearLayout) rootView, cvLevel, imgBack, imgLevel, rlTimeline, rv, tvDesc, tvLevel);
        }
        // Example: a layout lacking tv_desc passes five checks, breaks at the sixth with id equal
        // to R.id.tv_desc, and throws a NullPointerException whose message ends in id/tv_desc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
