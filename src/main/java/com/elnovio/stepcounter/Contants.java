/*
 * Holds only string constants, grouped as three action names and a set of key strings for user
 * settings, locations and reminders, with no methods or state.
 */
package com.elnovio.stepcounter;

public class Contants {
    /**
     * The three action values differ in form, underscore and dotted, so any match against them
     * must use these exact strings.
     */
    public static final String ACTION_DATA_STEP_CHANGE = "action_data_step_change";
    public static final String ACTION_START_SENSOR_LISTENER = "action.mysensor.start";
    public static final String ACTION_STOP_SENSOR_LISTENER = "action.mysensor.stop";
    /**
     * Unit variants each have a separate key value: HEIGHT, HEIGHT_FT and HEIGHT_IN are three
     * distinct strings.
     */
    public static final String HEIGHT = "height";
    public static final String HEIGHT_FT = "height_ft";
    public static final String HEIGHT_IN = "height_in";
    /**
     * The value does not follow the constant's name, so code must use IS_MALE rather than a
     * literal built from the name.
     */
    public static final String IS_MALE = "GENDER_MALE_FEMALE";
    /**
     * Latitude and longitude are kept under two separate keys.
     */
    public static final String LAST_LAT = "last_lat";
    public static final String LAST_LNG = "last_lng";
    public static final String LOCATION_CHANGE = "location_change";
    public static final String REMINDER_ACHIEVEMENT = "reminder_achievement";
    public static final String REMINDER_CALO = "reminder_calo";
    public static final String REMINDER_DAILY_REPORT = "reminder_daily_report";
    public static final String REMINDER_DISTANCE = "reminder_distance";
    public static final String REMINDER_STEP = "reminder_step";
    public static final String REMINDER_WATER = "reminder_water";
    public static final String REMINDER_WEEKLY_PROGRESS = "reminder_weekly_progress";
    public static final String REMINDER_WEEKLY_REPORT = "reminder_weekly_report";
    /**
     * STEPLENGTH and STEPLENGTH_INCH are distinct keys, like WEIGHT and WEIGHT_IBS below.
     */
    public static final String STEPLENGTH = "steplength";
    public static final String STEPLENGTH_INCH = "steplength_inch";
    /**
     * The value is use_metric_unit, not use_metric.
     */
    public static final String USE_METRIC = "use_metric_unit";
    public static final String WEIGHT = "weight";
    public static final String WEIGHT_IBS = "weight_ibs";
}
