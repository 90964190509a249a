// Stand-in for AMap's location SDK (com.amap.api:location, served as 4.7.2 but it never reports a position under
// Robolectric: there is no device location): the callback a location client reports its fixes to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
