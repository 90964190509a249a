// Stand-in for the Baidu Location SDK's BDLocation (not served by any registry): one position fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /** Every fix of this stand-in is a position fix, reported as GPS. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return address.city;
    }

    public String getProvince() {
        return address.province;
    }

    /** Never null; its fields are null when the option did not ask for an address. */
    public Address getAddress() {
        return address;
    }
}
