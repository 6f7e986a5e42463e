/*
 * Robolectric tests checking that the step and water goals agree wherever they are shown: the goal
 * list, the goal editor, the water plan page and the day page. Before each test, setUp runs
 * Sync.install and then WaterPlanTest.profile, so every test starts from the same profile. Each
 * test starts MainActivity and opens the plan screens through Sync helpers. Clicks are followed by
 * Sync.idle before any view is read.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elnovio.stepcounter.Sync.text;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.fragments.planFragment.EditGoalFragment;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.planFragment.SetGoalFragment;
import com.elnovio.stepcounter.fragments.planFragment.WaterPlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoalsTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
        WaterPlanTest.profile();
    }

    /**
     * Returns the view of the fragment held in R.id.main_counter; a missing fragment there would
     * throw here rather than fail an assertion.
     */
    private static View dayPage(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_counter).getView();
    }

    @Test
    public void aStepGoalRaisedInTheEditorShowsOnTheGoalListAndTheDayPage() {
        MainActivity activity = Sync.startMain();
        HomePlanFragment plan = Sync.openPlan(activity);
        plan.getView().findViewById(R.id.tv_goals).performClick();
        Sync.idle();
        View goals = Sync.page(plan, SetGoalFragment.class).getView();
        goals.findViewById(R.id.rl_walk).performClick();
        Sync.idle();
        // The editor is whichever fragment sits in R.id.main after the click; printing it as the
        // message shows what was found instead when the check fails.
        Fragment editor = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(editor), editor instanceof EditGoalFragment);
        View edit = editor.getView();
        assertEquals("5000", text(edit, R.id.tv_step_xxx));

        edit.findViewById(R.id.img_edit).performClick();
        // A single plus click takes the goal from 5000 to 5500, as the assertions below expect.
        edit.findViewById(R.id.img_step_plus).performClick();
        // Two back clicks are needed here.
        edit.findViewById(R.id.img_back).performClick();
        edit.findViewById(R.id.img_back).performClick();
        Sync.idle();

        // goals is the list view captured before editing, so this checks that the page already on
        // screen shows the new goal.
        assertEquals("5500 step/day", text(goals, R.id.tv_step));
        assertEquals("Goal 5500 steps", text(dayPage(activity), R.id.tv_goal));
    }

    @Test
    public void withNoGoalEditedEveryReaderSeesTheGoalTheEditorShows() {
        MainActivity activity = Sync.startMain();
        assertEquals("Goal 5000 steps", text(dayPage(activity), R.id.tv_goal));
        HomePlanFragment plan = Sync.openPlan(activity);
        View water = Sync.page(plan, WaterPlanFragment.class).getView();
        assertEquals("2000 ml", text(water, R.id.tv_goal));
        assertEquals("0%", text(water, R.id.tv_current));
        assertEquals("2000 ml/day", text(Sync.page(plan, SetGoalFragment.class).getView(), R.id.tv_water));
    }

    @Test
    public void anEditorMadeByNewInstanceOpensOnTheWalkGoals() {
        MainActivity activity = Sync.startMain();
        // Built with no arguments, the editor still opens on the walk goals at 5000.
        EditGoalFragment editor = Sync.show(activity, EditGoalFragment.newInstance());
        assertEquals("5000", text(editor.getView(), R.id.tv_step_xxx));
    }
}
