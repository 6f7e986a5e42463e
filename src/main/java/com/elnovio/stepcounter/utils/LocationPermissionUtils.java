/*
 * Checks and requests the coarse and fine location permissions as a pair. The answer to a request
 * reaches the activity's permission-result callback under REQUEST_CODE_PERMISSION, so callers
 * match on that code.
 */
package com.elnovio.stepcounter.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class LocationPermissionUtils {

    public static final int REQUEST_CODE_PERMISSION = 9999;

    private static String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static boolean isLocationPermission(Context context) {
        // Returns true only when both permissions are granted, so a coarse-only grant gives false.
        return ActivityCompat.checkSelfPermission(
                context, permissions[0]) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, permissions[1])
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void givePermissionLocation(Activity context) {
        ActivityCompat.requestPermissions(context, permissions,
                REQUEST_CODE_PERMISSION);
    }

}
