/*
 * Robolectric tests that follow the paths joining the main activity to other screens. They cover
 * the activity chooser dialog leading to the swim, run and bicycle screens and on to their share
 * cards, a water reminder intent leading to the plan's water tab, and the report's level card
 * leading to the levels list. Each test presses views, calls Sync.idle, then reads the fragment
 * placed in a container and checks its class and one shown text.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.ShareFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleFragment;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.planFragment.WaterPlanFragment;
import com.elnovio.stepcounter.fragments.reportFragment.AchivementFragment;
import com.elnovio.stepcounter.fragments.reportFragment.HomeReportFragment;
import com.elnovio.stepcounter.fragments.reportFragment.LevelFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimMainFragment;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JoinsTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * Returns whatever fragment sits in the R.id.main container, where the activity screens, the
     * share card and the levels page are placed over the main screen.
     */
    private static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    @Test
    public void chosenActivityOpensItsScreenAndItsShareButtonOpensTheShareCard() {
        MainActivity activity = Sync.startMain();
        // The three arrays run in step: index i pairs a row in the chooser dialog with the host
        // fragment it should open and the title its share card should show. For example, index 1
        // is the run row, RunFragment and "Share my Run".
        int[] rows = {R.id.rl_swim, R.id.rl_run, R.id.rl_bike};
        Class<?>[] hosts = {SwimMainFragment.class, RunFragment.class, BicycleFragment.class};
        String[] titles = {"Share my Swim", "Share my Run", "Share my Bicycle"};
        for (int i = 0; i < rows.length; i++) {
            // Looked up again on every pass because the back presses at the end of each pass
            // restore the main screen, so a fragment from an earlier pass is not reused.
            Fragment day = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
            day.getView().findViewById(R.id.tv_activity).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(rows[i]).performClick();
            dialog.findViewById(R.id.tv_ok).performClick();
            Sync.idle();
            Fragment host = top(activity);
            assertTrue(String.valueOf(host), hosts[i].isInstance(host));

            host.getView().findViewById(R.id.img_share).performClick();
            Sync.idle();
            Fragment share = top(activity);
            assertTrue(String.valueOf(share), share instanceof ShareFragment);
            assertEquals(titles[i], ((TextView) share.getView().findViewById(R.id.tv_title)).getText().toString());

            // Two presses: the first drops the share card and the second the activity screen, so
            // the next row starts from the main screen again.
            activity.onBackPressed();
            activity.onBackPressed();
            Sync.idle();
        }
    }

    @Test
    public void waterReminderOpensThePlanOnItsWaterTab() {
        WaterPlanTest.profile();
        // The open_water_flow extra set to true is what makes the main activity open on the plan
        // screen instead of its usual first page.
        Intent intent = new Intent(App.get(), MainActivity.class).putExtra("open_water_flow", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Sync.idle();
        Fragment plan = activity.getSupportFragmentManager().findFragmentByTag("HomePlanFragment");
        assertTrue(String.valueOf(plan), plan instanceof HomePlanFragment && plan.isResumed());
        ViewPager pager = plan.getView().findViewById(R.id.viewpager_plan);
        assertEquals(0, pager.getCurrentItem());
        // Takes the page from the child fragment list at the pager's current index, which relies
        // on that list being in pager order.
        Fragment page = plan.getChildFragmentManager().getFragments().get(pager.getCurrentItem());
        assertTrue(String.valueOf(page), page instanceof WaterPlanFragment && page.isResumed());
        // The goal text comes from the profile prepared at the start of the test, shown in
        // millilitres.
        assertEquals("2000 ml", ((TextView) page.getView().findViewById(R.id.tv_goal)).getText().toString());
    }

    @Test
    public void aLevelReachedYesterdayShowsThatDayOnTheLevelsPage() {
        // A single stored day dated yesterday with 12000 steps; the levels page is expected to
        // name it as the day the second level was reached.
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DateUtils.getYestoday(), 1, 1, 1, 2000,
                12000L, 400.0, 8.0, 7200000L)).blockingAwait();
        MainActivity activity = Sync.startMain();

        activity.findViewById(R.id.tab_report).performClick();
        Sync.idle();
        HomeReportFragment report = (HomeReportFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeReportFragment");
        // The achievement card is found by type among the report's child pages, not by position,
        // so a change in page order does not break the click.
        for (Fragment page : report.getChildFragmentManager().getFragments()) {
            if (page instanceof AchivementFragment) {
                page.getView().findViewById(R.id.cv_level).performClick();
            }
        }
        Sync.idle();
        Fragment levels = top(activity);
        assertTrue(String.valueOf(levels), levels instanceof LevelFragment);
        RecyclerView list = levels.getView().findViewById(R.id.rv);
        // Adapter position 1 is the second row, the one for level 2.
        View level2 = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Level 2", ((TextView) level2.findViewById(R.id.tv_level)).getText().toString());
        assertEquals(DateUtils.getYestoday(), ((TextView) level2.findViewById(R.id.tv_date)).getText().toString());
    }
}
