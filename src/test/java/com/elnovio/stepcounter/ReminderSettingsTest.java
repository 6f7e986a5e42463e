/*
 * Drives the reminder settings screen through the main menu and checks what the hourly alarm
 * receiver then posts. openReminderSettings reaches the screen by two taps. reminders clears every
 * notification, runs the receiver once by hand and reads back the first title, so each assertion
 * sees only that one run. Sync.install must run first so database and Rx work finish on the test
 * thread.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.alarm.WaterReminderReceiver;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.settingsFragment.ReminderSettingsFragment;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingsTest {
    /**
     * The current hour, used both as the daily report hour and to place the water alarm so the
     * receiver fires for it at once.
     */
    private final int hour = DateUtils.getCurrentHour();

    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    private static View openReminderSettings(MainActivity activity) {
        activity.findViewById(R.id.img_menu).performClick();
        Sync.idle();
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder).getView()
                .findViewById(R.id.rl_reminder).performClick();
        Sync.idle();
        Fragment settings = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // Passing the fragment as the message shows which screen opened instead if the menu tap
        // leads elsewhere.
        assertTrue(String.valueOf(settings), settings instanceof ReminderSettingsFragment);
        return settings.getView();
    }

    /**
     * Runs the hourly alarm and returns the titles it posted.
     */
    private static String reminders(MainActivity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        new WaterReminderReceiver().onReceive(activity, new Intent());
        Sync.idle();
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // An empty string means nothing was posted, which the water-switch test expects after
        // turning water reminders off.
        return posted.isEmpty() ? "" : posted.get(0).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void theDailyReportComesAtTheHourPickedInSettings() {
        MainActivity activity = Sync.startMain();
        NumberPicker picker = openReminderSettings(activity).findViewById(R.id.numberpicker1);
        picker.setValue(hour);
        // NumberPicker.setValue does not call the change listener, so the test calls it directly
        // to make the screen store the picked hour.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, hour);
        assertEquals("Daily Reminder", reminders(activity));
    }

    @Test
    public void theWaterSwitchInSettingsStopsTheWaterReminder() {
        // One hour ahead of now, wrapping 23 to 0, so the daily report stays silent and the only
        // title is the water reminder.
        SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", (hour + 1) % 24);
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(hour, 0, true)).blockingAwait();
        MainActivity activity = Sync.startMain();
        assertEquals("Water Reminder", reminders(activity));

        openReminderSettings(activity).findViewById(R.id.img_state_water).performClick();
        assertEquals("", reminders(activity));
    }
}
