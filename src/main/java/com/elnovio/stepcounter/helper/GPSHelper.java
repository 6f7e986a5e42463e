/*
 * Finds the device location and reports it through an optional Callback, and keeps the last
 * coordinates from live updates in shared preferences. Construction runs getLocation, which checks
 * the enabled providers, registers this object for network or GPS updates and reads their last
 * known fix, falling back to the fused provider. It then runs getGPS, which asks the fused
 * provider again. Results found synchronously during construction reach no callback, since
 * setCallback can only be called afterwards; asynchronous fused results and later
 * onLocationChanged calls reach whatever callback is set by then. stopUsingGPS unregisters the
 * updates.
 */
package com.elnovio.stepcounter.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.elnovio.stepcounter.utils.SharePreferenceUtil;

public class GPSHelper implements LocationListener {
    private static SharedPreferences sharedPreferences = null;
    private final Activity mContext;
    /**
     * Zero distance and a 10 ms minimum time mean the registered providers may report on nearly
     * every fix.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;
    private static final long MIN_TIME_BW_UPDATES = 10;

    private Callback<Location> mCallback;

    protected LocationManager locationManager;
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    /**
     * Becomes true once either provider is enabled, even if no location is found; it stays false
     * while both are off.
     */
    boolean canGetLocation = false;
    private Location location;

    public void setCallback(Callback<Location> mCallback) {
        this.mCallback = mCallback;
    }

    public GPSHelper(Activity activity) {
        this.mContext = activity;
        getLocation();
        getGPS();
    }

    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off nothing is registered and location keeps its previous value,
            // which is null on first use.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {
                this.canGetLocation = true;
                // First get location from Network Provider
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            if (mCallback != null) {
                                mCallback.onCallback(location);
                            }
                        }
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    // GPS is asked only when the network provider gave no last known fix, so with
                    // both enabled a network fix wins.
                    if (location == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                if (mCallback != null) {
                                    mCallback.onCallback(location);
                                }
                            }
                        }
                    }
                }
                // Last fallback: the fused result comes back through a listener, so in this case
                // the location reaches callers through the callback rather than through this
                // method's return value.
                if (location == null) {
                    FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
                    fusedLocationProviderClient.getLastLocation().addOnCompleteListener(mContext, task -> {
                        if (task.isSuccessful() && task.getResult() != null) {
                            // Only latitude and longitude are copied into a new Location, so the
                            // fused result's other fields are not kept.
                            this.location = new Location("location");
                            location.setLatitude(task.getResult().getLatitude());
                            location.setLongitude(task.getResult().getLongitude());

                            if (mCallback != null) {
                                mCallback.onCallback(location);
                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            // Any failure, including a missing location permission, is logged, and the method
            // returns whatever location was set before it.
            e.printStackTrace();
        }

        return location;
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS is settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings",
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The settings screen's result goes back to the activity's onActivityResult
                    // with request code 10.
                    mContext.startActivityForResult(intent, 10);
                });
        alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Live updates go to the callback and to preferences; the location field is not updated
        // here, because the parameter shadows it.
        if (mCallback != null) {
            mCallback.onCallback(location);
        }
        // Coordinates are stored as decimal strings under last_lat and last_lng, which the static
        // getLat and getLng read back.
        setLat(String.valueOf(location.getLatitude()));
        setLng(String.valueOf(location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    public void stopUsingGPS() {
        if (locationManager != null) {
            // Removes every update request this listener registered in getLocation; until this
            // runs, updates keep arriving.
            locationManager.removeUpdates(GPSHelper.this);
        }
    }

    /*
     * Requests the last known location from the fused location provider
     * and passes it to the callback.
     */
    public synchronized void getGPS() {
        try {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(mContext, task -> {
                // A failed task is ignored without notice; only a successful task with a null
                // result shows the Failed toast.
                if (task.isSuccessful()) {
                    Location location = task.getResult();
                    if (location != null) {
                        // Unlike onLocationChanged, this result replaces the location field and is
                        // not written to preferences.
                        this.location = location;
                        if (mCallback != null) {
                            mCallback.onCallback(location);
                        }

                    } else {
                        Toast.makeText(mContext, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (SecurityException e) {
        }
    }

    public void setLat(String lat) {
        SharePreferenceUtil.getInstance().putString("last_lat", lat);
    }

    /**
     * Returns "0" when nothing has been stored yet; callers must parse the string themselves.
     */
    public static String getLat() {
        return SharePreferenceUtil.getInstance().getString("last_lat", "0");
    }

    public void setLng(String lng) {
        SharePreferenceUtil.getInstance().putString("last_lng", lng);
    }

    public static String getLng() {
        return SharePreferenceUtil.getInstance().getString("last_lng", "0");
    }
}
