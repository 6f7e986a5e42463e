/*
 * Binds the item_level layout, whose root is a RelativeLayout, to typed references for two images,
 * a nested RelativeLayout and four text views. inflate creates the view tree and passes it to
 * bind, and bind can also wrap a tree created elsewhere. bind searches for the seven children in a
 * fixed order through nested checks. It throws, naming the first id it cannot find, rather than
 * returning a partial binding.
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

public final class ItemLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgLock;
    /**
     * A child container found below the root, distinct from the view held in rootView.
     */
    @NonNull
    public final RelativeLayout rlStart;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoal;
    @NonNull
    public final TextView tvLevel;

    /**
     * Private; its only caller is bind, after all seven lookups have succeeded.
     */
    private ItemLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img, @NonNull ImageView imgLock, @NonNull RelativeLayout rlStart, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvGoal, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.img = img;
        this.imgLock = imgLock;
        this.rlStart = rlStart;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvGoal = tvGoal;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored, as there is nothing to
        // build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching happens in the next step
        // and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on failure it holds the first missing id. For
        // example, with img and img_lock found but rl_start absent, the message names rl_start and
        // tv_date is never searched.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, R.id.img_lock);
            if (imgLock != null) {
                id = R.id.rl_start;
                RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, R.id.rl_start);
                if (rlStart != null) {
                    id = R.id.tv_date;
                    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                    if (tvDate != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                        if (tvDesc != null) {
                            id = R.id.tv_goal;
                            TextView tvGoal = ViewBindings.findChildViewById(rootView, R.id.tv_goal);
                            if (tvGoal != null) {
                                id = R.id.tv_level;
                                TextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
                                if (tvLevel != null) {
                                    // Only the innermost branch returns. The cast fails with
                                    // ClassCastException if the root is not a RelativeLayout.
                                    return new ItemLevelBinding((RelativeLayout) rootView, img, imgLock, rlStart, tvDate, tvDesc, tvGoal, tvLevel);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
