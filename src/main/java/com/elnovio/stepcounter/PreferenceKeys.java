/*
 * Supplies two kinds of string constants, whole keys with a goal_ prefix and fragments that start
 * with an underscore, plus getLevelStep, which maps a step count to one of ten level fragments.
 * The level fragments LEVEL0 to LEVEL9 are the only values getLevelStep can return.
 */
package com.elnovio.stepcounter;

public class PreferenceKeys {
    /**
     * Values that start with an underscore are fragments that read as suffixes when placed after
     * another string; the GOAL_ values are complete keys.
     */
    public static final String BICYCLE = "_bicycle";
    public static final String CALO = "_calo";
    public static final String DISTANCE = "_distance";
    /**
     * GOAL is the only value here with neither an underscore nor the goal_ prefix pattern after
     * it.
     */
    public static final String GOAL = "goal";
    public static final String GOAL_BICYCLE_CALO = "goal_bicycle_calo";
    public static final String GOAL_BICYCLE_DISTANCE = "goal_bicycle_distance";
    public static final String GOAL_BICYCLE_TIME = "goal_bicycle_time";
    public static final String GOAL_RUN_CALO = "goal_run_calo";
    public static final String GOAL_RUN_DISTANCE = "goal_run_distance";
    public static final String GOAL_RUN_TIME = "goal_run_time";
    public static final String GOAL_SWIM_CALO = "goal_swim_calo";
    public static final String GOAL_SWIM_TIME = "goal_swim_time";
    public static final String GOAL_WALK_CALO = "goal_walk_calo";
    public static final String GOAL_WALK_DISTANCE = "goal_walk_distance";
    public static final String GOAL_WALK_STEP = "goal_walk_step";
    public static final String GOAL_WALK_TIME = "goal_walk_time";
    public static final String GOAL_WATER_WATER = "goal_water_water";
    /**
     * Ten level fragments, one per step band in getLevelStep.
     */
    public static final String LEVEL0 = "_level0";
    public static final String LEVEL1 = "_level1";
    public static final String LEVEL2 = "_level2";
    public static final String LEVEL3 = "_level3";
    public static final String LEVEL4 = "_level4";
    public static final String LEVEL5 = "_level5";
    public static final String LEVEL6 = "_level6";
    public static final String LEVEL7 = "_level7";
    public static final String LEVEL8 = "_level8";
    public static final String LEVEL9 = "_level9";
    public static final String RUN = "_run";
    public static final String STEP = "_step";
    public static final String SWIM = "_swim";
    public static final String TIME = "_time";
    public static final String WALK = "_walk";
    public static final String WATER = "_water";

    /**
     * Thresholds are tested from highest down and each lower bound is inclusive, so 9999 gives
     * LEVEL1, 10000 gives LEVEL2 and 550000 or more gives LEVEL9. Zero and negative counts fall
     * through to LEVEL0. Band widths are uneven, for example 170000 to 219999 for LEVEL5.
     */
    public static String getLevelStep(int step) {
        return step >= 550000 ? LEVEL9
                : step >= 440000 ? LEVEL8
                : step >= 330000 ? LEVEL7
                : step >= 220000 ? LEVEL6
                : step >= 170000 ? LEVEL5
                : step >= 100000 ? LEVEL4
                : step >= 50000 ? LEVEL3
                : step >= 10000 ? LEVEL2 : step >= 5000 ? LEVEL1 : LEVEL0;
    }
}
