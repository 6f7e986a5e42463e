/*
 * Builds per-unit preference key names by appending a metric or imperial suffix to a base name;
 * for example, HEIGHT_METRIC is "height_metric".
 */
package com.elnovio.stepcounter;

public class UnitPreferenceKeys {
    public static final String METRIC = "_metric";
    public static final String IMPERIAL = "_imperial";
    public static final String HEIGHT_METRIC = "height"+METRIC;
    public static final String HEIGHT_IMPERIAL = "height"+IMPERIAL;
    public static final String WEIGHT_METRIC = "weight"+METRIC;
    public static final String WEIGHT_IMPERIAL = "weight"+IMPERIAL;
    public static final String STEPLENGTH_METRIC = "steplength"+METRIC;
    public static final String STEPLENGTH_IMPERIAL = "steplength"+IMPERIAL;
}
