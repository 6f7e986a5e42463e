/*
 * Supplies a fixed catalogue of swimming activities with their MET values, and turns a MET value,
 * a body weight and a duration into burned calories. A single shared helper is handed out by
 * get(). Neither method reads or changes any fields, so calls can come in any order.
 */
package com.elnovio.stepcounter.swimming;

import java.util.ArrayList;

public class SwimmingHelper {
    private static SwimmingHelper instance;

    /**
     * Creates the helper on the first call and hands back that same object on every later call.
     */
    public static SwimmingHelper get() {
        if (instance == null) {
            instance = new SwimmingHelper();
        }
        return instance;
    }

    // this method returns a list of metabolic equivalent for a range of different swimming activities
    public ArrayList<SwimmingType> getAllSwimmingType() {
        // A new list is built on every call, so a caller may change or sort its copy without
        // affecting other callers.
        ArrayList<SwimmingType> swimmingTypes = new ArrayList<>();
        swimmingTypes.add(new SwimmingType("Swimming (backstroke, intense, high effort)", 9.5f));
        swimmingTypes.add(new SwimmingType("Swimming (backstroke, recreational, moderate/low effort)", 4.8f));
        swimmingTypes.add(new SwimmingType("Swimming (breaststroke, intense, high effort)", 10.3f));
        swimmingTypes.add(new SwimmingType("Swimming (breaststroke, recreational, moderate/low effort)", 5.3f));
        swimmingTypes.add(new SwimmingType("Swimming (butterfly, general)", 13.8f));
        swimmingTypes.add(new SwimmingType("Swimming (crawl, intense, high effort)  ", 10f));
        swimmingTypes.add(new SwimmingType("Swimming (crawl, recreational, moderate/low effort)", 8.3f));
        swimmingTypes.add(new SwimmingType("Swimming (sidestroke, general)", 7));
        swimmingTypes.add(new SwimmingType("Treading water (high effort)", 9.8f));
        swimmingTypes.add(new SwimmingType("Treading water (relaxed, moderate/low effort)", 3.5f));
        swimmingTypes.add(new SwimmingType("Water aerobics and calisthenics", 5.5f));
        swimmingTypes.add(new SwimmingType("Aqua jogging", 9.8f));
        swimmingTypes.add(new SwimmingType("Water walking (high effort)", 6.8f));
        swimmingTypes.add(new SwimmingType("Water walking (relaxed, moderate/low effort)", 4.5f));
        return swimmingTypes;
    }

    // this method returns the calories that user has burned following this formula:
    // calories consumed per minute = ((MET × bodyweight in kg × 3.5) ⁄ 200)

    public float swimmingCaloCalculator(float MET, float weightUnitKg, int timeUnitSecond) {
        // Minutes are the seconds divided by 60.0 in double arithmetic, multiplied by the
        // per-minute rate. For example, MET 10, 70 kg and 1800 s give 30 × 12.25 = 367.5 calories.
        return (float) (timeUnitSecond / 60.0 * ((MET * weightUnitKg * 3.5) / 200));
    }
}
