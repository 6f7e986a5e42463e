package com.elnovio.stepcounter.models;

/**
 * A step level: reached at goal total steps; sharePreKey names the preference of the day it was
 * reached.
 */
public class Level {
    public int goal;
    public String goalName;
    public String name;
    public String desc;
    public int resource;
    public String sharePreKey;
    public boolean isAchieve;
    public int delta;
    public String dayActive;

    public Level(int goal, String goalName, String name, String desc, int resource, String sharePreKey) {
        this.goal = goal;
        this.goalName = goalName;
        this.name = name;
        this.desc = desc;
        this.resource = resource;
        this.sharePreKey = sharePreKey;
    }
}
