package com.elnovio.stepcounter.models;

/**
 * Step, kcal, distance and time totals over a span of days.
 */
public class StepRecord {
    public int stepC;
    public double caloC;
    public double distanceC;
    public long timeC;
}
