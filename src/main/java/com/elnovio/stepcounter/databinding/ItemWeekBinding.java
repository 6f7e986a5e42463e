/*
 * Binds the item_week layout, whose root is a RelativeLayout, to its single TextView tv_weekxxx.
 * inflate creates the view tree and calls bind, which throws if that view is absent.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovio.stepcounter.R;

/**
 * com.elnovio.stepcounter.databinding.ItemWeekBinding
 * View binding for a week data item.
 */
public final class ItemWeekBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvWeekxxx;

    private ItemWeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWeekxxx) {
        this.rootView = rootView;
        this.tvWeekxxx = tvWeekxxx;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. addView attaches the view
        // when asked, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeekBinding bind(@NonNull View rootView) {
        // With only one lookup, no id variable is needed; the error path below uses
        // R.id.tv_weekxxx directly.
        TextView tvWeek = ViewBindings.findChildViewById(rootView, R.id.tv_weekxxx);
        if (tvWeek != null) {
            // The cast requires the root to be a RelativeLayout, otherwise it throws
            // ClassCastException.
            return new ItemWeekBinding((RelativeLayout) rootView, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tv_weekxxx);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
