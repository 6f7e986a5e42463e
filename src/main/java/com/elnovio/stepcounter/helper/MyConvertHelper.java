/*
 * Hands out one lazily created shared instance; the class holds no other state or behaviour.
 */
package com.elnovio.stepcounter.helper;

public class MyConvertHelper {
    private static MyConvertHelper myConvertHelper;

    public static MyConvertHelper get() {
        if (myConvertHelper == null) {
            myConvertHelper = new MyConvertHelper();
        }
        return myConvertHelper;
    }
}
