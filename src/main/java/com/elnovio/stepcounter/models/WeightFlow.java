/*
 * Room entity for one weighing; the generated id gives the order that WeightFlowDAO sorts by.
 */
package com.elnovio.stepcounter.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One weighing, in kg and in lb, on the date "dd-MM-yyyy".
 */
@Entity
public class WeightFlow {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public int day;
    public int month;
    public int year;
    /**
     * Both units are stored as whole numbers, and nothing here converts one into the other.
     */
    public int weightKG;
    public int weightIBS;

    public WeightFlow(String date, int day, int month, int year, int weightKG, int weightIBS) {
        this.date = date;
        this.day = day;
        this.month = month;
        this.year = year;
        this.weightKG = weightKG;
        this.weightIBS = weightIBS;
    }
}
