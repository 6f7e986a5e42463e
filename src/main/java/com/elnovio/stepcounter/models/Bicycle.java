/*
 * Room entity for one day of cycling: date, day, week, month and year are stored for grouping, and
 * BicycleTrackingActivity adds each ride's totals into them.
 */
package com.elnovio.stepcounter.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One day of bicycleing: distance, kcal and time in milliseconds.
 */
@Entity
public class Bicycle implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public int dayInMonth;
    /**
     * The field and column names differ, so queries must use "week", not weekInYear.
     */
    @ColumnInfo(name = "week")
    public int weekInYear;
    public int month;
    public int year;
    /**
     * Metres, summed from Location.distanceTo by RunTrackingActivity.
     */
    @ColumnInfo(name = "totalDistance")
    public double distance;
    @ColumnInfo(name = "totalCalo")
    public double calo;
    @ColumnInfo(name = "totalTime")
    public long time;

    /**
     * id stays 0, so Room generates it on insert.
     */
    public Bicycle(String date, int dayInMonth, int weekInYear, int month, int year, double distance, double calo, long time) {
        this.date = date;
        this.dayInMonth = dayInMonth;
        this.weekInYear = weekInYear;
        this.month = month;
        this.year = year;
        this.distance = distance;
        this.calo = calo;
        this.time = time;
    }
}
