package com.elnovio.stepcounter.models;

/**
 * A cup size in ml, and whether it is the chosen one.
 */
public class Cup {
    public int ml;
    public boolean select;

    public Cup(int ml, boolean select) {
        this.ml = ml;
        this.select = select;
    }
}
