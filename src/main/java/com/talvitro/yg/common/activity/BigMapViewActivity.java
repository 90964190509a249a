/*
 * Shows a work place on an embedded map with one marker and lets the user open that spot in an
 * installed external map app. The coordinate and the place name come from the launching intent.
 * showMapView draws the marker and centres the camera, and the pause/resume pair clears and
 * redraws it. A popup offers the two external apps; its buttons and the screen's own button all
 * land in the same onClick, which checks that the target package is installed before launching a
 * URI for it.
 */
package com.talvitro.yg.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.myview.MapPopWindow;

public class BigMapViewActivity extends BaseActivity implements View.OnClickListener {

    private MapView big_mapview;
    private BaiduMap baiduMap;
    private TextView tvToMap;
    private TextView tvWorkPlace;
    /**
     * Expected as "lon,lat", longitude first: "116.4,39.9" gives lon 116.4 and lat 39.9.
     */
    private String workCoordinate;
    private String workPlace;
    MapPopWindow mapPopWindow;
    @Override
    public void onLeftClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigmap);
        ((RelativeLayout ) findViewById(R.id.include_title)).setVisibility(View.VISIBLE);
        // The intent must carry both extras; showMapView and both launch methods parse
        // workCoordinate.
        workCoordinate = getIntent().getExtras().getString("workCoordinate");
        workPlace = getIntent().getExtras().getString("workPlace");
        // initView must run first: it assigns tvWorkPlace and baiduMap, which the next two lines
        // use.
        initView();
        tvWorkPlace.setText(workPlace);
        initData();
        // The popup's buttons are wired to this activity's onClick, so their ids are handled in
        // the same switch.
        mapPopWindow = new MapPopWindow(this, this::onClick);
    }

    private void initView() {
        big_mapview = (MapView) this.findViewById(R.id.big_mapview);
        tvToMap = findViewById(R.id.btn_to_map);

        tvWorkPlace = findViewById(R.id.tv_work_place);
        baiduMap = big_mapview.getMap();
        tvToMap.setOnClickListener(this);
    }


    private void initData() {
        showMapView();
        setTitle("工作地点");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView gets the lifecycle events it needs, here and in onResume and onPause.
        big_mapview.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        big_mapview.onResume();
        // Puts back the work-place marker that onPause cleared.
        baiduMap.clear();
        showMapView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        big_mapview.onPause();
        baiduMap.clear();
    }

    private void showMapView() {
        // Splits on the comma; LatLng takes latitude first, so the two parts swap places when it
        // is built.
        double lon = Double.parseDouble(workCoordinate.split(",")[0]);
        double lat = Double.parseDouble(workCoordinate.split(",")[1]);
        LatLng latLng = new LatLng(lat, lon);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.pln_ditu);
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        baiduMap.addOverlay(option);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(16)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.baidu_map:
                // Each app choice dismisses the popup whether or not the app is installed; a
                // missing app only gets a toast.
                if (checkApkExist(this, "com.baidu.BaiduMap")){
                    mapPopWindow.dismiss();
                    openBaiDuMap();
                }else{
                    Toast.makeText(this, "请安装百度地图", Toast.LENGTH_SHORT).show();
                    mapPopWindow.dismiss();
                }
                break;
            case R.id.gaode_map:
                if (checkApkExist(this, "com.autonavi.minimap")){
                    mapPopWindow.dismiss();
                    openGaoDeMap();
                }else{
                    Toast.makeText(this, "请安装高德地图", Toast.LENGTH_SHORT).show();
                    mapPopWindow.dismiss();
                }
                break;
            case R.id.cancel:
            case R.id.bg:
                mapPopWindow.dismiss();
                break;
            case R.id.btn_to_map:
                mapPopWindow.showPopupWindow(findViewById(R.id.map_ly),this);
                break;
        }
    }


    private void openBaiDuMap(){
        double lon = Double.parseDouble(workCoordinate.split(",")[0]);
        double lat = Double.parseDouble(workCoordinate.split(",")[1]);
        Intent mapIntent = new Intent();
        // This URI puts latitude before longitude, the reverse of the stored string.
        mapIntent.setData(Uri.parse("baidumap://map/marker?location="+lat+","+lon+"&title="+workPlace+"&content=&traffic=on"));
        startActivity(mapIntent);
    }


    private void openGaoDeMap(){
        double lon = Double.parseDouble(workCoordinate.split(",")[0]);
        double lat = Double.parseDouble(workCoordinate.split(",")[1]);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String data =  "androidamap://viewMap?sourceApplication=&"+
                "poiname="+workPlace+"&lat="+lat+"&lon="+lon+"&dev=0";
        intent.setData(Uri.parse(data));
        // Limiting the intent to this package keeps other apps from answering the view intent.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * 检查是否安装某个应用
     */
    public boolean checkApkExist(Context context,String packageName){
        // A null or empty name counts as not installed.
        if (packageName == null || "".equals(packageName)){
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException for an unknown package, and that
            // becomes false. GET_UNINSTALLED_PACKAGES also counts apps removed with their data
            // kept.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
