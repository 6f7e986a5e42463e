/*
 * Declares the Room database with eight entity tables and DAO accessors for seven of them;
 * RealmStringData has no DAO here. Room generates the implementation, and Db builds the single
 * instance through which callers reach these DAOs.
 */
package com.elnovio.stepcounter.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.models.RealmStringData;
import com.elnovio.stepcounter.models.Run;
import com.elnovio.stepcounter.models.StepDataDate;
import com.elnovio.stepcounter.models.SwimDataDate;
import com.elnovio.stepcounter.models.WaterAlarm;
import com.elnovio.stepcounter.models.WaterDay;
import com.elnovio.stepcounter.models.WeightFlow;

/**
 * Changing any listed entity's columns requires raising this version, and Room then needs a
 * migration path from the older on-disk version; the builder in Db registers none.
 */
@Database(entities = {StepDataDate.class, RealmStringData.class, SwimDataDate.class
        , WaterDay.class, WaterAlarm.class, Bicycle.class, Run.class, WeightFlow.class}, version = 12)
public abstract class AppDatabase extends RoomDatabase {
    public abstract StepDataDAO stepDataDao();

    public abstract SwimDataDAO swimDataDAO();

    public abstract WaterDayDAO waterDayDAO();

    public abstract WaterAlarmDAO waterAlarmDAO();

    public abstract BicycleDAO bicycleDAO();

    public abstract RunDAO runDAO();

    public abstract WeightFlowDAO weightFlowDAO();
}
