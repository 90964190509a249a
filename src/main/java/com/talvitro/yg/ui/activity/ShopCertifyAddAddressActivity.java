/*
 * Lets the user pick a shop address on an AMap map and then either return it to the caller or send
 * it to the server. When location permission is granted, the map is set up, the device is located
 * once, and an incoming "lng,lat" coordinate, if given, moves the camera. Each time the camera
 * stops, the centre is stored in latitude/longtitude and reverse geocoded to fill the two address
 * fields. A keyword search fills a bottom-sheet list, and a picked item overwrites the stored
 * point and the fields. The confirm button checks the fields and the point, rounds the point and
 * sends it back or uploads it.
 */
package com.talvitro.yg.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.UpdateShopLocationRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.MapPopAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's own location source and as the listener for both location fixes and reverse
 * geocoding, so all map callbacks land on this activity.
 */
public class ShopCertifyAddAddressActivity extends BaseActivity implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.map_search_address_et)
    AppCompatEditText mapSearchAddressEt;
    @BindView(R.id.map_search_icon_iv)
    Button searchIcon;
    @BindView(R.id.map_detail_address_tv)
    EditText mapDetailAddressTv;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.center_iv)
    ImageView centerIv;
    @BindView(R.id.map_solide_address_tv)
    EditText solidTv;
    /**
     * Chooses the confirm path: empty means return the result to the caller, non-empty means
     * upload the new location for this shop.
     */
    private String shopid;
    AMap aMap;
    private GeocodeSearch geocodeSearch;//地理搜索
    private LocationSource.OnLocationChangedListener mListener;//定位监听器
    private AMapLocationClient mlocationClient;//定位
    private AMapLocationClientOption mLocationOption;//定位参数
    /**
     * Kept so that initData can still pass it to MapView.onCreate when permission is granted
     * later, from the permission callback.
     */
    private Bundle savedInstanceState;
    /**
     * City of the first successful fix; it narrows keyword searches and stays null until that fix
     * arrives.
     */
    private String locationCity;
    MapPopAdapter adapter;
    BottomSheetDialog dialog;
    /**
     * Incoming "longitude,latitude" text; it is used by the first location callback and then
     * cleared.
     */
    private String coordinate;
    private String address;
    private String latitudeStr;
    private String longtitudeStr;


    /**
     * initView and initEvnet run whether or not permission is granted yet, but initData, and with
     * it aMap and geocodeSearch, only runs once location permission is held.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_shop_certify_add_address);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        if (!XXPermissions.isHasPermission(this, Permission.Group.LOCATION)) {
            showRequest();
        } else {
            initData(savedInstanceState);
        }
        initView();
        initEvnet();
    }

    private void initEvnet() {
        searchIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String trim = mapSearchAddressEt.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    //搜索框有文本就搜索条目
                    PoiSearch.Query query = new PoiSearch.Query(trim, "", locationCity);
                    // A new PoiSearch is built on every tap, and the keyword goes with an empty
                    // type and the current city. Moving the camera to the first result ends in
                    // onCameraChangeFinish, so that result's point becomes the stored coordinate
                    // and gets reverse geocoded.
                    PoiSearch poiSearch = new PoiSearch(ShopCertifyAddAddressActivity.this, query);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int rCode) {
                            // 1000 is the AMap success code. Any other code is ignored with no
                            // message, and so is an answer that comes after the screen is gone.
                            if (rCode == 1000 && dialog != null) {
                                ArrayList<PoiItem> poiItems = poiResult.getPois();
                                if (poiItems != null && poiItems.size() > 0) {
                                    dialog.show();
                                    adapter.setNewData(poiItems);
                                    LatLonPoint latLonPoint = poiItems.get(0).getLatLonPoint();
                                    LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                    //地图更新
                                    final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, (float) 17.0, 0, 0));
                                    if (aMap != null) {
                                        aMap.moveCamera(cameraUpdate);
                                    }
                                } else {
                                    showFailMsg("当前无推荐位置,您可通过滑动地图到您想要的位置,然后手动填写相应的地址");
                                }
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    });
                    // The result arrives later in onPoiSearched; no loading state is shown
                    // meanwhile.
                    poiSearch.searchPOIAsyn();
                }
            }
        });
    }

    /**
     * Must run before anything touches aMap or geocodeSearch; both stay null until permission has
     * been granted.
     */
    private void initData(Bundle savedInstanceState) {
        //        创建地图
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            //  显示地图
            aMap = map.getMap();
        }
        // Because this activity is the location source, the map calls activate when the location
        // layer is enabled below, and deactivate when it is switched off.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        //蓝点设置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//只定位一次,后续拖动地图就不再定位
        aMap.setMyLocationStyle(myLocationStyle);

        // Turning the layer on starts location through activate.
        aMap.setMyLocationEnabled(true);
        geocodeSearch = new GeocodeSearch(this);
        //监听设置
        geocodeSearch.setOnGeocodeSearchListener(this);

        //地图状态监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Every camera stop sets latitude/longtitude to the map centre. A tapped POI also
                // sets them, until the camera next stops.
                LatLng target = cameraPosition.target;
                latitude = target.latitude;
                longtitude = target.longitude;
                reverseGeocode(target);
            }
        });
    }

    /**
     * Both stay 0 until the camera first stops or a list item is picked; the confirm button treats
     * 0,0 as no position chosen.
     */
    private double latitude;//纬度
    private double longtitude;//经度

    //根据经纬度获取地址
    private void reverseGeocode(LatLng latLng) {
        //声明一个location对象
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        //绑定地理编码接口
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // Looks within 200 metres of the point in AMap coordinates; the answer comes back in
        // onRegeocodeSearched.
        geocodeSearch.getFromLocationAsyn(query);
    }


    /**
     * Reads the intent extras after initData has run; the "coordinate" extra is only used in a
     * later location callback.
     */
    private void initView() {
        coordinate = getIntent().getStringExtra("coordinate");
        address = getIntent().getStringExtra("address");
        shopid = getIntent().getStringExtra("shopid");
        baseTitleTv.setText("认证地址");
        baseRightTv.setText("确定");
        baseRightTv.setVisibility(View.VISIBLE);
        initPop();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Both text fields must be non-empty, and the point must not be 0,0, before anything is
     * returned or sent.
     */
    @OnClick(R.id.base_right_tv)
    public void onBaseRightTvClicked() {
        Intent intent = new Intent();
        String solideTxt = solidTv.getText().toString().trim();
        String detailAddress = mapDetailAddressTv.getText().toString().trim();
        if (TextUtils.isEmpty(solideTxt)) {
            ToastUtils.showShort("地址未选择");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("详细地址未填写");
            return;
        }
        // Only the exact point 0,0 is refused; a point with either value non-zero passes.
        if (latitude != 0 || longtitude != 0) {
            BigDecimal longitudeDecimal = new BigDecimal(longtitude);
            BigDecimal latitudeDecimal = new BigDecimal(latitude);
            // Rounds half-up to six decimal places, for example 39.90419876 becomes 39.904199.
            // BigDecimal(double) starts from the double's exact binary value, so a value that
            // looks like it ends in 5 may round either way.
            BigDecimal roundedLongitude = longitudeDecimal.setScale(6, RoundingMode.HALF_UP);
            BigDecimal roundedLatitude = latitudeDecimal.setScale(6, RoundingMode.HALF_UP);
            longtitudeStr = roundedLongitude.toString();
            latitudeStr = roundedLatitude.toString();
            // The string is longitude first, the same order that onLocationChanged parses from the
            // incoming extra.
            String coordinate = longtitudeStr + "," + latitudeStr;
            // The caller reads the extras by these exact keys, including "cooridate". The upload
            // path sends only the shop id and the two rounded numbers, not the address text.
            if (TextUtils.isEmpty(shopid)) {
                intent.putExtra("address", solideTxt);
                intent.putExtra("cooridate", coordinate);
                intent.putExtra("detailAddress", detailAddress);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                //认证成功跳转过来的修改界面
                DataResposible.getInstance().updateShopLoaction(new UpdateShopLocationRequest(shopid, latitudeStr, longtitudeStr)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean stringBaseMessage) {
                        showDefaultMsg("修改成功");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
            }
        }else {
            ToastUtils.showShort("获取经纬度失败,请重新选择");
        }
    }

    /**
     * Asks for the location group again after each denial. initData runs only when every
     * permission in the group is granted, and a permanent denial opens the app's settings page.
     */
    private void showRequest() {
        XXPermissions.with(this)
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(Permission.Group.LOCATION)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            initData(savedInstanceState);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(ShopCertifyAddAddressActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(ShopCertifyAddAddressActivity.this);
                        }
                    }
                });
    }
    /**
     * Clearing dialog makes a POI search answer that arrives late skip its work, because
     * onPoiSearched checks dialog for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        map.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    /**
     * Builds the client only once. A second activate without deactivate keeps the existing client
     * and just replaces the listener.
     */
    @Override//激活定位
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * Destroys the client and nulls it so that the next activate builds a fresh one.
     */
    @Override//停止定位
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    /**
     * Drops fixes that arrive after deactivate, when mListener is null. A good fix draws the blue
     * dot, records the city and stops further fixes.
     */
    @Override//定位回调监听
    public void onLocationChanged(AMapLocation aMapLocation) {
        //定位对象不为空,成功获取
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);
                //获取定位所在城市
                locationCity = aMapLocation.getCity();
                //关闭定位
                mlocationClient.stopLocation();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
            //接收到地址时，更新地图
            if (!TextUtils.isEmpty(coordinate)) {
                // Runs on the first callback, even a failed one, and only while coordinate is set.
                // Moving the camera here makes onCameraChangeFinish overwrite latitude/longtitude
                // with the new centre and reverse geocode it.
                String[] split = coordinate.split(",");
                longtitude = Double.parseDouble(split[0]);
                latitude = Double.parseDouble(split[1]);
                final LatLng latLng = new LatLng(latitude, longtitude);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, (float) 17.0, 0, 0));
                aMap.moveCamera(cameraUpdate);
                // Cleared so that later fixes do not pull the camera back to the incoming point.
                coordinate = null;
            }
        }
    }

    //addresssSearch(搜索地址-经纬度)定位监听回调
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    //reverseGeocode（经纬度-搜索地址）定位
    String subLoc;
    private String mainAddress;

    /**
     * Any code other than 1000 is ignored and leaves the fields as they were.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            //搜索成功
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            // subLoc is written here but is not read anywhere in this activity.
            subLoc = regeocodeAddress.getDistrict();
            List<PoiItem> pois = regeocodeAddress.getPois();
            // Only the nearest listed POI is used, and it replaces whatever the user typed in
            // either field.
            if (pois != null && pois.size() > 0) {
                PoiItem poiItem = pois.get(0);
                if (poiItem != null) {
                    solidTv.setText(poiItem.getTitle());
                    // The detail text joins the city, area, snippet and title with no separators.
                    mapDetailAddressTv.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle() );
                }
            } else {
                showFailMsg("当前无推荐位置,您可通过滑动地图到您想要的位置,然后手动填写相应的地址");
            }
        }

    }

    /**
     * The sheet and its list are built once. The search callback shows it, and picking an item
     * dismisses it.
     */
    private void initPop() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        View dialogView = View.inflate(ShopCertifyAddAddressActivity.this, R.layout.map_recommend_pop_layout, null);
        RecyclerView rv = dialogView.findViewById(R.id.home_comment_pop_rv);
        rv.setLayoutManager(new LinearLayoutManager(ShopCertifyAddAddressActivity.this));
        rv.addItemDecoration(new DividerItemDecoration(ShopCertifyAddAddressActivity.this, 1));
        // Reuses an existing adapter so that its data survives when initPop runs again.
        if (adapter == null) {
            adapter = new MapPopAdapter(R.layout.map_recommend_pop_item_layout);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking an item does not move the map; the submitted coordinate becomes the
                // picked place's point until the camera next stops.
                PoiItem mapRecommendBean = (PoiItem) adapter.getData().get(position);
                LatLonPoint pickedPoint = mapRecommendBean.getLatLonPoint();
                if (pickedPoint != null) {
                    latitude = pickedPoint.getLatitude();
                    longtitude = pickedPoint.getLongitude();
                }
                solidTv.setText(mapRecommendBean.getTitle());
                mainAddress = mapRecommendBean.getCityName() + mapRecommendBean.getAdName() + mapRecommendBean.getSnippet() + mapRecommendBean.getTitle();
                mapDetailAddressTv.setText(mainAddress);
                dialog.dismiss();
            }
        });
        rv.setAdapter(adapter);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * Halves the view's width and height, so a map with left 0, top 200, right 1080 and bottom
     * 1400 gives the point (540, 600) within the view, which is then turned into a LatLng. Nothing
     * in this activity calls it.
     */
    public LatLng getMapCenterPoint() {
        int left = map.getLeft();
        int top = map.getTop();
        int right = map.getRight();
        int bottom = map.getBottom();
        // 地图中心在地图视图内的位置
        int x = (right - left) / 2;
        int y = (bottom - top) / 2;
        return aMap.getProjection().fromScreenLocation(new Point(x, y));

    }

}
