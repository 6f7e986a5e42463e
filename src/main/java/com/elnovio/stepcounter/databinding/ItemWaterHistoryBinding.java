/*
 * Binds the item_water_history layout, whose root is a RelativeLayout, to two ImageViews and two
 * TextViews. inflate builds the view tree and passes it to bind, which can also wrap a tree built
 * elsewhere. bind searches for img, img_cup, tv_date and tv_water in that order through nested
 * checks. It returns only when all four are found, and otherwise throws naming the first missing
 * one.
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
 * com.elnovio.stepcounter.databinding.ItemWaterHistoryBinding
 * View binding for a water history item.
 */
public final class ItemWaterHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgCup; // cup icon
    @NonNull
    public final TextView tvDate; // date
    @NonNull
    public final TextView tvWater; // water drunk

    /**
     * Private; instances exist only once every child has been resolved.
     */
    private ItemWaterHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img, @NonNull ImageView imgCup, @NonNull TextView tvDate, @NonNull TextView tvWater) {
        this.rootView = rootView;
        this.img = img;
        this.imgCup = imgCup;
        this.tvDate = tvDate;
        this.tvWater = tvWater;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWaterHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when attaching, so parent serves only for layout
        // params; addView below needs it to be non-null.
        View root = inflater.inflate(R.layout.item_water_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWaterHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. For example, with img and img_cup found but
        // tv_date missing, the exception names tv_date and tv_water is never searched.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            id = R.id.img_cup;
            ImageView imgCup = ViewBindings.findChildViewById(rootView, R.id.img_cup);
            if (imgCup != null) {
                id = R.id.tv_date;
                TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                if (tvDate != null) {
                    id = R.id.tv_water;
                    TextView tvWater = ViewBindings.findChildViewById(rootView, R.id.tv_water);
                    if (tvWater != null) {
                        return new ItemWaterHistoryBinding((RelativeLayout) rootView, img, imgCup, tvDate, tvWater);
                    }
                }
            }
        }
        // getResourceName expands the int id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
