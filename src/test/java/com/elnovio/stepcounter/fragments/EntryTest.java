/*
 * Checks that values entered on the swim and walk entry screens are saved to today's row. Each is
 * then shown on the matching day page once the entry screen closes. The day page sits in
 * main_counter, and its add or edit button opens the entry screen in main; after a save the back
 * stack is empty again. setUp's 70 kg weight and 70 cm step length feed the kcal and distance the
 * assertions expect.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elnovio.stepcounter.Sync.text;


import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.stepFragments.DayStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.MoreStepFragment;
import com.elnovio.stepcounter.fragments.swimFragment.DaySwimFragment;
import com.elnovio.stepcounter.fragments.swimFragment.MoreSwimFragment;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a swim and editing today's steps, from the day pages' own buttons. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
        Utils.setWeight(70);
        Utils.setStepLength(70);
    }

    /**
     * Clicks a view in the fragment's layout, then runs queued work so the next lookup sees the
     * result.
     */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        Sync.idle();
    }

    @Test
    public void addedSwimShowsOnTheSwimDayPage() {
        MainActivity activity = Sync.startMain();
        activity.findViewById(R.id.ln_swim).performClick();
        Sync.idle();
        Fragment day = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertTrue(String.valueOf(day), day instanceof DaySwimFragment);

        click(day, R.id.img_add);
        Fragment more = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(more), more instanceof MoreSwimFragment);
        // This choice picks Sidestroke, the type the saved row is checked for.
        click(more, R.id.tv3);
        click(more, R.id.img_time_plus);
        click(more, R.id.img_time_plus);
        // Two increments take the shown minutes to 40.
        assertEquals("40", text(more, R.id.tv_time_xxx));
        click(more, R.id.tv_save);

        // 40 min at Sidestroke's MET 7.0 and 70 kg: 40 * 7.0 * 70 * 3.5 / 200 = 343 kcal.
        SwimDataDate row = Db.getDb().swimDataDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        assertEquals(343.0, row.calo, 1e-3);
        // Time is stored in milliseconds: 40 * 60000.
        assertEquals(40 * 60000L, row.time);
        assertEquals("Sidestroke", row.swimType);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The day page has refreshed after the entry screen closed: kcal with one decimal, time as
        // mm:ss.
        assertEquals("343.0 Kcal", text(day, R.id.tv_calo));
        assertEquals("40:00", text(day, R.id.tv_time));
        assertEquals("Sidestroke", text(day, R.id.tv_type));
    }

    @Test
    public void editedStepsShowOnTheWalkDayPage() {
        MainActivity activity = Sync.startMain();
        Fragment day = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertTrue(String.valueOf(day), day instanceof DayStepFragment);

        click(day, R.id.img_edit_step);
        Fragment more = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(more), more instanceof MoreStepFragment);
        click(more, R.id.img_step_plus);
        click(more, R.id.img_step_plus);
        click(more, R.id.img_time_minus);
        // Two step increments and one time decrement give 3000 steps and 25 minutes.
        click(more, R.id.tv_save);

        // 3000 steps of 70 cm: 2100 m; 3000 * 70 kg * 70 cm * 7.08e-6 = 104.076 kcal.
        StepDataDate row = Db.getDb().stepDataDao().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        assertEquals(3000L, row.steps);
        assertEquals(25 * 60000L, row.time);
        assertEquals(2100.0, row.distance, 1e-9);
        assertEquals(104.076, row.calo, 1e-6);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("3000", text(day, R.id.tv_step));
        assertEquals("25:00", text(day, R.id.tv_time));
        // The page shows distance in km, so 2100 m shows as 2.1, and kcal rounded to one decimal,
        // so 104.076 shows as 104.1.
        assertEquals("2.1", text(day, R.id.tv_distance));
        assertEquals("104.1", text(day, R.id.tv_calo));
    }
}
