/*
 * Each call reads the current date or time from a fresh Calendar in the default time zone. The
 * result is either a dd-MM-yyyy string from the shared formatters or a single field. The
 * formatters use Locale.ENGLISH, so digits come out as ASCII on any device.
 */
package com.elnovio.stepcounter.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    /**
     * Gives a zero-padded two-digit day and month and a four-digit year, joined by hyphens.
     */
    public static SimpleDateFormat formatDDMMYYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public static SimpleDateFormat formatOnlyMonth = new SimpleDateFormat("MM", Locale.ENGLISH);
    public static SimpleDateFormat formatOnlyYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    /**
     * "w" follows the formatter's own calendar rules. It does not set a minimal first week, so it
     * can differ from getCurrentWeek.
     */
    public static SimpleDateFormat formatOnlyWeek = new SimpleDateFormat("w", Locale.ENGLISH);

    public static String getThisDayDDMMYYYY() {
        Calendar cal = Calendar.getInstance();
        return formatDDMMYYYY.format(cal.getTime());
    }

    public static String getYestoday() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so on the first of a month this
        // gives the last day of the previous month.
        cal.add(Calendar.DATE,-1);
        return formatDDMMYYYY.format(cal.getTime());
    }

    public static int getDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentWeek() {
        //the first week of the year must be a full week
        Calendar cal = Calendar.getInstance();
        // Because a full week is required, the days before the first full week report the last
        // week number of the previous year.
        cal.setMinimalDaysInFirstWeek(7);
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    public static int getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding 1 gives 1–12, the numbering that
        // Converter.toDateTitle expects.
        return cal.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    public static int getCurrentHour() {
        Calendar cal = Calendar.getInstance();
        // Uses the 24-hour clock, with values from 0 to 23.
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMin() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.MINUTE);
    }

}
