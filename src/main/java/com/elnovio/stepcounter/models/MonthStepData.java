package com.elnovio.stepcounter.models;

import java.util.ArrayList;

/**
 * The rows of one month, under its title.
 */
public class MonthStepData {
    public String month;
    public ArrayList<StepDataDate> monthListData;

    public MonthStepData(String month, ArrayList<StepDataDate> monthListData) {
        this.month = month;
        this.monthListData = monthListData;
    }
}
