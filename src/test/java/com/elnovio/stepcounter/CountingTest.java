package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.sensorAccelerometer.AccelerometerService;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CountingTest {
    /**
     * StepCounterService's ongoing notification.
     */
    private static final int ONGOING = 9041;
    private Context context;
    private ShadowSensorManager sensors;
    private Sensor sensor;

    @Before
    public void setUp() throws Exception {
        Sync.install();
        context = RuntimeEnvironment.getApplication();
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Opens the app on a device with the given sensor and starts the service the app starts.
     */
    private MainActivity startCounting(int sensorType, Class<? extends StepCounterService> expected) {
        sensor = ShadowSensor.newInstance(sensorType);
        sensors.addSensor(sensor);
        MainActivity main = Sync.startMain();
        Intent intent = shadowOf(main).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(expected, intent).create().startCommand(0, 1);
        Sync.idle();
        return main;
    }

    private void feed(float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
    }

    private static StepDataDate today() {
        return Db.getDb().stepDataDao().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
    }

    @Test
    public void shakesPastTheSensitivityAddStepsAndSmallerOnesNone() {
        SharePreferenceUtil.getInstance().putFloat("_sensiti", 4f);
        startCounting(Sensor.TYPE_ACCELEROMETER, AccelerometerService.class);

        // At sensitivity 4 a step must rise 5 m/s2 above gravity: 13 is not enough.
        feed(0f, 0f, 13f);
        feed(0f, 0f, 9.8f);
        assertEquals(0L, today().steps);

        feed(0f, 3f, 15.5f);
        feed(0f, 0f, 9.8f);
        feed(0f, 3f, 15.5f);
        assertEquals(2L, today().steps);
    }

    @Test
    public void stepCounterEventsAddStepsKcalAndDistanceToToday() {
        SharePreferenceUtil.getInstance().putInt("weight", 70);
        SharePreferenceUtil.getInstance().putInt("steplength", 70);
        startCounting(Sensor.TYPE_STEP_COUNTER, StepCounterService.class);

        feed(1f);
        feed(2f);
        feed(3f);
        StepDataDate row = today();
        assertEquals(3L, row.steps);
        assertEquals(3 * 70 * 70 * 0.708 / 100000, row.calo, 1e-9);
        assertEquals(2.1, row.distance, 1e-9);
        Notification ongoing = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(ONGOING);
        View shown = ongoing.contentView.apply(context, new FrameLayout(context));
        assertEquals("3", ((TextView) shown.findViewById(R.id.tv_step)).getText().toString());
    }

    @Test
    public void stopBroadcastPausesCountingAndStartResumesIt() {
        startCounting(Sensor.TYPE_STEP_COUNTER, StepCounterService.class);
        feed(1f);

        context.sendBroadcast(new Intent("action.mysensor.stop"));
        Sync.idle();
        feed(2f);
        feed(3f);
        assertEquals(1L, today().steps);

        context.sendBroadcast(new Intent("action.mysensor.start"));
        Sync.idle();
        feed(4f);
        assertEquals(2L, today().steps);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        Sync.idle();
    }

    @Test
    public void stepsEditedOnTheDayPageAreCountedOnByTheService() {
        MainActivity main = startCounting(Sensor.TYPE_STEP_COUNTER, StepCounterService.class);
        feed(1f);

        click(main.getSupportFragmentManager().findFragmentById(R.id.main_counter), R.id.img_edit_step);
        Fragment more = main.getSupportFragmentManager().findFragmentById(R.id.main);
        click(more, R.id.img_step_plus);
        click(more, R.id.tv_save);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "action_data_step_change".equals(intent.getAction())));

        feed(2f);
        assertEquals(2501L, today().steps);
    }

    /**
     * Moves the local date the app reads (Calendar and its shared date format) by moving the zone.
     */
    static void zone(TimeZone zone) {
        TimeZone.setDefault(zone);
        DateUtils.formatDDMMYYYY.setTimeZone(zone);
    }

    @Test
    public void afterTheDateChangesStepsGoToTheNewDayAlsoAfterAnEdit() {
        TimeZone before = TimeZone.getDefault();
        TimeZone formatBefore = DateUtils.formatDDMMYYYY.getTimeZone();
        try {
            zone(TimeZone.getTimeZone("Etc/GMT+12"));
            startCounting(Sensor.TYPE_STEP_COUNTER, StepCounterService.class);
            String firstDay = DateUtils.getThisDayDDMMYYYY();
            feed(1f);

            // Twelve hours behind UTC to fourteen ahead: the local date is always a later one.
            zone(TimeZone.getTimeZone("Etc/GMT-14"));
            context.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
            Sync.idle();
            feed(2f);
            assertEquals(1L, today().steps);

            context.sendBroadcast(new Intent("action_data_step_change"));
            Sync.idle();
            feed(3f);
            assertEquals(2L, today().steps);
            assertEquals(1L, Db.getDb().stepDataDao().getDataFromDate(firstDay).steps);
        } finally {
            zone(before);
            DateUtils.formatDDMMYYYY.setTimeZone(formatBefore);
        }
    }
}
