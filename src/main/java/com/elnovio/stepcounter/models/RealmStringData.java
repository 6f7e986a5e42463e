/*
 * Room entity that stores one string per row under a generated id.
 */
package com.elnovio.stepcounter.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RealmStringData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String value;
}
