/*
 * Robolectric tests of the start-up flow and the ads around it. The splash screen hands on to
 * profile setup on a fresh install and to the main screen on a later launch. Profile setup stores
 * gender, height and weight in preferences and one row in the weight history. An open ad holds
 * back the splash hand-over until it is dismissed. follow turns each startActivity intent recorded
 * by the shadow into a built activity, so a test walks the chain one screen at a time, and put
 * writes OpenAds static fields by reflection before launch.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import com.elnovio.stepcounter.ads.InterAds;
import com.elnovio.stepcounter.ads.OpenAds;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.userProfile.GenderFragment;
import com.elnovio.stepcounter.userProfile.SetupProfileActivity;
import com.elnovio.stepcounter.userProfile.UserBodyInfoFragment;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * Starts the activity the given one started, as the system would.
     */
    private static <A extends Activity> A follow(Activity from, Class<A> expected) {
        // Reads the intent the previous activity last started, checks that it names the expected
        // class, then builds that activity from the same intent so its extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        A next = Robolectric.buildActivity(expected, intent).setup().get();
        Sync.idle();
        return next;
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Sync.idle();
        return splash;
    }

    @Test
    public void firstRunSetsUpTheProfileThenOpensPermissionsThenMain() {
        // With no profile stored, the splash screen is expected to go to profile setup, whose
        // first page is the gender choice.
        SetupProfileActivity setup = follow(launch(), SetupProfileActivity.class);
        assertTrue(setup.getSupportFragmentManager().findFragmentById(R.id.main) instanceof GenderFragment);
        setup.findViewById(R.id.ln_male).performClick();
        setup.findViewById(R.id.tv_next).performClick();
        Sync.idle();

        assertTrue(setup.getSupportFragmentManager().findFragmentById(R.id.main) instanceof UserBodyInfoFragment);
        // The values 180 and 80 set on these pickers reappear below as the stored height and
        // weight.
        View body = setup.getSupportFragmentManager().findFragmentById(R.id.main).getView();
        ((NumberPicker) body.findViewById(R.id.numberpicker1)).setValue(180);
        ((NumberPicker) body.findViewById(R.id.numberpicker3)).setValue(80);
        body.findViewById(R.id.tv_next).performClick();
        Sync.idle();

        PermissionActivity permission = follow(setup, PermissionActivity.class);
        // The is_first extra must be true here, marking the permission screen as part of the
        // first-run flow.
        assertTrue(permission.getIntent().getBooleanExtra("is_first", false));
        permission.findViewById(R.id.tv_go_main).performClick();
        MainActivity main = follow(permission, MainActivity.class);
        assertFalse(main.isFinishing());

        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance();
        assertTrue(prefs.getBoolean("GENDER_MALE_FEMALE", false));
        assertEquals(180, prefs.getInt("height"));
        // The step length 72 and 176 pounds are the values derived from 180 cm and 80 kg; 176 is
        // 80 times 2.2.
        assertEquals(72, prefs.getInt("steplength"));
        assertEquals(80, prefs.getInt("weight"));
        assertEquals(176, prefs.getInt("weight_ibs"));
        // Setup also records the entered weight as a single row in the weight history.
        List<WeightFlow> weights = Sync.value(Db.getDb().weightFlowDAO().getDataWeight());
        assertEquals(1, weights.size());
        assertEquals(80, weights.get(0).weightKG);
    }

    /**
     * Turns a picker to a value as a finger would, its listener told of the change.
     */
    private static void turn(View root, int id, int value) {
        // NumberPicker.setValue does not call the value-change listener, so the listener is
        // fetched from the shadow and called by hand with the old and new values.
        NumberPicker picker = root.findViewById(id);
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    @Test
    public void setupSwitchedToImperialKeepsTenInchesAndAWeightAboveThreeHundredPounds() {
        // Built directly rather than through the splash screen; the first next press leaves the
        // gender page with its default choice.
        SetupProfileActivity setup = Robolectric.buildActivity(SetupProfileActivity.class).setup().get();
        setup.findViewById(R.id.tv_next).performClick();
        Sync.idle();
        View body = setup.getSupportFragmentManager().findFragmentById(R.id.main).getView();
        ((NumberPicker) body.findViewById(R.id.numberpicker1)).setValue(180);
        // Switching the height unit: 180 cm is about 70.9 inches, five feet ten once the fraction
        // is dropped, so the inches picker must read 10.
        turn(body, R.id.numberpicker2, 1);
        assertEquals(10, ((NumberPicker) body.findViewById(R.id.numberpicker1b)).getValue());
        turn(body, R.id.numberpicker3, 140);
        // Switching the weight unit with 140 kg on the picker must give 308, which is 140 times
        // 2.2 and above three hundred.
        turn(body, R.id.numberpicker4, 1);
        assertEquals(308, ((NumberPicker) body.findViewById(R.id.numberpicker3)).getValue());
        body.findViewById(R.id.tv_next).performClick();

        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance();
        assertEquals(10, prefs.getInt("height_in"));
        assertEquals(308, prefs.getInt("weight_ibs"));
    }

    @Test
    public void laterLaunchOpensTheMainScreen() {
        // The first launch runs only so that the second counts as a later one; the screen it
        // starts is never followed.
        launch();
        MainActivity main = follow(launch(), MainActivity.class);
        assertFalse(main.isFinishing());
    }

    @Test
    public void anAdBreakWithNoAdAndNoCallbackReturnsQuietly() {
        // The test has no assertion: it passes as long as the call does not throw with no ad
        // loaded and a null callback.
        InterAds.showAdsBreak(Robolectric.buildActivity(Activity.class).setup().get(), null);
    }

    private static void put(String field, Object value) throws Exception {
        // The fields are static, which is why the target object passed to set is null.
        Field f = OpenAds.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    @Test
    public void launcherShowsALoadedOpenAdAndOpensTheNextScreenWhenItCloses() throws Exception {
        // An ad as a filled load would have left it: the stand-in itself never fills one.
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // Keeps the callback the splash screen registers so the test can fire the dismissal
        // itself; show reports the ad as shown straight away.
        put("appOpenAd", new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            @Override
            public void show(Activity activity) {
                shown[0].onAdShowedFullScreenContent();
            }
        });
        // A load time of now makes the ad as recent as it can be.
        put("loadTimeOpenAd", System.currentTimeMillis());

        SplashActivity splash = launch();
        // While the ad is on screen, the splash screen must not have started anything yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Dismissing the ad is what lets the splash screen move on, which on a fresh install is
        // profile setup.
        shown[0].onAdDismissedFullScreenContent();
        follow(splash, SetupProfileActivity.class);
    }
}
