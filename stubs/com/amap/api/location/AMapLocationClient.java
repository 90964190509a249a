// Stand-in for AMap's location SDK (com.amap.api:location, served as 4.7.2 but it never reports a position under
// Robolectric: there is no device location): startLocation() reports one fix, on the main thread, to the listener
// set with setLocationListener. The position is a setting, the same as the Baidu location stand-in's: system
// properties yg.lat / yg.lng (default 39.9087 / 116.3975, Beijing) and, unless the option turns the address off,
// yg.province / yg.city / yg.address (default 北京市 / 北京市 / 北京市东城区); the district is read from the address.
// The settings are read through the AMap search stand-in's SettingsPlace, so both report the same place.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.SettingsPlace;

public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(currentLocation(option));
            }
        }
    };

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation currentLocation(AMapLocationClientOption option) {
        SettingsPlace place = SettingsPlace.now();
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(place.point.getLatitude());
        fix.setLongitude(place.point.getLongitude());
        fix.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            fix.setPlace(place.province, place.city, place.district.isEmpty() ? null : place.district, place.address);
        }
        return fix;
    }
}
