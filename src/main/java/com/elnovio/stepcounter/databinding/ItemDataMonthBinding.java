/*
 * Binds the month row layout, whose root is a LinearLayout, to typed references for its expand
 * icon, nested RecyclerView and month label. The inflate overloads inflate the layout and hand the
 * result to bind, and bind can also take a view inflated elsewhere. bind looks up each child once,
 * in a fixed order, and throws naming the first one it cannot find.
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

/**
 * com.elnovio.stepcounter.databinding.ItemDataMonthBinding
 * View binding for a month data item.
 */
public final class ItemDataMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgExpand; // expand icon
    @NonNull
    public final RecyclerView rvSwimMonth; // swim data list
    @NonNull
    public final TextView tvMonth; // month label

    /**
     * Private, so an instance exists only after bind has found every child.
     */
    private ItemDataMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExpand, @NonNull RecyclerView rvSwimMonth, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.imgExpand = imgExpand;
        this.rvSwimMonth = rvSwimMonth;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching the
        // view; attaching is done separately.
        View root = inflater.inflate(R.layout.item_data_month, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataMonthBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If rv_swim_month is absent, id is R.id.rv_swim_month
        // when control falls through, and that name goes into the message.
        int id = R.id.img_expand;
        ImageView imgExpand = ViewBindings.findChildViewById(rootView, R.id.img_expand);
        if (imgExpand != null) {
            id = R.id.rv_swim_month;
            RecyclerView rvSwimMonth = ViewBindings.findChildViewById(rootView, R.id.rv_swim_month);
            if (rvSwimMonth != null) {
                id = R.id.tv_month;
                TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
                if (tvMonth != null) {
                    return new ItemDataMonthBinding((LinearLayout) rootView, imgExpand, rvSwimMonth, tvMonth);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
