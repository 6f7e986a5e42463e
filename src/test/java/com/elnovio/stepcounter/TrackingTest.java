/*
 * Tracks a run and a bicycle ride end to end. track taps the tab's add button, checks which
 * tracking activity it starts and builds it. It then turns on only the GPS provider and feeds
 * three fixes five simulated minutes apart between the Start and Stop taps. Each test then
 * compares today's DAO row with distance, time and kcal derived from the same fixes and clock, or
 * reads the map fragment's private route fields. track stores the elapsed time and tracking screen
 * in fields read afterwards, so it must run first in each test.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovio.stepcounter.bicycletracker.BicycleTrackingActivity;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.runFragment.RunTrackingFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.runtracking.RunTrackingActivity;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * The time between the Start and the Stop tap of the last tracked session.
     */
    private long elapsed;
    /**
     * The tracking screen of the last tracked session.
     */
    private Activity tracking;

    @Before
    public void setUp() throws Exception {
        Sync.install();
        // Location permissions are granted up front so the tracking screen can request fixes
        // without a prompt; the stored weight 70 is the factor 70 in the expected kcal formulas.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharePreferenceUtil.getInstance().putInt("weight", 70);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // Elapsed realtime follows Robolectric's clock, so fixes made after idleFor carry the
        // advanced time.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Opens the activity tab of the main screen, taps its add button and tracks ten minutes over
     * three GPS fixes with Start and Stop; returns the distance covered in metres.
     */
    private double track(int tab, Class<? extends Activity> expected) {
        MainActivity main = Sync.startMain();
        main.findViewById(tab).performClick();
        Sync.idle();
        main.getSupportFragmentManager().findFragmentById(R.id.main_counter).getView()
                .findViewById(R.id.img_add).performClick();
        Sync.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        tracking = Robolectric.buildActivity(expected, intent).setup().get();

        LocationManager locationManager = (LocationManager) tracking.getSystemService(LocationManager.class);
        ShadowLocationManager gps = shadowOf(locationManager);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Network is disabled so only the simulated GPS fixes reach the tracker.
        gps.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        TextView startOrStop = tracking.findViewById(R.id.StartOrStop);
        long start = SystemClock.elapsedRealtime();
        startOrStop.performClick();
        Sync.idle();

        Location a = at(48.8566, 2.3522);
        gps.simulateLocation(a);
        Sync.idle();
        // Advancing the main looper five minutes moves SystemClock forward and runs any timed work
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Location b = at(48.8656, 2.3522);
        gps.simulateLocation(b);
        Sync.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Location c = at(48.8656, 2.3652);
        gps.simulateLocation(c);
        Sync.idle();
        // Measured before the Stop tap; the run and ride tests expect the stored time to equal it
        // exactly.
        elapsed = SystemClock.elapsedRealtime() - start;
        startOrStop.performClick();
        Sync.idle();
        assertEquals("Start", startOrStop.getText().toString());
        // Sum of the two legs from Location.distanceTo: about 1 km north from a to b (0.009
        // degrees of latitude) and about 0.95 km east from b to c (0.013 degrees of longitude at
        // that latitude).
        return a.distanceTo(b) + b.distanceTo(c);
    }

    @Test
    public void runTrackedByGpsAddsItsDistanceTimeAndKcalToToday() {
        double distance = track(R.id.ln_run, RunTrackingActivity.class);
        Run run = Db.getDb().runDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        assertEquals(distance, run.distance, 0.01);
        assertEquals(elapsed, run.time);
        // With elapsed at ten minutes (600000 ms) this is 10 * 8.0 * 70 * 3.5 / 200 = 98.0 kcal.
        assertEquals(elapsed / 60000.0 * 8.0 * 70 * 3.5 / 200, run.calo, 1e-6);
    }

    @Test
    public void rideTrackedByGpsAddsItsDistanceTimeAndKcalToToday() {
        double distance = track(R.id.ln_bicycle, BicycleTrackingActivity.class);
        Bicycle bicycle = Db.getDb().bicycleDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        assertEquals(distance, bicycle.distance, 0.01);
        assertEquals(elapsed, bicycle.time);
        // Same form with 7.5 in place of 8.0: ten minutes give 10 * 7.5 * 70 * 3.5 / 200 = 91.875
        // kcal.
        assertEquals(elapsed / 60000.0 * 7.5 * 70 * 3.5 / 200, bicycle.calo, 1e-6);
    }

    private Object map(String field) throws Exception {
        // Valid only after track has opened a run screen, since the cast expects a
        // RunTrackingFragment in the map container.
        RunTrackingFragment fragment = (RunTrackingFragment) ((AppCompatActivity) tracking)
                .getSupportFragmentManager().findFragmentById(R.id.map_container);
        Field f = RunTrackingFragment.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(fragment);
    }

    @Test
    public void trackedFixesDrawTheRouteOnTheMap() throws Exception {
        track(R.id.ln_run, RunTrackingActivity.class);
        List<LatLng> route = ((Polyline) map("mPolyline")).getPoints();
        // One point per simulated fix, in the order they were fed.
        assertEquals(3, route.size());
        assertEquals(48.8566, route.get(0).latitude, 1e-9);
        assertEquals(48.8656, route.get(1).latitude, 1e-9);
        assertEquals(2.3652, route.get(2).longitude, 1e-9);
        assertNotNull(map("mStartMarker"));
        assertNotNull(map("mNavigationMarker"));
    }
}
