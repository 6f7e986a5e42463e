package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elnovio.stepcounter.alarm.AlarmManagerSetup;
import com.elnovio.stepcounter.alarm.WaterReminderReceiver;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private static final long HOUR = 60 * 60 * 1000;
    private Application app;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        Sync.install();
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static long topOfThisHour() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static void assertFiresAtWaterReminder(ShadowAlarmManager.ScheduledAlarm alarm) {
        assertEquals(WaterReminderReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootSchedulesTheReminderAlarmForTheNextFullHour() {
        // A time stored before the reboot is past: the boot starts over from the next hour.
        AlarmManagerSetup.setTimer(topOfThisHour() - 5 * HOUR);
        long now = System.currentTimeMillis();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Sync.idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertFiresAtWaterReminder(alarm);
        assertEquals(topOfThisHour() + HOUR, alarm.triggerAtTime / 1000 * 1000);
        assertTrue(alarm.triggerAtTime > now);
    }

    @Test
    public void waterAlarmAtThisHourPostsTheReminderAndSchedulesTheNextHour() {
        int hour = DateUtils.getCurrentHour();
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(hour, 0, true)).blockingAwait();
        Utils.setWaterReminder(true);
        SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", (hour + 1) % 24);
        AlarmManagerSetup.setTimer(topOfThisHour());
        AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(app);

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Sync.idle();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Water Reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(notification.contentIntent).getSavedIntent().getBooleanExtra("open_water_flow", false));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertFiresAtWaterReminder(next);
        assertEquals(topOfThisHour() + HOUR, next.triggerAtTime);
    }

    @Test
    public void waterAlarmStaysSilentWhenTheHoursAlarmIsOffOrTheReminderIsOff() {
        int hour = DateUtils.getCurrentHour();
        SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", (hour + 1) % 24);
        WaterAlarm alarm = new WaterAlarm(hour, 0, false);
        Db.getDb().waterAlarmDAO().insertWaterAlarm(alarm).blockingAwait();
        Utils.setWaterReminder(true);
        app.sendBroadcast(new Intent(app, WaterReminderReceiver.class));
        Sync.idle();
        assertEquals(0, notifications.size());

        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(hour, 0, true)).blockingAwait();
        Utils.setWaterReminder(false);
        app.sendBroadcast(new Intent(app, WaterReminderReceiver.class));
        Sync.idle();
        assertEquals(0, notifications.size());
    }

    @Test
    public void waterReminderAfterAnUnreadDailyReminderOpensTheWaterPlan() throws Exception {
        int hour = DateUtils.getCurrentHour();
        SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", hour);
        app.sendBroadcast(new Intent(app, WaterReminderReceiver.class));
        Sync.idle();
        assertEquals("Daily Reminder", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        SharePreferenceUtil.getInstance().putInt("_reminder_time_daily", (hour + 1) % 24);
        Db.getDb().waterAlarmDAO().insertWaterAlarm(new WaterAlarm(hour, 0, true)).blockingAwait();
        Utils.setWaterReminder(true);
        app.sendBroadcast(new Intent(app, WaterReminderReceiver.class));
        Sync.idle();
        Notification water = notifications.getAllNotifications().get(0);
        assertEquals("Water Reminder", water.extras.getString(Notification.EXTRA_TITLE));
        water.contentIntent.send();
        assertTrue(shadowOf(app).getNextStartedActivity().getBooleanExtra("open_water_flow", false));
    }
}
