/*
 * Room queries over SwimDataDate, the per-day swim rows holding totalTime and totalCalo: totals by
 * week, month and year, lookups by date text, history lists and chart data. NoLivedata methods run
 * at once on the caller's thread, LiveData forms re-run when the table changes while observed, and
 * writes are Rx types that run on subscription. No delete is declared here.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.SwimDataDate;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * The week and month queries take (week or month, year), the order every caller passes them in.
 */
@Dao
public interface SwimDataDAO {
    /**
     * Rows for one week of one year, ordered by date text.
     */
    @Query("SELECT * From SwimDataDate WHERE week = :week AND year = :year ORDER BY  date  ASC")
    List<SwimDataDate> getDataSwimWeek(int week, int year);

    /**
     * Emits null when the week has no rows; the same holds for every SUM query here.
     */
    @Query("SELECT SUM(totalTime) From SwimDataDate WHERE week = :week AND year = :year")
    LiveData<Long> getTotalTimeInWeek(int week, int year);


    @Query("SELECT SUM(totalTime) From SwimDataDate WHERE week = :week AND year = :year")
    Long getTotalTimeInWeekNoLivedata(int week, int year);

    @Query("SELECT SUM(totalCalo) From SwimDataDate WHERE week = :week AND year = :year")
    LiveData<Double> getTotalCaloInWeek(int week, int year);

    @Query("SELECT SUM(totalCalo) From SwimDataDate WHERE week = :week AND year = :year")
    Double getTotalCaloInWeekNoLivedata(int week, int year);

    /**
     * Matches the date text exactly; if several rows share it, only the first is delivered.
     */
    @Query("SELECT * From SwimDataDate WHERE date = :date ORDER BY  date  ASC")
    LiveData<SwimDataDate> getLiveDataFromDate(String date);

    @Query("SELECT * From SwimDataDate WHERE date = :date ORDER BY  date  ASC")
    SwimDataDate getDataFromDate(String date);

    @Query("SELECT SUM(totalTime) From SwimDataDate WHERE month = :month AND year = :year")
    LiveData<Long> getTotalTimeInMonth(int month, int year);

    @Query("SELECT SUM(totalTime) From SwimDataDate WHERE month = :month AND year = :year")
    Long getTotalTimeInMonthNoLivedata(int month, int year);

    @Query("SELECT SUM(totalTime) From SwimDataDate WHERE year = :year")
    Long getTotalTimeInYear(int year);

    @Query("SELECT SUM(totalCalo) From SwimDataDate WHERE month = :month AND year = :year")
    LiveData<Double> getTotalCaloInMonth(int month, int year);

    @Query("SELECT SUM(totalCalo) From SwimDataDate WHERE month = :month AND year = :year")
    Double getTotalCaloInMonthNoLiveData(int month, int year);

    /**
     * Sum over every row; null on an empty table.
     */
    @Query("SELECT SUM(totalCalo) From SwimDataDate")
    Double getTotalCalo();

    /**
     * Gives 0, never null, on an empty table.
     */
    @Query("SELECT COUNT(*) FROM SwimDataDate")
    Integer getCount();


    /**
     * REPLACE swaps out any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertSwimData(SwimDataDate swimDataDate);

    /**
     * Yields rows changed, 0 when the primary key is absent.
     */
    @Update
    Single<Integer> updateSwimData(SwimDataDate swimDataDate);

    /**
     * No conflict strategy is named, unlike insertSwimData.
     */
    @Insert
    Completable insertMtpSwimData(ArrayList<SwimDataDate> swimDataDates);

    /**
     * Newest first, using dd-MM-yyyy text rebuilt as yyyyMMdd.
     */
    @Query("SELECT * FROM SwimDataDate ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC")
    List<SwimDataDate> getDataSwimHistory();

    /**
     * Week number only, so every year's matching week is included.
     */
    @Query("SELECT * FROM SwimDataDate WHERE week = :week ORDER BY date DESC")
    List<SwimDataDate> getDataForChartWeek(int week);

    /**
     * Every week from weeks onward in that year; null or empty dates are excluded.
     */
    @Query("SELECT * FROM SwimDataDate WHERE week >= :weeks AND (date IS NOT NULL AND date <> '') AND year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<SwimDataDate> getDataFourWeek(int weeks, int year);

    /**
     * Month and year are fixed, so day-first text order is day order.
     */
    @Query("SELECT * FROM SwimDataDate WHERE (date IS NOT NULL AND date <> '') AND month = :month AND year = :year ORDER BY date ASC")
    List<SwimDataDate> getDataSwimMonth(int month, int year);

    @Query("SELECT * FROM SwimDataDate WHERE year = :year ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) ASC")
    List<SwimDataDate> getDataYear(int year);

    /**
     * Each month's and week's total swim time comes back as Long here, not Integer as in the other DAOs.
     */
    @Query("SELECT SUM(totalTime) FROM SwimDataDate WHERE year = :year GROUP BY month ORDER BY month ASC")
    List<Long> getTimeMonthInYear(int year);

    /**
     * Weeks without rows are absent; the rest are ordered by earliest day text, which is date
     * order within one month.
     */
    @Query("SELECT SUM(totalTime) FROM SwimDataDate WHERE month = :month AND year = :year GROUP BY week ORDER BY MIN(date) ASC")
    List<Long> getTimeWeekInMonth(int month, int year);
}
