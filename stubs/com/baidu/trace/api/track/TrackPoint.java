// Stand-in for the Baidu Trace SDK's TrackPoint (not served by any registry): one recorded point with its
// time in seconds.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public class TrackPoint {
    private final LatLng location;
    private final long locTime;

    public TrackPoint(LatLng location, long locTime) {
        this.location = location;
        this.locTime = locTime;
    }

    public LatLng getLocation() {
        return location;
    }

    public long getLocTime() {
        return locTime;
    }

    @Override
    public String toString() {
        return "TrackPoint [location=" + location + ", locTime=" + locTime + "]";
    }
}
