package com.elnovio.stepcounter.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;

/**
 * A screen of MainActivity: inflates getLayoutId() and opens other screens on top with add().
 */
public abstract class BaseFragment extends Fragment {
    protected MainActivity activity;
    protected View view;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // Screens are added over others in the same container: taps must not reach the one below.
        view.setClickable(true);
        return view;
    }

    /** Adds fragment over the current screen, on the back stack, as MainActivity does. */
    protected void add(FragmentActivity activity, Fragment fragment) {
        add(activity, fragment, R.id.main);
    }

    void add(FragmentActivity activity, Fragment fragment, int containerId) {
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l)
                .addToBackStack(fragment.getTag())
                .add(containerId, fragment, fragment.getTag())
                .commitAllowingStateLoss();
    }
}
