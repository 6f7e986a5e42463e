// Stand-in for MPAndroidChart's Description (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description; this app sets no text, only its size and whether it shows. */
public class Description extends ComponentBase {
}
