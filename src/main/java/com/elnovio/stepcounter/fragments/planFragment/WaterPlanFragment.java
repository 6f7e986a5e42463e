/*
 * Shows today's water intake against the water goal and the list of reminder times still ahead
 * today. initData reads the goal from preferences and observes today's WaterDay row in the
 * database, redrawing the percentage, the amount and a fill image on each emission; it then calls
 * showSchedule, which observes the sorted alarm table and keeps the active alarms later than the
 * current time. A preference listener reruns showSchedule when the reminder switch changes and
 * initData when the water goal changes, and both first drop their previous observer so only one of
 * each stays active. The icons open the reminder schedule or history after an ad break, or the
 * add-water dialog.
 */
package com.elnovio.stepcounter.fragments.planFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.WaterAlarmAdapter;
import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogWaterGoal;
import com.elnovio.stepcounter.fragments.waterFragment.ReminderScheduleFragment;
import com.elnovio.stepcounter.fragments.waterFragment.WaterHistoryFragment;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WaterPlanFragment extends Fragment {
    private TextView tvGoal, tvProgress, tvCurrentToday, tvNotifi;
    private ImageView imgCurrentToday, imgGoTime, imgAdd, imgGoHistory;
    /**
     * Last WaterDay emitted for today; null until the first emission, and handed to the add-water
     * dialog.
     */
    private WaterDay currentWaterToday;
    /**
     * Water goal in ml, refreshed by each initData call and read by the observer on every
     * emission.
     */
    private int  goal;
    private MainActivity activity;
    private RecyclerView recyclerView;
    private WaterAlarmAdapter adapter;
    /**
     * What initData and showSchedule observe, kept so that a repeated call first removes the
     * observer of the call before.
     */
    private LiveData<WaterDay> waterDayLiveData;
    private LiveData<List<WaterAlarm>> alarmLiveData;

    public static WaterPlanFragment newInstance() {
        return new WaterPlanFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_water_plan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();
        initView(view);
        initData();
        initAction();

        // Registered after initData so the views and observers it touches already exist.
        sharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (key.equals("reminder_water")) {
                    showSchedule();
                } else if (key.equals("goal_water_water")){
                    initData();
                }
            }
        };
        PreferenceManager.getDefaultSharedPreferences(activity)
                .registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }
    private void initView(View view){
        tvGoal = view.findViewById(R.id.tv_goal);
        tvProgress = view.findViewById(R.id.tv_current);
        tvCurrentToday = view.findViewById(R.id.tv_water_today);
        imgCurrentToday = view.findViewById(R.id.img_water_today);
        imgGoTime = view.findViewById(R.id.img_time);

        tvNotifi = view.findViewById(R.id.tv_notifi);
        recyclerView = view.findViewById(R.id.rv);
        imgAdd = view.findViewById(R.id.img_add);
        imgGoHistory = view.findViewById(R.id.img_go_water_history);

        // The adapter is created once; showSchedule only swaps its list.
        adapter = new WaterAlarmAdapter();
        recyclerView.setAdapter(adapter);

    }
    /**
     * Called from onViewCreated and again whenever goal_water_water changes.
     */
    private void initData(){
        goal = SharePreferenceUtil.getInstance().getInt("goal_water_water");
        tvGoal.setText(goal + " ml");
        // Without this removal, each goal change would add another observer on a fresh LiveData
        // and redraw the same views more than once.
        if (waterDayLiveData != null) waterDayLiveData.removeObservers(getViewLifecycleOwner());
        waterDayLiveData = Db.getDb().waterDayDAO().getWaterDayLiveData(DateUtils.getThisDayDDMMYYYY());
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        waterDayLiveData.observe(getViewLifecycleOwner(), currentWaterToday -> {
            this.currentWaterToday = currentWaterToday;
            tvProgress.setText( getProgress(currentWaterToday.water, goal)  + "");
            tvCurrentToday.setText(currentWaterToday.water + " ml");
            setImageWater(currentWaterToday.water,  goal);
        });
        // Also refreshes the reminder list, so a goal change re-filters alarms against the current
        // time.
        showSchedule();
    }

    /**
     * Called from initData and whenever the reminder_water preference changes.
     */
    private void showSchedule() {
        if (alarmLiveData != null) alarmLiveData.removeObservers(getViewLifecycleOwner());
        // With reminders off, the list is hidden and the notice text shown instead, and no alarm
        // observer is left active.
        if (Utils.getWaterReminder()) {
            tvNotifi.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The same list object is cleared and refilled on every emission rather than replaced.
            ArrayList<WaterAlarm> list = new ArrayList<>();
            alarmLiveData = Db.getDb().waterAlarmDAO().getWaterAlarmSort();
            alarmLiveData.observe(getViewLifecycleOwner(), waterAlarms -> {
                // Keep only active alarms still ahead today; the first one is marked as next
                int currentMinute = DateUtils.getCurrentHour() * 60 + DateUtils.getCurrentMin();
                list.clear();
                for (WaterAlarm waterAlarm : waterAlarms) {
                    if (currentMinute < waterAlarm.getTimeValue() && waterAlarm.active) {
                        waterAlarm.isNextTime = false;
                        list.add(waterAlarm);
                    }
                }
                // Alarms arrive from getWaterAlarmSort, so the first kept one becomes the next
                // reminder; every other flag was reset to false in the loop.
                if (list.size() >= 1) {
                    list.get(0).isNextTime = true;
                    tvNotifi.setVisibility(View.GONE);
                } else {
                    tvNotifi.setVisibility(View.VISIBLE);
                }
                // The notice stays visible beside the empty list when no alarm remains today.
                adapter.setList(list);

            });
        } else {
            tvNotifi.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one of eleven fill images in steps of ten percent, using truncating integer
     * division.
     */
    private void setImageWater(int currentWater, int goal){
        // For example 450 ml of a 2000 ml goal gives 22, which selects w20; intake beyond the goal
        // gives values over 100.
        int progress = currentWater * 100/ goal;
        int resId;
        // Any value from 100 up, including intake past the goal, uses the full image.
        if (progress >= 100){
            resId = R.drawable.w100;
        } else if (progress >= 90){
            resId = R.drawable.w90;
        } else if (progress >= 80){
            resId = R.drawable.w80;
        } else if(progress >= 70){
            resId = R.drawable.w70;
        } else if(progress >= 60){
            resId = R.drawable.w60;
        } else if(progress >= 50){
            resId = R.drawable.w50;
        } else if(progress >= 40){
            resId = R.drawable.w40;
        } else if(progress >= 30){
            resId = R.drawable.w30;
        } else if(progress >= 20){
            resId = R.drawable.w20;
        } else if(progress >= 10){
            resId = R.drawable.w10;
        } else {
            resId = R.drawable.w0;
        }
        imgCurrentToday.setImageResource(resId);
    }


    /**
     * Both navigation icons push their screen over R.id.main with a back-stack entry, only from
     * inside the ad callback.
     */
    private void initAction(){
        imgGoTime.setOnClickListener(view -> {
            // The new fragment has no tag yet, so the back-stack name and tag passed below are
            // null.
            InterAds.showAdsBreak(activity, () -> {
                ReminderScheduleFragment reminderScheduleFragment = ReminderScheduleFragment.newInstance();
                activity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l
                        ).addToBackStack(reminderScheduleFragment.getTag())
                        .add(R.id.main, reminderScheduleFragment, reminderScheduleFragment.getTag())
                        .commitAllowingStateLoss();
            });

        });
        imgAdd.setOnClickListener(view -> {
            // Passes the last observed WaterDay; the dialog handles the update, and the saved
            // change comes back through the LiveData observer in initData.
            DialogWaterGoal dialogWaterGoal = new DialogWaterGoal(activity, currentWaterToday);
            dialogWaterGoal.show();
        });
        imgGoHistory.setOnClickListener(view -> {
            InterAds.showAdsBreak(activity, () -> {
                WaterHistoryFragment waterHistoryFragment = WaterHistoryFragment.newInstance();
                activity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.enter_l_r, R.anim.exit_l_r, R.anim.enter_r_l, R.anim.exit_r_l
                        ).addToBackStack(waterHistoryFragment.getTag())
                        .add(R.id.main, waterHistoryFragment, waterHistoryFragment.getTag())
                        .commitAllowingStateLoss();
            });

        });
    }
    /**
     * Returns the label text for intake against the goal, e.g. 1500 of 2000 ml gives "75%".
     */
    private String getProgress(int currentWater, int goal) {
        // Caps the label at "100%" once intake passes the goal; equal intake already gives exactly
        // 100.
        if (currentWater > goal) {
            return "100%";
        } else {
            return  (currentWater * 100) / goal + "%";
        }

    }
    /**
     * Kept in a field so the registered instance stays reachable and the same one can be removed
     * in onDestroy.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the registration made in onViewCreated.
        PreferenceManager.getDefaultSharedPreferences(activity)
                .unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

}
