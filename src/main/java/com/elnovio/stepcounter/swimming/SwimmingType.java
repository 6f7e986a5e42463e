/*
 * Pairs an activity label with its MET value; toString returns only the label, so any text
 * rendering of the object shows just the name.
 */
package com.elnovio.stepcounter.swimming;

public class SwimmingType {

    public String name;
    public float MET;// metabolic equivalent 
 
    public SwimmingType(String name, float MET) {
        this.name = name;
        this.MET = MET;
    }

    @Override
    public String toString() {
        return name;
    }
}
