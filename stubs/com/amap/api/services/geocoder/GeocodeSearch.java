// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// reverse geocoding. getFromLocationAsyn answers the address the location settings give (see
// core.SettingsPlace) for the point asked, with one place at that point, named by the address's street (or its
// district, or the whole address, when it has none). Like the real service it answers afterwards, on the main
// thread, with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SettingsPlace;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        SettingsPlace place = SettingsPlace.now();
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress(place.address);
        address.setDistrict(place.district);
        List<PoiItem> pois = new ArrayList<>();
        String name = !place.street.isEmpty() ? place.street : !place.district.isEmpty() ? place.district : place.address;
        pois.add(place.poi(name, query.getPoint(), ""));
        address.setPois(pois);
        RegeocodeResult result = new RegeocodeResult(query, address);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
