package com.elnovio.stepcounter;

import android.app.Application;

import com.elnovio.stepcounter.utils.SharePreferenceUtil;

/**
 * The application. Db and SharePreferenceUtil reach the context through get().
 */
public class App extends Application {
    private static App instance;

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Stores the goals EditGoalFragment shows when unset, so every reader gets them.
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance();
        for (String activity : new String[]{"_walk", "_swim", "_run", "_bicycle"}) {
            prefs.putInt("goal" + activity + "_distance", prefs.getInt("goal" + activity + "_distance", 3000));
            prefs.putInt("goal" + activity + "_calo", prefs.getInt("goal" + activity + "_calo", 100));
            prefs.putInt("goal" + activity + "_time", prefs.getInt("goal" + activity + "_time", 30));
        }
        prefs.putInt("goal_walk_step", prefs.getInt("goal_walk_step", 5000));
        prefs.putInt("goal_water_water", prefs.getInt("goal_water_water", 2000));
    }
}
