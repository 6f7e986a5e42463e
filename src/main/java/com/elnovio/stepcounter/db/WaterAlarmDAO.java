/*
 * Room access to the WaterAlarm table: Rx insert, list insert, update and delete, two LiveData
 * lists of every alarm, and a plain query for the hours of active alarms set on the hour.
 */
package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elnovio.stepcounter.models.WaterAlarm;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface WaterAlarmDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertWaterAlarm(WaterAlarm waterAlarm);

    @Insert
    Completable insertMtpWaterAlarm(ArrayList<WaterAlarm> waterAlarms);

    @Delete
    Single<Integer> deleteWaterAlarm(WaterAlarm waterAlarm);

    @Update
    Single<Integer> updateAlarm(WaterAlarm waterAlarm);

    @Query("SELECT * FROM WaterAlarm")
    LiveData<List<WaterAlarm>> getWaterAlarm();

    /**
     * Ordered by hour only; alarms in the same hour come in no set minute order.
     */
    @Query("SELECT * FROM WaterAlarm ORDER BY hour ASC")
    LiveData<List<WaterAlarm>> getWaterAlarmSort();

    /**
     * Only active alarms at minute 0 count, so an 8:30 alarm is left out.
     */
    @Query("SELECT hour FROM WaterAlarm WHERE active = 1 AND minute = 0 ORDER BY hour ASC")
    List<Integer> getHourAlarmSort();
}
