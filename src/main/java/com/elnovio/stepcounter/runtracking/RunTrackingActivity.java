/*
 * Start resets the totals and registers a GPSHelper callback. The callback adds the distance
 * between consecutive fixes and passes each fix to the map fragment. A one-second ticker on the
 * main handler brings the duration and the display up to date. Stop takes a final reading, halts
 * the ticker and GPS, and hands the totals to saveToday. Subclasses change only getKind,
 * getTitleText, getMet and saveToday. The goals are read once, in onCreate.
 */
package com.elnovio.stepcounter.runtracking;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovio.stepcounter.PreferenceKeys;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.databinding.ActivityRunTrackingBinding;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.db.RunDAO;
import com.elnovio.stepcounter.fragments.runFragment.RunTrackingFragment;
import com.elnovio.stepcounter.helper.GPSHelper;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.utils.Converter;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.LocationPermissionUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;
import com.elnovio.stepcounter.utils.ViewUtils;

/**
 * Tracks a run by location, beside the map of RunTrackingFragment: distance, time and kcal against
 * the run goals while it runs, added to today's Run row when stopped. BicycleTrackingActivity does the same for a ride.
 */
public class RunTrackingActivity extends AppCompatActivity {
    /**
     * The display refresh interval in milliseconds; distance also refreshes on each location fix.
     */
    private static final long TICK = 1000;
    private ActivityRunTrackingBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GPSHelper gpsHelper;
    private Location lastLocation;
    private boolean running = false;
    private long startTime;
    /**
     * Elapsed milliseconds of the current or last session. It is only recomputed while running, so
     * it freezes at stop.
     */
    private long duration;
    /**
     * Metres summed from Location.distanceTo between consecutive fixes.
     */
    private double distance;
    private int caloGoal;
    private int timeGoal;

    /**
     * Reposts itself every second; removing this same instance from the handler is what ends the
     * loop.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            showData();
            handler.postDelayed(this, TICK);
        }
    };

    /**
     * The part of the goal keys that names the activity: "goal" + this + "_calo".
     */
    protected String getKind() {
        return PreferenceKeys.RUN;
    }

    protected String getTitleText() {
        return "Run";
    }

    /**
     * Metabolic equivalent for kcal = minutes * MET * weight * 3.5 / 200, as for swimming.
     */
    protected double getMet() {
        return 8.0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRunTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreation the FragmentManager restores the map itself; adding it again would
        // stack a second map.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.map_container, RunTrackingFragment.newInstance()).commit();
        }
        binding.tvTitle.setText(getTitleText());
        // Builds a key such as "goal_run_calo"; App.onCreate stores a default of 100 under each
        // such key.
        caloGoal = SharePreferenceUtil.getInstance().getInt(PreferenceKeys.GOAL + getKind() + PreferenceKeys.CALO);
        // Stored in minutes, compared with the duration in milliseconds.
        timeGoal = SharePreferenceUtil.getInstance().getInt(PreferenceKeys.GOAL + getKind() + PreferenceKeys.TIME) * 60 * 1000;

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.StartOrStop.setText("Start");
        // A single button both starts and stops; without the location permission it asks for it
        // instead.
        binding.StartOrStop.setOnClickListener(v -> {
            if (running) {
                stopTracking();
            } else if (LocationPermissionUtils.isLocationPermission(this)) {
                startTracking();
            } else {
                LocationPermissionUtils.givePermissionLocation(this);
            }
        });
        showData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starting here means the session begins as soon as the user grants the permission, with
        // no second tap.
        if (requestCode == LocationPermissionUtils.REQUEST_CODE_PERMISSION
                && LocationPermissionUtils.isLocationPermission(this)) {
            startTracking();
        }
    }

    private void startTracking() {
        // Each session starts from zero; the previous totals were already handed to saveToday at
        // stop.
        distance = 0;
        duration = 0;
        lastLocation = null;
        // elapsedRealtime does not jump when the wall clock is changed, so the duration stays
        // correct.
        startTime = SystemClock.elapsedRealtime();
        running = true;
        gpsHelper = new GPSHelper(this);
        gpsHelper.setCallback(location -> {
            // Fixes that arrive after stop are ignored, so the saved distance matches what was
            // last shown.
            if (!running) return;
            // The first fix only sets the anchor. For fixes A, B and C the distance is AB + BC.
            if (lastLocation != null) distance += lastLocation.distanceTo(location);
            lastLocation = location;
            ((RunTrackingFragment) getSupportFragmentManager().findFragmentById(R.id.map_container)).addLocation(location);
            showData();
        });
        // When location is off, the settings alert is shown, but the timer still starts.
        if (!gpsHelper.canGetLocation()) gpsHelper.showSettingsAlert();
        binding.StartOrStop.setText("Stop");
        handler.post(ticker);
    }

    private void stopTracking() {
        // showData runs while running is still true, so duration takes its final reading before it
        // freezes.
        showData();
        running = false;
        handler.removeCallbacks(ticker);
        // gpsHelper is always set here, because running only becomes true in startTracking.
        gpsHelper.stopUsingGPS();
        saveToday(distance, getCalo(), duration);
        binding.StartOrStop.setText("Start");
    }

    private double getCalo() {
        // Example: 30 minutes (1,800,000 ms) at a weight of 70 with MET 8 gives 30 * 8 * 70 * 3.5
        // / 200 = 294 kcal.
        return duration / 60000.0 * getMet() * Utils.getWeight() * 3.5 / 200;
    }

    private void showData() {
        // When not running, duration keeps its last value, so after stop the screen shows the
        // finished session.
        if (running) duration = SystemClock.elapsedRealtime() - startTime;
        double calo = getCalo();
        binding.distance.setText(Converter.toMet(distance));
        binding.time.setText(Converter.toHHMMSS(duration));
        binding.calo.setText(Converter.toKcal(calo));
        // The time bar compares milliseconds with the goal, which onCreate has already converted
        // from minutes.
        ViewUtils.setProgress(binding.caloProgressBar, calo, caloGoal);
        ViewUtils.setProgress(binding.timeProgressBar, duration, timeGoal);
    }

    /**
     * Adds this session to today's row, or inserts the row when there is none yet.
     */
    protected void saveToday(double distance, double calo, long time) {
        RunDAO runDAO = Db.getDb().runDAO();
        // The row for today's date is read directly; null means nothing has been saved today.
        Run run = runDAO.getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        if (run == null) {
            // Subscribing is what makes the insert run.
            runDAO.insertData(new Run(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                    DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                    distance, calo, time)).subscribe();
        } else {
            // The session is added onto the day's totals, so several sessions on one day sum into
            // one row.
            run.distance += distance;
            run.calo += calo;
            run.time += time;
            // The callback ignores both the updated count and any error.
            runDAO.updateData(run).subscribe((count, throwable) -> { });
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving during a session keeps what was tracked.
        if (running) stopTracking();
        super.onDestroy();
    }
}
