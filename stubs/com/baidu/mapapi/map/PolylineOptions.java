// Stand-in for the Baidu Map SDK's PolylineOptions (not served by any registry): width, colour and points of
// a line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private int width = 5;
    private int color = 0xFF000000;
    private List<LatLng> points = new ArrayList<>();

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** The points are copied, so later changes to the caller's list do not move this line. */
    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
