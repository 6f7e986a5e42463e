/*
 * Overrides the hooks of RunTrackingActivity so that the same tracking session reads the bicycle
 * goals, works out kcal with a MET of 7.5 and adds its totals to the Bicycle table.
 */
package com.elnovio.stepcounter.bicycletracker;

import com.elnovio.stepcounter.PreferenceKeys;
import com.elnovio.stepcounter.db.BicycleDAO;
import com.elnovio.stepcounter.db.Db;
import com.elnovio.stepcounter.models.Bicycle;
import com.elnovio.stepcounter.runtracking.RunTrackingActivity;
import com.elnovio.stepcounter.utils.DateUtils;

/**
 * RunTrackingActivity for a ride: bicycle goals, cycling MET and today's Bicycle row.
 */
public class BicycleTrackingActivity extends RunTrackingActivity {

    @Override
    protected String getKind() {
        // Makes the goal keys "goal_bicycle_calo" and "goal_bicycle_time".
        return PreferenceKeys.BICYCLE;
    }

    @Override
    protected String getTitleText() {
        return "Bicycle";
    }

    @Override
    protected double getMet() {
        // For example, 60 minutes at a weight of 70 gives 60 * 7.5 * 70 * 3.5 / 200 = 551.25 kcal.
        return 7.5;
    }

    @Override
    protected void saveToday(double distance, double calo, long time) {
        BicycleDAO bicycleDAO = Db.getDb().bicycleDAO();
        // The lookup is by today's date string; null means no ride has been saved today.
        Bicycle bicycle = bicycleDAO.getDataFromDate(DateUtils.getThisDayDDMMYYYY());
        if (bicycle == null) {
            bicycleDAO.insertData(new Bicycle(DateUtils.getThisDayDDMMYYYY(), DateUtils.getDayOfMonth(),
                    DateUtils.getCurrentWeek(), DateUtils.getCurrentMonth(), DateUtils.getCurrentYear(),
                    distance, calo, time)).subscribe();
        } else {
            // Adding onto the stored totals means several rides on the same day sum into one row.
            bicycle.distance += distance;
            bicycle.calo += calo;
            bicycle.time += time;
            bicycleDAO.updateData(bicycle).subscribe((count, throwable) -> { });
        }
    }
}
