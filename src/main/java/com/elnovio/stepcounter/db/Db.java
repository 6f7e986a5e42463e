/*
 * Builds the AppDatabase stored as "step_counter" on the first getDb call and returns that same
 * instance afterward; allowMainThreadQueries lets plain queries run on the main thread.
 */
package com.elnovio.stepcounter.db;

import androidx.room.Room;

import com.elnovio.stepcounter.App;

public class Db {
    private static AppDatabase db;

    public static AppDatabase getDb() {
        if (db == null) {
            db = Room.databaseBuilder(App.get(), AppDatabase.class, "step_counter").allowMainThreadQueries().build();
        }
        return db;
    }

}
