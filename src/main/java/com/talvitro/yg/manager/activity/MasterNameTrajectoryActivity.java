/*
 * Draws a worker's recorded track on a Baidu map. initView reads masterId and the start and end
 * times in milliseconds from the intent. initTrace then asks TraceManager for the history track
 * between those times, and trackListener receives the points. The callback appends each point to
 * latLnges and draws a red polyline once there are at least two points. It then centers the map at
 * zoom 19 on the first returned point and places a marker there. The map view's lifecycle calls
 * are forwarded from onResume, onPause and onDestroy.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.QueryCacheTrackResponse;
import com.talvitro.yg.R;
import com.talvitro.yg.YingYan.TraceManager;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 达人轨迹地图
 */

public class MasterNameTrajectoryActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_on;
    private Button btn_off;
    private BaiduMap mBaiduMap;
    private MapView master_trajectory_map;
    private Long startTime;
    private Long endTime;
    private String masterId;
    private String masterName;
    /**
     * Points are appended and never replaced, so a second history callback extends the same
     * polyline instead of starting a new one.
     */
    private List<LatLng> latLnges = new ArrayList<>();
    OnTrackListener trackListener = new OnTrackListener() {
        @Override
        public void onQueryCacheTrackCallback(QueryCacheTrackResponse queryCacheTrackResponse) {
            super.onQueryCacheTrackCallback(queryCacheTrackResponse);
        }

        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
            super.onHistoryTrackCallback(historyTrackResponse);
            Log.e("DDDDDDDDDDDD", "onHistoryTrackCallback: " + historyTrackResponse.toString());
            // A null response or a null point list skips drawing entirely.
            if (historyTrackResponse != null && historyTrackResponse.getTrackPoints() != null) {

                for (int i = 0; i < historyTrackResponse.getTrackPoints().size(); i++) {
                    double Latitude = historyTrackResponse.getTrackPoints().get(i).getLocation().getLatitude();
                    double Longitude = historyTrackResponse.getTrackPoints().get(i).getLocation().getLongitude();
                    Log.e("FFFFFFFFFFFFFFFFF", "onHistoryTrackCallback: " + Latitude + "__" + Longitude);
                    latLnges.add(new LatLng(Latitude, Longitude));
                }
                // An empty point list draws nothing. Any error while adding overlays ends in
                // the catch and shows the network-error toast.
                try {
                    if (historyTrackResponse.getTrackPoints().isEmpty()) {
                        return;
                    }
                    //构建轨迹折线的Option对象
                    if (latLnges.size() >= 2) {
                        OverlayOptions ooPolyline = new PolylineOptions()
                                .width(10)
                                .color(0xAAFF0000)
                                .points(latLnges);
                        mBaiduMap.addOverlay(ooPolyline);
                    }

                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource(R.drawable.pln_ditu);// 加载图标
                    // The camera and marker use the first point of this response, which is not
                    // latLnges[0] if points from an earlier callback were added.
                    double startLa = historyTrackResponse.getTrackPoints().get(0).getLocation().getLatitude();
                    double startLo = historyTrackResponse.getTrackPoints().get(0).getLocation().getLongitude();
                    //定位到轨迹起点
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(new LatLng(startLa, startLo)).zoom(19).build());
                    mBaiduMap.setMapStatus(mMapStatusUpdate);
                    OverlayOptions option = new MarkerOptions()
                            .position(new LatLng(startLa, startLo))
                            .icon(bitmap);
                    mBaiduMap.addOverlay(option);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "网络错误，请联系客服", Toast.LENGTH_SHORT).show();
                }

            }
        }
    };

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masternametrajectory);
        setTitle("达人-轨迹");
        initView();
        initTrace();
    }

    /**
     * Must run after initView, which sets masterId and the times. With no "masterId" extra, no
     * query is made. Times are converted from milliseconds to seconds, so 90500 becomes 90.
     */
    private void initTrace() {
        if (masterId != null) {
            // 轨迹查询使用秒级时间戳
            TraceManager.getInstance(this, UserInfo.getInstance().userID).queryHistoryTrack(masterId, trackListener, startTime / 1000, endTime / 1000);
        }
    }

    private void initView() {
        btn_on = (Button) findViewById(R.id.btn_on);
        btn_off = (Button) findViewById(R.id.btn_off);
        btn_on.setOnClickListener(this);
        btn_off.setOnClickListener(this);
        master_trajectory_map = (MapView) findViewById(R.id.master_trajectory_maps);
        mBaiduMap = master_trajectory_map.getMap();
        masterId = getIntent().getStringExtra("masterId");
        // Missing time extras default to 0.
        endTime = getIntent().getLongExtra("endTime", 0);
        startTime = getIntent().getLongExtra("startTime", 0);
        Log.e("???????????", "initView: " + startTime + "____" + endTime);
    }

    /**
     * Draws a fixed three-vertex polyline with a marker on its last vertex, and moves the map
     * there at zoom 16.
     */
    private void showMapView() {
        //定义折线的三个顶点坐标
        LatLng p1 = new LatLng(39.97923, 116.357428);
        LatLng p2 = new LatLng(39.94923, 116.397428);
        LatLng p3 = new LatLng(39.97923, 116.437428);
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(p1);
        latLngs.add(p2);
        latLngs.add(p3);
        //构建折线的Option对象
        OverlayOptions ooPolyline = new PolylineOptions()
                .width(10)
                .color(0xAAFF0000)
                .points(latLngs);
        mBaiduMap.addOverlay(ooPolyline);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.pln_ditu);// 加载图标
        OverlayOptions option = new MarkerOptions()
                .position(p3)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(p3)
                .zoom(16)
                .build();

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);  // 地图移到最后一个顶点
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared while the map is still alive, before the MapView itself is
        // destroyed.
        mBaiduMap.clear();
        master_trajectory_map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        master_trajectory_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        master_trajectory_map.onPause();
        // The drawn track and marker are kept so they are still shown on resume; they are
        // removed at destroy.
    }


    @Override
    public void onClick(View v) {
        // Only btn_on has a case here; btn_off reaches the default branch.
        switch (v.getId()) {
            case R.id.btn_on:

                TraceManager.getInstance(this, "userIdOrPhone").startTraceUntil();

                break;
            default:
                break;
        }
    }
}
