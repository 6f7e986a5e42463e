/*
 * Binds the fragment_run_history layout: a LinearLayout root, two image views, a RecyclerView and
 * a text view. inflate builds the tree from R.layout.fragment_run_history and hands it to bind.
 * bind looks up the four ids in order and builds the instance only if none is absent; otherwise it
 * throws, naming the first absent one. The class holds no adapter or data, so filling rvRunHistory
 * and tvNotifi is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class FragmentRunHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHistory;

    @NonNull
    public final RecyclerView rvRunHistory;

    @NonNull
    public final TextView tvNotifi;

    /**
     * Private; bind is the only caller, and it calls this only after every one of its four lookups
     * returned a view.
     */
    private FragmentRunHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgHistory, @NonNull RecyclerView rvRunHistory,
            @NonNull TextView tvNotifi) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgHistory = imgHistory;
        this.rvRunHistory = rvRunHistory;
        this.tvNotifi = tvNotifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose, so root is the layout's own LinearLayout; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_run_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRunHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_history;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.rv_run_history;
            // The generic return is cast to RecyclerView at this assignment, so a view of another
            // class with this id throws ClassCastException before the null check.
            RecyclerView rvRunHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvRunHistory == null) {
                break missingId;
            }

            id = R.id.tv_notifi;
            TextView tvNotifi = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifi == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new FragmentRunHistoryBinding((LinearLayout) rootView, imgBack, imgHistory,
                    rvRunHistory, tvNotifi);
        }
        // If rv_run_history is absent, id holds R.id.rv_run_history here and the lookup for
        // tv_notifi never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
