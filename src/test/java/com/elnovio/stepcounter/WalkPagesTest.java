/*
 * Checks the step pages in the main counter container, switched by the spinner. It covers the day
 * page's goal notification, the week page's picker, the month page at a month change and the
 * metric-to-imperial switch. Rows are written straight into the step table through setTodaySteps
 * and store. setTodaySteps idles afterwards so the pages and the goal check react before
 * assertions. goalNotifications filters posted notifications by title so unrelated ones do not
 * count.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.elnovio.stepcounter.Sync.text;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.stepFragments.DayStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.MonthStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WeekStepFragment;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The walk day page's goal notification, the walk week page's week picker, the walk month page and their distance unit. */
@RunWith(RobolectricTestRunner.class)
public class WalkPagesTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    private static void setTodaySteps(long steps) {
        // Today's row must already exist, so this is called only after startMain has launched the
        // app.
        StepDataDate row = Db.getDb().stepDataDao().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        row.steps = steps;
        Db.getDb().stepDataDao().updateDateData(row).blockingGet();
        Sync.idle();
    }

    private static List<Notification> goalNotifications() {
        ShadowNotificationManager manager = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        List<Notification> found = new ArrayList<>();
        for (Notification notification : manager.getAllNotifications()) {
            if ("Achieve the goal".equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                found.add(notification);
            }
        }
        return found;
    }

    @Test
    public void reachingTheStepGoalPostsAchieveTheGoalOnceADay() {
        SharePreferenceUtil.getInstance().putInt("goal_walk_step", 1000);
        Sync.startMain();
        // 999 is one below the goal of 1000, so nothing is posted yet.
        setTodaySteps(999);
        assertEquals(0, goalNotifications().size());

        // Reaching exactly the goal posts one notification whose text carries the step count.
        setTodaySteps(1000);
        List<Notification> posted = goalNotifications();
        assertEquals(1, posted.size());
        assertEquals("Congratulation, you took 1000 steps today!",
                posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // Dismissed by the user: more steps, or the app opened again the same day, post nothing.
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        setTodaySteps(1500);
        Sync.startMain();
        setTodaySteps(1600);
        assertEquals(0, goalNotifications().size());
    }

    private static void store(Calendar day, long steps, double calo, double distance, long time) {
        Calendar week = (Calendar) day.clone();
        // Only the clone gets the seven-day first-week rule, so the week number follows it while
        // day, month and year come from the unchanged calendar. The month is stored one-based
        // because Calendar.MONTH starts at zero.
        week.setMinimalDaysInFirstWeek(7);
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DateUtils.formatDDMMYYYY.format(day.getTime()),
                day.get(Calendar.DAY_OF_MONTH), week.get(Calendar.WEEK_OF_YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.YEAR), steps, calo, distance, time)).blockingAwait();
    }

    @Test
    public void pickingLastWeekInTheWeekPickerShowsThatWeeksTotals() {
        int thisWeek = DateUtils.getCurrentWeek();
        assumeTrue("the picker offers no earlier week in week 1", thisWeek > 1);
        Calendar monday = Calendar.getInstance();
        // Steps back to Monday of last week: on a Thursday DAY_OF_WEEK is 5 and MONDAY is 2, so
        // the offset is -7 - 3 = -10 days.
        monday.add(Calendar.DATE, -7 - (monday.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY));
        Calendar tuesday = (Calendar) monday.clone();
        tuesday.add(Calendar.DATE, 1);
        store(monday, 1200L, 40.0, 800.0, 600000L);
        store(tuesday, 1800L, 60.5, 1300.0, 1200000L);
        // Today's row is what the week page shows before any pick, so last week's two rows must
        // not reach it.
        store(Calendar.getInstance(), 4321L, 150.0, 3200.0, 1800000L);

        MainActivity activity = Sync.startMain();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        Sync.idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertEquals(WeekStepFragment.class, page.getClass());
        assertEquals("4321", text(page, R.id.tv_step));

        page.getView().findViewById(R.id.tv_date).performClick();
        Sync.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView weeks = picker.findViewById(R.id.rv);
        // Row n - 1 of the picker holds week n, so thisWeek - 2 selects last week.
        weeks.findViewHolderForAdapterPosition(thisWeek - 2).itemView.performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        Sync.idle();

        assertEquals("Week " + (thisWeek - 1) + " in " + DateUtils.getCurrentYear(), text(page, R.id.tv_date));
        // Last week's two rows summed: 1200 + 1800 steps, 40.0 + 60.5 kcal, 800 + 1300 m shown as
        // 2.1 km, and 600000 + 1200000 ms shown as 30:00.
        assertEquals("3000", text(page, R.id.tv_step));
        assertEquals("100.5", text(page, R.id.tv_calo));
        assertEquals("2.1", text(page, R.id.tv_distance));
        assertEquals("30:00", text(page, R.id.tv_time));
    }

    @Test
    public void closingTheWeekPickerWithoutOkKeepsTheWeekLive() {
        assumeTrue("the picker lists weeks 1 to 52 only", DateUtils.getCurrentWeek() <= 52);
        MainActivity activity = Sync.startMain();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        Sync.idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        page.getView().findViewById(R.id.tv_date).performClick();
        Sync.idle();
        // Cancel leaves the picker without a chosen week, so a later change to today's row must
        // still reach the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        setTodaySteps(1234);
        assertEquals("1234", text(page, R.id.tv_step));
    }

    @Test
    public void monthPageOpensInANewMonthBeforeItsFirstRowIsWritten() {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // A row in last month gives the month page an earlier month to compare with while this
        // month has none.
        store(lastMonth, 5000L, 200.0, 4000.0, 2400000L);
        MainActivity activity = Sync.startMain();
        // The app left open past midnight into a new month: today's row is not written yet.
        Db.getDb().getOpenHelper().getWritableDatabase().delete("StepDataDate", "date = ?",
                new Object[]{DateUtils.getThisDayDDMMYYYY()});
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(2);
        Sync.idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertEquals(MonthStepFragment.class, page.getClass());
        // With no row for the current month the page shows zero and the down arrow against last
        // month's 5000 steps.
        assertEquals("0", text(page, R.id.tv_step));
        assertEquals(R.drawable.ic_down, Sync.res(page.getView().findViewById(R.id.img_growth)));
    }

    @Test
    public void imperialChosenInSettingsShowsTheDayAndWeekDistanceInMiles() {
        store(Calendar.getInstance(), 4321L, 150.0, 3219.0, 1800000L);
        MainActivity activity = Sync.startMain();
        Fragment day = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertEquals(DayStepFragment.class, day.getClass());
        // 3219 m shows as 3.2 km; after the imperial switch 3219 / 1609.34 gives about 2.0 miles.
        assertEquals("3.2", text(day, R.id.tv_distance));
        assertEquals("Km", text(day, R.id.tv_distance_unit));

        activity.findViewById(R.id.img_menu).performClick();
        Sync.idle();
        activity.findViewById(R.id.tv_imperial).performClick();
        // Back closes the menu so the day page is shown again; the unit change must reach it
        // without a new launch.
        activity.onBackPressed();
        Sync.idle();
        assertEquals("2.0", text(day, R.id.tv_distance));
        assertEquals("Mile", text(day, R.id.tv_distance_unit));

        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        Sync.idle();
        Fragment week = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertEquals(WeekStepFragment.class, week.getClass());
        assertEquals("2.0", text(week, R.id.tv_distance));
        assertEquals("Mile", text(week, R.id.tv_distance_unit));
    }
}
