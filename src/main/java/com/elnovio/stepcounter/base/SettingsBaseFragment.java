package com.elnovio.stepcounter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnovio.stepcounter.R;

/**
 * A settings screen: lives in R.id.fragment_holder, above the R.id.main screens, and opens its
 * sub-screens there too.
 */
public abstract class SettingsBaseFragment extends BaseFragment {

    @Override
    protected void add(FragmentActivity activity, Fragment fragment) {
        add(activity, fragment, R.id.fragment_holder);
    }
}
