package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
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
    private void startCounting(int sensorType, Class<? extends StepCounterService> expected) {
        sensor = ShadowSensor.newInstance(sensorType);
        sensors.addSensor(sensor);
        MainActivity main = Sync.startMain();
        Intent intent = shadowOf(main).getNextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(expected, intent).create().startCommand(0, 1);
        Sync.idle();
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
}
