// Plain stand-in for Google Maps' Marker (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker on the map: it keeps its icon and position. */
public final class Marker {

    private final BitmapDescriptor icon;
    private LatLng position;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        icon = options.icon;
        position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
