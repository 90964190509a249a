// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// not a class of that SDK. The place the stand-in's answers come from, and the location stand-in's fix
// (com.amap.api.location.AMapLocationClient): the location settings yg.lat / yg.lng (default 39.9087 / 116.3975),
// yg.province / yg.city / yg.address (default 北京市 / 北京市 / 北京市东城区). The address is split into the
// district (after the province and city, up to the first 区 / 县 / 旗 / 市) and the street (the rest).
package com.amap.api.services.core;

public final class SettingsPlace {
    public final LatLonPoint point;
    public final String province;
    public final String city;
    public final String address;
    public final String district;
    public final String street;

    private SettingsPlace() {
        point = new LatLonPoint(Double.parseDouble(System.getProperty("yg.lat", "39.9087")),
                Double.parseDouble(System.getProperty("yg.lng", "116.3975")));
        province = System.getProperty("yg.province", "北京市");
        city = System.getProperty("yg.city", "北京市");
        address = System.getProperty("yg.address", "北京市东城区");
        String rest = address;
        if (rest.startsWith(province)) {
            rest = rest.substring(province.length());
        }
        if (rest.startsWith(city)) {
            rest = rest.substring(city.length());
        }
        int end = 0;
        for (int i = 0; i < rest.length() && end == 0; i++) {
            if ("区县旗市".indexOf(rest.charAt(i)) >= 0) {
                end = i + 1;
            }
        }
        district = rest.substring(0, end);
        street = rest.substring(end);
    }

    /** The settings as they are now. */
    public static SettingsPlace now() {
        return new SettingsPlace();
    }

    /** A place of this city and district at the point, named title, with this street address. */
    public PoiItem poi(String title, LatLonPoint at, String snippet) {
        PoiItem item = new PoiItem(title + "@" + at.getLatitude() + "," + at.getLongitude(), at, title, snippet);
        item.setCityName(city);
        item.setAdName(district);
        return item;
    }
}
