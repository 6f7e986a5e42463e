package com.elnovio.stepcounter.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The water drunk on one day, in ml. The date ("dd-MM-yyyy") is the key.
 */
@Entity
public class WaterDay {
    @PrimaryKey
    @NonNull
    public String date;
    public int water;

    public WaterDay(@NonNull String date, int water) {
        this.date = date;
        this.water = water;
    }
}
