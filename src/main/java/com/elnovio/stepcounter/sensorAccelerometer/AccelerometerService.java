package com.elnovio.stepcounter.sensorAccelerometer;

import android.content.SharedPreferences;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.elnovio.stepcounter.StepCounterService;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

/**
 * StepCounterService for devices without a step counter sensor: its onCreate then listens to the
 * accelerometer, and only the events detected here as steps reach its counting.
 */
public class AccelerometerService extends StepCounterService {
    /**
     * Steps closer than this (ms) are taken as the same step.
     */
    private static final long MIN_STEP_INTERVAL = 250;
    private float sensitivity;
    private boolean aboveThreshold = false;
    private long lastStepTime = -MIN_STEP_INTERVAL;
    private SharedPreferences.OnSharedPreferenceChangeListener sensitivityListener;

    @Override
    public void onCreate() {
        super.onCreate();
        sensitivity = getSensitivity();
        sensitivityListener = (sharedPreferences, key) -> {
            if ("_sensiti".equals(key)) {
                sensitivity = getSensitivity();
            }
        };
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(sensitivityListener);
    }

    /**
     * DialogSensitivity stores 4.0 to 40.0, 10.0 when unset.
     */
    private float getSensitivity() {
        return SharePreferenceUtil.getInstance().getFloat("_sensiti", 10f);
    }

    /**
     * How far above gravity the acceleration must rise for a step: 20 / sensitivity, so 5.0 at
     * sensitivity 4, 2.0 at 10 and 0.5 at 40.
     */
    private double threshold() {
        return SensorManager.GRAVITY_EARTH + 20.0 / sensitivity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        if (magnitude <= threshold()) {
            aboveThreshold = false;
            return;
        }
        // A step is the rise over the threshold; staying above it counts nothing more.
        if (aboveThreshold) return;
        aboveThreshold = true;
        long now = SystemClock.elapsedRealtime();
        if (now - lastStepTime < MIN_STEP_INTERVAL) return;
        lastStepTime = now;
        super.onSensorChanged(event);
    }

    @Override
    public void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(sensitivityListener);
        super.onDestroy();
    }
}
