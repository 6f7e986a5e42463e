package com.elnovio.stepcounter.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A water reminder at hour:minute. isNextTime marks the next alarm of the day.
 */
@Entity
public class WaterAlarm {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int hour;
    public int minute;
    public boolean active;
    public boolean isNextTime;

    public WaterAlarm(int hour, int minute, boolean active) {
        this.hour = hour;
        this.minute = minute;
        this.active = active;
    }

    public String getStringTime() {
        return (hour < 10 ? "0" + hour : hour + "") + ":" + (minute < 10 ? "0" + minute : minute + "");
    }

    /**
     * Minutes since midnight.
     */
    public int getTimeValue() {
        return hour * 60 + minute;
    }
}
