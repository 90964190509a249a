// Plain stand-in for the AMap 3D map SDK (com.amap.api:3dmap), a renderer that draws nothing off a device: the
// served jar keeps no markers and never starts my-location under Robolectric. Only what the app calls is here.
package com.amap.api.maps.model;

/** A point, latitude first (degrees). */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
