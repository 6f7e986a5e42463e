// Plain stand-in for Google Maps' GoogleMap (no map renderer here): only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MapStyleOptions;

/** The map of a MapView: it keeps its settings, its style and its camera move listener. */
public final class GoogleMap {

    /** Told while the user moves the map's camera. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final UiSettings uiSettings = new UiSettings();
    private MapStyleOptions mapStyle;
    private OnCameraMoveListener onCameraMoveListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Keeps the style; returns true, as the style is taken as it is. */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    void moveCamera() {
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }
}
