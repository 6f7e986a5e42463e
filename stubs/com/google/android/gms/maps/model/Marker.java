// Plain stand-in for Google Maps' Marker (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker on the map; this app only declares fields of this type. */
public final class Marker {

    private Marker() {
    }
}
