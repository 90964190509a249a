// Stand-in for the Baidu Location SDK's BDLocation (not served by any registry): one position fix.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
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
