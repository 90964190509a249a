// Stand-in for the Baidu Location SDK's LocationClient (not served by any registry; the real one reads GPS,
// cell and Wi-Fi through a native library and Baidu's servers): on start() it reports one fix to its
// registered listeners, on the main thread. The position is a setting: system properties yg.lat / yg.lng
// (default 39.9087 / 116.3975, Beijing), and when the option asks for an address, yg.province / yg.city /
// yg.address (default 北京市 / 北京市 / 北京市东城区, matching the default point).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation(option);
            // A copy, so a listener may stop the client or register another one while being told.
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        started = true;
        mainHandler.post(report);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    static BDLocation currentLocation(LocationClientOption option) {
        double lat = Double.parseDouble(System.getProperty("yg.lat", "39.9087"));
        double lng = Double.parseDouble(System.getProperty("yg.lng", "116.3975"));
        Address address = option.isNeedAddress
                ? new Address(System.getProperty("yg.address", "北京市东城区"),
                System.getProperty("yg.province", "北京市"), System.getProperty("yg.city", "北京市"))
                : new Address(null, null, null);
        return new BDLocation(lat, lng, address);
    }
}
