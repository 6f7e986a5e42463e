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
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.fragments.reportFragment.AchivementFragment;
import com.elnovio.stepcounter.fragments.reportFragment.CertificateFragment;
import com.elnovio.stepcounter.fragments.reportFragment.DetailsReportFragment;
import com.elnovio.stepcounter.fragments.reportFragment.HomeReportFragment;
import com.elnovio.stepcounter.fragments.reportFragment.LevelFragment;
import com.elnovio.stepcounter.fragments.reportFragment.TimelineFragment;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    private static void steps(String date, int day, int week, int month, int year, long steps) {
        Db.getDb().stepDataDao().insertDateData(new StepDataDate(date, day, week, month, year,
                steps, 100.0, 2500.0, 1800000L)).blockingAwait();
    }

    private static void today(long steps) {
        steps(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(), DateUtils.getCurrentWeek(),
                DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(), steps);
    }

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
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(String.valueOf(f), type.isInstance(f));
        return type.cast(f);
    }

    @Test
    public void achievementsShowAWalkPastTheGoalAndSevenDaysAsReached() {
        for (int d = 1; d <= 8; d++) {
            steps(String.format("%02d-01-2000", d), d, 1, 1, 2000, 1000L);
        }
        MainActivity activity = Sync.startMain();
        AchivementFragment page = child(openReport(activity), AchivementFragment.class);
        RecyclerView daily = page.getView().findViewById(R.id.rv_daily);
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
        today(6000L);
        MainActivity activity = Sync.startMain();
        AchivementFragment page = child(openReport(activity), AchivementFragment.class);
        page.getView().findViewById(R.id.cv_level).performClick();
        Sync.idle();
        RecyclerView rv = top(activity, LevelFragment.class).getView().findViewById(R.id.rv);
        View level1 = rv.getChildAt(0);
        assertEquals(View.GONE, level1.findViewById(R.id.img_lock).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.img_lock).getVisibility());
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
        page.findViewById(R.id.tv_week).performClick();
        assertEquals("4321", text(page, R.id.tv_data_trend));
        page.findViewById(R.id.tv_month).performClick();
        Sync.idle();
        assertEquals("4321", text(page, R.id.tv_data_trend));
        assertEquals("3321", text(page, R.id.tv_delta));
    }

    @Test
    public void timelineShowsTheStepTotalsOfAllDays() {
        today(4321L);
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
}
