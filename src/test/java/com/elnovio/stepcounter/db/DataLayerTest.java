/*
 * Exercises the DAOs behind Db.getDb() directly, without any screen. Each test inserts rows,
 * blocks on the RxJava result, then reads sums, counts and sorted lists back by week, month and
 * year. The week, month and year fields and the today() builder give every row the current
 * period's columns, so queries for this period find those rows. Each test expects the tables it
 * reads to start empty, with Sync.install() run first.
 */
package com.elnovio.stepcounter.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnovio.stepcounter.Sync;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.StepRecord;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.models.WeightFlow;
import com.elnovio.stepcounter.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Read once when the test instance is built; rows from today() and the period queries both use
     * these, so the stored columns and the query arguments match.
     */
    private final int week = DateUtils.getCurrentWeek();
    private final int month = DateUtils.getCurrentMonth();
    private final int year = DateUtils.getCurrentYear();

    @Before
    public void setUp() throws Exception {
        Sync.install();
    }

    /**
     * Builds a row for today with the given steps and fixed values: 40.5 kcal, 1.25 distance and
     * 600000 ms of time, which the totals tests multiply up.
     */
    private StepDataDate today(long steps) {
        return new StepDataDate(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                week, month, year, steps, 40.5, 1.25, 600000L);
    }

    @Test
    public void todaysRowsComeBackByWeekAndMonthInTheCallersOrder() {
        StepDataDAO steps = Db.getDb().stepDataDao();
        // The blocking wait makes the insert finish before the reads below, which return plain
        // values rather than observables.
        steps.insertDateData(today(1200L)).blockingAwait();
        Db.getDb().runDAO().insertData(new Run(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                week, month, year, 3.5, 210.0, 1800000L)).blockingAwait();
        Db.getDb().swimDataDAO().insertSwimData(new SwimDataDate(DateUtils.getThisDayDDMMYYYY(),
                DateUtils.getDayOfMonth(), week, month, year, 90.0, 900000L, "Backstroke")).blockingAwait();

        assertEquals(1200L, steps.getDataInWeek(week, year).get(0).steps);
        assertEquals(1, steps.getDataInMonth(month, year).size());
        assertEquals(Integer.valueOf(1200), steps.getStepInWeek(week, year));
        assertEquals(Integer.valueOf(1200), steps.getTotalStepInMonthNoLive(month, year));
        assertEquals(Integer.valueOf(1), steps.getCountInMonth(month, year));
        assertEquals(Integer.valueOf(1200), steps.getStepWeekInMonth(month, year).get(0));
        assertEquals(3.5, Db.getDb().runDAO().getTotalDistanceInMonthNoLive(month, year), 1e-9);
        assertEquals(1, Db.getDb().runDAO().getDataFourWeek(week, year).size());
        assertEquals(Long.valueOf(900000L), Db.getDb().swimDataDAO().getTotalTimeInMonthNoLivedata(month, year));
        // A period with no rows gives null from this sum, not zero.
        assertNull(steps.getStepInWeek(week, year - 1));
    }

    @Test
    public void stepTotalsCarryStepsKcalDistanceAndTime() {
        StepDataDAO steps = Db.getDb().stepDataDao();
        steps.insertDateData(today(1000L)).blockingAwait();
        StepDataDate other = today(500L);
        // A different date string keeps this a second row, yet it still carries this week's week,
        // month and year columns, so the week totals count it: 1000 + 500 = 1500 steps.
        other.date = "01-01-2000";
        steps.insertDateData(other).blockingAwait();

        StepRecord week = steps.getStepTotalWeekRecord(this.week, year);
        // Each field sums both rows: kcal 40.5 * 2 = 81, distance 1.25 * 2 = 2.5, time 600000 * 2
        // = 1200000.
        assertEquals(1500, week.stepC);
        assertEquals(81.0, week.caloC, 1e-9);
        assertEquals(2.5, week.distanceC, 1e-9);
        assertEquals(1200000L, week.timeC);
        // The observable variant, read through Sync.value, must give the same step total as the
        // plain one.
        assertEquals(1500, Sync.value(steps.getStepTotalWeek(this.week, year)).stepC);
    }

    @Test
    public void weekAndMonthKcalAndTimeSumTheirOwnColumns() {
        StepDataDAO steps = Db.getDb().stepDataDao();
        steps.insertDateData(today(1000L)).blockingAwait();
        assertEquals(40.5, Sync.value(steps.getTotalCaloInWeek(week, year)), 1e-9);
        assertEquals(40.5, Sync.value(steps.getTotalCaloInMonth(month, year)), 1e-9);
        assertEquals(Long.valueOf(600000L), Sync.value(steps.getTotalTimeInWeek(week, year)));
        assertEquals(Long.valueOf(600000L), Sync.value(steps.getTotalTimeInMonth(month, year)));
    }

    @Test
    public void sevenDayAverageCountsTheSevenDaysBeforeToday() {
        StepDataDAO steps = Db.getDb().stepDataDao();
        // With no rows the average is 0, not null.
        assertEquals(Integer.valueOf(0), Sync.value(steps.getAvg7Day()));
        steps.insertDateData(today(99999L)).blockingAwait();
        for (int daysAgo = 1; daysAgo <= 8; daysAgo++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -daysAgo);
            // Today and 8 days ago both get 99999, so a window one day too wide at either end
            // would push the average far above 4000.
            StepDataDate row = today(daysAgo == 8 ? 99999L : daysAgo * 1000L);
            row.date = DateUtils.formatDDMMYYYY.format(day.getTime());
            steps.insertDateData(row).blockingAwait();
        }
        // Days 1..7 ago: (1000 + ... + 7000) / 7.
        assertEquals(Integer.valueOf(4000), Sync.value(steps.getAvg7Day()));
    }

    @Test
    public void committedWaterAlarmDaoInsertsUpdatesAndSorts() {
        WaterAlarmDAO alarms = Db.getDb().waterAlarmDAO();
        alarms.insertWaterAlarm(new WaterAlarm(9, 30, true)).blockingAwait();
        alarms.insertWaterAlarm(new WaterAlarm(8, 0, true)).blockingAwait();
        alarms.insertWaterAlarm(new WaterAlarm(7, 0, false)).blockingAwait();
        alarms.insertWaterAlarm(new WaterAlarm(10, 0, true)).blockingAwait();

        // Sorted by hour ascending with inactive alarms included: 7:00 first, 10:00 last.
        List<WaterAlarm> sorted = Sync.value(alarms.getWaterAlarmSort());
        assertEquals(7, sorted.get(0).hour);
        assertEquals(10, sorted.get(3).hour);
        // The hour list leaves out both the inactive 7:00 and the 9:30 alarm, keeping only 8 and
        // 10.
        assertEquals(List.of(8, 10), alarms.getHourAlarmSort());

        WaterAlarm ten = sorted.get(3);
        ten.active = false;
        // Update and delete each report one affected row. After the update, 10 drops out of the
        // hour list, and after the delete three of the four alarms remain.
        assertEquals(Integer.valueOf(1), alarms.updateAlarm(ten).blockingGet());
        assertEquals(List.of(8), alarms.getHourAlarmSort());
        assertEquals(Integer.valueOf(1), alarms.deleteWaterAlarm(sorted.get(0)).blockingGet());
        assertEquals(3, Sync.value(alarms.getWaterAlarm()).size());
    }

    @Test
    public void weightsComeOldestFirstAndTheLatestFiveNewestFirst() {
        WeightFlowDAO weights = Db.getDb().weightFlowDAO();
        for (int kg = 60; kg <= 66; kg++) {
            // Seven rows from 60 to 66 kg, inserted in rising order so the oldest is the lightest.
            weights.insertWeightData(new WeightFlow(DateUtils.getThisDayDDMMYYYY(), 1, month, year, kg, kg * 2)).blockingAwait();
        }
        List<WeightFlow> all = Sync.value(weights.getDataWeight());
        assertEquals(66, all.get(all.size() - 1).weightKG);
        // The limited query returns five rows, newest first, so 66 leads.
        List<WeightFlow> latest = Sync.value(weights.getDataWeightLIMIT5());
        assertEquals(5, latest.size());
        assertEquals(66, latest.get(0).weightKG);
    }
}
