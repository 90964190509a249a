// Stand-in for AMap's location SDK (com.amap.api:location, served as 4.7.2 but it never reports a position under
// Robolectric: there is no device location): the settings callers give a location client. Only whether an address
// is wanted (default yes) changes the stand-in's fix; mode, interval and once-only don't (one fix per start).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private boolean needAddress = true;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLatest) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }

    /** Used by the served map library's own locating path (not taken: the app declares no location service). */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
