package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.planFragment.WaterPlanFragment;
import com.elnovio.stepcounter.fragments.waterFragment.ReminderScheduleFragment;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaterPlanTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * What the first run's profile screens store (height, weight and a weight row), which the
     * plan's body page reads.
     */
    static void profile() {
        Utils.setHeight(170);
        Utils.setWeight(70);
        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow(DateUtils.getThisDayDDMMYYYY(),
                DateUtils.getDayOfMonth(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 70, 154)).blockingAwait();
    }

    /**
     * Opens the plan through the bottom tab and returns it.
     */
    static HomePlanFragment openPlan(MainActivity activity) {
        activity.findViewById(R.id.tab_plan).performClick();
        Sync.idle();
        return (HomePlanFragment) activity.getSupportFragmentManager().findFragmentByTag("HomePlanFragment");
    }

    static <F extends Fragment> F page(HomePlanFragment plan, Class<F> type) {
        for (Fragment fragment : plan.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCupAddedOnTheWaterPlanFillsTodayAndAnAlarmJoinsTheSchedule() {
        profile();
        MainActivity activity = Sync.startMain();
        View water = page(openPlan(activity), WaterPlanFragment.class).getView();

        water.findViewById(R.id.img_add).performClick();
        Sync.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cups = dialog.findViewById(R.id.rv_cup);
        cups.findViewHolderForAdapterPosition(3).itemView.performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        Sync.idle();
        assertEquals(250, Db.getDb().waterDayDAO().getWaterDay(DateUtils.getThisDayDDMMYYYY()).water);
        assertEquals("250 ml", text(water, R.id.tv_water_today));
        assertEquals("12%", text(water, R.id.tv_current));

        water.findViewById(R.id.img_time).performClick();
        Sync.idle();
        Fragment schedule = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(schedule), schedule instanceof ReminderScheduleFragment);
        TimePicker picker = schedule.getView().findViewById(R.id.time_picker);
        picker.setHour(21);
        picker.setMinute(30);
        schedule.getView().findViewById(R.id.add_schedule_water).performClick();
        Sync.idle();
        List<WaterAlarm> alarms = Sync.value(Db.getDb().waterAlarmDAO().getWaterAlarm());
        assertEquals(1, alarms.size());
        assertEquals("21:30", alarms.get(0).getStringTime());
        assertTrue(alarms.get(0).active);
        RecyclerView list = schedule.getView().findViewById(R.id.rv_reminder_schedule);
        assertEquals("21:30", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time));
    }
}
