package com.elnovio.stepcounter.models;

import java.util.ArrayList;

/**
 * The rows of one month, under its title.
 */
public class MonthBicycleData {
    public String month;
    public ArrayList<Bicycle> monthListData;

    public MonthBicycleData(String month, ArrayList<Bicycle> monthListData) {
        this.month = month;
        this.monthListData = monthListData;
    }
}
