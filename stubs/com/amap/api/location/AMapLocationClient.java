// Stand-in for AMap's location SDK (com.amap.api:location, served as 4.7.2 but it never reports a position under
// Robolectric: there is no device location): startLocation() reports one fix, on the main thread, to the listener
// set with setLocationListener. The position is a setting, the same as the Baidu location stand-in's: system
// properties yg.lat / yg.lng (default 39.9087 / 116.3975, Beijing) and, unless the option turns the address off,
// yg.province / yg.city / yg.address (default 北京市 / 北京市 / 北京市东城区); the district is read from the address.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(Double.parseDouble(System.getProperty("yg.lat", "39.9087")));
        fix.setLongitude(Double.parseDouble(System.getProperty("yg.lng", "116.3975")));
        fix.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            String province = System.getProperty("yg.province", "北京市");
            String city = System.getProperty("yg.city", "北京市");
            String address = System.getProperty("yg.address", "北京市东城区");
            fix.setPlace(province, city, district(address, province, city), address);
        }
        return fix;
    }

    /** The part of the address after its province and city, up to the first 区 / 县 / 旗 / 市; null if none. */
    private static String district(String address, String province, String city) {
        String rest = address;
        if (rest.startsWith(province)) {
            rest = rest.substring(province.length());
        }
        if (rest.startsWith(city)) {
            rest = rest.substring(city.length());
        }
        for (int i = 0; i < rest.length(); i++) {
            if ("区县旗市".indexOf(rest.charAt(i)) >= 0) {
                return rest.substring(0, i + 1);
            }
        }
        return null;
    }
}
