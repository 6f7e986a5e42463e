/*
 * Drives each of the four history lists (walk, swim, run and bicycle) from the main screen: a tab
 * click, the history button, then a row click to open its details. Rows are found by their
 * displayed date text and climbed to the RecyclerView item, so the tests follow what the user sees
 * rather than adapter positions. Deleting from the details is expected to zero the stored values
 * rather than remove the row, and to return to the same history fragment with its row refreshed.
 * The last test checks that months are listed newest first.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.elnovio.stepcounter.Sync.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleDetailsFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleHistoryFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunDetailsFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunHistoryFragment;
import com.elnovio.stepcounter.fragments.stepFragments.StepDetailsFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WalkHistoryFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimDetailsFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimHistoryFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A past day picked in a history list, shown in its details and deleted: its values are cleared
 * in the database and in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The date as stored; ROW_DATE is how the history lists show it, a Tuesday in March 2024.
     */
    private static final String DATE = "05-03-2024";
    private static final String ROW_DATE = "Tue, Mar 5";

    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * The fragment in the main container, where history and details screens both open.
     */
    private static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * returns null if none does.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The history list's row of the test's day. */
    private static View row(Fragment history) {
        TextView date = find(history.getView(), ROW_DATE);
        assertNotNull("no row for " + ROW_DATE, date);
        View row = date;
        // Climbs from the date text to the direct child of the RecyclerView, which is the whole
        // row item and the view that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The value shown beside the day in the history list. */
    private static String rowValue(Fragment history) {
        return ((TextView) row(history).findViewById(R.id.tv_data)).getText().toString();
    }

    private static Fragment openHistory(MainActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        Sync.idle();
        // The tab click must settle first so that the history button opens that tab's history.
        activity.findViewById(R.id.img_history).performClick();
        Sync.idle();
        return top(activity);
    }

    private static Fragment openDetails(MainActivity activity, Fragment history) {
        row(history).performClick();
        Sync.idle();
        return top(activity);
    }

    @Test
    public void deletingAWalkDayClearsItInTheHistory() {
        // After day 5, week 10, month 3 and year 2024 come steps, kcal, distance and time in ms.
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DATE, 5, 10, 3, 2024,
                6543L, 210.5, 4321.0, 3600000L)).blockingAwait();
        MainActivity activity = Sync.startMain();
        Fragment history = openHistory(activity, R.id.ln_walk);
        assertTrue(String.valueOf(history), history instanceof WalkHistoryFragment);
        assertEquals("6543", rowValue(history));

        Fragment details = openDetails(activity, history);
        assertTrue(String.valueOf(details), details instanceof StepDetailsFragment);
        assertEquals("Step in Mar 5", text(details, R.id.tv_date));
        assertEquals("6543", text(details, R.id.tv_step));
        assertEquals("210.5", text(details, R.id.tv_calo));
        // Time shows in minutes: 3600000 ms / 60000 = 60.
        assertEquals("60", text(details, R.id.tv_time));
        details.getView().findViewById(R.id.tv_delete).performClick();
        Sync.idle();

        // The row still exists after the delete, with every value set to zero.
        StepDataDate row = Db.getDb().stepDataDao().getDataFromDate(DATE);
        assertEquals(0L, row.steps);
        assertEquals(0L, row.time);
        assertEquals(0.0, row.calo, 0.0);
        assertEquals(0.0, row.distance, 0.0);
        // Delete closes the details and leaves the same history fragment on top, its row now
        // showing 0.
        assertEquals(history, top(activity));
        assertEquals("0", rowValue(history));
    }

    @Test
    public void deletingASwimDayClearsItInTheHistory() {
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(DATE, 5, 10, 3, 2024,
                123.4, 1800000L, "Freestyle")).blockingAwait();
        MainActivity activity = Sync.startMain();
        Fragment history = openHistory(activity, R.id.ln_swim);
        assertTrue(String.valueOf(history), history instanceof SwimHistoryFragment);
        // The list shows swim kcal with a unit; the details show 1800000 ms as 30 minutes.
        assertEquals("123.4 kcal", rowValue(history));

        Fragment details = openDetails(activity, history);
        assertTrue(String.valueOf(details), details instanceof SwimDetailsFragment);
        assertEquals("Swim in Mar 5", text(details, R.id.tv_title));
        assertEquals("30", text(details, R.id.tv_time_xxx));
        assertEquals("123.4", text(details, R.id.tv_calo_xxx));
        details.getView().findViewById(R.id.tv_delete).performClick();
        Sync.idle();

        SwimDataDate row = Db.getDb().swimDataDAO().getDataFromDate(DATE);
        assertEquals(0L, row.time);
        assertEquals(0.0, row.calo, 0.0);
        assertEquals(history, top(activity));
        assertEquals("0.0 kcal", rowValue(history));
    }

    @Test
    public void deletingARunOrRideClearsItInTheHistory() {
        // Both rows have the same shape: distance 3456.0, kcal 250.0 and time 1200000 ms, which is
        // 20 minutes.
        Db.getDb().runDAO().insertData(new Run(DATE, 5, 10, 3, 2024, 3456.0, 250.0, 1200000L)).blockingAwait();
        Db.getDb().bicycleDAO().insertData(new Bicycle(DATE, 5, 10, 3, 2024, 3456.0, 250.0, 1200000L)).blockingAwait();
        MainActivity activity = Sync.startMain();
        int[] tabs = {R.id.ln_run, R.id.ln_bicycle};
        Class<?>[] histories = {RunHistoryFragment.class, BicycleHistoryFragment.class};
        Class<?>[] detailScreens = {RunDetailsFragment.class, BicycleDetailsFragment.class};
        String[] titles = {"Run in Mar 5", "Bicycle in Mar 5"};
        for (int i = 0; i < tabs.length; i++) {
            Fragment history = openHistory(activity, tabs[i]);
            assertEquals(histories[i], history.getClass());
            // The list shows distance in km to one decimal, so 3456 / 1000 = 3.456 shows as 3.5,
            // while the details show the raw 3456.0.
            assertEquals("3.5 Km", rowValue(history));

            Fragment details = openDetails(activity, history);
            assertEquals(detailScreens[i], details.getClass());
            assertEquals(titles[i], text(details, R.id.tv_date));
            assertEquals("3456.0", text(details, R.id.tv_distance));
            assertEquals("250.0", text(details, R.id.tv_calo));
            assertEquals("20", text(details, R.id.tv_time));
            details.getView().findViewById(R.id.tv_delete).performClick();
            Sync.idle();

            assertEquals(history, top(activity));
            assertEquals("0.0 Km", rowValue(history));
            // Back leaves this history before the next tab is opened.
            activity.onBackPressed();
            Sync.idle();
        }
        Run run = Db.getDb().runDAO().getDataFromDate(DATE);
        Bicycle bicycle = Db.getDb().bicycleDAO().getDataFromDate(DATE);
        // The long time values widen to double, so one loop checks all six zeros.
        for (double value : new double[]{run.distance, run.calo, run.time, bicycle.distance, bicycle.calo, bicycle.time}) {
            assertEquals(0.0, value, 0.0);
        }
    }

    /**
     * Collects the text of every tv_month view, depth-first, in layout order.
     */
    private static void months(View view, List<String> found) {
        if (view.getId() == R.id.tv_month) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                months(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void historiesListTheMonthsNewestFirst() {
        for (String date : new String[]{"27-11-2024", "17-12-2024"}) {
            // Day and month are cut from the dd-MM-yyyy string, so 27-11-2024 gives day 27 and
            // month 11.
            int day = Integer.parseInt(date.substring(0, 2));
            int month = Integer.parseInt(date.substring(3, 5));
            Db.getDb().stepDataDao().insertDateData(new StepDataDate(date, day, 10, month, 2024, 1000L, 1.0, 1.0, 1L)).blockingAwait();
            Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(date, day, 10, month, 2024, 1.0, 1L, "Freestyle")).blockingAwait();
            Db.getDb().runDAO().insertData(new Run(date, day, 10, month, 2024, 1.0, 1.0, 1L)).blockingAwait();
            Db.getDb().bicycleDAO().insertData(new Bicycle(date, day, 10, month, 2024, 1.0, 1.0, 1L)).blockingAwait();
        }
        MainActivity activity = Sync.startMain();
        for (int tab : new int[]{R.id.ln_walk, R.id.ln_swim, R.id.ln_run, R.id.ln_bicycle}) {
            Fragment history = openHistory(activity, tab);
            List<String> found = new ArrayList<>();
            months(history.getView(), found);
            // Today's row, which the app may add at launch, comes first.
            found.removeIf(month -> !month.startsWith("2024"));
            // December must come before November in every history, even though it was inserted
            // second; the class name in the message tells which history failed.
            assertEquals(history.getClass().getSimpleName(), Arrays.asList("2024 Dec", "2024 Nov"), found);
            activity.onBackPressed();
            Sync.idle();
        }
    }
}
