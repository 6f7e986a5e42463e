/*
 * Turns raw distances, calories and millisecond durations into display strings, and builds an
 * "<act> in <Mon> <day>" title. The distance and calorie formatters print one decimal with
 * String.format and the default locale, so the decimal separator follows the device. The duration
 * formatters truncate rather than round.
 */
package com.elnovio.stepcounter.utils;

public class Converter {

    public static final double m2mile = 0.000621371192; //m=>mile

    public static String toKm(double meters) {
        // Divides by 1000 before formatting, so 1234 meters gives "1.2".
        return String.format("%.1f", (meters / 1000d));
    }

    public static String toMet(double meters) {
        return String.format("%.1f", (meters));
    }

    public static String toMile(double meters) {
        // Uses m2mile, so 1609 meters gives 0.99978..., printed as "1.0".
        return String.format("%.1f", (meters * m2mile));
    }

    public static String toKcal(double cals) {
        return String.format("%.1f", (cals));
    }

    public static String toMinute(long time) { //time in millisecond
        // Integer division truncates, so 119999 ms gives "1", not "2".
        return "" + (int) (time / 60000L);
    }

    public static String toH_M(long time) { //time in millisecond
        int sec = (int) (time / 1000L);
        int hr = sec / 3600;
        // Keeps only the minutes within the hour and drops the seconds: 3725000 ms gives sec 3725,
        // hr 1 and min 62 % 60 = 2, so the result is "1h 2m".
        int min = sec / 60 % 60;
        return hr + "h " + min + "m";
    }

    public static String toHHMMSS(long time) {
        StringBuilder formatBuilder = new StringBuilder("HH:MM:SS");
        // The platform helper expects seconds, so the milliseconds are divided by 1000 first,
        // which drops any partial second.
        return android.text.format.DateUtils.formatElapsedTime(formatBuilder, (time / 1000L));
    }

    public static String toDateTitle(String act, int day, int monthint) {
        String s_month = "" + monthint;
        String month = "Jan";

        // The month number is matched as a string. Any value outside 1–12, such as a 0-based
        // Calendar.MONTH value of 0, keeps the default "Jan". For example, ("Walk", 5, 3) gives
        // "Walk in Mar 5".
        switch (s_month) {
            case "1":
                month = "Jan";
                break;
            case "2":
                month = "Feb";
                break;
            case "3":
                month = "Mar";
                break;
            case "4":
                month = "Apr";
                break;
            case "5":
                month = "May";
                break;
            case "6":
                month = "Jun";
                break;
            case "7":
                month = "Jul";
                break;
            case "8":
                month = "Aug";
                break;
            case "9":
                month = "Sep";
                break;
            case "10":
                month = "Oct";
                break;
            case "11":
                month = "Nov";
                break;
            case "12":
                month = "Dec";
                break;
        }
        return act + " in " + month + " " + day;
    }

}
