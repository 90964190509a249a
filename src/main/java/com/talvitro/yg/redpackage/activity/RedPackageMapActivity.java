/*
 * Shows activity red packets as markers on an AMap map and lets the user open one only when their
 * position lies inside that packet's radius. The activity is the map's LocationSource: activate()
 * starts a high-accuracy location client, and the first good fix in onLocationChanged() stores the
 * position, stops the client and calls getShops(), which also runs on every onResume(). getShops()
 * replaces list and ugManageList, clears the map and redraws one marker per packet, with the list
 * index as its title. onMarkerClick() reads that index back, checks the distance, and then either
 * opens the shop screen or runs showCongratulation(), showNextDialog() and pullPeople() in turn.
 * The floating drag button leads to buying the role or to sending a packet, depending on
 * isShopper.
 */
package com.talvitro.yg.redpackage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetRedPackageRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.PullPeopleRequest;
import com.talvitro.yg.model.response.GetRedpackageBean;
import com.talvitro.yg.model.response.MapRedPackageListBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.PayByLeagleActivity;
import com.talvitro.yg.widget.DragView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationSource so the map's my-location layer gets its fixes through activate() and
 * deactivate(), and AMapLocationListener so this same object receives those fixes from the client
 * it creates.
 */
public class RedPackageMapActivity extends BaseActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.red_map)
    MapView redMap;
    @BindView(R.id.red_package_move_iv)
    DragView redPackageMoveIv;
    private AMap aMap;
    /**
     * Holds the last successful fix. Both fields stay 0 until the first fix, and the range check
     * on a marker waits for that fix.
     */
    private double longtitude;
    private double latitude;
    /**
     * Set by the map in activate() and cleared in deactivate(); fixes are passed on to the map's
     * location dot only while it is set.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate() and set back to null in deactivate(), so a later activate()
     * builds a new client and takes a new fix.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String locationCity;
    /**
     * Turns true on the first successful fix and is never reset; until then every marker tap is
     * refused with a notice.
     */
    private boolean isLocationFinished = false;
    private boolean isFirstLoad = true;
    /**
     * Read from the launching intent, -1 when the extra is missing. The floating button shows the
     * purchase prompt for 0 and starts the send flow for 1; for any other value a tap does
     * nothing.
     */
    private int isShopper;
    /**
     * Replaced on each successful getShops(). Marker titles are indices into this list, and they
     * stay valid because markers are cleared and redrawn every time the list changes.
     */
    private List<MapRedPackageListBean.ActRpkListBean> list;
    /**
     * Group ids from the same response; a packet whose fromid is in here is reported as already
     * joined instead of being opened.
     */
    private ArrayList<Integer> ugManageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_map);

        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // MapView needs the saved Bundle here and needs its own onResume, onPause,
        // onSaveInstanceState and onDestroy calls, which the lifecycle methods below pass on.
        redMap.onCreate(savedInstanceState);// 此方法必须重写
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        baseTitleTv.setText("活动红包");
        isShopper = getIntent().getIntExtra("isShopper",-1);
        if (aMap == null) {
            aMap = redMap.getMap();
        }
        // Fixed starting view at zoom level 10, used before any location is known.
        LatLng centerLatlng = new LatLng(36.456013, 115.980367D);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatlng, 10));
        // Registering this as the source makes the map call activate() once the my-location layer
        // is enabled below.
        aMap.setLocationSource(this);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A fully transparent stroke and fill hide the accuracy circle and leave only the location
        // dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // LOCATION_TYPE_LOCATE positions once and centres the map on that fix.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
        });
    }

    /**
     * Each location string is read as "longitude,latitude", while LatLng takes latitude first. For
     * example, "116.40,39.90" becomes LatLng(39.90, 116.40). A string without a comma, or with a
     * part that is not a number, throws during parsing. Nothing is drawn for a null or empty list.
     */
    private void showmaps() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String locantion = list.get(i).getLocation();
                String sult[] = locantion.split(",");
                double minlon = Double.parseDouble(sult[0]);
                double minlat = Double.parseDouble(sult[1]);


                final MarkerOptions markerOption = new MarkerOptions();
                // 标题记录该红包在列表中的下标，点击时据此取回
                markerOption.title(i + "");
                LatLng centerLatlng = new LatLng(minlat, minlon);
                markerOption.position(centerLatlng);
                markerOption.draggable(false);
                markerOption.icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.red_package_map_icon)));

                aMap.addMarker(markerOption);


            }
        }
    }


    /**
     * Uses aMap, so it has to run after initView() has fetched the map.
     */
    private void initEvent() {
        redPackageMoveIv.setOnClickListener(v -> {
            // isDrag() tells a drag from a tap, so letting go of the button after moving it does
            // not start either flow.
            if (!redPackageMoveIv.isDrag()) {
                if (isShopper == 0) {
                    new XPopup.Builder(RedPackageMapActivity.this).asConfirm("提示", "您还未成为社团团长,点击确定去购买", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(RedPackageMapActivity.this, PayByLeagleActivity.class);
                            intent.putExtra("buyTitle", 0);
                            intent.putExtra("dealType", 1);
                            intent.putExtra("workCode","");
                            startActivity(intent);
                        }
                    }).show();
                } else if (isShopper == 1) {
                    // Asks the server whether this user may send a packet. Only a success opens
                    // the send screen; a failure shows the server's message.
                    DataResposible.getInstance().checkRpkRecStatus(new NullRequest()).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                        @Override
                        protected void success(NoDataBean noDataBean) {
                            Intent intent = new Intent(RedPackageMapActivity.this, SendRedPackageActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        protected void failed(String errMsg) {
                            showFailMsg(errMsg);
                        }
                    });
                }
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title is the list index set in showmaps(). For example, the third marker
                // drawn has title "2" and maps to list.get(2).
                String title = marker.getTitle();
                String locantion = list.get(Integer.parseInt(title)).getLocation();
                String redpackage = list.get(Integer.parseInt(title)).getRpkScope();
                String sult[] = locantion.split(",");
                double minlon = 0;
                double minlat = 0;
                // An empty longitude or latitude part falls back to 0.
                if (!TextUtils.isEmpty(sult[0])) {
                    minlon = Double.parseDouble(sult[0]);
                }
                if (!TextUtils.isEmpty(sult[1])) {
                    minlat = Double.parseDouble(sult[1]);
                }
                // Returning true consumes the tap, so before the first fix the user sees only the
                // notice and the marker gets no other handling.
                if (!isLocationFinished) {
                    showDefaultMsg("正在定位，请稍后再试");
                    return true;
                }
                final LatLng startlatLng = new LatLng(minlat, minlon);
                final LatLng endlatLng = new LatLng(latitude, longtitude); //当前经纬度

                // Straight-line distance in metres between the packet and the last recorded fix.
                float distance = AMapUtils.calculateLineDistance(startlatLng, endlatLng);
                // rpkScope is a radius in kilometres given as a decimal string, turned into metres
                // with BigDecimal. For example, a scope of "1.5" gives 1500 m: a distance of
                // 1499.7 m passes, an exactly equal distance passes, and 1500.3 m is refused as
                // out of range.
                BigDecimal redb = new BigDecimal(redpackage);
                BigDecimal redbigmeter = redb.multiply(new BigDecimal(1000));
                BigDecimal distancebd = new BigDecimal(distance + "");

                if (redbigmeter.compareTo(distancebd) < 0) {
                    showDefaultMsg("您当前位置超出了商家设置的范围");
                } else {
                    int isReceive = list.get(Integer.parseInt(title)).getIsReceive();
                    // Packets tied to a shop (shopid > 0) open the shop detail screen with the
                    // packet fields, and isReceive is handed over rather than checked here. Other
                    // packets go through the receive and group checks below.
                    if (list.get(Integer.parseInt(title)).getShopid() > 0) {
                        Intent intent = new Intent(RedPackageMapActivity.this, EasyBuyShopDetailActivity.class);
                        intent.putExtra("isReceive", isReceive);
                        intent.putIntegerArrayListExtra("ugManageList", ugManageList);
                        intent.putExtra("shopid", list.get(Integer.parseInt(title)).getShopid());
                        intent.putExtra("fromid", list.get(Integer.parseInt(title)).getFromid());
                        intent.putExtra("rpkid", list.get(Integer.parseInt(title)).getId());
                        intent.putExtra("conImg", list.get(Integer.parseInt(title)).getConImg());
                        intent.putExtra("redpackage", true);
                        intent.putExtra("ugName", list.get(Integer.parseInt(title)).getUgName());
                        intent.putExtra("rpkRemark", list.get(Integer.parseInt(title)).getRpkRemark());
                        startActivity(intent);
                    } else {
                        // isReceive 0 means not yet received; any other value shows the
                        // already-received message.
                        if (isReceive == 0) {
                            //弹窗询问是否能跳转  判断该商家群号码在不在ugManageList里 在的话提示已经在群里
                            if (ugManageList != null && ugManageList.size() > 0) {
                                int fromid = list.get(Integer.parseInt(title)).getFromid();
                                boolean isChanged = false;
                                // Linear search for the packet's fromid among the user's groups. A
                                // match shows the already-in-group message and skips the grab
                                // dialog. A null or empty ugManageList goes straight to the
                                // dialog.
                                for (int i = 0; i < ugManageList.size(); i++) {
                                    int conid = ugManageList.get(i);
                                    if (conid == fromid) {
                                        showFailMsg("您已在当前红包群内");
                                        isChanged = true;
                                        break;
                                    }
                                }
                                if (!isChanged) {
                                    showCongratulation(list.get(Integer.parseInt(title)));
                                }
                            } else {
                                showCongratulation(list.get(Integer.parseInt(title)));
                            }
                        } else {
                            showFailMsg("红包已经领取过了");
                        }
                    }
                }


                // Every tap that reaches this point is consumed, whatever branch ran.
                return true;
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    /**
     * A fix is used only when its error code is 0. It updates the map dot, records city and
     * coordinates, stops the client, marks location as ready and reloads the packets. A failed fix
     * is only logged, and the client is not stopped.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);
                locationCity = amapLocation.getCity();
                longtitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                // Stopping here takes one position per activation, so the range check keeps using
                // that point even if the user moves afterwards.
                mlocationClient.stopLocation();
                isLocationFinished = true;
                isFirstLoad = false;
                // getShops() also runs from onResume(); each successful call clears and redraws
                // all markers, so two loads close together only redraw twice.
                getShops();
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is built only when none exists. A repeat call while a client is alive just
        // replaces the listener and does not restart location.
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

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Destroys and drops the client, so the next activate() creates a new one and takes a new
        // fix.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (redMap != null) {
            redMap.onDestroy();
        }
        // Releases the location client here too, in case deactivate() was never called before the
        // screen is destroyed.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        redMap.onResume();
        // Reloads packets every time the screen comes back to the front, including the first
        // start, so markers reflect the server's current list.
        getShops();
    }


    @Override
    public void onPause() {
        super.onPause();
        redMap.onPause();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        redMap.onSaveInstanceState(outState);
    }

    private void initData() {

    }

    /**
     * Loads all map packets. On success it replaces both lists, calls clear(true), which removes
     * overlays but keeps the my-location dot, and redraws the markers. On failure it shows a
     * toast, and the old list and markers stay.
     */
    private void getShops() {
        DataResposible.getInstance().mapRedPackageList(new NullRequest()).subscribe(new CommonSubscriber<MapRedPackageListBean>(this, true) {
            @Override
            protected void success(MapRedPackageListBean bean) {

                list = bean.getActRpkList();
                // The cast works only if getUgManageList() returns an ArrayList instance.
                ugManageList= (ArrayList<Integer>) bean.getUgManageList();
                aMap.clear(true);
                showmaps();
            }

            @Override
            protected void failed(String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * First dialog, showing the group's image and name with an open button. Opening needs a
     * logged-in IM user (a non-empty getLoginUser()): with one it goes on to showNextDialog(),
     * otherwise it shows the full-group message. The dialog closes in both cases.
     */
    private void showCongratulation(MapRedPackageListBean.ActRpkListBean bean) {
        Dialog dateDialog = new Dialog(this, R.style.Dialog);
        LayoutInflater factory = LayoutInflater.from(this);
        View viewLayout = factory.inflate(R.layout.shop_red_package_unget_layout, null);
        ImageView iv_cancel = (ImageView) viewLayout
                .findViewById(R.id.cancel_iv);
        LinearLayout open_ll = viewLayout.findViewById(R.id.open_ll);
        ImageView shop_image_iv = viewLayout.findViewById(R.id.dialog_shop_imag_iv);
        Glide.with(this).load(bean.getConImg()).into(shop_image_iv);
        TextView shop_name_tv = viewLayout.findViewById(R.id.dialog_shop_name_tv);
        TextView welcom_tv = viewLayout.findViewById(R.id.dialog_welcom_tv);
        shop_name_tv.setText(bean.getUgName());
        welcom_tv.setText("欢迎您");
        iv_cancel.setOnClickListener(v -> dateDialog.dismiss());
        open_ll.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                showNextDialog(bean);
            } else {
                showFailMsg("群成员已满");
            }
            dateDialog.dismiss();
        });
        // After show(), the window is widened to the full display width and only then given its
        // content view.
        dateDialog.show();

        Display display = getWindowManager().getDefaultDisplay();    //获取分辨率宽度
        WindowManager.LayoutParams p = dateDialog.getWindow().getAttributes();
        p.width = display.getWidth();
        dateDialog.getWindow().setAttributes(p);
        dateDialog.setContentView(viewLayout);
    }

    /**
     * Sends the grab request for this packet with rpkMark 0 and shows the opened dialog with the
     * returned amount; a failed request shows only the error message.
     */
    private void showNextDialog(MapRedPackageListBean.ActRpkListBean actRpkListBean) {
        GetRedPackageRequest getRedPackageRequest = new GetRedPackageRequest();
        getRedPackageRequest.setFromid(String.valueOf(actRpkListBean.getFromid()));
        getRedPackageRequest.setRpkid(String.valueOf(actRpkListBean.getId()));
        getRedPackageRequest.setRpkMark(0);
        DataResposible.getInstance().grabRedPackage(getRedPackageRequest)
                .subscribe(new CommonSubscriber<GetRedpackageBean>(this, true) {
                    @Override
                    protected void success(GetRedpackageBean getRedpackageBean) {
                        //拿到红包钱数  然后去检查是否有红包
                        String rpkMoney = getRedpackageBean.getRpkMoney();
                        Dialog dateDialog = new Dialog(RedPackageMapActivity.this, R.style.Dialog);
                        LayoutInflater factory = LayoutInflater.from(RedPackageMapActivity.this);
                        View viewLayout = factory.inflate(R.layout.shop_red_package_opened_layout, null);
                        ImageView iv_cancel = (ImageView) viewLayout
                                .findViewById(R.id.cancel_iv);
                        LinearLayout open_ll = viewLayout.findViewById(R.id.open_ll);
                        TextView welcom_tv = viewLayout.findViewById(R.id.dialog_welcom_tv);
                        TextView des_tv = viewLayout.findViewById(R.id.dialog_des_tv);
                        // An empty amount leaves the layout's default texts as they are. A
                        // positive amount is shown, the packet list is reloaded, and the user is
                        // added to the packet's group unless the stored conid equals its fromid.
                        // Zero or less shows the no-packet text.
                        if (!TextUtils.isEmpty(rpkMoney)) {
                            if (Double.parseDouble(rpkMoney) > 0) {
                                welcom_tv.setText(rpkMoney);
                                getShops();
                                // conid comes from shared preferences and is compared with the
                                // packet's fromid to decide whether pullPeople() runs.
                                int conid = SPUtils.getInstance().getInt("conid");
                                if (conid != actRpkListBean.getFromid()) {

                                    pullPeople(actRpkListBean.getFromid(), actRpkListBean.getId());
                                }
                            } else {
                                des_tv.setText("没有抽到红包");
                            }

                        }

                        iv_cancel.setOnClickListener(v -> dateDialog.dismiss());
                        open_ll.setOnClickListener(v -> {
                            dateDialog.dismiss();
                        });
                        dateDialog.show();

                        Display display = getWindowManager().getDefaultDisplay();    //获取分辨率宽度
                        WindowManager.LayoutParams p = dateDialog.getWindow().getAttributes();
                        p.width = display.getWidth();
                        dateDialog.getWindow().setAttributes(p);
                        dateDialog.setContentView(viewLayout);
                    }

                    @Override
                    protected void failed(String errMsg) {
                        showFailMsg(errMsg);
                    }
                });
    }

    /**
     * Adds the user to the packet's group. On success it opens the group list screen; on failure
     * it shows the message.
     */
    private void pullPeople(int fromid, int rpkid) {
        PullPeopleRequest request = new PullPeopleRequest();
        request.setFromid(fromid);
        request.setRpkid(rpkid);
        DataResposible.getInstance()
                .pullPeople(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, false) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        Intent intent = new Intent(RedPackageMapActivity.this, GroupListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
    }


}
