/*
 * Launches the splash screen, lets its queued and delayed work run, follows the Intent it starts
 * and builds that activity with the same Intent, then prints every visible text of that screen.
 * texts walks the view tree depth first, appending one indented line per shown TextView with
 * non-empty text.
 */
package com.elnovio.stepcounter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher under Robolectric and prints what its first screen shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Sync.install();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Sync.idle();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The class comes from the Intent's component name, so whatever screen the splash chose is
        // built, not a fixed one.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(next, intent).setup().get();
        Sync.idle();
        StringBuilder out = new StringBuilder("First screen: " + next.getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not shown hides its whole subtree, so the walk stops here without
        // visiting children.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
