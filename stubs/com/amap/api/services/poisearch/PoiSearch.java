// Stand-in for AMap's search SDK (com.amap.api:search 7.9.0), an online service that cannot be reached from here:
// keyword search for places. searchPOIAsyn answers one place of the keyword's name at the asked city's position:
// the only city whose position is known is the one the location settings give (see core.SettingsPlace), so a
// search in that city (or in none) finds the place at the settings' point and street address, and a search in
// another city finds nothing. Like the real service it answers afterwards, on the main thread, with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SettingsPlace;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** A search for the keyword in the city (blank: anywhere); the stand-in's places have no category to match. */
    public static class Query {
        private final String keyword;
        private final String city;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCity() {
            return city;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        SettingsPlace place = SettingsPlace.now();
        ArrayList<PoiItem> pois = new ArrayList<>();
        String city = query.getCity();
        if (city == null || city.isEmpty() || place.city.equals(city)) {
            pois.add(place.poi(query.getQueryString(), place.point, place.street));
        }
        PoiResult result = new PoiResult(pois);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }
}
