// Plain stand-in for Google Maps' BitmapDescriptor (no map renderer here): only the members this app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An image for the map, such as a marker icon. */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
