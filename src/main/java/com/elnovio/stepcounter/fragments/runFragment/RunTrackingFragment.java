/*
 * Draws a live running route on a map. Once the asynchronously loaded map is ready it is stored
 * and styled, and each addLocation call extends a blue line and moves an end marker to the newest
 * fix. The first fix creates the line plus a start marker and an end marker and makes the camera
 * follow; the camera-move listener clears the follow flag, and nothing sets it again after the
 * first fix. Fixes that arrive before onMapReady are dropped, so the line starts at the first fix
 * received after the map is ready.
 */
package com.elnovio.stepcounter.fragments.runFragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.elnovio.stepcounter.R;
import com.elnovio.stepcounter.base.BaseFragment;

import java.util.List;

public class RunTrackingFragment extends BaseFragment implements OnMapReadyCallback {
    private GoogleMap mGoogleMap;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private Polyline mPolyline;
    private Marker mNavigationMarker;
    /**
     * Set true only on the first fix; cleared by the camera-move listener.
     */
    private boolean mFollowLastPosition = false;
    private Marker mStartMarker;
    /**
     * Newest fix, replaced on every addLocation call.
     */
    LatLng mLastPosition;

    public static RunTrackingFragment newInstance() {
        return new RunTrackingFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MapView mapView = view.findViewById(R.id.mapView);
        // The map arrives later through onMapReady; until then mGoogleMap stays null and
        // addLocation does nothing.
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setCompassEnabled(false);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);

        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style));

        // Stop following the last position once the user moves the camera
        mGoogleMap.setOnCameraMoveListener(()-> {
            // Fires for any camera motion; once the flag is cleared, addLocation stops recentring.
            if(mFollowLastPosition) mFollowLastPosition = false;
        });

    }

    /**
     * Draws a fix of the route: the first starts the line with the start and navigation markers,
     * later ones extend the line and move the navigation marker. The camera follows the last
     * position until the user moves it.
     */
    public void addLocation(Location location) {
        if (mGoogleMap == null) return;
        mLastPosition = new LatLng(location.getLatitude(), location.getLongitude());
        if (mPolyline == null) {
            mPolyline = mGoogleMap.addPolyline(polylineOptions().add(mLastPosition));
            mStartMarker = mGoogleMap.addMarker(new MarkerOptions().position(mLastPosition).icon(bmStartCap()));
            mNavigationMarker = mGoogleMap.addMarker(new MarkerOptions().position(mLastPosition).icon(bmEndCap()));
            mFollowLastPosition = true;
        } else {
            // getPoints returns a snapshot of the vertices, so the new point only appears after
            // setPoints.
            List<LatLng> points = mPolyline.getPoints();
            points.add(mLastPosition);
            mPolyline.setPoints(points);
            mNavigationMarker.setPosition(mLastPosition);
        }
        // Uses zoom 17 on each fix, so a different zoom is reset while following.
        if (mFollowLastPosition) mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLastPosition, 17));
    }

    private BitmapDescriptor bmStartCap() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.start);
        // Scaled to a 12 dp square; at density 3.0 that is 36 px.
        bm = Bitmap.createScaledBitmap(bm, dp2px(12), dp2px(12), false);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }
    private BitmapDescriptor bmEndCap() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.end);
        bm = Bitmap.createScaledBitmap(bm, dp2px(12), dp2px(12), false);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }
    private PolylineOptions polylineOptions() {
        PolylineOptions options = new PolylineOptions();
        // Width is in screen pixels; zIndex 1 draws the line above overlays with a lower z-index.
        options.width(12);
        options.color(Color.BLUE);
        options.startCap(new RoundCap());
        options.endCap(new RoundCap());
        options.zIndex(1);
        return options;
    }

    @Override
    protected int getLayoutId() {
        // Layout id supplied to the base class.
        return R.layout.fragment_run_tracking;
    }
    private int dp2px(float dp) {
        // Uses the system display density and truncates, e.g. 12 dp at density 2.625 gives 31.5,
        // returned as 31.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale);
    }
}
