/*
 * Binds the item_schedule_1 layout, whose root is a RelativeLayout, to its img_state_check
 * ImageView and tv_time TextView. Views come either from inflate, which inflates the layout and
 * calls bind, or from bind called directly on an existing tree. bind requires both children and
 * throws otherwise.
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

/**
 * com.elnovio.stepcounter.databinding.ItemSchedule1Binding
 * View binding for a schedule item.
 */
public final class ItemSchedule1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgStateCheck;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so callers obtain instances only through bind or inflate.
     */
    private ItemSchedule1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStateCheck, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgStateCheck = imgStateCheck;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSchedule1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchedule1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_schedule_1, parent, false);
        // attachToParent true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchedule1Binding bind(@NonNull View rootView) {
        // id names the lookup in progress. If img_state_check is found but tv_time is not, id is
        // R.id.tv_time when the message is built.
        int id = R.id.img_state_check;
        ImageView imgStateCheck = ViewBindings.findChildViewById(rootView, R.id.img_state_check);
        if (imgStateCheck != null) {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime != null) {
                return new ItemSchedule1Binding((RelativeLayout) rootView, imgStateCheck, tvTime);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
