package com.elnovio.stepcounter;

import android.app.Application;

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
    }
}
