/*
 * Exercises the water plan page, reached through the plan tab, and the screens it opens: the
 * add-cup dialog, the reminder schedule, the reminder dialog and the history list. Tests seed the
 * database before startMain where screens need rows, with profile writing what the first-run
 * profile screens would. Reads go through the DAOs directly or through Sync.value on their
 * LiveData. Each tap that changes the database is followed by Sync.idle so views are rebound
 * before checks. The last test also checks that the page stops updating once left.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elnovio.stepcounter.Sync.openPlan;
import static com.elnovio.stepcounter.Sync.page;
import static com.elnovio.stepcounter.Sync.text;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogAddReminderSchedule;
import com.elnovio.stepcounter.fragments.planFragment.WaterPlanFragment;
import com.elnovio.stepcounter.fragments.waterFragment.ReminderScheduleFragment;
import com.elnovio.stepcounter.fragments.waterFragment.WaterHistoryFragment;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.models.WaterDay;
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
        // Height and weight go to preferences and a matching weight row to the database; tests
        // that open the plan call this before startMain.
        Utils.setHeight(170);
        Utils.setWeight(70);
        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow(DateUtils.getThisDayDDMMYYYY(),
                DateUtils.getDayOfMonth(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 70, 154)).blockingAwait();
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
        // The cup at adapter position 3 is expected to add 250 ml, which both the stored row and
        // the label show after OK.
        cups.findViewHolderForAdapterPosition(3).itemView.performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        Sync.idle();
        assertEquals(250, Db.getDb().waterDayDAO().getWaterDay(DateUtils.getThisDayDDMMYYYY()).water);
        assertEquals("250 ml", text(water, R.id.tv_water_today));
        // The percentage is today's 250 ml against the goal derived from the profile.
        assertEquals("12%", text(water, R.id.tv_current));

        water.findViewById(R.id.img_time).performClick();
        Sync.idle();
        Fragment schedule = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(schedule), schedule instanceof ReminderScheduleFragment);
        TimePicker picker = schedule.getView().findViewById(R.id.time_picker);
        picker.setHour(21);
        picker.setMinute(30);
        // The time picker's hour and minute are read when the add button is tapped, giving one
        // active alarm shown as 21:30.
        schedule.getView().findViewById(R.id.add_schedule_water).performClick();
        Sync.idle();
        // Sync.value reads the LiveData synchronously because install made Room's executors
        // inline.
        List<WaterAlarm> alarms = Sync.value(Db.getDb().waterAlarmDAO().getWaterAlarm());
        assertEquals(1, alarms.size());
        assertEquals("21:30", alarms.get(0).getStringTime());
        assertTrue(alarms.get(0).active);
        RecyclerView list = schedule.getView().findViewById(R.id.rv_reminder_schedule);
        assertEquals("21:30", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time));
    }

    @Test
    public void reminderDialogHandsOnTheTypedWaterAndCancelClosesIt() {
        MainActivity activity = Sync.startMain();
        int[] water = new int[1];
        DialogAddReminderSchedule dialog = new DialogAddReminderSchedule(activity);
        // The listener receives hour, minute and ml from the dialog; only ml is kept, so 350 typed
        // must arrive as 350.
        dialog.setOnRemindScheduleAddedListerner((hour, minute, ml) -> water[0] = ml);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edt_water)).setText("350");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(350, water[0]);

        // A fresh dialog with no listener set checks that Cancel alone dismisses it.
        dialog = new DialogAddReminderSchedule(activity);
        dialog.show();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    private static Fragment openFromWaterPlan(MainActivity activity, int button) {
        page(openPlan(activity), WaterPlanFragment.class).getView().findViewById(button).performClick();
        Sync.idle();
        // The button's screen appears in R.id.main, where it is read back after idling.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    @Test
    public void waterHistoryListsEachStoredDayWithItsAmountAndACupAtTheGoal() {
        profile();
        // Two past days are seeded: one at 2000 ml, expected to reach the goal from the profile,
        // and one at 800 ml, below it.
        Db.getDb().waterDayDAO().insertWaterDay(new WaterDay("05-11-2026", 2000)).blockingAwait();
        Db.getDb().waterDayDAO().insertWaterDay(new WaterDay("28-10-2026", 800)).blockingAwait();
        MainActivity activity = Sync.startMain();

        Fragment history = openFromWaterPlan(activity, R.id.img_go_water_history);
        assertTrue(String.valueOf(history), history instanceof WaterHistoryFragment);
        RecyclerView list = history.getView().findViewById(R.id.rv_water_history);
        // Today's empty row, which the app adds at launch, is listed too, newest first.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 is today's empty row, so the seeded days sit at 1 and 2.
        View full = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Thu, Nov 5", text(full, R.id.tv_date));
        assertEquals("2000 ml", text(full, R.id.tv_water));
        // The cup icon marks a day that reached the goal and is gone otherwise.
        assertEquals(View.VISIBLE, full.findViewById(R.id.img_cup).getVisibility());
        View below = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Wed, Oct 28", text(below, R.id.tv_date));
        assertEquals("800 ml", text(below, R.id.tv_water));
        assertEquals(View.GONE, below.findViewById(R.id.img_cup).getVisibility());
    }

    @Test
    public void switchingAScheduledAlarmOffAndOnStoresIt() {
        profile();
        // Two alarms, so position 0 of the sorted list is 08:00 and the second shows that
        // switching one row leaves the other active.
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(8, 0, true)).blockingAwait();
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(21, 30, true)).blockingAwait();
        MainActivity activity = Sync.startMain();

        Fragment schedule = openFromWaterPlan(activity, R.id.img_time);
        assertTrue(String.valueOf(schedule), schedule instanceof ReminderScheduleFragment);
        RecyclerView list = schedule.getView().findViewById(R.id.rv_reminder_schedule);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_state_check).performClick();
        Sync.idle();
        List<WaterAlarm> alarms = Sync.value(Db.getDb().waterAlarmDAO().getWaterAlarmSort());
        assertEquals("08:00", alarms.get(0).getStringTime());
        assertFalse(alarms.get(0).active);
        assertTrue(alarms.get(1).active);
        // The row view is looked up again after the update, since the adapter may have rebound it.
        ImageView state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_state_check);
        assertEquals(R.drawable.sw_off, shadowOf(state.getDrawable()).getCreatedFromResId());

        // Tapping the same switch again sets the alarm back to active and the icon to sw_on.
        state.performClick();
        Sync.idle();
        assertTrue(Sync.value(Db.getDb().waterAlarmDAO().getWaterAlarmSort()).get(0).active);
        state = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_state_check);
        assertEquals(R.drawable.sw_on, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void switchingTheLastAlarmOffEmptiesTheWaterPlansList() {
        profile();
        // A single alarm, so switching it off leaves none active for the plan page's list.
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(23, 59, true)).blockingAwait();
        MainActivity activity = Sync.startMain();
        View water = page(openPlan(activity), WaterPlanFragment.class).getView();
        RecyclerView alarms = water.findViewById(R.id.rv);
        assertEquals(1, alarms.getAdapter().getItemCount());

        water.findViewById(R.id.img_time).performClick();
        Sync.idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.main).getView().findViewById(R.id.rv_reminder_schedule);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_state_check).performClick();
        Sync.idle();
        // The plan page's list, held from before opening the schedule, is empty and tv_notifi
        // becomes visible once the only alarm is off.
        assertEquals(0, alarms.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, water.findViewById(R.id.tv_notifi).getVisibility());
    }

    @Test
    public void theWaterPageFollowsOnlyItsCurrentReminderSettingAndStopsWhenLeft() {
        profile();
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(23, 59, true)).blockingAwait();
        MainActivity activity = Sync.startMain();
        View water = page(openPlan(activity), WaterPlanFragment.class).getView();
        assertEquals(View.GONE, water.findViewById(R.id.tv_notifi).getVisibility());

        water.findViewById(R.id.img_time).performClick();
        Sync.idle();
        View schedule = activity.getSupportFragmentManager().findFragmentById(R.id.main).getView();
        // img_state switches reminders as a whole; the plan page reacts at once, with no idle,
        // showing tv_notifi.
        schedule.findViewById(R.id.img_state).performClick();
        assertEquals(View.VISIBLE, water.findViewById(R.id.tv_notifi).getVisibility());
        TimePicker picker = schedule.findViewById(R.id.time_picker);
        picker.setHour(23);
        picker.setMinute(58);
        schedule.findViewById(R.id.add_schedule_water).performClick();
        Sync.idle();
        assertEquals(2, Sync.value(Db.getDb().waterAlarmDAO().getWaterAlarm()).size());
        // Adding a second active alarm keeps tv_notifi shown, so the page follows the switch and
        // not the alarm list.
        assertEquals(View.VISIBLE, water.findViewById(R.id.tv_notifi).getVisibility());

        schedule.findViewById(R.id.img_back).performClick();
        Sync.idle();
        activity.findViewById(R.id.tab_step).performClick();
        Sync.idle();
        // After leaving the schedule and switching to the step tab, a 500 ml row for today no
        // longer reaches the plan page, which still shows 0 ml.
        Db.getDb().waterDayDAO().insertWaterDay(new WaterDay(DateUtils.getThisDayDDMMYYYY(), 500)).blockingAwait();
        assertEquals("0 ml", text(water, R.id.tv_water_today));
    }
}
