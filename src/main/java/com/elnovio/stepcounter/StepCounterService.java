/*
 * Runs as a foreground service that counts steps for the current day and keeps an ongoing
 * notification and the stored day row in step with its totals. onCreate loads the goals, body
 * values and today's saved totals. It then registers a sensor listener, a broadcast receiver and a
 * preference listener, and posts the notification. onSensorChanged adds one step's calories,
 * distance and active time to the totals, refreshes the notification and writes the row back.
 * Broadcasts pause or resume counting, start a row for a new day, or reload the totals from
 * storage, and onDestroy removes all three listeners.
 */
package com.elnovio.stepcounter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.db.StepDataDAO;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StepCounterService extends Service implements SensorEventListener {
    private static final int NOTIFICATION_ID = 9041;
    private static final String CHANNEL_NAME ="StepCounter" ;
    private static final String CHANNEL_ID = "90419041";
    private SensorManager sensorManager;
    private Sensor sensor;
    private StepCounterReceiver stepCounterReceiver;
    private NotificationManager notificationManager;
    /**
     * The stop and start broadcasts clear and set this flag; while it is false, sensor events are
     * dropped.
     */
    private boolean counting = true;
    private StepDataDAO stepDataDAO;
    private long stepGoal;
    /**
     * Time goal in milliseconds: the stored minutes times 60000, so 30 becomes 1800000. This
     * matches the unit of duration on the time progress bar.
     */
    private int timeGoal;
    private String currentDate;
    private double userHeight;
    private double userWeight;
    private int distanceGoal;
    private int caloGoal;
    /**
     * Calories for one step are weight × step length × 0.708 / 100000. With weight 70 and step
     * length 70 that is 4900 × 0.00000708 ≈ 0.0347.
     */
    public double caloCalculator(){
        return userWeight*userStepLength *(METRIC_WALKING_FACTOR/100000);
    }
    /**
     * Distance for one step is the step length divided by 100, so a step length of 70 adds 0.7 per
     * step.
     */
    public double distanceCalculator(){
        return userStepLength/100.0  ;
    }
    private double userStepLength;
    private final double METRIC_WALKING_FACTOR = 0.708;
    private StepDataDate stepDataDate;
    private CompositeDisposable disposable;
    /**
     * -1 marks totals not yet loaded, and onSensorChanged ignores events while it holds; onCreate
     * replaces it with the stored count.
     */
    private long steps = -1;
    /**
     * The day's active time in milliseconds, grown only from short gaps between sensor events.
     */
    private long duration = 0;
    private double calo = 0;
    private double distance = 0;
    /**
     * Time of the previous sensor event. Starting at 0 makes the first gap far longer than 10
     * seconds, so that gap is not counted.
     */
    private long lastTime = 0;
    public StepCounterService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userHeight = Utils.getHeight();
        userWeight = Utils.getWeight();
        stepGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_step");
        distanceGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_distance");
        caloGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_calo");
        // Stored minutes are converted to milliseconds here and in the preference listener, so
        // both paths give the same unit.
        timeGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_time")*60*1000;
        userStepLength =  Utils.getStepLength();
        currentDate = DateUtils.getThisDayDDMMYYYY();
        disposable = new CompositeDisposable();
        stepDataDAO = Db.getDb().stepDataDao();
        // Today's row is read synchronously and its fields are used at once, so the row must
        // exist. Its totals seed the counters, and counting continues from what was stored.
        stepDataDate = stepDataDAO.getDataFromDate(currentDate);
        steps = stepDataDate.steps;
        calo = stepDataDate.calo;
        distance = stepDataDate.distance;
        duration = stepDataDate.time;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // When there is no step-counter sensor, the accelerometer is registered instead. Either
        // way, each delivered event is counted as exactly one step.
        if (sensor == null){
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this,sensor,SensorManager.SENSOR_DELAY_UI,0);
        }else{
            sensorManager.registerListener(this,sensor,SensorManager.SENSOR_DELAY_UI,0);
        }
        // Notification channels exist only from Android O, and the channel must exist before the
        // foreground notification is posted to CHANNEL_ID. It has low importance, no sound or
        // badge, and is hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null,null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Posts the notification under NOTIFICATION_ID; each later notify call with the same id
        // replaces it in place.
        startForeground(NOTIFICATION_ID, updateNotification(steps,calo,distance));
        // Four actions are handled: pause, resume, a date change that starts a new day's row, and
        // a reload of the stored totals.
        stepCounterReceiver = new StepCounterReceiver();
        IntentFilter intentFilter= new IntentFilter();
        intentFilter.addAction("action.mysensor.start");
        intentFilter.addAction("action.mysensor.stop");
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction("action_data_step_change");
        registerReceiver(stepCounterReceiver, intentFilter);
        // Refreshes only the field that matches the changed key, and ignores any other key.
        sharedPreferenceListener = (sharedPreferences,key)->{
            if (key.equals("height")){
               userHeight = Utils.getHeight();
            }
            else if (key.equals("weight")){
                userWeight = Utils.getWeight();
            }else if (key.equals("goal_walk_step")){
                stepGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_step");
            }else if (key.equals("goal_walk_distance")){
                distanceGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_distance");
            }else if (key.equals("goal_walk_calo")){
                caloGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_calo");
            }else if (key.equals("goal_walk_time")){
                timeGoal = SharePreferenceUtil.getInstance().getInt("goal_walk_time")*60*1000;
            }else if (key.equals("steplength")){
                userStepLength = Utils.getStepLength();
            }
        };
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(sharedPreferenceListener);
    }
    /**
     * Kept in a field so that onDestroy can unregister the same instance.
     */
    SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceListener ;

    /**
     * Shows the given totals plus the duration field, and each progress bar takes its goal as its
     * maximum. Values are cast to int, so a distance of 0.9 shows no progress.
     */
    private Notification updateNotification(long step, double calo, double distance) {
        Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity at the top of its task is reused rather than a new one being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        // From Android S a PendingIntent needs an explicit mutability flag, so FLAG_IMMUTABLE is
        // used there; older versions use FLAG_UPDATE_CURRENT.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
        }
        RemoteViews remoteViews = new RemoteViews("com.ezt.activity.tracker", R.layout.notification_layou2);
        remoteViews.setTextViewText(R.id.tv_step,  step+"");
        remoteViews.setTextViewText(R.id.tv_calo,  Converter.toKcal(calo));
        remoteViews.setTextViewText(R.id.tv_distance, Converter.toKm(distance));
        remoteViews.setTextViewText(R.id.tv_time,  Converter.toHHMMSS(duration));
        remoteViews.setProgressBar(R.id.stepprogress, (int) stepGoal,(int) step,false);
        remoteViews.setProgressBar(R.id.distanceProgressBar, distanceGoal,(int) distance,false);
        remoteViews.setProgressBar(R.id.caloProgressBar,caloGoal,(int) calo,false
        );
        remoteViews.setProgressBar(R.id.timeProgressBar,timeGoal, (int) duration,false);
        NotificationCompat.Builder notification =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setContent(remoteViews)
                .setSmallIcon(R.drawable.ic_step)
                .setWhen(System.currentTimeMillis());
        return notification.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the receiver, the preference listener and the sensor listener that onCreate
        // registered.
        super.onDestroy();
        if (stepCounterReceiver != null) unregisterReceiver(stepCounterReceiver);
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener);
        if (sensorManager != null) sensorManager.unregisterListener(this);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (steps == -1) return;
        if (!counting) return;
        steps = steps + 1;
        // Each event adds the per-step calories and distance from the current body values. A
        // changed weight therefore affects only steps taken after the change.
        calo += caloCalculator();
        distance += distanceCalculator();
        notificationManager.notify(NOTIFICATION_ID,updateNotification(steps,calo,distance));
        // Only gaps under 10 seconds count as active time. Events at 1000 ms and 4000 ms add 3000
        // ms, while a 15-second pause adds nothing but restarts timing from the new event.
        long time = System.currentTimeMillis() - lastTime;
        lastTime = System.currentTimeMillis();
        if (time < 10000) duration += time;
        // Copies the totals into the day's row and queues its update; the subscription is kept in
        // disposable.
        stepDataDate.steps = steps;
        stepDataDate.time = duration;
        stepDataDate.calo = calo;
        stepDataDate.distance = distance;
        disposable.add(stepDataDAO.updateDateData(stepDataDate)
                .observeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    private class StepCounterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("action.mysensor.start")){
                counting = true;
            }else if (intent.getAction().equals("action.mysensor.stop")){
                counting = false;
            }
            else if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)){
                // Inserts a zero-total row for the new day. After the insert completes, currentDate
                // moves to the new day and the totals are re-read so counting continues from that
                // row.
                StepDataDate stepData = new StepDataDate(DateUtils.getThisDayDDMMYYYY(),DateUtils.getDayOfMonth(),DateUtils.getCurrentWeek(),
                        DateUtils.getCurrentMonth(),DateUtils.getCurrentYear(),0L,0.0,0.0,0L);
                // The later observeOn makes the completion callback run on the Android main
                // thread.
                disposable.add(stepDataDAO.insertDateData(stepData)
                        .observeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(()->{
                            currentDate = DateUtils.getThisDayDDMMYYYY();
                            // Reads the row just inserted for the new day and replaces all
                            // in-memory totals with its values before refreshing the notification.
                            stepDataDate = stepDataDAO.getDataFromDate(DateUtils.getThisDayDDMMYYYY());
                            steps = stepDataDate.steps;
                            duration = stepDataDate.time;
                            calo = stepDataDate.calo;
                            distance = stepDataDate.distance;
                            notificationManager.notify(NOTIFICATION_ID,updateNotification(steps,calo,distance));
                        }));
    }
            else if (intent.getAction().equals("action_data_step_change")){
                // Replaces the in-memory totals with the stored row for currentDate and refreshes
                // the notification, so counting continues from the stored values.
                stepDataDate = stepDataDAO.getDataFromDate(currentDate);
                steps = stepDataDate.steps;
                calo = stepDataDate.calo;
                distance = stepDataDate.distance;
                duration = stepDataDate.time;
                notificationManager.notify(NOTIFICATION_ID,updateNotification(steps,calo,distance));
            }
        }
    }
}
