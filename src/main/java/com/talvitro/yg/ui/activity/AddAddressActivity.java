/*
 * Lets the user pick a place on an AMap map and then save it, change a stored address, or hand it
 * back to the caller. onCreate binds the views and starts the map setup in initData, either at
 * once or after the location permission is granted. From then on, each finished camera move
 * records the map centre and reverse-geocodes it, and the answer fills the two text fields. A
 * keyword search lists matching places in a bottom sheet, and picking one fills the fields and
 * coordinates. The confirm button checks the fields, formats the coordinates and picks one of
 * three exits based on the intent extras.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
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
import com.talvitro.yg.model.requestbody.ChangeAddressRequest;
import com.talvitro.yg.model.requestbody.SaveAddressRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.adapter.MapPopAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the map's location source, the location client's listener and the geocoder's
 * listener, so all three call back into this same instance and share its fields.
 */
public class AddAddressActivity extends BaseActivity implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.map)
    MapView map;
    AMap aMap;
    /**
     * Kept because initData may run later, from the permission callback, and must still pass the
     * original bundle to map.onCreate.
     */
    private Bundle savedInstanceState;

    /**
     * Handed in by the map in activate and cleared in deactivate; location fixes reach the map
     * only while it is set.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and set back to null in deactivate, so the next activate builds a
     * fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private GeocodeSearch geocodeSearch;//地址解析
    /**
     * Updated when a camera move finishes, and by picking a listed place (until the camera next
     * stops). Both stay 0.0 until the map has settled at least once.
     */
    private double latitude, longtitude;
    /**
     * Read from the "addressid" extra (default 0) and sent only in the change request.
     */
    private int addressid;

    @BindView(R.id.center_iv)
    ImageView centerIv;
    @BindView(R.id.map_solide_address_tv)
    EditText solidTv;
    @BindView(R.id.map_detail_address_tv)
    EditText mapDetailAddressTv;
    /**
     * When 1, the stored coordinate is used to recentre the map once, and the change request may
     * be sent on confirm.
     */
    private int isEdit;
    /**
     * A "longitude,latitude" string from the intent; nulled after its first use so later fixes
     * don't pull the camera back.
     */
    private String coordinate;
    private String address;
    MapPopAdapter adapter;
    /**
     * Set by the first successful fix and used as the city of keyword searches; null until then.
     */
    private String locationCity;
    @BindView(R.id.map_search_address_et)
    AppCompatEditText mapSearchAddressEt;
    @BindView(R.id.map_search_icon_iv)
    Button searchIcon;
    private String mainAddress;
    private String title;
    /**
     * When 1, confirming saves a new address on the server; this takes precedence over isEdit.
     */
    private int isAdd;
    /**
     * Defaults to -1; any other value stops an edit from sending the change request, so the result
     * is only returned.
     */
    private int withname;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    private String poiItemTitle;
    /**
     * Created in initPop and nulled in onDestroy; the search callback checks it so a late answer
     * after destruction does nothing.
     */
    BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.activity_add_address);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        // Without the permission the map is set up only from the grant callback, so the camera
        // listener and geocoder don't exist before then.
        if (!XXPermissions.isHasPermission(this, Permission.Group.LOCATION)) {
            showRequest();
        } else {
            initData(savedInstanceState);
        }

        // Both run whatever the permission state; initView reads the extras and builds the bottom
        // sheet before any search can return.
        initView();
        initEvnet();
    }

    private void initEvnet() {
        AddAddressActivity activity = this;
        searchIcon.setOnClickListener(view -> {
            String query = mapSearchAddressEt.getText().toString().trim();
            // A blank query is ignored without a message.
            if (!TextUtils.isEmpty(query)) {
                PoiSearch.Query query1 = new PoiSearch.Query(query, "", locationCity);
                PoiSearch poiSearch = new PoiSearch(activity, query1);
                poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int rCode) {
                        // Only result code 1000 is handled. Any other code is ignored without a
                        // message, and so is an answer that comes after the screen is gone.
                        if (rCode == 1000 && dialog != null) {
                            ArrayList<PoiItem> pois = poiResult.getPois();
                            if (pois != null && pois.size() > 0) {
                                // Shows the sheet with the new list and moves the camera to the
                                // first result at zoom 17. When that move finishes, the reverse
                                // geocode overwrites the fields and coordinates with that place's
                                // surroundings until the user picks an entry.
                                dialog.show();
                                adapter.setNewData(pois);
                                LatLonPoint point = pois.get(0).getLatLonPoint();
                                LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17F, 0, 0));
                                if (aMap != null) {
                                    aMap.moveCamera(cameraUpdate);
                                }
                            } else {
                                showFailMsg("当前无推荐位置,您可通过滑动地图到您想要的位置");
                            }
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem poiItem, int i) {

                    }
                });
                // Runs asynchronously; results come only through onPoiSearched above.
                poiSearch.searchPOIAsyn();
            }
        });

    }


    private void initData(Bundle savedInstanceState) {
        // The MapView must get onCreate before getMap, and it receives the bundle so it can
        // restore its own state.
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
        }

        // Makes the map call activate and deactivate on this activity to drive the location
        // client.
        aMap.setLocationSource(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        UiSettings settings = aMap.getUiSettings();
        settings.setMyLocationButtonEnabled(true);
        settings.setZoomControlsEnabled(false);
        settings.setScaleControlsEnabled(true);

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // Each time a camera move stops, whether from a drag, a search result or the edit
        // recentre, the centre becomes the current coordinates and is reverse-geocoded.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                latitude = target.latitude;
                longtitude = target.longitude;
                geo(target);
            }
        });
    }


    //地址解析
    private void geo(LatLng target) {
        LatLonPoint latLonPoint = new LatLonPoint(target.latitude, target.longitude);
        // Asks for places within 200 m of the point in AMap coordinates; the answer arrives in
        // onRegeocodeSearched.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    private void initView() {
        // Missing extras fall back to isAdd 0, isEdit 0, addressid 0 and withname -1; missing
        // strings are null and leave the fields empty.
        isAdd = getIntent().getIntExtra("isAdd", 0);
        coordinate = getIntent().getStringExtra("coordinate");
        title = getIntent().getStringExtra("title");
        address = getIntent().getStringExtra("address");
        isEdit = getIntent().getIntExtra("isEdit", 0);
        addressid = getIntent().getIntExtra("addressid", 0);
        withname = getIntent().getIntExtra("withname", -1);
        solidTv.setText(title);
        mapDetailAddressTv.setText(address);
        baseTitleTv.setText("新增地址");
        baseRightTv.setText("确定");
        baseRightTv.setVisibility(View.VISIBLE);
        initPop();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.base_right_tv)
    public void onBaseRightTvClicked() {
        String title = solidTv.getText().toString().trim();
        String address = mapDetailAddressTv.getText().toString().trim();
        // Both fields are trimmed first, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("地址未选择");
            return;

        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("详细地址未填写");
            return;
        }

        String latitudeStr = String.valueOf(latitude);
        String longtitudeStr = String.valueOf(longtitude);
        // The point is rejected only when both values are exactly 0.0, which is their state before
        // the map has settled or a place was picked.
        if (latitude != 0 || longtitude != 0) {
            // Joined with no separator; it is sent to the server only, while the result intent
            // carries the parts separately.
            String fullAddress = title + address;
            // BigDecimal takes the exact binary value of the double, then rounds half-up to 6
            // places. Example: 116.4 and 39.9 become "116.400000" and "39.900000", so cooridate is
            // "116.400000,39.900000". toString keeps the trailing zeros.
            BigDecimal roundedLongitude = new BigDecimal(longtitude).setScale(6, RoundingMode.HALF_UP);
            BigDecimal roundedLatitude = new BigDecimal(latitude).setScale(6, RoundingMode.HALF_UP);
            // Longitude comes first, the same order in which onLocationChanged splits the
            // coordinate extra.
            String cooridate = roundedLongitude.toString() + "," + roundedLatitude.toString();
            // The same result intent serves all three exits; in the server branches it is returned
            // only after success.
            Intent intent = new Intent();
            intent.putExtra("address", title);
            intent.putExtra("cooridate", cooridate);
            intent.putExtra("subLoc", subLoc);
            intent.putExtra("detailAddress", address);
            //直接保存地址
            if (isAdd == 1) {
                DataResposible.getInstance().saveAddress(new SaveAddressRequest(
                        fullAddress,
                        title,
                        cooridate
                ))
                        .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                            @Override
                            protected void success(NoDataBean response) {
                                ToastUtils.showShort("保存成功");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            protected void failed(String msg) {
                                ToastUtils.showShort("保存失败");
                            }
                        });
            } else {
                //是否是修改地址
                if (isEdit == 1 && (withname == -1)) {
                    //修改地址附带一个地址id
                    DataResposible.getInstance().changeAddress(
                            new ChangeAddressRequest(
                                    addressid,
                                    fullAddress,
                                    title,
                                    cooridate
                            )
                    ).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                        @Override
                        protected void success(NoDataBean response) {
                            ToastUtils.showShort("修改成功");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        protected void failed(String msg) {
                            ToastUtils.showShort("修改失败");
                        }
                    });
                } else {
                    // No server call here; the caller receives the values and handles them itself.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

        } else {
            ToastUtils.showShort("获取经纬度失败,请重新选择");
        }

    }

    private void showRequest() {
        // Only a grant of the whole location group continues to initData. A partial grant leaves
        // the map unset; a permanent denial opens the app's settings page.
        XXPermissions.with(AddAddressActivity.this)
                .constantRequest()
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
                            Toast.makeText(AddAddressActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.gotoPermissionSettings(AddAddressActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView lifecycle mirrors the activity: onResume, onPause, onSaveInstanceState and
        // onDestroy are each forwarded to it.
        map.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        // Dismissed so its window does not outlive the activity, and nulled so a late search
        // answer is skipped.
        if (dialog!= null) {
            dialog.dismiss();
            dialog = null;
        }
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


    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // Stops and destroys the client before dropping it, so no more fixes arrive after the
            // map disables location.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are handled only while the map has a listener registered.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                // The first good fix is shown on the map and records the search city, then
                // stopLocation makes this a one-shot location.
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                locationCity = aMapLocation.getCity();
                mlocationClient.stopLocation();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }

            // Runs even after a failed fix. In edit mode "116.4,39.9" gives longitude 116.4 and
            // latitude 39.9, and the camera goes there. The following camera-finish geocode then
            // refills the fields from the map, replacing the title and address from the intent.
            if (isEdit == 1 && !TextUtils.isEmpty(coordinate)) {
                String[] split = coordinate.split(",");
                longtitude = Double.parseDouble(split[0]);
                latitude = Double.parseDouble(split[1]);
                LatLng latLng = new LatLng(latitude, longtitude);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17F, 0, 0));
                aMap.moveCamera(cameraUpdate);
                coordinate = null;
            }

        }
    }

    /**
     * District from the last successful reverse geocode, returned as the "subLoc" extra; null
     * until one succeeds.
     */
    String subLoc;

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any code other than 1000 is ignored, leaving the fields and subLoc as they were.
        if (rCode == 1000) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            //获取逆地理编码结果中的区
            subLoc = regeocodeAddress.getDistrict();
            List<PoiItem> pois = regeocodeAddress.getPois();
            if (pois != null && pois.size() > 0) {
                // Only the nearest-listed place is used. The coordinates are left alone because
                // they already hold the camera target that was geocoded.
                PoiItem poiItem = pois.get(0);
                if (poiItem != null) {
                    solidTv.setText(poiItem.getTitle());
                    // Detail text is city, area, snippet and title run together with no
                    // separators.
                    mapDetailAddressTv.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle());
                }
            } else {
                showFailMsg("当前无推荐位置,您可通过滑动地图到您想要的位置");
            }
        }
    }


    private void initPop() {
        // The sheet is built once per activity; the adapter is reused if it already exists, and
        // searches only replace its data.
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
        View contentView = View.inflate(this, R.layout.map_recommend_pop_layout, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.home_comment_pop_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        if (adapter == null) {
            adapter = new MapPopAdapter(R.layout.map_recommend_pop_item_layout);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem poiItem = (PoiItem) adapter.getData().get(position);
                // The picked place's point is submitted until the camera next stops.
                LatLonPoint pickedPoint = poiItem.getLatLonPoint();
                if (pickedPoint != null) {
                    latitude = pickedPoint.getLatitude();
                    longtitude = pickedPoint.getLongitude();
                }
                // Fills the fields in the same way as a reverse-geocode answer, so both sources
                // produce the same text shape.
                solidTv.setText(poiItem.getTitle());
                mainAddress = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
                mapDetailAddressTv.setText(mainAddress);
                // Closing does not move the camera, so no geocode runs and the picked values stay
                // in place.
                dialog.dismiss();
            }
        });

        recyclerView.setAdapter(adapter);

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }


    /**
     * @return 地图中心点经纬
     */
    public LatLng getMapCenterPoint() {
        // These are offsets within the parent, so right minus left and bottom minus top give the
        // view's width and height.
        int left = map.getLeft();
        int top = map.getTop();
        int right = map.getRight();
        int bottom = map.getBottom();
        // Half the view's size, in the map view's own coordinates. Example: a 1080×1600 view
        // gives (540, 800). Integer division drops odd halves, so a width of 1081 also gives 540.
        int centerX = (right - left) / 2;
        int centerY = (bottom - top) / 2;
        // Converts the pixel at the view's centre into a map coordinate using the current
        // projection.
        return aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
    }

}
