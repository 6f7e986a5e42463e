/*
 * Wraps the fragment_home_step layout and exposes nothing but its root, which must be a
 * RelativeLayout; the inflate overloads inflate it and pass the root to bind.
 */
package com.elnovio.stepcounter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnovio.stepcounter.R;

public final class FragmentHomeStepBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private FragmentHomeStepBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeStepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeStepBinding bind(@NonNull View rootView) {
        // Checked by hand because @NonNull is not enforced at run time. With no child IDs to look
        // up, this check and the cast below are the only ways bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomeStepBinding((RelativeLayout) rootView);
    }
}
