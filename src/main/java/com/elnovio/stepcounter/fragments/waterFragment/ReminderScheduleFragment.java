/*
 * Lets the user manage water-drinking reminder times: it lists saved alarms, adds a new alarm at
 * the time chosen in a 24-hour picker, and flips a stored on/off flag for reminders. The observed
 * alarm query feeds both the adapter and a local copy, arrWaterAlarm, which the add button checks
 * so that an existing time is rejected. Setup must run views first, then data, then actions,
 * because the observer uses the adapter and the add check reads the list.
 */
package com.elnovio.stepcounter.fragments.waterFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.adapters.ScheduleWaterAdapter;
import com.elnovio.stepcounter.base.BaseFragment;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ReminderScheduleFragment extends BaseFragment {
    private ImageView imgBack, imgStateCheck;
    private RecyclerView rvSchedule;
    private TimePicker timePicker;
    private CardView cvAdd;
    private ScheduleWaterAdapter adapter;
    /**
     * Mirror of the latest emitted alarms, used only for the duplicate check; it stays empty until
     * the first emission, so an add made before then is never rejected.
     */
    private ArrayList<WaterAlarm> arrWaterAlarm;

    public static ReminderScheduleFragment newInstance() {
        ReminderScheduleFragment fragment = new ReminderScheduleFragment();

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reminder_schedule;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
        initAction();
    }

    private void initView(View view) {
        imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(clickedView -> {
            activity.onBackPressed();
        });
        imgStateCheck = view.findViewById(R.id.img_state);
        rvSchedule = view.findViewById(R.id.rv_reminder_schedule);
        rvSchedule.setLayoutManager(new LinearLayoutManager(activity));
        rvSchedule.setHasFixedSize(true);

        adapter = new ScheduleWaterAdapter();
        rvSchedule.setAdapter(adapter);

        timePicker = view.findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);

        cvAdd = view.findViewById(R.id.add_schedule_water);

        // Runs before any tap so that the switch icon matches the stored flag when the screen
        // opens.
        setCheck();
        imgStateCheck.setOnClickListener(clickedView -> {
            // Inverts the persisted flag and then redraws the icon from the stored value, not from
            // a local copy.
            Utils.setWaterReminder(!Utils.getWaterReminder());
            setCheck();
        });
    }

    private void setCheck() {
        if (Utils.getWaterReminder()) {
            imgStateCheck.setImageResource(R.drawable.sw_on);
        } else {
            imgStateCheck.setImageResource(R.drawable.sw_off);
        }
    }

    private void initData() {
        arrWaterAlarm = new ArrayList<>();
        Db.getDb().waterAlarmDAO().getWaterAlarmSort().observe(getViewLifecycleOwner(), waterAlarms -> {
            adapter.setList((ArrayList<WaterAlarm>) waterAlarms);
            arrWaterAlarm.clear();
            arrWaterAlarm.addAll(waterAlarms);
        });
    }

    private void initAction() {
        cvAdd.setOnClickListener(view -> {
            // With the 24-hour view these are 0–23 and 0–59, and the pair alone identifies an
            // alarm for the duplicate check.
            int hour = timePicker.getCurrentHour();
            int minute = timePicker.getCurrentMinute();
            if (check(hour, minute)) {
                // The insert runs on the io scheduler and nothing here updates the list, so the
                // new alarm appears, and counts as a duplicate, only once the observed query emits
                // again.
                CompositeDisposable disposable = new CompositeDisposable();
                disposable.add(
                        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(hour, minute, true))
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                );
            } else {
                Toast.makeText(activity, "Alarm already exist!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private boolean check(int hour, int min) {
        for (WaterAlarm wa : arrWaterAlarm
        ) {
            // Only hour and minute are compared, so 7:30 matches any stored 7:30 alarm and the
            // alarm's other fields are ignored.
            if (wa.hour == hour && wa.minute == min) {
                return false;
            }
        }
        return true;
    }
}
