/*
 * Shows where a person is, based on the intent extra lastLocation, a comma-separated string with
 * longitude first and latitude second. It places a pln_ditu marker at that point, centers the map
 * there at zoom 16, and passes the activity's resume, pause and destroy on to the MapView.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;
import android.util.Log;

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

/**
 商家端-达人位置页面
 */
public class ManagerMasterPosActivity extends BaseActivity {
    private BaiduMap mBaiduMap;
    private MapView pos_mapview;

    private String lastLocation;

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_masterpos);
        // The extra is required, since the split that follows needs a string with at least two
        // comma-separated parts.
        lastLocation = getIntent().getStringExtra("lastLocation");
        String loc[]=lastLocation.split(",");
        pos_mapview=  (MapView) findViewById(R.id.pos_mapview);
        mBaiduMap = pos_mapview.getMap();


        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.pln_ditu);
        Log.e("????????", "onCreate: "+loc[0]+"??????"+loc[1] );
        // LatLng takes latitude first, so the two parts are swapped. For example, "116.40,39.91"
        // becomes a latitude of 39.91 and a longitude of 116.40.
        LatLng point = new LatLng(Double.valueOf(loc[1]),Double.valueOf(loc[0]));
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

//定位到以当前点为中心的位置
        //设置地图中心点以及缩放级别
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(point)
                .zoom(16)
                .build();
//定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
//改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        setTitle("达人位置");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView must receive onResume, onPause and onDestroy from the activity to manage its
        // own resources. This removes every overlay, including the marker added in onCreate.
        mBaiduMap.clear();
        pos_mapview.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pos_mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pos_mapview.onPause();
    }
}
