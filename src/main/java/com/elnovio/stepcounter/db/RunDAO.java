/*
 * Room queries over the Run table, selected by stored week, month and year or by exact date text.
 * Reads mostly come twice, as LiveData that re-runs after table changes and as a NoLive form that
 * runs immediately on the caller's thread. Inserts, updates and deletes are RxJava types that do
 * nothing until subscribed. Full-date ordering rebuilds a sortable key from the date text.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.Run;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface RunDAO {

    @Query("SELECT * From Run WHERE week = :week AND year = :year ORDER BY  date  ASC")
    List<Run> getDataInWeek(int week, int year);

    @Query("SELECT * From Run WHERE week = :week AND year = :year ORDER BY  date  ASC")
    LiveData<List<Run>> getDataInWeekLiveData(int week, int year);

    /**
     * An empty week gives SQL NULL, not 0, here and in every SUM query below.
     */
    @Query("SELECT SUM(totalTime) From Run WHERE week = :week AND year = :year")
    LiveData<Long> getTotalTimeInWeek(int week, int year);

    @Query("SELECT SUM(totalTime) From Run WHERE week = :week AND year = :year")
    Long getTotalTimeInWeekNoLive(int week, int year);

    @Query("SELECT SUM(totalDistance) From Run WHERE week = :week AND year = :year")
    LiveData<Double> getTotalDistanceInWeek(int week, int year);

    @Query("SELECT SUM(totalDistance) From Run WHERE week = :week AND year = :year")
    Double getTotalDistanceInWeekNoLive(int week, int year);

    @Query("SELECT SUM(totalCalo) From Run WHERE week = :week AND year = :year")
    LiveData<Double> getTotalCaloInWeek(int week, int year);

    @Query("SELECT SUM(totalCalo) From Run WHERE week = :week AND year = :year")
    Double getTotalCaloInWeekNoLive(int week, int year);

    /**
     * Exact text match, so the argument must use the stored date format; if several rows share the
     * date, only the first comes back.
     */
    @Query("SELECT * From Run WHERE date = :date ORDER BY  date  ASC")
    LiveData<Run> getDataFromDateLiveData(String date);

    @Query("SELECT * From Run WHERE date = :date ORDER BY  date  ASC")
    Run getDataFromDate(String date);

    @Query("SELECT SUM(totalTime) From Run WHERE month = :month AND year = :year")
    LiveData<Long> getTotalTimeInMonth(int month, int year);

    @Query("SELECT SUM(totalCalo) From Run WHERE month = :month AND year = :year")
    LiveData<Double> getTotalCaloInMonth(int month, int year);

    @Query("SELECT SUM(totalDistance) From Run WHERE month = :month AND year = :year")
    LiveData<Double> getTotalDistanceInMonth(int month, int year);

    @Query("SELECT SUM(totalDistance) From Run WHERE month = :month AND year = :year")
    Double getTotalDistanceInMonthNoLive(int month, int year);

    @Query("SELECT SUM(totalDistance) From Run")
    Double getTotalDistance();

    /**
     * Returns 0, not null, when the table is empty.
     */
    @Query("SELECT COUNT(*) FROM Run")
    Integer getCount();

    /**
     * Rearranges dd-MM-yyyy text into yyyyMMdd so string order is date order; newest first, capped
     * at limit rows.
     */
    @Query("SELECT * FROM Run ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC LIMIT :limit")
    LiveData<List<Run>> getAll(int limit);

    @Query("SELECT * FROM Run ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC")
    List<Run> getDataAll();

    /**
     * No year filter, so runs from the same week number in any year are included.
     */
    @Query("SELECT * FROM Run WHERE week = :week ORDER BY date DESC")
    List<Run> getDataForChartWeek(int week);

    /**
     * Covers every week from weeks to the end of the year, skipping rows with null or empty date.
     */
    @Query("SELECT * FROM Run WHERE week >= :weeks AND (date IS NOT NULL AND date <> '') AND year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<Run> getDataFourWeek(int weeks, int year);

    /**
     * Month and year are fixed, so ordering the day-first date text gives true day order.
     */
    @Query("SELECT * FROM Run WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    List<Run> getDataInMonth(int month, int year);

    @Query("SELECT * FROM Run WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    LiveData<List<Run>> getDataInMonthLiveData(int month, int year);

    /**
     * An existing row with the same primary key is removed and replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertData(Run run);

    /**
     * The Single gives the number of rows changed, 0 when the primary key is not found.
     */
    @Update
    Single<Integer> updateData(Run run);

    @Delete
    Single<Integer> deleteData(Run run);

    /**
     * No conflict strategy is named, unlike insertData.
     */
    @Insert
    Completable insertMtp(ArrayList<Run> runs);

    @Query("SELECT * FROM Run WHERE year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<Run> getDataYear(int year);

    @Query("SELECT SUM(totalDistance) FROM Run WHERE year = :year ORDER BY date ASC")
    Double getDistanceYear(int year);

    /**
     * Months with no runs are absent, so the list index does not equal the month number.
     */
    @Query("SELECT SUM(totalDistance) FROM Run WHERE year = :year GROUP BY month ORDER BY month ASC")
    List<Integer> getDistanceMonthInYear(int year);

    /**
     * Weeks come ordered by their earliest day text, correct within one month; empty weeks are
     * absent.
     */
    @Query("SELECT SUM(totalDistance) FROM Run WHERE month = :month AND year = :year GROUP BY week ORDER BY MIN(date) ASC")
    List<Integer> getDistanceWeekInMonth(int month, int year);
}
