/*
 * Robolectric tests for the report tab. Each test writes activity rows into Db, starts the main
 * activity with Sync.startMain, clicks its way to a report page and checks the texts, drawables
 * and chart values shown there. The helpers split the work: steps, today and all insert rows,
 * while openReport, openDetails, child and top find the shown fragments and fail when the expected
 * one is missing. bars reads a chart's values from its adapter. Rows are written before the
 * activity starts in all tests but one, which clears the tables after start.
 */
package com.elnovio.stepcounter.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elnovio.stepcounter.Sync.text;
import static com.elnovio.stepcounter.Sync.res;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovio.stepcounter.MainActivity;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.adapters.BarChartAdapter;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.reportFragment.AchivementFragment;
import com.elnovio.stepcounter.fragments.reportFragment.CertificateFragment;
import com.elnovio.stepcounter.fragments.reportFragment.DetailsReportFragment;
import com.elnovio.stepcounter.fragments.reportFragment.HomeReportFragment;
import com.elnovio.stepcounter.fragments.reportFragment.LevelFragment;
import com.elnovio.stepcounter.fragments.reportFragment.TimelineFragment;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * Inserts one step row and waits on blockingAwait, so the row is stored before any screen
     * reads it. Only the date fields and steps vary; the other three values stay fixed. The
     * timeline test sums them: two rows show 5.0 as the distance and 2 × 1800000 ms as the time.
     */
    private static void steps(String date, int day, int week, int month, int year, long steps) {
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(date, day, week, month, year,
                steps, 100.0, 2500.0, 1800000L)).blockingAwait();
    }

    /**
     * Dates the row with DateUtils' own values for today, so it falls in the day, week, month and
     * year that the screens ask for.
     */
    private static void today(long steps) {
        steps(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(), DateUtils.getCurrentWeek(),
                DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), steps);
    }

    /** One row of each activity on that day: the steps, the swim time, the run and the ride distance all take the value. */
    private static void all(Calendar day, long value) {
        // The week number comes from a clone that counts a week as week one only when all seven of
        // its days are in the new year. Using a clone leaves the caller's Calendar unchanged.
        Calendar week = (Calendar) day.clone();
        week.setMinimalDaysInFirstWeek(7);
        String date = DateUtils.formatDDMMYYYY.format(day.getTime());
        int d = day.get(Calendar.DAY_OF_MONTH);
        int w = week.get(Calendar.WEEK_OF_YEAR);
        // Calendar.MONTH starts at 0, so adding 1 gives the 1 to 12 range that the other rows use.
        int m = day.get(Calendar.MONTH) + 1;
        int y = day.get(Calendar.YEAR);
        steps(date, d, w, m, y, value);
        // The same value goes into the swim, run and bicycle rows, so a click on any activity icon
        // should give the same numbers.
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(date, d, w, m, y, 100.0, value, "Freestyle")).blockingAwait();
        Db.getDb().runDAO().insertData(new Run(date, d, w, m, y, value, 100.0, 600000L)).blockingAwait();
        Db.getDb().bicycleDAO().insertData(new Bicycle(date, d, w, m, y, value, 100.0, 600000L)).blockingAwait();
    }

    /**
     * child throws an AssertionError if the tv_detail click did not add a DetailsReportFragment.
     */
    private static View openDetails(MainActivity activity) {
        HomeReportFragment report = openReport(activity);
        report.getView().findViewById(R.id.tv_detail).performClick();
        Sync.idle();
        return child(report, DetailsReportFragment.class).getView();
    }

    /** The values a trend chart draws, one a bar. */
    private static List<Double> bars(View page, int chart) throws Exception {
        // Reading the private arrayList field by reflection breaks if the field is renamed, and
        // Field.get throws if the chart's adapter is not a BarChartAdapter.
        Field values = BarChartAdapter.class.getDeclaredField("arrayList");
        values.setAccessible(true);
        return (List<Double>) values.get(((RecyclerView) page.findViewById(chart)).getAdapter());
    }

    /**
     * A missing tag gives null, which then fails with a NullPointerException in the caller.
     */
    private static HomeReportFragment openReport(MainActivity activity) {
        activity.findViewById(R.id.tab_report).performClick();
        Sync.idle();
        return (HomeReportFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeReportFragment");
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent.getChildFragmentManager().getFragments());
    }

    private static <F extends Fragment> F top(MainActivity activity, Class<F> type) {
        // Level, certificate and timeline pages open in the R.id.main container. The assertion
        // message prints whatever fragment is found there.
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(f), type.isInstance(f));
        return type.cast(f);
    }

    @Test
    public void achievementsShowAWalkPastTheGoalAndSevenDaysAsReached() {
        // Eight days, 1 to 8 January 2000, all in week 1 and each with 1000 steps, give the walk
        // total of 8 × 1000 = 8000 read below.
        for (int d = 1; d <= 8; d++) {
            steps(String.format("%02d-01-2000", d), d, 1, 1, 2000, 1000L);
        }
        MainActivity activity = Sync.startMain();
        AchivementFragment page = child(openReport(activity), AchivementFragment.class);
        RecyclerView daily = page.getView().findViewById(R.id.rv_daily);
        // The first rv_daily item is the walk card; 8000 steps lights its first medal and leaves
        // the second at walk_lv0.
        View walk = daily.getChildAt(0);
        assertEquals("You have walked 8000 steps. This number is amazing.", text(walk, R.id.tv_desc));
        assertEquals(R.drawable.walk_lv1, res(walk.findViewById(R.id.img_h1)));
        assertEquals(R.drawable.walk_lv0, res(walk.findViewById(R.id.img_h2)));
        RecyclerView combo = page.getView().findViewById(R.id.rv_combo);
        View walkDays = combo.getChildAt(0);
        assertEquals("9 Steps", text(walkDays, R.id.tv_desc));
        assertEquals(R.drawable.walk_lv1, res(walkDays.findViewById(R.id.img_h1)));
        assertEquals(R.drawable.walk_lv0, res(walkDays.findViewById(R.id.img_h2)));
    }

    @Test
    public void aLevelPastItsGoalIsAchievedAndOpensItsCertificate() {
        // 6000 steps today passes level 1 but not level 2, so only the first list item drops its
        // lock icon.
        today(6000L);
        MainActivity activity = Sync.startMain();
        AchivementFragment page = child(openReport(activity), AchivementFragment.class);
        page.getView().findViewById(R.id.cv_level).performClick();
        Sync.idle();
        RecyclerView rv = top(activity, LevelFragment.class).getView().findViewById(R.id.rv);
        View level1 = rv.getChildAt(0);
        assertEquals(View.GONE, level1.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.img_lock).getVisibility());
        // Clicking the locked level 2 must leave LevelFragment on top; top fails if a certificate
        // replaced it.
        rv.getChildAt(1).performClick();
        Sync.idle();
        top(activity, LevelFragment.class);
        level1.performClick();
        Sync.idle();
        CertificateFragment certificate = top(activity, CertificateFragment.class);
        assertEquals("Level 1", text(certificate.getView(), R.id.tv_data1));
        assertEquals(R.drawable.level1, res(certificate.getView().findViewById(R.id.img_level)));
    }

    @Test
    public void detailsReportShowsThisWeekMonthAndYearAgainstTheLastOne() {
        // 4321 steps today and 1000 on 15 June of last year, so this year's total is 4321 and last
        // year's is 1000.
        today(4321L);
        int year = DateUtils.getCurrentYear() - 1;
        steps("15-06-" + year, 15, 24, 6, year, 1000L);
        MainActivity activity = Sync.startMain();
        HomeReportFragment report = openReport(activity);
        report.getView().findViewById(R.id.tv_detail).performClick();
        Sync.idle();
        View page = child(report, DetailsReportFragment.class).getView();
        assertEquals("4321", text(page, R.id.tv_data_trend));
        assertEquals("4321 Steps", text(page, R.id.tv_data_total));
        // This week and this month each hold only today's 4321.
        page.findViewById(R.id.tv_week).performClick();
        assertEquals("4321", text(page, R.id.tv_data_trend));
        page.findViewById(R.id.tv_month).performClick();
        Sync.idle();
        assertEquals("4321", text(page, R.id.tv_data_trend));
        // tv_month is the year tab, and there the delta is this year minus last year: 4321 - 1000
        // = 3321.
        assertEquals("3321", text(page, R.id.tv_delta));
    }

    @Test
    public void timelineShowsTheStepTotalsOfAllDays() {
        today(4321L);
        // The timeline sums every stored day, including this one from 2000: 4321 + 1000 = 5321
        // steps, and 2 × 1800000 ms = 3600000 ms shown as 1:00:00.
        steps("15-06-2000", 15, 24, 6, 2000, 1000L);
        MainActivity activity = Sync.startMain();
        HomeReportFragment report = openReport(activity);
        report.getView().findViewById(R.id.tv_detail).performClick();
        Sync.idle();
        child(report, DetailsReportFragment.class).getView().findViewById(R.id.rl_timeline).performClick();
        Sync.idle();
        View page = top(activity, TimelineFragment.class).getView();
        assertEquals("5321", text(page, R.id.tv_step));
        assertEquals("5.0", text(page, R.id.tv_distance));
        assertEquals("1:00:00", text(page, R.id.tv_time));
    }

    @Test
    public void detailsReportMonthAndYearBarsChartEachWeeksAndMonthsTotal() throws Exception {
        // Today and a day two weeks away in this month, so that no other week of it holds a row.
        Calendar today = Calendar.getInstance();
        Calendar other = (Calendar) today.clone();
        // Going 14 days forward from the 14th or earlier, or back from the 15th or later, stays in
        // the month: the 20th pairs with the 6th, and the 3rd with the 17th.
        boolean early = today.get(Calendar.DAY_OF_MONTH) <= 14;
        other.add(Calendar.DATE, early ? 14 : -14);
        all(today, 1000L);
        all(other, 3000L);
        // The expected month bars put the earlier day first, then the later one, then zeros.
        List<Double> weeks = early ? Arrays.asList(1000.0, 3000.0, 0.0, 0.0) : Arrays.asList(3000.0, 1000.0, 0.0, 0.0);
        // The 1st of last month holds 500 in every activity; in the previous-period chart it shows
        // as the fourth bar.
        Calendar lastMonth = (Calendar) today.clone();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        all(lastMonth, 500L);
        int month = DateUtils.getCurrentMonth();
        // Twelve monthly bars, indexed from 0. This month sums 1000 + 3000 = 4000. Last month gets
        // 500 only when this month is not January, because in January that row falls in last year.
        List<Double> year = new ArrayList<>(Collections.nCopies(12, 0.0));
        year.set(month - 1, 4000.0);
        if (month > 1) {
            year.set(month - 2, 500.0);
        }
        MainActivity activity = Sync.startMain();
        View page = openDetails(activity);
        // Each icon switches the chart to another activity's table. all() wrote equal values into
        // every table, so the same bars are expected for each.
        int[] actions = {R.id.img_step, R.id.img_swim, R.id.img_run, R.id.img_bicycle};
        page.findViewById(R.id.tv_week).performClick();
        Sync.idle();
        for (int action : actions) {
            page.findViewById(action).performClick();
            Sync.idle();
            assertEquals(weeks, bars(page, R.id.rv_chart_current));
            assertEquals(Arrays.asList(0.0, 0.0, 0.0, 500.0), bars(page, R.id.rv_chart_pre));
        }
        page.findViewById(R.id.tv_month).performClick();
        Sync.idle();
        for (int action : actions) {
            page.findViewById(action).performClick();
            Sync.idle();
            assertEquals(year, bars(page, R.id.rv_chart_current));
        }
    }

    @Test
    public void aYearWithNoRowYetShowsZeroTotalsAndItsFirstStepsInTheYearTab() {
        // The activity starts before the tables are cleared, so the report opens with no row from
        // this year.
        MainActivity activity = Sync.startMain();
        // The year turned while the app stayed open: last year's rows, none of this year yet.
        Db.getDb().clearAllTables();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        all(lastYear, 1000L);
        View page = openDetails(activity);
        // With no step row this year the total reads 0 Steps. Each of the swim, run and bicycle
        // totals shows Let's start! instead of a number.
        assertEquals("0 Steps", text(page, R.id.tv_data_total));
        for (int total : new int[] {R.id.img_swim_total, R.id.img_run_total, R.id.img_bicycle_total}) {
            page.findViewById(total).performClick();
            Sync.idle();
            assertEquals("Let's start!", text(page, R.id.tv_desc_total));
        }
        page.findViewById(R.id.img_bicycle).performClick();
        // The tabs read week, month and year from tv_day, tv_week and tv_month.
        page.findViewById(R.id.tv_week).performClick();
        Sync.idle();
        assertEquals("0", text(page, R.id.tv_data_trend));

        // This row is added after the page opened, yet it must show once the step icon and the
        // year tab are clicked. The page is therefore expected to read the table again on each
        // switch.
        today(4321L);
        page.findViewById(R.id.img_step).performClick();
        page.findViewById(R.id.tv_month).performClick();
        Sync.idle();
        assertEquals("4321", text(page, R.id.tv_data_trend));
    }

    @Test
    public void swimYearBarsScaleTheGoalInMillisecondsAsTheWeekAndMonthBarsDo() {
        // 8.75 hours this month, half of the 30-minute goal times 35.
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 100.0, 31500000L, "Freestyle")).blockingAwait();
        MainActivity activity = Sync.startMain();
        View page = openDetails(activity);
        page.findViewById(R.id.img_swim).performClick();
        page.findViewById(R.id.tv_month).performClick();
        Sync.idle();
        RecyclerView chart = page.findViewById(R.id.rv_chart_current);
        // Year bars are indexed by month from 0. The column height is compared with 60 dp
        // converted to pixels through the display density.
        View bar = chart.findViewHolderForAdapterPosition(DateUtils.getCurrentMonth() - 1).itemView.findViewById(R.id.column);
        assertEquals((int) (60 * activity.getResources().getDisplayMetrics().density), bar.getLayoutParams().height);
    }

    @Test
    public void swimHoursKeepTheirFraction() {
        // 5400000 ms is 1.5 hours. Every tab and the swim total must keep the fraction instead of
        // showing a whole hour.
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), 100.0, 5400000L, "Freestyle")).blockingAwait();
        MainActivity activity = Sync.startMain();
        View page = openDetails(activity);
        page.findViewById(R.id.img_swim).performClick();
        assertEquals("1.5", text(page, R.id.tv_data_trend));
        page.findViewById(R.id.tv_week).performClick();
        assertEquals("1.5", text(page, R.id.tv_data_trend));
        page.findViewById(R.id.tv_month).performClick();
        assertEquals("1.5", text(page, R.id.tv_data_trend));
        page.findViewById(R.id.img_swim_total).performClick();
        Sync.idle();
        assertEquals("1.5 Hour", text(page, R.id.tv_data_total));
    }
}
