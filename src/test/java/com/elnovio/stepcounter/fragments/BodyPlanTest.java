/*
 * Drives the app through Robolectric from its activities down to the plan screen's body page, its
 * add-weight dialog and the user settings screen. Each test checks what these screens show and
 * what they write to preferences, Utils and the weight table. setUp stores a 175 cm, 70 kg profile
 * with a 70 cm step length before each test. Where a test needs one, it inserts a WeightFlow row
 * before starting MainActivity, so the screens read it on first load. Sync.idle() follows each
 * click so that queued work has run before the next check.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elnovio.stepcounter.Sync.text;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.PermissionActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogWeightTime;
import com.elnovio.stepcounter.fragments.planFragment.BodyPlanFragment;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.settingsFragment.UserSettingsFragment;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.userProfile.SetupProfileActivity;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;
import com.elnovio.stepcounter.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The body measures: a weight added on the body plan, and the user settings screen. */
@RunWith(RobolectricTestRunner.class)
public class BodyPlanTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
        Utils.setHeight(175);
        Utils.setWeight(70);
        // The 154 lb value stands beside the 70 kg weight, just as the weight rows store both
        // units.
        Utils.saveWeightIbs(154);
        Utils.setStepLength(70);
        // The plan screen's water page divides by this goal.
        SharePreferenceUtil.getInstance().putInt("goal_water_water", 2000);
    }

    @Test
    public void addedWeightShowsAsCurrentWithItsChangeAndBmi() {
        // An earlier 70 kg row, so the page has a current weight and a base for the change shown
        // later.
        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow("01-03-2024", 1, 3, 2024, 70, 154)).blockingAwait();
        MainActivity activity = Sync.startMain();
        HomePlanFragment plan = Sync.openPlan(activity);
        plan.getView().findViewById(R.id.tv_body).performClick();
        Sync.idle();
        BodyPlanFragment body = Sync.page(plan, BodyPlanFragment.class);
        assertEquals("70 Kg", text(body.getView(), R.id.tv_current_weight));

        body.getView().findViewById(R.id.img_add).performClick();
        Sync.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof DialogWeightTime);
        // The picker opens on the current weight, 70.
        assertEquals(70, ((NumberPicker) dialog.findViewById(R.id.numberpicker1)).getValue());
        ((NumberPicker) dialog.findViewById(R.id.numberpicker1)).setValue(57);
        dialog.findViewById(R.id.tv_ok).performClick();
        Sync.idle();

        assertFalse(dialog.isShowing());
        assertEquals(57, Utils.getWeight());
        List<WeightFlow> rows = Sync.value(Db.getDb().weightFlowDAO().getDataWeight());
        assertEquals(57, rows.get(rows.size() - 1).weightKG);
        // 57 kg is about 125.7 lb, and the stored 125 drops the fraction.
        assertEquals(125, rows.get(rows.size() - 1).weightIBS);
        assertEquals("57 Kg", text(body.getView(), R.id.tv_current_weight));
        // The change is measured from the earlier row: 57 - 70 = -13.
        assertEquals("-13kg", text(body.getView(), R.id.tv_grown));
        String bmi = text(body.getView(), R.id.tv_bmi);
        assertTrue(bmi, bmi.startsWith("BMI(kg/m\u00B2):"));
        // 57 / 1.75^2 is about 18.6; the tolerance allows for rounding in the shown text, and 18.6
        // falls in the normal band checked next.
        assertEquals(57 / (1.75 * 1.75), Double.parseDouble(bmi.substring(bmi.indexOf(':') + 1).trim()), 0.05);
        assertEquals("= Normal weight", text(body.getView(), R.id.tv_state));
        assertEquals("Current", text(body.getView(), R.id.tv_2));
    }

    @Test
    public void aBodyPageLeftThroughTheBottomTabsNoLongerFollowsTheWeights() {
        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow("01-03-2024", 1, 3, 2024, 70, 154)).blockingAwait();
        MainActivity activity = Sync.startMain();
        BodyPlanFragment body = Sync.page(Sync.openPlan(activity), BodyPlanFragment.class);
        // Kept in a local, because once the fragment is removed its getView() no longer returns
        // this view.
        View left = body.getView();
        // Switching to the steps tab removes the plan and its body page.
        activity.findViewById(R.id.tab_step).performClick();
        Sync.idle();
        assertFalse(body.isAdded());

        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow("02-03-2024", 2, 3, 2024, 57, 125)).blockingAwait();
        // The new 57 kg row must not reach the detached view, which still shows 70.
        assertEquals("70 Kg", text(left, R.id.tv_current_weight));
    }

    @Test
    public void afterASkippedSetupThePlanOpensItsBodyPageWithNoWeightRow() {
        // Walks the first-run path: skip setup, pass the permission screen, and build each next
        // activity from the intent the previous one started.
        SetupProfileActivity setup = Robolectric.buildActivity(SetupProfileActivity.class).setup().get();
        setup.findViewById(R.id.tv_skip).performClick();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(setup).getNextStartedActivity()).setup().get();
        permission.findViewById(R.id.tv_go_main).performClick();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                shadowOf(permission).getNextStartedActivity()).setup().get();
        Sync.idle();
        HomePlanFragment plan = Sync.openPlan(activity);
        plan.getView().findViewById(R.id.tv_body).performClick();
        Sync.idle();
        BodyPlanFragment body = Sync.page(plan, BodyPlanFragment.class);
        assertTrue(body.isResumed());
        // With no weight row the page shows the bare number, without the " Kg" suffix seen when a
        // row exists.
        assertEquals("70", text(body.getView(), R.id.tv_current_weight));
    }

    @Test
    public void savedUserSettingsGoToPreferencesAndTheWeightHistory() {
        MainActivity activity = Sync.startMain();
        // The menu puts the settings screen in fragment_holder, and its body measurements row
        // replaces it there with the user settings.
        activity.findViewById(R.id.img_menu).performClick();
        Sync.idle();
        Fragment settings = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        settings.getView().findViewById(R.id.rl_body_measurements).performClick();
        Sync.idle();
        Fragment user = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(String.valueOf(user), user instanceof UserSettingsFragment);
        View view = user.getView();
        // These show the profile saved in setUp.
        assertEquals("175 cm", text(view, R.id.tv_height));
        assertEquals("70 kg", text(view, R.id.tv_weight));

        view.findViewById(R.id.tv_female).performClick();
        view.findViewById(R.id.ln_height).performClick();
        ((NumberPicker) view.findViewById(R.id.numberpicker1)).setValue(160);
        view.findViewById(R.id.ln_weight).performClick();
        ((NumberPicker) view.findViewById(R.id.numberpicker3)).setValue(55);
        view.findViewById(R.id.ln_step_length).performClick();
        ((NumberPicker) view.findViewById(R.id.numberpicker5)).setValue(64);
        view.findViewById(R.id.tv_save).performClick();
        Sync.idle();

        assertFalse(Utils.isMale());
        assertEquals(160, Utils.getHeight());
        // 160 cm is about 62.99 in; dropping the fraction leaves 62 in, which is 5 ft 2 in.
        assertEquals(5, SharePreferenceUtil.getInstance().getInt("height_ft"));
        assertEquals(2, SharePreferenceUtil.getInstance().getInt("height_in"));
        assertEquals(55, Utils.getWeight());
        // 55 kg is about 121.3 lb and 64 cm about 25.2 in, stored as 121 and 25 with the fraction
        // dropped.
        assertEquals(121, SharePreferenceUtil.getInstance().getInt("weight_ibs"));
        assertEquals(64, Utils.getStepLength());
        assertEquals(25, SharePreferenceUtil.getInstance().getInt("steplength_inch"));
        List<WeightFlow> rows = Sync.value(Db.getDb().weightFlowDAO().getDataWeight());
        // Saving also appends a weight row dated today, holding both units.
        WeightFlow last = rows.get(rows.size() - 1);
        assertEquals(55, last.weightKG);
        assertEquals(121, last.weightIBS);
        assertEquals(DateUtils.getThisDayDDMMYYYY(), last.date);
        // The save button hides once the changes are saved.
        assertEquals(View.GONE, view.findViewById(R.id.tv_save).getVisibility());
    }
}
