/*
 * Room queries over the Bicycle table, keyed by stored week, month and year columns or by exact
 * date text. Most reads come in pairs: a LiveData form that re-runs when the table changes while
 * observed, and a NoLive form that runs at once on the calling thread. Writes return RxJava
 * Completable or Single, which touch the database only when subscribed. Queries needing full date
 * order rebuild a sortable key from the date text.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.Bicycle;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface BicycleDAO {
    @Query("SELECT * From Bicycle WHERE week = :week AND year = :year ORDER BY  date  ASC")
    List<Bicycle> getDataInWeek(int week, int year);

    @Query("SELECT * From Bicycle WHERE week = :week AND year = :year ORDER BY  date  ASC")
    LiveData<List<Bicycle>> getDataInWeekLiveData(int week, int year);

    /**
     * SUM over no matching rows yields SQL NULL, so this and every other SUM query here emits or
     * returns null rather than 0.
     */
    @Query("SELECT SUM(totalTime) From Bicycle WHERE week = :week AND year = :year")
    LiveData<Long> getTotalTimeInWeek(int week, int year);

    @Query("SELECT SUM(totalTime) From Bicycle WHERE week = :week AND year = :year")
    Long getTotalTimeInWeekNoLive(int week, int year);

    @Query("SELECT SUM(totalDistance) From Bicycle WHERE week = :week AND year = :year")
    LiveData<Double> getTotalDistanceInWeek(int week, int year);

    @Query("SELECT SUM(totalDistance) From Bicycle WHERE week = :week AND year = :year")
    Double getTotalDistanceInWeekNoLive(int week, int year);

    @Query("SELECT SUM(totalCalo) From Bicycle WHERE week = :week AND year = :year")
    LiveData<Double> getTotalCaloInWeek(int week, int year);

    @Query("SELECT SUM(totalCalo) From Bicycle WHERE week = :week AND year = :year")
    Double getTotalCaloInWeekNoLive(int week, int year);

    /**
     * Matches the date text exactly, so the argument must be in the stored format; when several
     * rows share a date, only the first is returned.
     */
    @Query("SELECT * From Bicycle WHERE date = :date ORDER BY  date  ASC")
    LiveData<Bicycle> getDataFromDateLiveData(String date);

    @Query("SELECT * From Bicycle WHERE date = :date ORDER BY  date  ASC")
    Bicycle getDataFromDate(String date);

    @Query("SELECT SUM(totalTime) From Bicycle WHERE month = :month AND year = :year")
    LiveData<Long> getTotalTimeInMonth(int month, int year);

    @Query("SELECT SUM(totalCalo) From Bicycle WHERE month = :month AND year = :year")
    LiveData<Double> getTotalCaloInMonth(int month, int year);

    @Query("SELECT SUM(totalDistance) From Bicycle WHERE month = :month AND year = :year")
    LiveData<Double> getTotalDistanceInMonth(int month, int year);

    @Query("SELECT SUM(totalDistance) From Bicycle WHERE month = :month AND year = :year")
    Double getTotalDistanceInMonthNoLive(int month, int year);

    @Query("SELECT SUM(totalDistance) From Bicycle")
    Double getTotalDistance();

    /**
     * COUNT(*) gives 0 on an empty table, never null.
     */
    @Query("SELECT COUNT(*) FROM Bicycle")
    Integer getCount();

    /**
     * Characters 7-10, 4-5 and 1-2 are taken as year, month and day, so dd-MM-yyyy text becomes
     * yyyyMMdd and text order equals date order; newest first, at most limit rows.
     */
    @Query("SELECT * FROM Bicycle ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC LIMIT :limit")
    LiveData<List<Bicycle>> getAll(int limit);

    @Query("SELECT * FROM Bicycle ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC")
    List<Bicycle> getDataAll();

    /**
     * Filters on week alone, so that week number from every year is included.
     */
    @Query("SELECT * FROM Bicycle WHERE week = :week ORDER BY date DESC")
    List<Bicycle> getDataForChartWeek(int week);

    /**
     * Returns every week from weeks up to the year's last, not a fixed count; rows with null or
     * empty date are dropped.
     */
    @Query("SELECT * FROM Bicycle WHERE week >= :weeks AND (date IS NOT NULL AND date <> '') AND year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<Bicycle> getDataFourWeek(int weeks, int year);

    /**
     * With month and year fixed, the day-first date text sorts in true day order, so plain
     * ordering by date suffices here.
     */
    @Query("SELECT * FROM Bicycle WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    List<Bicycle> getDataInMonth(int month, int year);

    @Query("SELECT * FROM Bicycle WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    LiveData<List<Bicycle>> getDataInMonthLiveData(int month, int year);

    /**
     * REPLACE deletes any row with the same primary key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertData(Bicycle bicycle);

    /**
     * Matches by primary key; the Single yields the number of rows changed, 0 when no row has that
     * key.
     */
    @Update
    Single<Integer> updateData(Bicycle bicycle);

    @Delete
    Single<Integer> deleteData(Bicycle bicycle);

    /**
     * Unlike insertData, this names no conflict strategy.
     */
    @Insert
    Completable insertMtp(ArrayList<Bicycle> bicycles);

    @Query("SELECT * FROM Bicycle WHERE year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<Bicycle> getDataYear(int year);

    /**
     * The ORDER BY has no effect on the single summed row; null when the year has no rows.
     */
    @Query("SELECT SUM(totalDistance) FROM Bicycle WHERE year = :year ORDER BY date ASC")
    Double getDistanceYear(int year);

    /**
     * GROUP BY leaves out months with no rows, so list position is not the month: rows only in
     * months 3 and 5 give a two-element list.
     */
    @Query("SELECT SUM(totalDistance) FROM Bicycle WHERE year = :year GROUP BY month ORDER BY month ASC")
    List<Integer> getDistanceMonthInYear(int year);

    /**
     * Each week is ordered by its earliest day text, which within one month is true date order;
     * weeks with no rows are absent.
     */
    @Query("SELECT SUM(totalDistance) FROM Bicycle WHERE month = :month AND year = :year GROUP BY week ORDER BY MIN(date) ASC")
    List<Integer> getDistanceWeekInMonth(int month, int year);
}
