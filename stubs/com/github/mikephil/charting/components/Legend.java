// Stand-in for MPAndroidChart's Legend (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's legend: when enabled, LineChart lists each data set's colour and label. */
public class Legend extends ComponentBase {
}
