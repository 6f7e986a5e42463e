// Plain stand-in for Google Maps' OnMapReadyCallback (no map renderer here): only the members this app calls.
package com.google.android.gms.maps;

/** Receives the map of a MapView once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
