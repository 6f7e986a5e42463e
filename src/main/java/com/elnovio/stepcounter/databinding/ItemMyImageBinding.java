/*
 * Binds the item_my_image layout, whose root is a CardView, to its two ImageViews. inflate
 * produces the view tree and passes it to bind. bind looks up img and then img_state_check, and
 * throws naming the first one missing.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * com.elnovio.stepcounter.databinding.ItemMyImageBinding
 * View binding for an image item.
 */
public final class ItemMyImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgStateCheck;

    private ItemMyImageBinding(@NonNull CardView rootView, @NonNull ImageView img, @NonNull ImageView imgStateCheck) {
        this.rootView = rootView;
        this.img = img;
        this.imgStateCheck = imgStateCheck;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. addView attaches the view
        // when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyImageBinding bind(@NonNull View rootView) {
        // Set to the first lookup's id so the error path can name it if img itself is missing; it
        // is updated before the second lookup.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            id = R.id.img_state_check;
            ImageView imgStateCheck = ViewBindings.findChildViewById(rootView, R.id.img_state_check);
            if (imgStateCheck != null) {
                // The cast requires the inflated root to be a CardView.
                return new ItemMyImageBinding((CardView) rootView, img, imgStateCheck);
            }
        }
        // getResourceName turns the int id into its full resource name, for example one ending in
        // ":id/img_state_check" when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
