// Plain stand-in for Google Maps' RoundCap (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

/** A round polyline end. */
public final class RoundCap extends Cap {
}
