/*
 * Binds the fragment_run_details layout, a RelativeLayout root with one image view and two text
 * views. Either inflate overload creates the tree and calls bind. bind checks the three ids in
 * field order, then builds the instance or throws with the name of the first absent id.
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

public final class FragmentRunDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelete;

    /**
     * Holds three references only; an instance exists only after bind has found each of them.
     */
    private FragmentRunDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull TextView tvDate, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root; parent.addView below does
        // the attaching when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_run_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRunDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_back;
            // With only tv_delete missing, img_back and tv_date resolve, the third check breaks
            // with id set to R.id.tv_delete, and the thrown message ends with id/tv_delete.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The cast requires the passed view to be a RelativeLayout, or it throws
            // ClassCastException.
            return new FragmentRunDetailsBinding((RelativeLayout) rootView, imgBack, tvDate, tvDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
