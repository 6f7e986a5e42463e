// Plain stand-in for Google Maps' Cap (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** How a polyline's end is drawn. */
public class Cap {
}
