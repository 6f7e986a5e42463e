/*
 * Shows the daily goal for each of five activities (walking steps, swimming minutes, running and
 * cycling distance, water in millilitres) and opens an editor for the one tapped. onViewCreated
 * binds the rows, fills the labels once through loadData, then registers a preference listener so
 * that later edits to any of the five goal keys rewrite only the matching label. A tap runs the
 * interstitial ad break first, and only its callback pushes EditGoalFragment with the goal type
 * number. The listener registered in onViewCreated is the one removed in onDestroy.
 */
package com.elnovio.stepcounter.fragments.planFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.ads.Callback;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

public class SetGoalFragment extends Fragment {
    private RelativeLayout rlWalk, rlSwim, rlRun, rlBicycle, rlWater;
    private TextView tvWalk, tvSwim, tvRun, tvBicycle, tvWater;
    private MainActivity activity;
    public static SetGoalFragment newInstance() {
        return new SetGoalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_goal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        rlWalk = view.findViewById(R.id.rl_walk);
        rlSwim = view.findViewById(R.id.rl_swim);
        rlRun = view.findViewById(R.id.rl_run);
        rlBicycle = view.findViewById(R.id.rl_bike);
        rlWater = view.findViewById(R.id.rl_water);

        tvWalk = view.findViewById(R.id.tv_step);
        tvSwim = view.findViewById(R.id.tv_swim);
        tvRun = view.findViewById(R.id.tv_run);
        tvBicycle = view.findViewById(R.id.tv_bicycle);
        tvWater = view.findViewById(R.id.tv_water);

        // Fills every label before any listener exists, so values saved before this screen opened
        // still show.
        loadData();

        // Goal types: 0 walk, 1 swim, 2 run, 3 bicycle, 4 water
        rlWalk.setOnClickListener(v -> goEditFragment(0));
        rlSwim.setOnClickListener(v -> goEditFragment(1));
        rlRun.setOnClickListener(v -> goEditFragment(2));
        rlBicycle.setOnClickListener(v -> goEditFragment(3));
        rlWater.setOnClickListener(v -> goEditFragment(4));

        // Each branch maps one preference key to its label and unit; keys not listed here change
        // nothing on screen. The unit text must match what loadData writes, or a label would
        // change format after an edit.
        sharedPreferenceListener = (sharedPreferences, key) -> {
            if (key.equals("goal_walk_step")) {
                tvWalk.setText(SharePreferenceUtil.getInstance().getInt("goal_walk_step") + " step/day");
            } else if (key.equals("goal_swim_time")) {
                tvSwim.setText(SharePreferenceUtil.getInstance().getInt("goal_swim_time") + " minute/day");
            } else if (key.equals("goal_run_distance")) {
                tvRun.setText(SharePreferenceUtil.getInstance().getInt("goal_run_distance") + " met/day");
            } else if (key.equals("goal_bicycle_distance")) {
                tvBicycle.setText(SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance") + " met/day");
            } else if (key.equals("goal_water_water")) {
                tvWater.setText(SharePreferenceUtil.getInstance().getInt("goal_water_water") + " ml/day");
            }
        };
        // Changes committed to the activity's default SharedPreferences reach this listener until
        // onDestroy unregisters it.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceListener);

    }

    /**
     * Reads all five goals through SharePreferenceUtil and appends a unit, e.g. a stored 8000 for
     * goal_walk_step shows as "8000 step/day".
     */
    private void loadData() {
        tvWalk.setText(SharePreferenceUtil.getInstance().getInt("goal_walk_step") + " step/day");
        tvSwim.setText(SharePreferenceUtil.getInstance().getInt("goal_swim_time") + " minute/day");
        tvRun.setText(SharePreferenceUtil.getInstance().getInt("goal_run_distance") + " met/day");
        tvBicycle.setText(SharePreferenceUtil.getInstance().getInt("goal_bicycle_distance") + " met/day");
        tvWater.setText(SharePreferenceUtil.getInstance().getInt("goal_water_water") + " ml/day");
    }


    /**
     * Held in a field so the same instance stays reachable while registered and can be passed to
     * unregister in onDestroy.
     */
    SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * type is one of the goal numbers 0 to 4 set up in onViewCreated; the fragment is only built
     * inside the ad callback, so nothing opens until that callback runs.
     */
    private void goEditFragment(int type){
        InterAds.showAdsBreak(activity, new Callback() {
            @Override
            public void callback() {
                EditGoalFragment fragment = new EditGoalFragment();
                Bundle bundle = new Bundle();
                // EditGoalFragment reads which goal to edit from the "goal_edit" argument.
                bundle.putInt("goal_edit", type);
                fragment.setArguments(bundle);
                // A fragment not yet added has a null tag, so the back-stack entry and the tag
                // here are both null. add keeps this screen underneath in R.id.main, and
                // commitAllowingStateLoss does not throw if the activity state was already saved
                // when the callback runs.
                activity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l
                        ).addToBackStack(fragment.getTag())
                        .add(R.id.main, fragment, fragment.getTag())
                        .commitAllowingStateLoss();
            }
        });
    }
}
