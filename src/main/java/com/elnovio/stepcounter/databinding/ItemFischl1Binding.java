/*
 * Binds the item_fischl1 layout, whose root is a LinearLayout, to fifteen typed child views: seven
 * ImageViews and eight TextViews. inflate builds the view tree and passes it to bind, and bind
 * alone can wrap a tree inflated elsewhere. bind checks the children one by one inside a labeled
 * block, and any null lookup breaks out to a single error path that reports the id stored last.
 * The public fields are final, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

public final class ItemFischl1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView imgH1;

    @NonNull
    public final ImageView imgH2;

    @NonNull
    public final ImageView imgH3;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1unit;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv2unit;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv3unit;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments follow the same order as the lookups in bind. It is private, so only a fully
     * resolved set of views reaches it.
     */
    private ItemFischl1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgH1,
            @NonNull ImageView imgH2, @NonNull ImageView imgH3, @NonNull ImageView imgIcon,
            @NonNull TextView tv1, @NonNull TextView tv1unit, @NonNull TextView tv2,
            @NonNull TextView tv2unit, @NonNull TextView tv3, @NonNull TextView tv3unit,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgH1 = imgH1;
        this.imgH2 = imgH2;
        this.imgH3 = imgH3;
        this.imgIcon = imgIcon;
        this.tv1 = tv1;
        this.tv1unit = tv1unit;
        this.tv2 = tv2;
        this.tv2unit = tv2unit;
        this.tv3 = tv3;
        this.tv3unit = tv3unit;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The returned type is LinearLayout rather than View, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItemFischl1Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to build layout params from, so the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFischl1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflation only borrows parent's
        // layout params; addView below does the attaching.
        View root = inflater.inflate(R.layout.item_fischl1, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFischl1Binding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after a break it names exactly the view that
        // failed, and views after it are never searched.
        int id;
        // break missingId skips the return and lands on the error code after the block, which
        // keeps each check at one indent level instead of nesting them.
        missingId: {
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img_h1;
            ImageView imgH1 = ViewBindings.findChildViewById(rootView, id);
            if (imgH1 == null) {
                break missingId;
            }

            id = R.id.img_h2;
            ImageView imgH2 = ViewBindings.findChildViewById(rootView, id);
            if (imgH2 == null) {
                break missingId;
            }

            id = R.id.img_h3;
            ImageView imgH3 = ViewBindings.findChildViewById(rootView, id);
            if (imgH3 == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // Text view lookups start here. Because lookups are ordered, a missing image view is
            // reported even if text views are missing too.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv1unit;
            TextView tv1unit = ViewBindings.findChildViewById(rootView, id);
            if (tv1unit == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv2unit;
            TextView tv2unit = ViewBindings.findChildViewById(rootView, id);
            if (tv2unit == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv3unit;
            TextView tv3unit = ViewBindings.findChildViewById(rootView, id);
            if (tv3unit == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The cast requires the root
            // to be a LinearLayout, otherwise it throws ClassCastException.
            return new ItemFischl1Binding((LinearLayout) rootView, img1, img2, img3, imgH1, imgH2,
                    imgH3, imgIcon, tv1, tv1unit, tv2, tv2unit, tv3, tv3unit, tvDesc, tvTitle);
        }
        // For example, if tv3 is the first lookup that returned null, the message ends with
        // "com.elnovio.stepcounter:id/tv3".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
