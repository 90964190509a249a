// Stand-in for AMap's location SDK (com.amap.api:location, served as 4.7.2 but it never reports a position under
// Robolectric: there is no device location): one fix. It is an android.location.Location, so callers hand it on
// to the map's LocationSource listener.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String province;
    private String city;
    private String district;
    private String address;

    /** A fix with error code 0 and no address (the project's tests make their own fixes this way). */
    public AMapLocation(String provider) {
        super(provider);
    }

    void setPlace(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /** 0: a good fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "error " + errorCode;
    }

    /** The stand-in's fixes are all of one kind. */
    public int getLocationType() {
        return 1;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    // Read by the served map library's own locating path (not taken: the app declares no location service).
    public String getCountry() {
        return address == null ? null : "中国";
    }

    public String getRoad() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public String getLocationDetail() {
        return null;
    }
}
