/*
 * A company detail screen built from the `RecuritmentDetailBean` passed as the "data" extra.
 * `onCreate` fills in the name, summary (with a fallback), phone and image. It then splits the
 * bean's "longitude,latitude" location into two string fields and starts a reverse geocode whose
 * success callback calls `makepoint` to place a labelled marker and centre the camera. Tapping the
 * marker label or the marker opens a chooser that launches navigation in one of two map apps to
 * the stored coordinates and the `address` field. The `MapView` lifecycle is passed on from the
 * activity callbacks.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.RecuritmentDetailBean;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.widget.MapContainer;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

/**
 * Listens for marker taps to offer navigation; its own geocode callbacks are the listener only for
 * the `geocodeSearch` field.
 */
public class GongSiDetailActivity extends AppCompatActivity implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_tel_tv)
    TextView companyTelTv;
    @BindView(R.id.company_introduct_tv)
    TextView companyIntroductTv;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.map_container)
    MapContainer mapContainer;

    /**
     * Comes from the bound `MapView` once `map.onCreate` has run; it is used for the zoom, the
     * marker and the camera.
     */
    private AMap aMap;

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ivTel)
    ImageView ivTel;

    /**
     * Order matters: the content view must exist before binding, and the map must be created
     * before `getMap`. A missing extra stops setup after the map exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        setContentView(R.layout.activity_gongsi_details);
        // Must follow `setContentView`, because the binding looks the views up in the inflated
        // window.
        ButterKnife.bind(this);

        baseTitleTv.setText("企业信息");
        mapContainer.setScrollView(scrollview);
        // The first of the `MapView` lifecycle calls; `onResume`, `onPause`, `onSaveInstanceState`
        // and `onDestroy` below forward the rest.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.setOnMarkerClickListener(this);

        speechSearchCarBean = (RecuritmentDetailBean) getIntent().getSerializableExtra("data");
        // With no bean the screen shows only the title and the bare map, and the phone icon gets
        // no listener.
        if (speechSearchCarBean == null) {
            return;
        }
        // Prepares the shared `geocodeSearch` that `geo` relies on; calling `geo` before this
        // would hit a null field.
        initEvnet();
        String companyimg = speechSearchCarBean.getCompanyimg();
        if (!TextUtils.isEmpty(companyimg)) {
            Glide.with(this).load(companyimg).into(ivImg);
        }
        companyNameTv.setText(speechSearchCarBean.getCompanyname());
        if (!TextUtils.isEmpty(speechSearchCarBean.getSummary())) {
            companyIntroductTv.setText(speechSearchCarBean.getSummary());
        } else {
            companyIntroductTv.setText("暂无简介");
        }
        if (!TextUtils.isEmpty(speechSearchCarBean.getCompanyphone())) {
            companyTelTv.setText(speechSearchCarBean.getCompanyphone());
        }


        String location = speechSearchCarBean.getLocation();
        if (!TextUtils.isEmpty(location)) {
            // The location is split on a comma as longitude first, then latitude: "116.4,39.9"
            // gives longtitude "116.4" and latitude "39.9". Text without a comma throws on
            // `split[1]`.
            String[] split = location.split(",");
            longtitude = split[0];
            latitude = split[1];

            // Note the argument order: latitude comes first here, even though the stored string
            // lists longitude first.
            getadress(Double.parseDouble(latitude), Double.parseDouble(longtitude));
        }

        // The marker label and the navigation calls read this field; it is set just after the
        // asynchronous lookup has been started.
        address = speechSearchCarBean.getCompanyaddress();

        // Dials whatever `companyTelTv` currently shows; `callPhone` only guards against empty
        // text.
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(companyTelTv.getText().toString() + "");
            }
        });

    }

    /**
     * Places one marker at the stored latitude and longitude strings, parsed again here, and
     * centres the camera on it at zoom 17. The marker's label shows the `address` field.
     */
    public void makepoint(String adress) {

        Log.e("Shunxu", "开始绘图");
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng1 = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longtitude));

        markerOptions.position(latLng1);
        // The inflated layout is turned into the marker's bitmap icon by
        // `BitmapDescriptorFactory.fromView` further down.
        View icon_view = View.inflate(this, R.layout.recruitment_detail_map_mark_layout, null);
        TextView addressTv = icon_view.findViewById(R.id.address_tv);

        addressTv.setOnClickListener(v -> {
                    String[] mapsArray = new String[]{"高德地图", "百度地图"};
                    new AlertDialog.Builder(GongSiDetailActivity.this)
                            .setTitle("选择应用")
                            .setItems(mapsArray, (dialog, which) -> {
                                // `which` is the index into `mapsArray`: 0 is the first entry, and
                                // any other value takes the second.
                                if (which == 0) {
                                    // 高德地图
                                    if (MapNaviUtils.isGdMapInstalled()) {
                                        MapNaviUtils.openGaoDeNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longtitude), address);
                                    } else {
                                        ToastUtils.showShort("您还未安装高德地图");
                                    }
                                } else {
                                    // 百度地图
                                    if (MapNaviUtils.isBaiduMapInstalled()) {
                                        MapNaviUtils.openBaiDuNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longtitude), address);
                                    } else {
                                        ToastUtils.showShort("您还未安装百度地图");
                                    }
                                }
                            })
                            .create().show();
                }
        );
        addressTv.setText(address);
        markerOptions.icon(BitmapDescriptorFactory.fromView(icon_view));
        markerOptions.setFlat(true);
        aMap.addMarker(markerOptions);
        // The camera position is target, zoom 17, tilt 0 and bearing 0, which gives a flat,
        // north-up view on the marker.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng1, 17f, 0, 0));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Each call creates its own `GeocodeSearch` with an anonymous listener, so results bypass the
     * activity's empty callbacks. The query uses a 2000 search radius and AMap coordinates.
     */
    public void getadress(final Double latitude, final Double Longitude) {
        Log.e("Shunxu", "调用getadress");
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, Longitude), 2000, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // 1000 is the search SDK's success code; on a failure the result is null.
                if (rCode != 1000 || regeocodeResult == null) {
                    return;
                }
                String formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e("Shunxu", "获得请求结果");
                makepoint(formatAddress);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Reverse geocodes a map point through the shared `geocodeSearch`; its results go to the
     * activity's own `onRegeocodeSearched`, which does nothing with them.
     */
    private void geo(LatLng point) {

        LatLonPoint latLonPoint = new LatLonPoint(point.latitude, point.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Registers the activity as the listener of the shared search instance.
     */
    private void initEvnet() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * `ACTION_DIAL` only opens the dialer with the number filled in; it does not place the call.
     */
    public void callPhone(String tel) {
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("电话号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        startActivity(intent);
    }

    @BindView(R.id.backIv)
    ImageView backIv;
    private GeocodeSearch geocodeSearch;

    String address;
    /**
     * The bean read from the intent; only `onCreate` reads its fields.
     */
    RecuritmentDetailBean speechSearchCarBean;

    /**
     * Kept as strings and parsed with `Double.parseDouble` at every use, in `makepoint` and in
     * both navigation dialogs.
     */
    private String latitude;
    private String longtitude;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @OnClick(R.id.backIv)
    public void onBackIvClicked() {
        finish();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (null != aMap) {
            String[] mapsArray = new String[]{"高德地图", "百度地图"};
            new AlertDialog.Builder(GongSiDetailActivity.this)
                    .setTitle("选择应用")
                    .setItems(mapsArray, (dialog, which) -> {
                        if (which == 0) {
                            // 高德地图
                        if (MapNaviUtils.isGdMapInstalled()) {
                            MapNaviUtils.openGaoDeNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longtitude), address);
                        } else {
                            ToastUtils.showShort("您还未安装高德地图");
                        }
                        } else {
                            // 百度地图
                            if (MapNaviUtils.isBaiduMapInstalled()) {
                                MapNaviUtils.openBaiDuNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longtitude), address);
                            } else {
                                ToastUtils.showShort("您还未安装百度地图");
                            }
                        }
            }).create().show();
        }

        return false;
    }

}
