// Plain stand-in for Google Maps' Polyline (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A line on the map; this app only declares fields of this type. */
public final class Polyline {

    private Polyline() {
    }
}
