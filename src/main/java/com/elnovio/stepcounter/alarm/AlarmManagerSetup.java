/*
 * Schedules the single RTC_WAKEUP alarm that fires WaterReminderReceiver. Its target time is kept
 * in shared preferences under ___timer so the receiver can move it forward. A stored 0 means
 * unset, and then the next whole hour is chosen and saved.
 */
package com.elnovio.stepcounter.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import java.util.Calendar;

public class AlarmManagerSetup {
    public static final int REQUEST_CODE_RECEIVER = 1234;

    public static void setTimer(long timer) {
        SharePreferenceUtil.getInstance().putLong("___timer", timer);
    }

    public static long getTimer() {
        return SharePreferenceUtil.getInstance().getLong("___timer", 0);
    }

    public static void scheduleAlarmReceiverResetDataManager(Context context) {

        Intent intent = new Intent(context, WaterReminderReceiver.class);
        PendingIntent pendingIntent = null;
        // API 31+ requires declared mutability. The fixed request code makes this PendingIntent
        // equal each time, so set() replaces a pending alarm instead of adding one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_RECEIVER, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE_RECEIVER, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Calendar calendar = Calendar.getInstance();
        if (getTimer() != 0) {
            calendar.setTimeInMillis(getTimer());
        } else {
            // At 14:37 this gives 15:00:00 the same day; at 23:xx the lenient Calendar rolls hour
            // 24 to 00:00 the next day. Milliseconds are left unchanged.
            calendar.set(Calendar.HOUR_OF_DAY, DateUtils.getCurrentHour() + 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            setTimer(calendar.getTimeInMillis());
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        ComponentName receiver = new ComponentName(context, WaterReminderReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
