// Plain stand-in for the AMap 3D map SDK (com.amap.api:3dmap), a renderer that draws nothing off a device: the
// served jar keeps no markers and never starts my-location under Robolectric. Only what the app calls is here.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of one MapView. It keeps the camera, the markers (each shown as a small clickable ImageView child of the
 * MapView) and the my-location layer: enabling it activates the LocationSource, whose fixes are recorded and, with
 * the LOCATE style, move the camera there once. Every camera move, the program's own included, is reported to the
 * camera-change listener as a phone's map reports it: afterwards on the main thread, onCameraChange and then
 * onCameraChangeFinish with the new position.
 */
public class AMap {
    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, View> markers = new LinkedHashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean located;
    private Location myLocation;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private View infoWindow;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; otherwise the marker's info window opens. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(camera);
        camera = moved;
        view.requestLayout();
        mainHandler.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(moved);
                onCameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            located = false;
            locationSource.activate(this::onMyLocation);
        } else {
            locationSource.deactivate();
        }
    }

    private void onMyLocation(Location location) {
        if (!myLocationEnabled || location == null) {
            return;
        }
        myLocation = location;
        if (!located && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            located = true;
            moveCamera(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), null, null));
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        Marker marker = new Marker(options, () -> showInfoWindow(made[0]));
        made[0] = marker;
        ImageView icon = new ImageView(view.getContext());
        if (options.getIcon() != null) {
            icon.setImageBitmap(options.getIcon().getBitmap());
        }
        icon.setTag(marker);
        icon.setOnClickListener(v -> {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
        });
        markers.put(marker, icon);
        view.addView(icon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    /** Removes all markers and the info window; the my-location layer stays either way (it draws nothing). */
    public void clear(boolean keepMyLocation) {
        for (View icon : markers.values()) {
            view.removeView(icon);
        }
        markers.clear();
        hideInfoWindow();
    }

    /** The adapter's view for the marker (else a text of its title) over the marker; a tap reports the marker. */
    private void showInfoWindow(Marker marker) {
        hideInfoWindow();
        if (!markers.containsKey(marker)) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        } else if (marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getTitle());
            window = text;
        }
        if (window == null) {
            return;
        }
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        window.setTag(marker);
        window.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        infoWindow = window;
        view.addView(window, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow);
            infoWindow = null;
        }
    }

    /** Puts each marker's picture with its bottom centre on its point, and the info window above it. */
    void placeMarkers(int width, int height) {
        double perDegree = Projection.pixelsPerDegree(camera.zoom);
        for (Map.Entry<Marker, View> e : markers.entrySet()) {
            LatLng p = e.getKey().getPosition();
            View icon = e.getValue();
            float x = p == null ? width / 2f : (float) (width / 2.0 + (p.longitude - camera.target.longitude) * perDegree);
            float y = p == null ? height / 2f : (float) (height / 2.0 - (p.latitude - camera.target.latitude) * perDegree);
            icon.setX(x - icon.getWidth() / 2f);
            icon.setY(y - icon.getHeight());
            if (infoWindow != null && infoWindow.getTag() == e.getKey()) {
                infoWindow.setX(x - infoWindow.getWidth() / 2f);
                infoWindow.setY(y - icon.getHeight() - infoWindow.getHeight());
            }
        }
    }

    /** Drops the camera reports not yet made, turns my-location off (deactivating the source) and removes the markers. */
    void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        setMyLocationEnabled(false);
        clear(false);
    }

    void save(android.os.Bundle out) {
        out.putDouble("amap.lat", camera.target.latitude);
        out.putDouble("amap.lng", camera.target.longitude);
        out.putFloat("amap.zoom", camera.zoom);
    }

    void restore(android.os.Bundle in) {
        if (in != null && in.containsKey("amap.lat")) {
            camera = new CameraPosition(new LatLng(in.getDouble("amap.lat"), in.getDouble("amap.lng")),
                    in.getFloat("amap.zoom"), 0, 0);
        }
    }
}
