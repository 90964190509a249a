// Stand-in for the Baidu Map SDK's BaiduMap (not served by any registry; the real one draws with a native
// engine): keeps the overlays added to it in a list and the current camera status, and passes map taps
// from its MapView to the click listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<OverlayOptions> overlays = new ArrayList<>();
    /** Beijing at zoom 12 until the caller moves the camera. */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private OnMapClickListener onMapClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("overlay options can not be null");
        }
        overlays.add(options);
        view.invalidate();
    }

    /** Removes every overlay; the camera stays where it is. */
    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) {
            return;
        }
        MapStatus next = update.status;
        // A status without a target keeps the current centre, as the real map does.
        mapStatus = new MapStatus(next.target != null ? next.target : mapStatus.target, next.zoom);
        view.invalidate();
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** The overlays currently on the map, in the order they were added. */
    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /** A tap on the view counts as a tap on the map's current centre. */
    boolean performMapClick() {
        if (onMapClickListener == null) {
            return false;
        }
        onMapClickListener.onMapClick(mapStatus.target);
        return true;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
