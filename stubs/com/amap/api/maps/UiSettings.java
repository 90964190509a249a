// Plain stand-in for the AMap 3D map SDK (com.amap.api:3dmap), a renderer that draws nothing off a device: the
// served jar keeps no markers and never starts my-location under Robolectric. Only what the app calls is here.
package com.amap.api.maps;

/** The map's controls and gestures; the values are kept (nothing is drawn). */
public class UiSettings {
    private boolean myLocationButton;
    private boolean zoomControls = true;
    private boolean scaleControls;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
