package com.elnovio.stepcounter.models;

import java.util.ArrayList;

/**
 * The rows of one month, under its title.
 */
public class MonthRunData {
    public String month;
    public ArrayList<Run> monthListData;

    public MonthRunData(String month, ArrayList<Run> monthListData) {
        this.month = month;
        this.monthListData = monthListData;
    }
}
