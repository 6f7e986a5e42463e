package com.elnovio.stepcounter.models;

import java.util.ArrayList;

/**
 * The rows of one month, under its title.
 */
public class MonthSwimData {
    public String month;
    public ArrayList<SwimDataDate> monthListData;

    public MonthSwimData(String month, ArrayList<SwimDataDate> monthListData) {
        this.month = month;
        this.monthListData = monthListData;
    }
}
