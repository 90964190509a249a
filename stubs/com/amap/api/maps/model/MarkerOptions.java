// Plain stand-in for the AMap 3D map SDK (com.amap.api:3dmap), a renderer that draws nothing off a device: the
// served jar keeps no markers and never starts my-location under Robolectric. Only what the app calls is here.
package com.amap.api.maps.model;

/** What AMap.addMarker puts on the map. */
public class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
