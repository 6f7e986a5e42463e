/*
 * Builds the main settings screen. Its rows lead to other screens, the sensitivity dialog, the
 * permission screen, rating and sharing, and it shows a two-label metric/imperial toggle. The
 * toggle's highlight is drawn once from Utils.isUseMetric() when the view is created. After that,
 * only a preference-change listener redraws it, because the label click handlers just store the
 * choice. The listener is registered on the default shared preferences in onViewCreated and
 * removed in onDestroy. initAction runs after the views are looked up, since it attaches handlers
 * to those fields.
 */
package com.elnovio.stepcounter.fragments.settingsFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elnovio.stepcounter.PermissionActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.base.SettingsBaseFragment;
import com.elnovio.stepcounter.dialogs.DialogSensitivity;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

public class MainSettingsFragment extends SettingsBaseFragment {
    private ImageView imgBack;
    private RelativeLayout rlBodyMeasurements;
    private RelativeLayout rlSensitivity;
    private RelativeLayout rlReminder;
    private RelativeLayout rlPermission;
    private TextView tvMetric;
    private TextView tvImperial;

    private ImageView imgGoGoal;
    private CardView cvGoGoal;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy. SharedPreferences
     * holds registered listeners only weakly, so a lambda with no other strong reference could be
     * collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    public MainSettingsFragment() {}

    public static MainSettingsFragment newInstance() {
        MainSettingsFragment fragment = new MainSettingsFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgBack = view.findViewById(R.id.img_back);
        imgGoGoal = view.findViewById(R.id.img_go_goal);
        rlBodyMeasurements = view.findViewById(R.id.rl_body_measurements);
        rlSensitivity = view.findViewById(R.id.rl_sensitivity);
        tvMetric = view.findViewById(R.id.tv_metric);
        tvImperial = view.findViewById(R.id.tv_imperial);
        rlReminder = view.findViewById(R.id.rl_reminder);
        cvGoGoal = view.findViewById(R.id.cv_go_goal);
        // Opens the plan screen directly, with no ad break, unlike the body measurement and
        // reminder rows.
        cvGoGoal.setOnClickListener(v -> {
            activity.openPlanFragment();
        });
        // Exactly one of the two labels gets the selected background: the metric label when
        // Utils.isUseMetric() is true, otherwise the imperial label.
        if (Utils.isUseMetric()) {
            tvMetric.setBackgroundResource(R.drawable.bg_gender_selected);
            tvImperial.setBackgroundResource(R.drawable.bg_gender_unselected);
        } else {
            tvMetric.setBackgroundResource(R.drawable.bg_gender_unselected);
            tvImperial.setBackgroundResource(R.drawable.bg_gender_selected);
        }

        // Redraws the toggle only for the use_metric_unit key and reads the new value through
        // SharePreferenceUtil. A change to any other key leaves the labels as they are.
        sharedPreferenceChangeListener = (prefs, key) -> {
            if (key.equals("use_metric_unit")) {
                if (SharePreferenceUtil.getInstance().getBoolean("use_metric_unit")) {
                    tvMetric.setBackgroundResource(R.drawable.bg_gender_selected);
                    tvImperial.setBackgroundResource(R.drawable.bg_gender_unselected);
                } else {
                    tvMetric.setBackgroundResource(R.drawable.bg_gender_unselected);
                    tvImperial.setBackgroundResource(R.drawable.bg_gender_selected);
                }
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);

        initAction();
    }

    private void initAction() {
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        rlBodyMeasurements.setOnClickListener(v -> {
            // The child fragment is added only inside the callback handed to
            // InterAds.showAdsBreak, so navigation waits until that call invokes it.
            InterAds.showAdsBreak(activity, () -> add(activity, UserSettingsFragment.newInstance()));
        });

        rlSensitivity.setOnClickListener(v -> {
            new DialogSensitivity(activity).show();
        });
        rlReminder.setOnClickListener(v -> {
            InterAds.showAdsBreak(activity, () -> {
                add(activity, ReminderSettingsFragment.newInstance());
            });
        });
        // These clicks only store the unit and do not touch the backgrounds. The highlight changes
        // when the listener above sees a use_metric_unit change.
        tvMetric.setOnClickListener(v -> {
            Utils.setUseMetric(true);
        });
        tvImperial.setOnClickListener(v -> {
            Utils.setUseMetric(false);
        });
        // Unlike the other rows, this row is looked up here rather than in onViewCreated.
        rlPermission = view.findViewById(R.id.rL_permission);
        rlPermission.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PermissionActivity.class);
            // is_first is set to false for this entry point from settings.
            intent.putExtra("is_first", false);
            activity.startActivity(intent);
        });
        view.findViewById(R.id.rl_rate).setOnClickListener(v -> {
            Utils.rateUs(activity);
        });

        view.findViewById(R.id.rl_share).setOnClickListener(v -> {
            Utils.shareApp(activity);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onViewCreated, passing the stored instance so the
        // same object is matched.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_settings;
    }
}
