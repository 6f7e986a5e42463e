package com.elnovio.stepcounter.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elnovio.stepcounter.models.WeightFlow;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface WeightFlowDAO {
    @Insert
    Completable insertWeightData(WeightFlow weightFlow);

    /**
     * Every weighing, oldest first, so the last one is the current weight.
     */
    @Query("SELECT * FROM WeightFlow ORDER BY id ASC")
    LiveData<List<WeightFlow>> getDataWeight();

    /**
     * The five latest weighings, newest first.
     */
    @Query("SELECT * FROM WeightFlow ORDER BY id DESC LIMIT 5")
    LiveData<List<WeightFlow>> getDataWeightLIMIT5();
}
