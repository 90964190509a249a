/*
 * Builds a driving-route URI for Gaode or Baidu Maps and starts that app with a view intent aimed
 * at its package. Both builders leave out the start point when it is 0,0 and use a default name
 * for a blank start or destination. Names are URI-encoded. start() adds the new-task flag when the
 * context is not an activity.
 */
package com.talvitro.yg.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Locale;

/**
 * Hands a route to an installed map app (Gaode / Baidu) through their public URI schemes.
 * Coordinates are GCJ-02 (what AMap gives); a start of 0,0 means "from where I am".
 */
public class MapNaviUtils {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    private MapNaviUtils() {
    }

    public static boolean isGdMapInstalled() {
        return AppUtils.isAppInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return AppUtils.isAppInstalled(BAIDU_PACKAGE);
    }

    /**
     * Driving route in Gaode from (slat, slon, sname) to (dlat, dlon, dname).
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(AppUtils.getAppName()));
        // The start is dropped only when both coordinates are 0. A pair such as 0, 116.4 is still
        // sent.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(Uri.encode(TextUtils.isEmpty(sname) ? "起点" : sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(TextUtils.isEmpty(dname) ? "终点" : dname))
                .append("&dev=0&t=0");
        start(context, GAODE_PACKAGE, uri.toString());
    }

    /**
     * Driving route in Baidu from (slat, slon, sname) to (dlat, dlon, dname).
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // Baidu takes the origin as one encoded value, such as
            // name:起点|latlng:39.900000,116.400000. Locale.US makes %f always print six decimals
            // with a dot.
            uri.append("origin=").append(Uri.encode(String.format(Locale.US, "name:%s|latlng:%f,%f",
                    TextUtils.isEmpty(sname) ? "起点" : sname, slat, slon))).append('&');
        }
        // coord_type=gcj02 declares the coordinate system of the points passed in.
        uri.append("destination=").append(Uri.encode(String.format(Locale.US, "name:%s|latlng:%f,%f",
                TextUtils.isEmpty(dname) ? "终点" : dname, dlat, dlon)))
                .append("&coord_type=gcj02&mode=driving&src=").append(Uri.encode(AppUtils.getAppPackageName()));
        start(context, BAIDU_PACKAGE, uri.toString());
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // startActivity from a non-activity context throws unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // If the target package is absent, no activity matches and startActivity throws
        // ActivityNotFoundException. The two is...Installed methods let a caller test for this
        // first.
        context.startActivity(intent);
    }
}
