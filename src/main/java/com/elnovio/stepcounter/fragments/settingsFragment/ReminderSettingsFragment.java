/*
 * Shows the reminder settings: an hour picker for the daily reminder and eight on/off switches,
 * each tied to a preference key. Every switch follows one loop. A click flips the stored boolean
 * through SharePreferenceUtil, and the preference-change listener registered on the default shared
 * preferences sees that key and redraws the matching icon through setCheck. The hour picker
 * instead writes its value and updates the time label itself. The listener lives from
 * onViewCreated until onDestroy.
 */
package com.elnovio.stepcounter.fragments.settingsFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.SettingsBaseFragment;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

public class ReminderSettingsFragment extends SettingsBaseFragment {
    private ImageView imgBack;
    private RelativeLayout rlSelectTimeReminder;
    private ImageView imgExpand;
    /**
     * Offers whole hours from 0 to 23, and only the hour is stored for the reminder time.
     */
    private NumberPicker timeNumberPicker;
    private TextView tvTime;

    private ImageView imgDailyReminder;
    private ImageView imgAchievement;
    private ImageView imgStep;
    private ImageView imgCalo;
    private ImageView imgDistance;
    private ImageView imgWater;
    private ImageView imgWeeklyReport;
    private ImageView imgWeekyProgress;

    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener;

    public ReminderSettingsFragment() {}

    public static ReminderSettingsFragment newInstance() {
        ReminderSettingsFragment fragment = new ReminderSettingsFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(v -> {
            activity.onBackPressed();
        });

        rlSelectTimeReminder = view.findViewById(R.id.rl_time);
        tvTime = view.findViewById(R.id.tv_time);
        imgExpand = view.findViewById(R.id.img_go_time);
        imgDailyReminder = view.findViewById(R.id.img_daily_report_state);
        imgAchievement = view.findViewById(R.id.img_state_achivement);
        imgStep = view.findViewById(R.id.img_state_step);
        imgCalo = view.findViewById(R.id.img_state_calo);
        imgDistance = view.findViewById(R.id.img_state_distance);
        imgWater = view.findViewById(R.id.img_state_water);
        imgWeeklyReport = view.findViewById(R.id.img_state_weekyreport);
        imgWeekyProgress = view.findViewById(R.id.img_state_weeklyprogress);

        timeNumberPicker = view.findViewById(R.id.numberpicker1);
        timeNumberPicker.setMinValue(0);
        timeNumberPicker.setMaxValue(23);
        // The stored hour seeds both the picker position and the time label.
        int reminderHour = SharePreferenceUtil.getInstance().getInt("_reminder_time_daily");
        timeNumberPicker.setValue(reminderHour);
        // Pads single-digit hours to two digits: 7 becomes "07:00", while 14 stays "14:00".
        if (reminderHour < 10) {
            tvTime.setText(("0" + reminderHour) + ":00");
        } else {
            tvTime.setText(reminderHour + ":00");
        }

        // Expands or collapses the picker. Only GONE counts as collapsed, so a click in any other
        // visibility state hides it. The arrow shows down when the picker is open and right when
        // it is closed.
        rlSelectTimeReminder.setOnClickListener(v -> {
            if (timeNumberPicker.getVisibility() == View.GONE) {
                timeNumberPicker.setVisibility(View.VISIBLE);
                imgExpand.setImageResource(R.drawable.ic_arrow_down);
            } else {
                timeNumberPicker.setVisibility(View.GONE);
                imgExpand.setImageResource(R.drawable.ic_arrow_right);
            }
        });

        // Each change stores the new hour at once and redraws the label with the same padding. For
        // example, moving from 9 to 10 writes 10 and shows "10:00".
        timeNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", newVal);
                if (newVal < 10) {
                    tvTime.setText(("0" + newVal) + ":00");
                } else {
                    tvTime.setText(newVal + ":00");
                }
            }
        });

        // The initial states read each key with a default of true, so a switch whose key has never
        // been stored is drawn as on.
        setCheck(imgDailyReminder,
                SharePreferenceUtil.getInstance().getBoolean("reminder_daily_report", true));
        setCheck(imgAchievement,
                SharePreferenceUtil.getInstance().getBoolean("reminder_achievement", true));
        setCheck(imgStep, SharePreferenceUtil.getInstance().getBoolean("reminder_step", true));
        setCheck(imgCalo, SharePreferenceUtil.getInstance().getBoolean("reminder_calo", true));
        setCheck(imgDistance,
                SharePreferenceUtil.getInstance().getBoolean("reminder_distance", true));
        setCheck(imgWater, SharePreferenceUtil.getInstance().getBoolean("reminder_water", true));
        setCheck(imgWeeklyReport,
                SharePreferenceUtil.getInstance().getBoolean("reminder_weekly_report", true));
        setCheck(imgWeekyProgress,
                SharePreferenceUtil.getInstance().getBoolean("reminder_weekly_progress", true));
        // Maps each changed key back to its icon, and keys not listed here are ignored. The first
        // five cases read without a default argument, and the last three pass true.
        sharedPreferenceListener = (sharedPreferences, key) -> {
            switch (key) {
                case "reminder_daily_report":
                    setCheck(imgDailyReminder, SharePreferenceUtil.getInstance()
                            .getBoolean("reminder_daily_report"));
                    break;
                case "reminder_achievement":
                    setCheck(imgAchievement,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_achievement"));
                    break;
                case "reminder_step":
                    setCheck(imgStep,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_step"));
                    break;
                case "reminder_calo":
                    setCheck(imgCalo,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_calo"));
                    break;
                case "reminder_distance":
                    setCheck(imgDistance,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_distance"));
                    break;
                case "reminder_water":
                    setCheck(imgWater, SharePreferenceUtil.getInstance().getBoolean("reminder_water", true));
                    break;
                case "reminder_weekly_report":
                    setCheck(imgWeeklyReport,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_weekly_report", true));
                    break;
                case "reminder_weekly_progress":
                    setCheck(imgWeekyProgress,
                            SharePreferenceUtil.getInstance().getBoolean("reminder_weekly_progress", true));
                    break;
            }
        };

        // Registers the stored listener instance, so onDestroy can remove the same object.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceListener);

        initClick(imgDailyReminder, "reminder_daily_report");
        initClick(imgAchievement, "reminder_achievement");
        initClick(imgStep, "reminder_step");
        initClick(imgCalo, "reminder_calo");
        initClick(imgDistance, "reminder_distance");
        initClick(imgWater, "reminder_water");
        initClick(imgWeeklyReport, "reminder_weekly_report");
        initClick(imgWeekyProgress, "reminder_weekly_progress");
    }

    /**
     * Writes the negation of the current value, treating a missing key as true, so the first click
     * stores false. The icon is not changed here; the listener redraws it.
     */
    private void initClick(ImageView imageView, String key) {
        imageView.setOnClickListener(v -> SharePreferenceUtil.getInstance()
                .putBoolean(key, !SharePreferenceUtil.getInstance().getBoolean(key, true)));
    }

    /**
     * Picks the on or off switch drawable for the given state. It is used both for the initial
     * draw and by the listener.
     */
    private void setCheck(ImageView imageView, boolean check) {
        if (check) {
            imageView.setImageResource(R.drawable.sw_on);
        } else {
            imageView.setImageResource(R.drawable.sw_off);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onViewCreated, matching it by the stored instance.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_settings;
    }
}
