// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// a point of a search or a result, latitude first.
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
