// Stand-in for MPAndroidChart's ValueFormatter (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

/** Turns an axis value into its label: whole numbers without decimals, others with one. */
public class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        if (Math.abs(value - Math.round(value)) < 0.001f * Math.max(1f, Math.abs(value))) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.US, "%.1f", value);
    }
}
