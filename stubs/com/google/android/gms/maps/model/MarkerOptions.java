// Plain stand-in for Google Maps' MarkerOptions (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** How a marker is made: its position and icon. */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
