/*
 * Single-method hook the ad classes call when a load or show step ends.
 */
package com.elnovio.stepcounter.ads;

public interface Callback {
    void callback();
}
