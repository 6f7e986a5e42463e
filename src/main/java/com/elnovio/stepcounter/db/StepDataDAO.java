/*
 * Room queries over StepDataDate, the per-day step rows: counts, sums and averages by week, month
 * and year, day lookups by date text, chart lists, and inserts, updates and deletes. SUM and plain
 * AVG return null when no row matches, while COUNT and the seven-day average give 0. getStepTotal
 * and the week variants fill a StepRecord from the aliased sums stepC, caloC, distanceC and timeC.
 * LiveData forms re-run on table change, plain forms run at once, and Rx writes run only when
 * subscribed.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.StepRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface StepDataDAO {

    @Delete
    Single<Integer> deleteStepDataDate(StepDataDate stepDataDate);

    /**
     * Never null: an empty table counts 0.
     */
    @Query("SELECT COUNT(*) FROM StepDataDate")
    Integer getCount();

    @Query("SELECT COUNT(*) FROM StepDataDate WHERE month = :month AND year = :year")
    Integer getCountInMonth(int month, int year);

    @Query("SELECT COUNT(*) FROM StepDataDate WHERE year = :year")
    Integer getCountInYear(int year);

    /**
     * Newest 100 days by the rebuilt yyyyMMdd key taken from the dd-MM-yyyy text.
     */
    @Query("SELECT * FROM StepDataDate ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC LIMIT 100")
    List<StepDataDate> getData100day();

    /**
     * Picks the row whose rebuilt date key is smallest, the earliest stored day; null on an empty
     * table, and only the first row if several share that day.
     */
    @Query("SELECT * FROM StepDataDate where substr(date,7,4)||substr(date,4,2)||substr(date,1,2) = (select min(substr(date,7,4)||substr(date,4,2)||substr(date,1,2)) from StepDataDate)")
    StepDataDate getDayInstallApp();

    /**
     * Returns a list: empty when the table is empty, otherwise the row holding the highest id.
     */
    @Query("SELECT * FROM StepDataDate WHERE id=(SELECT max(id) FROM StepDataDate)")
    List<StepDataDate> getLastId();

    @Query("SELECT SUM(total) From StepDataDate")
    Integer getTotalStep();

    /**
     * Emits null when the week has no rows.
     */
    @Query("SELECT SUM(total) From StepDataDate WHERE week = :week AND year = :year")
    LiveData<Integer> getTotalStepInWeek(int week, int year);

    @Query("SELECT SUM(total) From StepDataDate WHERE month = :month AND year = :year")
    LiveData<Integer> getTotalStepInMonth(int month, int year);

    @Query("SELECT SUM(total) From StepDataDate WHERE month = :month AND year = :year")
    Integer getTotalStepInMonthNoLive(int month, int year);

    /**
     * Room fills StepRecord by matching these aliases to its fields, so renaming an alias needs
     * the same name there; on an empty table each sum is null.
     */
    @Query("SELECT SUM(total) AS stepC, SUM(calo) AS caloC, SUM(distance) AS distanceC, SUM(time) AS timeC From StepDataDate")
    StepRecord getStepTotal();

    @Query("SELECT SUM(total) AS stepC, SUM(calo) AS caloC, SUM(distance) AS distanceC, SUM(time) AS timeC From StepDataDate WHERE week = :week AND year = :year")
    LiveData<StepRecord> getStepTotalWeek(int week, int year);

    @Query("SELECT SUM(total) AS stepC, SUM(calo) AS caloC, SUM(distance) AS distanceC, SUM(time) AS timeC From StepDataDate WHERE week = :week AND year = :year")
    StepRecord getStepTotalWeekRecord(int week, int year);

    /**
     * DATE('now', ...) uses UTC and yields 'YYYY-MM-DD', so the stored 'dd-MM-yyyy' is rearranged
     * into that form before the text comparison. Today is excluded. If today is the 10th, rows
     * from the 3rd to the 9th count, seven days. 0 when none of them is stored.
     */
    @Query("SELECT IFNULL(AVG(total), 0) From StepDataDate WHERE substr(date,7,4)||'-'||substr(date,4,2)||'-'||substr(date,1,2) <= DATE('now','-1 day') AND substr(date,7,4)||'-'||substr(date,4,2)||'-'||substr(date,1,2) >= DATE('now','-7 day') ORDER BY date DESC")
    LiveData<Integer> getAvg7Day();

    /**
     * Averages only the given year's rows; null when that year has none.
     */
    @Query("SELECT AVG(total) From StepDataDate WHERE year = :year")
    Integer getAvgYear(int year);

    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertDateData(StepDataDate stepDataDate);

    /**
     * Matched by primary key; the Single yields the number of rows changed, 0 if none matched.
     */
    @Update
    Single<Integer> updateDateData(StepDataDate stepDataDate);

    /**
     * No conflict strategy is named here, unlike insertDateData.
     */
    @Insert
    Completable insertMtpDateData(ArrayList<StepDataDate> stepDataDates);

    /**
     * No year filter, and days with zero steps are skipped.
     */
    @Query("SELECT * FROM StepDataDate WHERE week = :week AND total > 0 ORDER BY date DESC")
    List<StepDataDate> getDataForChartWeek(int week);

    /**
     * Every week from weeks to the end of the year, with null or empty dates excluded.
     */
    @Query("SELECT * FROM StepDataDate WHERE week >= :weeks AND (date IS NOT NULL AND date <> '') AND year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<StepDataDate> getDataFourWeek(int weeks, int year);

    /**
     * Within one month the day-first date text sorts in day order.
     */
    @Query("SELECT * FROM StepDataDate WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    List<StepDataDate> getDataInMonth(int month, int year);

    @Query("SELECT * From StepDataDate WHERE week = :week AND year = :year ORDER BY  date  ASC")
    List<StepDataDate> getDataInWeek(int week, int year);

    @Query("SELECT * From StepDataDate WHERE week = :week AND year = :year ORDER BY  date  ASC")
    LiveData<List<StepDataDate>> getDataInWeekLiveData(int week, int year);

    @Query("SELECT * FROM StepDataDate WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    LiveData<List<StepDataDate>> getDataInMonthLiveData(int month, int year);

    /**
     * Exact date text match; only the first row when several share it.
     */
    @Query("SELECT * From StepDataDate WHERE date = :date ORDER BY  date  ASC")
    StepDataDate getDataFromDate(String date);

    @Query("SELECT * From StepDataDate WHERE date = :date ORDER BY  date  ASC")
    LiveData<StepDataDate> getDataFromDateLiveData(String date);

    //STEP YEAR

    @Query("SELECT SUM(total) From StepDataDate WHERE year = :year")
    Integer getStepInYear(int year);

    @Query("SELECT SUM(total) From StepDataDate WHERE month = :month AND year = :year")
    Integer getStepInMonth(int month, int year);

    @Query("SELECT SUM(total) From StepDataDate WHERE week = :week AND year = :year")
    Integer getStepInWeek(int week, int year);

    @Query("SELECT * From StepDataDate WHERE year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<StepDataDate> getDataYear(int year);

    @Query("SELECT SUM(time) From StepDataDate WHERE week = :week AND year = :year")
    LiveData<Long> getTotalTimeInWeek(int week, int year);

    @Query("SELECT SUM(time) From StepDataDate WHERE month = :month AND year = :year")
    LiveData<Long> getTotalTimeInMonth(int month, int year);

    @Query("SELECT SUM(calo) From StepDataDate WHERE week = :week AND year = :year")
    LiveData<Double> getTotalCaloInWeek(int week, int year);

    @Query("SELECT SUM(calo) From StepDataDate WHERE month = :month AND year = :year")
    LiveData<Double> getTotalCaloInMonth(int month, int year);

    /**
     * Months with no rows are absent, so list position is not the month number.
     */
    @Query("SELECT SUM(total) FROM StepDataDate WHERE year = :year GROUP BY month ORDER BY month ASC")
    List<Integer> getStepMonthInYear(int year);

    /**
     * Weeks ordered by their earliest day text, correct within one month; weeks without rows are
     * absent.
     */
    @Query("SELECT SUM(total) FROM StepDataDate WHERE month = :month AND year = :year GROUP BY week ORDER BY MIN(date) ASC")
    List<Integer> getStepWeekInMonth(int month, int year);
}
