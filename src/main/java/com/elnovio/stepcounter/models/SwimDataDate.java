/*
 * Room entity for one day of swimming, stored with day, week, month and year numbers so rows can
 * be grouped by period.
 */
package com.elnovio.stepcounter.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day of swimming: kcal, time in milliseconds and the style swum.
 */
@Entity
public class SwimDataDate {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public int dayInMonth;
    /**
     * The column is named "week", not weekInYear.
     */
    @ColumnInfo(name = "week")
    public int weekInYear;
    public int month;
    public int year;
    /**
     * kcal and time are stored in the columns "totalCalo" and "totalTime".
     */
    @ColumnInfo(name = "totalCalo")
    public double calo;
    @ColumnInfo(name = "totalTime")
    public long time;
    public String swimType;

    /**
     * id stays 0, so Room generates it on insert.
     */
    public SwimDataDate(String date, int dayInMonth, int weekInYear, int month, int year, double calo, long time, String swimType) {
        this.date = date;
        this.dayInMonth = dayInMonth;
        this.weekInYear = weekInYear;
        this.month = month;
        this.year = year;
        this.calo = calo;
        this.time = time;
        this.swimType = swimType;
    }
}
