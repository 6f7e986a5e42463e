/*
 * Room entity for one day of walking, stored with day, week, month and year numbers so rows can be
 * grouped by period.
 */
package com.elnovio.stepcounter.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One day of walking: steps, kcal, distance and time in milliseconds. The date is "dd-MM-yyyy".
 */
@Entity
public class StepDataDate implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public int dayInMonth;
    /**
     * The column is named "week", not weekInYear, so queries must use that name.
     */
    @ColumnInfo(name = "week")
    public int weekInYear;
    public int month;
    public int year;
    /**
     * Steps are stored in the column "total"; queries must name that column, not steps.
     */
    @ColumnInfo(name = "total")
    public long steps;
    public double calo;
    public double distance;
    public long time;

    /**
     * id stays 0, so Room generates it on insert.
     */
    public StepDataDate(String date, int dayInMonth, int weekInYear, int month, int year, long steps, double calo, double distance, long time) {
        this.date = date;
        this.dayInMonth = dayInMonth;
        this.weekInYear = weekInYear;
        this.month = month;
        this.year = year;
        this.steps = steps;
        this.calo = calo;
        this.distance = distance;
        this.time = time;
    }
}
