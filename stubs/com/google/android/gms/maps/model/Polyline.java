// Plain stand-in for Google Maps' Polyline (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map: it keeps its options and its points. */
public final class Polyline {

    private final PolylineOptions options;
    private List<LatLng> points;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        this.options = options;
        points = new ArrayList<>(options.points);
    }

    /** A copy of the points, as the library gives. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }
}
