// Plain stand-in for the AMap 3D map SDK (com.amap.api:3dmap), a renderer that draws nothing off a device: the
// served jar keeps no markers and never starts my-location under Robolectric. Only what the app calls is here.
package com.amap.api.maps.model;

/** A marker on the map, made by AMap.addMarker from its options. */
public class Marker {
    private final MarkerOptions options;
    private final Runnable infoWindow;

    /** infoWindow shows this marker's info window on its map. */
    public Marker(MarkerOptions options, Runnable infoWindow) {
        this.options = options;
        this.infoWindow = infoWindow;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        infoWindow.run();
    }
}
