/*
 * Room access to per-day water records in WaterDay: insert with replace, update, one day looked up
 * by exact date text in LiveData and plain forms, and the full history newest first.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.WaterDay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface WaterDayDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertWaterDay(WaterDay waterDay);

    @Update
    Single<Integer> updateWaterDay(WaterDay waterDay);

    @Query("SELECT * From WaterDay WHERE date = :date ORDER BY date ASC ")
    LiveData<WaterDay> getWaterDayLiveData(String date);

    @Query("SELECT * From WaterDay WHERE date = :date ORDER BY date ASC ")
    WaterDay getWaterDay(String date);

    /**
     * Rebuilds dd-MM-yyyy text as yyyyMMdd so text order is date order; emits the whole table
     * again after each change.
     */
    @Query("SELECT * From WaterDay ORDER BY substr(date,7,4)||substr(date,4,2)||substr(date,1,2) DESC")
    LiveData<List<WaterDay>> getWaterHistory();
}
