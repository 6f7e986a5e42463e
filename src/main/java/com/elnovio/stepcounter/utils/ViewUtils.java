/*
 * Sets a circular progress bar to count as a percentage of goal, capped at 100. A zero goal shows
 * a full bar.
 */
package com.elnovio.stepcounter.utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ViewUtils {
    public static void setProgress (CircularProgressBar cbp, int count, int goal) {
        if (goal == 0) cbp.setProgress(100);
        else {
            // Integer math truncates before the float conversion, so 3 of 7 gives 42, not 42.86.
            float f = 100 * count / goal;
            if (f >= 100) cbp.setProgress(100);
            else cbp.setProgress(f);
        }
    }
    public static void setProgress (CircularProgressBar cbp, double count, double goal) {
        if (goal == 0) cbp.setProgress(100);
        else {
            // Double math keeps the fraction, so 3.0 of 7.0 gives about 42.857.
            float f = (float) (100 * count / goal);
            if (f >= 100) cbp.setProgress(100);
            else cbp.setProgress(f);
        }
    }
}
