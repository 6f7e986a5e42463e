/*
 * Runs on each firing of the hourly alarm. It moves the stored alarm time forward one hour and
 * reschedules. It posts a water notification when the current hour is one of the stored alarm
 * hours and the water reminder is on. It posts a daily-report notification when the hour equals
 * the saved daily reminder hour and that reminder is on, which it is by default. Both
 * notifications open MainActivity.
 */
package com.elnovio.stepcounter.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WaterReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


        Log.e("xxxxxx", DateUtils.getCurrentHour()+":"+DateUtils.getCurrentMin());

        // Reschedule the alarm one hour later
        long time = AlarmManagerSetup.getTimer() + 60 * 60 * 1000;
        // Adds 3,600,000 ms, so a 15:00 alarm becomes 16:00. If firings were missed, the stored
        // time is still in the past, so AlarmManager fires again at once, catching up one hour per
        // firing.
        AlarmManagerSetup.setTimer(time);
        AlarmManagerSetup.scheduleAlarmReceiverResetDataManager(context);


        // The hour list comes from the water alarm table; the match against the current hour and
        // the Utils.getWaterReminder() check run on the main thread when the list is emitted.
        Observable.just(Db.getDb().waterAlarmDAO().getHourAlarmSort())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(alarmHours -> {
                    if (alarmHours.contains(DateUtils.getCurrentHour()) && Utils.getWaterReminder())
                        sendNotification(context);
                });
        // Only the hour is compared; because the alarm advances one hour at a time, this normally
        // matches once a day.
        if (DateUtils.getCurrentHour() == SharePreferenceUtil.getInstance().getInt("_reminder_time_daily") && SharePreferenceUtil.getInstance().getBoolean("reminder_daily_report", true))
            sendNotificationReminder(context);
    }

    private void sendNotification(Context context) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the notification and the Mark action share this PendingIntent, so both deliver
        // the extra.
        intent.putExtra("open_water_flow", true);
        // Request codes 0 here and 1 for the daily report keep the two PendingIntents distinct.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.ezt.activity.tracker_alarm_water")
                .setSmallIcon(R.drawable.ic_water)
                .setContentTitle("Water Reminder")
                .setContentText("Open app to add water!")
                .addAction(R.drawable.ic_water, "Mark", pIntent)
                .setColor(Color.RED)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one whose id already exists does not reset the
        // user's settings, so repeating this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.ezt.activity.tracker_alarm_water", "Water Alarm", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Uses id 0, the same as the daily report, so when both fire on one alarm, whichever is
        // posted later replaces the other.
        notificationManager.notify(0, builder.build());
    }


    private void sendNotificationReminder(Context context) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.ezt.activity.tracker_reminder_daily")
                .setSmallIcon(R.drawable.ic_water)
                .setContentTitle("Daily Reminder")
                .setContentText("Please check today's schedule!")
                .setColor(Color.RED)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pIntent)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.ezt.activity.tracker_reminder_daily", "Daily Reminder", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Shares id 0 with the water notification, so only one of the two stays visible.
        notificationManager.notify(0, builder.build());
    }


}
