/*
 * Robolectric tests of the main screen. Rows are written straight into the four activity tables
 * for chosen days through store, the main activity is started, and then tabs, the day/week/month
 * spinner, swipes, the week and month pickers and buttons are driven. After each step the tests
 * check texts, chart data and which fragment a container holds. The helpers openPage and click
 * each act and call Sync.idle before reading the container. Dates follow the real clock, so
 * several checks adapt or are skipped near a year boundary, and one test shifts the time zone and
 * restores it afterwards.
 */
package com.elnovio.stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elnovio.stepcounter.Sync.text;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.dialogs.DialogSelectWeek;
import com.elnovio.stepcounter.fragments.ShareFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleDayFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleHistoryFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleMonthFragment;
import com.elnovio.stepcounter.fragments.bicycleFragment.BicycleWeekFragment;
import com.elnovio.stepcounter.fragments.planFragment.HomePlanFragment;
import com.elnovio.stepcounter.fragments.reportFragment.HomeReportFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunDayFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunHistoryFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunMonthFragment;
import com.elnovio.stepcounter.fragments.runFragment.RunWeekFragment;
import com.elnovio.stepcounter.fragments.settingsFragment.MainSettingsFragment;
import com.elnovio.stepcounter.fragments.stepFragments.DayStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.MonthStepFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WalkHistoryFragment;
import com.elnovio.stepcounter.fragments.stepFragments.WeekStepFragment;
import com.elnovio.stepcounter.fragments.swimFragment.DaySwimFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimHistoryFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimMainFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimMonthFragment;
import com.elnovio.stepcounter.fragments.swimFragment.SwimWeekFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.swimming.SwimmingHelper;
import com.elnovio.stepcounter.utils.DateUtils;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Top tab, spinner position, page, the view read, its text with today's rows, its text on a first run. */
    private static final Object[][] PAGES = {
            {R.id.ln_walk, 0, DayStepFragment.class, R.id.tv_step, "4321", "0"},
            {R.id.ln_walk, 1, WeekStepFragment.class, R.id.tv_step, "4321", "0"},
            {R.id.ln_walk, 2, MonthStepFragment.class, R.id.tv_step, "4321", "0"},
            {R.id.ln_swim, 0, DaySwimFragment.class, R.id.tv_calo, "222.0 Kcal", "0.0 Kcal"},
            {R.id.ln_swim, 1, SwimWeekFragment.class, R.id.tv_calo, "222.0", "0.0"},
            {R.id.ln_swim, 2, SwimMonthFragment.class, R.id.tv_calo_xxx, "222.0 Kcal", "0.0 Kcal"},
            {R.id.ln_run, 0, RunDayFragment.class, R.id.tv_distance, "5500.0", "0.0"},
            {R.id.ln_run, 1, RunWeekFragment.class, R.id.tv_distance, "5.5 Km", "0.0 Km"},
            {R.id.ln_run, 2, RunMonthFragment.class, R.id.tv_distance, "5.5 Km", "0.0 Km"},
            {R.id.ln_bicycle, 0, BicycleDayFragment.class, R.id.tv_distance, "12500.0", "0.0"},
            {R.id.ln_bicycle, 1, BicycleWeekFragment.class, R.id.tv_distance, "12.5 km", "0.0 km"},
            {R.id.ln_bicycle, 2, BicycleMonthFragment.class, R.id.tv_distance, "12.5 Km", "0.0 Km"},
    };

    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * Writes one row per activity for the given day into all four tables. Each row carries the
     * date as dd-MM-yyyy plus its day, week, month and year fields; the other measures are fixed
     * numbers.
     */
    private static void store(Calendar day, long steps, double swimKcal, double runMetres, double rideMetres) {
        // The clone counts week numbers with a seven-day minimal first week, so week 1 is the
        // year's first full week, and the caller's calendar stays unchanged.
        Calendar week = (Calendar) day.clone();
        week.setMinimalDaysInFirstWeek(7);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime());
        int dayInMonth = day.get(Calendar.DAY_OF_MONTH);
        int weekInYear = week.get(Calendar.WEEK_OF_YEAR);
        // Calendar months start at 0, so one is added: March gives 3.
        int month = day.get(Calendar.MONTH) + 1;
        int year = day.get(Calendar.YEAR);
        // blockingAwait waits for each insert to finish, so the rows exist before any screen reads
        // them.
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(date, dayInMonth, weekInYear, month, year,
                steps, 150.0, 3200.0, 1800000L)).blockingAwait();
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(date, dayInMonth, weekInYear, month, year,
                swimKcal, 2400000L, "Butterfly")).blockingAwait();
        Db.getDb().runDAO().insertData(new Run(date, dayInMonth, weekInYear, month, year,
                runMetres, 333.0, 3000000L)).blockingAwait();
        Db.getDb().bicycleDAO().insertData(new Bicycle(date, dayInMonth, weekInYear, month, year,
                rideMetres, 444.0, 3600000L)).blockingAwait();
    }

    private static void storeToday() {
        store(Calendar.getInstance(), 4321L, 222.0, 5500.0, 12500.0);
    }

    /**
     * Clicks a top tab, then sets the spinner position (0 day, 1 week, 2 month, as in PAGES) and
     * returns the page placed in R.id.main_counter.
     */
    private static Fragment openPage(MainActivity activity, int tab, int view) {
        activity.findViewById(tab).performClick();
        Sync.idle();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(view);
        Sync.idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
    }

    /**
     * Clicks a button and returns what then sits in the given container, which is null when
     * nothing was placed there.
     */
    private static Fragment click(MainActivity activity, int button, int container) {
        activity.findViewById(button).performClick();
        Sync.idle();
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * expected chooses the PAGES column to compare: 4 for the text with today's rows stored, 5 for
     * the text on a first run.
     */
    private static void checkPages(int expected) {
        MainActivity activity = Sync.startMain();
        for (Object[] row : PAGES) {
            Fragment page = openPage(activity, (int) row[0], (int) row[1]);
            assertEquals(row[2], page.getClass());
            // The page class name is the failure message, so a mismatch shows which of the twelve
            // pages went wrong.
            assertEquals(page.getClass().getSimpleName(), row[expected], text(page, (int) row[3]));
        }
    }

    @Test
    public void dayPageOpensAtStartWithTodaysSteps() {
        // The date fields come from DateUtils, so the row matches today as the app itself reckons
        // it.
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                4321L, 150.0, 3.2, 1800000L)).blockingAwait();
        MainActivity activity = Sync.startMain();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_counter);
        assertTrue(String.valueOf(page), page instanceof DayStepFragment);
        assertEquals("4321", ((TextView) page.getView().findViewById(R.id.tv_step)).getText().toString());
    }

    @Test
    public void eachActivityByDayWeekAndMonthShowsTodaysTotals() {
        storeToday();
        checkPages(4);
    }

    @Test
    public void firstRunOpensEveryPageWithZeros() {
        // With nothing stored, every page must still open and show its zero text, such as "0.0 Km"
        // on the run week page.
        checkPages(5);
    }

    @Test
    public void swipingLeftAndRightMovesBetweenActivities() {
        MainActivity activity = Sync.startMain();
        // The touches go to the parent of the counter container, not to the page inside it.
        View wrapper = (View) activity.findViewById(R.id.main_counter).getParent();
        // A swipe from x 400 to 100 moves left, from walking to swimming; the swipe from 100 back
        // to 400 returns to walking.
        swipe(wrapper, 400, 100);
        assertEquals(DaySwimFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_counter).getClass());
        swipe(wrapper, 100, 400);
        assertEquals(DayStepFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.main_counter).getClass());
    }

    /**
     * Sends a down, two moves and an up at y 200, ten milliseconds apart, so the gesture has a
     * start, a path through the midpoint and an end.
     */
    private static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 200, 0));
        Sync.idle();
    }

    private static final int[] TABS = {R.id.ln_walk, R.id.ln_swim, R.id.ln_run, R.id.ln_bicycle};
    /**
     * The seven bar labels of a week chart, index 0 being the first weekday column.
     */
    private static final int[] BARS = {R.id.tv_step_1, R.id.tv_step_2, R.id.tv_step_3, R.id.tv_step_4, R.id.tv_step_5, R.id.tv_step_6, R.id.tv_step_7};

    private static void checkBars(Fragment page, String[] bars) {
        for (int i = 0; i < 7; i++) {
            assertEquals(page.getClass().getSimpleName() + " day " + i, bars[i], text(page, BARS[i]));
        }
    }

    @Test
    public void weekChartsShowEachStoredDayUnderItsWeekday() {
        // This week: today and the day before yesterday, the day between left out.
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK counts Sunday as 1, so todayIndex is 0 on Sunday and 6 on Saturday, the same
        // index as the bars.
        int todayIndex = today.get(Calendar.DAY_OF_WEEK) - 1;
        // base holds the starting value for walk, swim, run and bicycle; each stored day adds its
        // bar index, so every bar has its own number.
        int[] base = {1000, 100, 2000, 3000};
        String[][] bars = new String[4][7];
        for (int i = 0; i < 7; i++) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DATE, i - todayIndex);
            // Example: on a Wednesday todayIndex is 3, so days 1 and 3 are stored and the walk
            // bars read 0, 1001, 0, 1003, then empty text for the three days still to come.
            boolean stored = i == todayIndex || i == todayIndex - 2;
            if (stored) {
                store(day, base[0] + i, base[1] + i, base[2] + i, base[3] + i);
            }
            for (int a = 0; a < 4; a++) {
                bars[a][i] = i > todayIndex ? "" : stored ? String.valueOf(base[a] + i) : "0";
            }
        }
        // Last week: Monday and Tuesday only.
        Calendar monday = (Calendar) today.clone();
        // Adding 1 - 7 - todayIndex goes back to last week's Sunday plus one day, which is last
        // week's Monday at bar index 1.
        monday.add(Calendar.DATE, 1 - 7 - todayIndex);
        Calendar tuesday = (Calendar) monday.clone();
        tuesday.add(Calendar.DATE, 1);
        store(monday, 3000L, 3000.0, 3000.0, 3000.0);
        store(tuesday, 5500L, 5500.0, 5500.0, 5500.0);
        // This is this week's number minus one, used only when last Monday falls in the current
        // year.
        int lastWeek = DateUtils.getCurrentWeek() - 1;
        MainActivity activity = Sync.startMain();
        for (int a = 0; a < 4; a++) {
            // Views 0 and 1 are the day and week pages, and both must draw the same bars for this
            // week.
            for (int view = 0; view < 2; view++) {
                checkBars(openPage(activity, TABS[a], view), bars[a]);
            }
            // The week picker only offers this year's weeks.
            if (monday.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                Fragment page = openPage(activity, TABS[a], 1);
                pickWeek(page, lastWeek);
                // Only Monday's 3000 and Tuesday's 5500 appear; the expected bars are the same for
                // every activity because store got equal values for all four.
                checkBars(page, new String[]{"0", "3000", "5500", "0", "0", "0", "0"});
            }
        }
    }

    /**
     * Opens the week dialog from the date label, selects a week and confirms it.
     */
    private static void pickWeek(Fragment page, int week) {
        page.getView().findViewById(R.id.tv_date).performClick();
        DialogSelectWeek dialog = (DialogSelectWeek) ShadowDialog.getLatestDialog();
        // The dialog is given week - 1, so week 1 is position 0.
        dialog.notifichange(week - 1);
        dialog.tvOk.performClick();
        Sync.idle();
    }

    @Test
    public void bicycleWeekPickerShowsThePickedWeeksTimeAndCalories() {
        storeToday();
        Calendar day = Calendar.getInstance();
        // A ride a week ago falls in last week; its week number is taken the same way store takes
        // it.
        day.add(Calendar.DATE, -7);
        day.setMinimalDaysInFirstWeek(7);
        Db.getDb().bicycleDAO().insertData(new Bicycle(DateUtils.formatDDMMYYYY.format(day.getTime()), day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.WEEK_OF_YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), 3000.0, 140.0, 1350000L)).blockingAwait();
        Fragment page = openPage(Sync.startMain(), R.id.ln_bicycle, 1);
        // Only checked when that day is still in the current year.
        if (day.get(Calendar.YEAR) == DateUtils.getCurrentYear()) {
            pickWeek(page, day.get(Calendar.WEEK_OF_YEAR));
            assertEquals("140.0", text(page, R.id.tv_calo));
            // 1350000 ms is 1350 seconds, shown as 22:30 in minutes and seconds; the current week
            // below holds storeToday's 3600000 ms, one hour, shown as 1:00:00 with 444.0 calories.
            assertEquals("22:30", text(page, R.id.tv_time));
        }
        // Going back to the current week must show storeToday's ride again, not the older week's
        // figures.
        pickWeek(page, DateUtils.getCurrentWeek());
        assertEquals("444.0", text(page, R.id.tv_calo));
        assertEquals("1:00:00", text(page, R.id.tv_time));
    }

    /** The main screen left open past midnight into a new week and month: no swim, run or ride for the new day yet. */
    private static void pastMidnight() {
        // Swim rows are removed with a raw delete on the SwimDataDate table, while run and ride
        // rows go through their DAOs, which give null when today has no row.
        Db.getDb().getOpenHelper().getWritableDatabase().delete("SwimDataDate", "date = ?",
                new Object[]{DateUtils.getThisDayDDMMYYYY()});
        Run run = Db.getDb().runDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        // blockingGet waits for the delete, so the row is gone before the next page is opened.
        if (run != null) Db.getDb().runDAO().deleteData(run).blockingGet();
        Bicycle ride = Db.getDb().bicycleDAO().getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        if (ride != null) Db.getDb().bicycleDAO().deleteData(ride).blockingGet();
    }

    @Test
    public void swimRunAndBicyclePagesShowZerosForAWeekAndMonthWithNoRows() {
        Calendar lastMonth = Calendar.getInstance();
        // Using the first day of last month keeps the row in the previous month whatever today's
        // date is.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        store(lastMonth, 700L, 70.0, 7000.0, 9000.0);
        // pastMidnight runs after the screen has started, so none of swim, run or ride has a row
        // for today when the pages are opened.
        MainActivity activity = Sync.startMain();
        pastMidnight();
        // Each row holds a tab, a spinner position, the views to read and the text each should
        // show.
        Object[][] pages = {
                {R.id.ln_swim, 0, new int[]{R.id.tv_swim_avg}, new String[]{"0.0 Kcal"}},
                {R.id.ln_swim, 2, new int[]{R.id.tv_calo_xxx}, new String[]{"0.0 Kcal"}},
                {R.id.ln_run, 0, new int[]{R.id.tv_step_avg}, new String[]{"0.0 m"}},
                {R.id.ln_run, 1, new int[]{R.id.tv_distance, R.id.tv_calo, R.id.tv_time}, new String[]{"0.0 Km", "0.0", "00:00"}},
                {R.id.ln_bicycle, 0, new int[]{R.id.tv_step_avg}, new String[]{"0.0 m"}},
                {R.id.ln_bicycle, 1, new int[]{R.id.tv_distance, R.id.tv_calo, R.id.tv_time}, new String[]{"0 km", "0.0", "00:00"}},
                {R.id.ln_bicycle, 2, new int[]{R.id.tv_distance}, new String[]{"0.0 Km"}},
        };
        // Declared outside the loop so the arrow check at the end reads the last page, the bicycle
        // month.
        Fragment page = null;
        for (Object[] row : pages) {
            page = openPage(activity, (int) row[0], (int) row[1]);
            for (int i = 0; i < ((int[]) row[2]).length; i++) {
                assertEquals(page.getClass().getSimpleName(), ((String[]) row[3])[i], text(page, ((int[]) row[2])[i]));
            }
        }
        // Last month's rides against none this month: the bicycle month arrow points down.
        assertEquals(R.drawable.ic_down, Sync.res(page.getView().findViewById(R.id.img_growth)));
    }

    @Test
    public void swimRunAndBicycleSharesOnADayWithNoRecordKeepTheScreen() {
        MainActivity activity = Sync.startMain();
        Object[][] rows = {{R.id.rl_swim, SwimMainFragment.class}, {R.id.rl_run, RunFragment.class}, {R.id.rl_bike, BicycleFragment.class}};
        for (Object[] row : rows) {
            // The chooser dialog opens from the day page's tv_activity view.
            activity.getSupportFragmentManager().findFragmentById(R.id.main_counter).getView().findViewById(R.id.tv_activity).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById((int) row[0]).performClick();
            dialog.findViewById(R.id.tv_ok).performClick();
            Sync.idle();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main);
            assertEquals(row[1], host.getClass());
            // Today's rows are cleared after the activity screen has opened, so the share press
            // finds no record for the day.
            pastMidnight();
            host.getView().findViewById(R.id.img_share).performClick();
            Sync.idle();
            // Sharing with no record leaves the same activity screen in place and pushes no share
            // card.
            assertEquals(host, activity.getSupportFragmentManager().findFragmentById(R.id.main));
            activity.onBackPressed();
            Sync.idle();
        }
    }

    @Test
    public void replacedRunAndBicyclePagesStopFollowingTheData() {
        MainActivity activity = Sync.startMain();
        Object[][] pages = {
                {R.id.ln_run, 0, R.id.tv_step_avg}, {R.id.ln_run, 1, R.id.tv_calo}, {R.id.ln_run, 2, R.id.tv_distance},
                {R.id.ln_bicycle, 0, R.id.tv_step_avg}, {R.id.ln_bicycle, 2, R.id.tv_distance},
        };
        for (Object[] row : pages) {
            Fragment page = openPage(activity, (int) row[0], (int) row[1]);
            // The old page's view is kept after the walk page replaces it; rows stored afterwards
            // must not change its text, showing that the replaced page no longer updates from the
            // data.
            View view = page.getView();
            String shown = text(view, (int) row[2]);
            openPage(activity, R.id.ln_walk, 0);
            storeToday();
            assertEquals(page.getClass().getSimpleName(), shown, text(view, (int) row[2]));
        }
    }

    @Test
    public void weekPagesLineChartsDrawEachOfTheLastWeeks() throws Exception {
        Calendar today = Calendar.getInstance();
        int[] base = {1000, 100, 2000, 3000};
        List<String> weeks = new ArrayList<>();
        // Stores one day in each of the last three weeks, two weeks back first, with values base +
        // k, so the oldest week holds the largest number.
        for (int k = 2; k >= 0; k--) {
            Calendar day = (Calendar) today.clone();
            day.add(Calendar.DATE, -7 * k);
            store(day, base[0] + k, base[1] + k, base[2] + k, base[3] + k);
            // Setting the minimal days here gives the same week numbers that store uses for its
            // rows.
            day.setMinimalDaysInFirstWeek(7);
            // Weeks that fall in last year are left out of the expected labels.
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                weeks.add("W" + day.get(Calendar.WEEK_OF_YEAR));
            }
        }
        // The chart's data field is read by reflection so a chart that was never given data shows
        // up as null.
        Field data = LineChart.class.getDeclaredField("data");
        data.setAccessible(true);
        MainActivity activity = Sync.startMain();
        for (int a = 0; a < 4; a++) {
            Fragment page = openPage(activity, TABS[a], 1);
            LineChart chart = page.getView().findViewById(R.id.lineChart);
            String name = page.getClass().getSimpleName();
            // A line needs two weeks of this year; early in January there is only one.
            if (weeks.size() < 2) {
                assertNull(name, data.get(chart));
                continue;
            }
            assertEquals(name, weeks, Arrays.asList(((IndexAxisValueFormatter) chart.getXAxis().getValueFormatter()).getValues()));
            List<Entry> points = ((LineData) data.get(chart)).getDataSets().get(0).getEntries();
            for (int i = 0; i < weeks.size(); i++) {
                // Points run oldest first: with three weeks, point 0 is base + 2 and point 2 is
                // base.
                assertEquals(name, base[a] + weeks.size() - 1 - i, points.get(i).getY(), 0.01);
            }
        }
    }

    @Test
    public void monthPagesStepBackToTheSameMonthsOfLastYear() {
        Calendar elevenBack = Calendar.getInstance();
        elevenBack.set(Calendar.DAY_OF_MONTH, 1);
        // Starting from the first of the month keeps the month steps from skipping a short month,
        // as adding months to the 31st could.
        elevenBack.add(Calendar.MONTH, -11);
        Calendar twelveBack = (Calendar) elevenBack.clone();
        twelveBack.add(Calendar.MONTH, -1);
        store(elevenBack, 800L, 80.0, 8000.0, 10000.0);
        store(twelveBack, 700L, 70.0, 7000.0, 9000.0);
        SimpleDateFormat label = new SimpleDateFormat("yyyy MMM", Locale.ENGLISH);
        Object[][] pages = {
                {R.id.ln_walk, R.id.tv_step, "800", "700"},
                {R.id.ln_swim, R.id.tv_calo_xxx, "80.0 Kcal", "70.0 Kcal"},
                {R.id.ln_run, R.id.tv_distance, "8.0 Km", "7.0 Km"},
                {R.id.ln_bicycle, R.id.tv_distance, "10.0Km", "9.0Km"},
        };
        MainActivity activity = Sync.startMain();
        for (Object[] row : pages) {
            Fragment page = openPage(activity, (int) row[0], 2);
            // Eleven presses of the left arrow move from this month to elevenBack; the twelfth
            // press below reaches the same month last year.
            for (int i = 0; i < 11; i++) {
                page.getView().findViewById(R.id.but_left).performClick();
            }
            String name = page.getClass().getSimpleName();
            assertEquals(name, label.format(elevenBack.getTime()), text(page, R.id.tv_date));
            assertEquals(name, row[2], text(page, (int) row[1]));
            page.getView().findViewById(R.id.but_left).performClick();
            assertEquals(name, label.format(twelveBack.getTime()), text(page, R.id.tv_date));
            assertEquals(name, row[3], text(page, (int) row[1]));
        }
    }

    @Test
    public void historyAndShareOpenForTheSelectedActivity() {
        storeToday();
        MainActivity activity = Sync.startMain();
        // Each row holds a tab, the history page class, the history total, the view read on the
        // share card and its text.
        Object[][] screens = {
                {R.id.ln_walk, WalkHistoryFragment.class, "4321", R.id.main_value, "4321"},
                {R.id.ln_swim, SwimHistoryFragment.class, "222.0 kcal", R.id.tv_calo, "222.0 Kcl"},
                {R.id.ln_run, RunHistoryFragment.class, "5.5 Km", R.id.main_value, "5.5"},
                {R.id.ln_bicycle, BicycleHistoryFragment.class, "12.5 Km", R.id.main_value, "12.5"},
        };
        for (Object[] row : screens) {
            activity.findViewById((int) row[0]).performClick();
            Sync.idle();
            Fragment history = click(activity, R.id.img_history, R.id.main);
            assertEquals(row[1], history.getClass());
            assertEquals(row[2], text(history, R.id.tv_data));
            // Back closes the history page before share is pressed on the same tab.
            activity.onBackPressed();
            Sync.idle();
            Fragment share = click(activity, R.id.img_share, R.id.main);
            assertEquals(ShareFragment.class, share.getClass());
            assertEquals(row[4], text(share, (int) row[3]));
            activity.onBackPressed();
            Sync.idle();
        }
    }

    @Test
    public void swimCaloriesCountPartMinutes() {
        // MET 10 at 70 kg burns 12.25 kcal a minute, so 90 seconds burn 18.375.
        assertEquals(18.375f, SwimmingHelper.get().swimmingCaloCalculator(10, 70, 90), 0.001f);
    }

    @Test
    public void shareAfterMidnightBeforeTodaysRowsExistOpensNothing() {
        // Both the default zone and the shared date formatter's zone are saved, so the finally
        // block restores both for later tests.
        TimeZone before = TimeZone.getDefault();
        TimeZone formatBefore = DateUtils.formatDDMMYYYY.getTimeZone();
        try {
            CountingTest.zone(TimeZone.getTimeZone("Etc/GMT+12"));
            MainActivity activity = Sync.startMain();
            for (int tab : TABS) {
                // Set back to twelve hours behind before each tab, so the tab opens on the earlier
                // date.
                CountingTest.zone(TimeZone.getTimeZone("Etc/GMT+12"));
                activity.findViewById(tab).performClick();
                Sync.idle();
                // Twelve hours behind UTC to fourteen ahead: the local date is a later one.
                CountingTest.zone(TimeZone.getTimeZone("Etc/GMT-14"));
                // Share must place nothing in R.id.main while the later date has no rows.
                assertNull(click(activity, R.id.img_share, R.id.main));
            }
        } finally {
            CountingTest.zone(before);
            DateUtils.formatDDMMYYYY.setTimeZone(formatBefore);
        }
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = Sync.startMain();
        // Settings go into R.id.fragment_holder, a different container from the one the other
        // screens use.
        assertEquals(MainSettingsFragment.class, click(activity, R.id.img_menu, R.id.fragment_holder).getClass());
    }

    @Test
    public void planAndReportTabsOpenTheirScreens() {
        // What the profile setup and the goal screen store before the main screen is reached.
        SharePreferenceUtil.getInstance().putInt("height", 175);
        // A weight history row, today's 500 ml water row and today's activity rows are stored as
        // well, so the plan and report pages have data to show.
        SharePreferenceUtil.getInstance().putInt("weight", 70);
        SharePreferenceUtil.getInstance().putInt("goal_water_water", 2000);
        Db.getDb().weightFlowDAO().insertWeightData(new WeightFlow(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 70, 154)).blockingAwait();
        Db.getDb().waterDayDAO().insertWaterDay(new WaterDay(DateUtils.getThisDayDDMMYYYY(), 500)).blockingAwait();
        storeToday();
        MainActivity activity = Sync.startMain();

        Fragment plan = click(activity, R.id.tab_plan, R.id.main);
        assertEquals(HomePlanFragment.class, plan.getClass());
        // The plan page shows today's stored 500 ml water total.
        assertEquals("500 ml", text(plan, R.id.tv_water_today));

        Fragment report = click(activity, R.id.tab_report, R.id.main);
        assertEquals(HomeReportFragment.class, report.getClass());
        // The report page shows today's 4321 steps as its trend value.
        assertEquals("4321", text(report, R.id.tv_data_trend));
        // Going from plan to report leaves a single back-stack entry, not one entry per tab.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backClosesAnOpenScreenThenTwiceExits() {
        MainActivity activity = Sync.startMain();
        click(activity, R.id.img_history, R.id.main);
        activity.onBackPressed();
        Sync.idle();
        // Back pops the history page and empties the back stack without leaving the activity.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        // With nothing left to pop, the first back press only warns with a toast and the second
        // one finishes the activity.
        activity.onBackPressed();
        assertEquals("Press again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
