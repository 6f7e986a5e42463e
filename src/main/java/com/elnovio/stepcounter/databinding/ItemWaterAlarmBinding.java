/*
 * Binds the item_water_alarm layout, whose root is a RelativeLayout, to two ImageViews and a
 * TextView. inflate creates the view tree and hands it to bind. bind looks up img_icon, img_state
 * and tv_time in that order and throws with the first missing id, so a returned binding always has
 * all three views.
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
 * com.elnovio.stepcounter.databinding.ItemWaterAlarmBinding
 * View binding for a water alarm item.
 */
public final class ItemWaterAlarmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgIcon; // icon
    @NonNull
    public final ImageView imgState; // state icon
    @NonNull
    public final TextView tvTime; // time

    /**
     * Private, reached only from bind after all three lookups returned non-null.
     */
    private ItemWaterAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon, @NonNull ImageView imgState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.imgState = imgState;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returned as RelativeLayout, so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static ItemWaterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at this point. Attaching is done separately and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_water_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterAlarmBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. For example, if img_icon is missing, id stays
        // R.id.img_icon and the other two views are never searched.
        int id = R.id.img_icon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
        if (imgIcon != null) {
            id = R.id.img_state;
            ImageView imgState = ViewBindings.findChildViewById(rootView, R.id.img_state);
            if (imgState != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null) {
                    // The cast throws ClassCastException if the root is not a RelativeLayout.
                    return new ItemWaterAlarmBinding((RelativeLayout) rootView, imgIcon, imgState, tvTime);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
