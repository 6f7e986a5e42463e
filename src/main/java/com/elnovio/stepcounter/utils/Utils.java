/*
 * Reads and writes user profile settings (gender, metric flag, weight, height, step length, water
 * reminder) through the SharePreferenceUtil singleton. Each getter and setter pair shares one key
 * string, so renaming a key in one means renaming it in the other. Imperial values are saved under
 * separate keys (height_ft, height_in, weight_ibs, steplength_inch) that no method here reads
 * back. The class also holds unit factors, BMI, date and key formatting, and Android helpers to
 * post a reminder notification, open the store page and share the app link.
 */
package com.elnovio.stepcounter.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.elnovio.stepcounter.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {
    private static double METRIC_WALKING = 0.708;
    /**
     * These factors are stored as float, so they carry about seven significant digits. For
     * example, 175 cm times cm2feet gives about 5.74 ft.
     */
    public static float cm2feet = (float) 0.0328084;
    public static float feet2cm = (float) 30.48;
    public static float km2mile = (float) 0.621371;
    public static float mile2km = (float) 1.609344;
    public static float pound2kg = (float) 0.45359236;
    public static float kg2pound =(float) 2.2046225;

    /**
     * Ignores isUseMetric and uses the stored weight and height as they are, whatever setWeight
     * and setHeight last wrote.
     */
    public static double BMICalculator() {
        // Weight in kg over the height in metres squared: weight 70 and height 175 give 22.86. A
        // stored height of 0 gives Infinity (NaN when the weight is 0 too).
        return Utils.getWeight() * 10000.0 / Utils.getHeight() / Utils.getHeight();
    }

    public static boolean isMale() {
        // Returns true (male) when the gender has never been saved.
        return SharePreferenceUtil.getInstance().getBoolean("GENDER_MALE_FEMALE", true);
    }
    public static void genderIsMale(boolean isMale) {
        SharePreferenceUtil.getInstance().putBoolean("GENDER_MALE_FEMALE",isMale);
    }
    public static boolean isUseMetric() {
        // Defaults to true, so metric units apply until the user turns them off.
        return SharePreferenceUtil.getInstance().getBoolean("use_metric_unit", true);
    }
    public static void setUseMetric(boolean isMetric) {
        SharePreferenceUtil.getInstance().putBoolean("use_metric_unit",isMetric);
    }
    public static int getWeight() {
        // Reads the same "weight" key that setWeight writes. The same pairing holds for height and
        // step length.
        return SharePreferenceUtil.getInstance().getInt("weight");
    }
    public static int getHeight() {
        return SharePreferenceUtil.getInstance().getInt("height");
    }
    public static int getStepLength() {
        return SharePreferenceUtil.getInstance().getInt("steplength");
    }
    public static void setWeight(int value) {
        SharePreferenceUtil.getInstance().putInt("weight", value);
    }
    public static void setHeight(int value) {
        SharePreferenceUtil.getInstance().putInt("height", value);
    }
    public static void setStepLength(int value) {
        SharePreferenceUtil.getInstance().putInt("steplength", value);
    }
    public static void saveHeightFtAndIn(int ft, int in) {
        SharePreferenceUtil.getInstance().putInt("height_ft", ft);
        SharePreferenceUtil.getInstance().putInt("height_in", in);
    }
    public static void saveWeightIbs (int ibs) {
        SharePreferenceUtil.getInstance().putInt("weight_ibs", ibs);
    }
    public static void saveSteplengthInch (int steplengthInch) {
        SharePreferenceUtil.getInstance().putInt("steplength_inch", steplengthInch);
    }
    public static String getDateFreeStyle(Calendar mCalendar, SimpleDateFormat mFormater, int year, int month, int day){
        // Calendar months are 0-based, so the 1-based month is shifted down. For example, month 3
        // and day 15 set March 15. The passed calendar is changed in place, and its time-of-day
        // fields keep their previous values.
        mCalendar.set(year,month-1,day);
        return mFormater.format(mCalendar.getTime());
    }

    public static void setWaterReminder (boolean isWaterReminder) {
        SharePreferenceUtil.getInstance().putBoolean("reminder_water", isWaterReminder);
    }

    public static boolean getWaterReminder () {
        // Defaults to true, so water reminders are on until they are turned off.
        return SharePreferenceUtil.getInstance().getBoolean("reminder_water", true);
    }

    public static String keyToYearMonth (String key) {
        // The key is expected to be a four-digit year followed by an unpadded month. "YYYY3" has
        // length 5 and gives month "3", while "YYYY11" gives "11". A key shorter than 4 characters
        // throws StringIndexOutOfBoundsException.
        String year = key.substring(0, 4);
        String month;
        if (key.length() == 5) {
            month = key.substring(key.length() -1); // months 1->9
        } else month = key.substring(key.length() -2);
        String s_month = "Jan";
        // Any month text other than "1" to "12" gives "unknow". This includes a zero-padded "03"
        // from a six-character key.
        switch (month) {
            case "1":
                s_month = "Jan";
                break;
            case "2":
                s_month = "Feb";
                break;
            case "3":
                s_month = "Mar";
                break;
            case "4":
                s_month = "Apr";
                break;
            case "5":
                s_month = "May";
                break;
            case "6":
                s_month = "Jun";
                break;
            case "7":
                s_month = "Jul";
                break;
            case "8":
                s_month = "Aug";
                break;
            case "9":
                s_month = "Sep";
                break;
            case "10":
                s_month = "Oct";
                break;
            case "11":
                s_month = "Nov";
                break;
            case "12":
                s_month = "Dec";
                break;
            default:
                s_month = "unknow";
        }
        return year + " " + s_month;
    }

    public static void sendNotification(Context context, int iconId, String title, String messages) {
        // The builder and the channel use the same id. On Android O and later, a notification
        // shows only if its channel exists.
        String CHANNEL_ID = "com.ezt.activity.tracker_reminder";
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets this pending intent fire once. Tapping the notification opens
        // MainActivity in a new task.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 2 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(iconId)
                        .setContentTitle(title)
                        .setContentText(messages)
                        .setColor(Color.parseColor("#AEDA00"))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not reset it, so calling this on
            // every notification is harmless.
            notificationManager.createNotificationChannel(channel);
        }

        // The notification id is fixed, so each new reminder replaces the last one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, mBuilder.build());
    }

    public static void rateUs (Context ctx) {
        try {
            // When no app can handle the store link, startActivity throws. The catch turns that
            // into a toast.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.getPackageName())));
        } catch (Exception e) {
            Toast.makeText(ctx, "Unable to find market app", Toast.LENGTH_SHORT).show();

        }
    }
    public static void shareApp (Context ctx) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + ctx.getPackageName());
        sendIntent.setType("text/plain");
        // Unlike rateUs, this has no catch, so a missing share target makes the exception reach
        // the caller.
        ctx.startActivity(sendIntent);
    }

}
