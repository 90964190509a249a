// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// a reverse-geocoding request: the point, the radius (metres) to look for places in and the point's coordinate
// system (GeocodeSearch.AMAP or GPS). The stand-in's answer has its one place at the point itself, so it keeps
// only the point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
