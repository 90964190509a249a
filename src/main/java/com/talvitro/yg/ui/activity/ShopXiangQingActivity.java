/*
 * Shows one shop's details, fetched with the shopid intent extra, as label-and-value text, an
 * image banner, a dial button and a navigation picker. It also opens payment only after a server
 * distance check passes. A location client started in onCreate stores the device's coordinates
 * from its first successful fix. The payment button sends those coordinates with the shop id and
 * opens PayForShopActivity only on success. getData's success callback fills mTel, latitude and
 * longitude, which the dial and navigation handlers read later; until that callback runs, these
 * fields hold their initial values. The location client is released in onDestroy.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CheckDistanceRequest;
import com.talvitro.yg.model.requestbody.ShopRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShopBean;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopXiangQingActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.ivTel)
    ImageView ivTel;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Image URLs for the banner; MyLoader casts each entry to String, so only strings belong in
     * this list.
     */
    List list_path;
    List list_title;
    /**
     * Shop id from the intent; it is sent to the server as given and must parse as an integer when
     * the payment button is pressed.
     */
    String mId = "";
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvZheKou)
    TextView tvZheKou;
    @BindView(R.id.tvTuiGuang)
    TextView tvTuiGuang;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvJianJie)
    TextView tvJianJie;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Phone number for the dial button; it stays empty until the shop data arrives.
     */
    String mTel = "";
    /**
     * Shop coordinates as text from the server, used by the navigation picker; they are null until
     * the shop data arrives.
     */
    private String latitude;
    private String longitude;
    /**
     * Device coordinates from the location client; they stay 0.0 until a successful fix, and in
     * that case 0.0 is what the distance check sends.
     */
    double lon;
    double lat;
    /**
     * 声明mLocationOption对象，定位参数
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 声明mListener对象，定位监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // This callback fires only after initListener has started the client, so
            // mLocationClient is already set by then.
            if (null != location) {
                //解析定位结果
                if (location.getErrorCode() == 0) {
                    lon = location.getLongitude();
                    lat = location.getLatitude();
                    // Stopping after the first fix with error code 0 turns the location into a
                    // single reading, even though the option allows continuous updates; a failed
                    // fix only logs, and updating goes on.
                    mLocationClient.stopLocation();
                } else {
                    Log.e("dev.sample", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    /**
     * 声明AMapLocationClient类对象，定位发起端
     */
    public AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_xiangqing);
        /*修改状态栏*/
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("店铺详情");
        // Location is started before the shop request, so a fix can arrive before the user presses
        // the payment button.
        initListener();
        mId = getIntent().getStringExtra("shopid");
        list_path = new ArrayList();
        list_title = new ArrayList();
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; before the shop data arrives, the number part is empty.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mTel);
                intent.setData(data);
                startActivity(intent);
            }
        });
        getData();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        DataResposible.getInstance().showShopInfoByShopId(new ShopRequest(mId))
                .subscribe(new CommonSubscriber<ShopBean>(this, true) {
                    @Override
                    protected void success(ShopBean t) {
                        SpannableString ss = new SpannableString("商铺类型：" + t.getShoptype());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#474747"));
                        // The span starts right after the label: "商铺类型：" has 5 characters, so
                        // indices 5 to the end, the value, take the #474747 color while the label
                        // keeps the view's own color. The same rule gives offset 8 for "用户可用备用金：",
                        // 9 for "推广员可用备用金：" and 4 for "交易量：".
                        ss.setSpan(colorSpan, 5, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvType.setText(ss);

                        SpannableString ss2 = new SpannableString("营业时间：" + t.getBusinestime());
                        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#474747"));
                        ss2.setSpan(colorSpan2, 5, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTime.setText(ss2);

                        SpannableString ss3 = new SpannableString("用户可用备用金：" + t.getUserpercent());
                        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#474747"));
                        ss3.setSpan(colorSpan3, 8, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvZheKou.setText(ss3);

                        SpannableString ss4 = new SpannableString("推广员可用备用金：" + t.getPrompercent());
                        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#474747"));
                        ss4.setSpan(colorSpan4, 9, ss4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTuiGuang.setText(ss4);

                        SpannableString ss5 = new SpannableString("交易量：" + t.getShopOrderCount());
                        ForegroundColorSpan colorSpan5 = new ForegroundColorSpan(Color.parseColor("#474747"));
                        ss5.setSpan(colorSpan5, 4, ss5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvNum.setText(ss5);

                        // Concatenating with an empty string turns each value into text, so a null
                        // value is shown as the word null.
                        tvJianJie.setText("" + t.getSummary());
                        tvName.setText("" + t.getShopname());
                        tvAddress.setText("" + t.getAddress());

                        // These three fields are read later by the dial and navigation handlers,
                        // not in this callback.
                        mTel = t.getShopphone();
                        latitude = t.getLatitude();
                        longitude = t.getLongitude();

                        // Cleared before refilling, so a repeated success does not add the same
                        // images twice.
                        list_path.clear();
                        for (int i = 0; i < t.getImgList().size(); i++) {
                            list_path.add(t.getImgList().get(i).getUrl());
                        }

                        //设置样式，里面有很多种样式可以自己都看看效果
                        banner.setBannerStyle(1);
                        //设置图片加载器
                        banner.setImageLoader(new MyLoader());
                        //轮播效果
                        banner.setBannerAnimation(Transformer.DepthPage);
                        //设置轮播时间
                        banner.isAutoPlay(true);
                        banner.setDelayTime(1500);
                        //设置指示器位置（当banner模式中有指示器时）
                        banner.setIndicatorGravity(6);
                        //设置图片网址或地址的集合
                        banner.setImages(list_path);
                        // banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void goToGaodeMap() {

        boolean b = isInstallByread("com.autonavi.minimap");
        if (!b) {
            ToastUtils.showShort("请先安装高德地图客户端");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        Double dlat = Double.parseDouble("37");
        Double dlon = Double.parseDouble("133");
        LatLng latLng = new LatLng(dlat, dlon);//输入百度地图的经纬度
        LatLng gcj02ToBD09 = BD2GCJ(latLng);//经纬度转换为高德地图的经纬度
        stringBuffer.append("&lat=").append(gcj02ToBD09.latitude).append("&lon=").append(gcj02ToBD09.longitude).append("&keywords=" + tvAddress.getText().toString()).append("&dev=").append(0).append("&style=").append(2);

        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }


    //百度经纬度坐标转国测局经纬度坐标
    public static LatLng BD2GCJ(LatLng bd) {
        // Shifts the point by fixed offsets, converts it to a radius z and an angle theta, adjusts
        // both by small sine and cosine terms of the coordinates, and converts back. For example,
        // latitude 0.006 and longitude 0.0065 give x = y = 0, so z = 0 and the result is latitude
        // 0, longitude 0.
        double x = bd.longitude - 0.0065, y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 3.14159265358979324);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 3.14159265358979324);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lon);
    }

    //国测局经纬度坐标转百度经纬度坐标
    public static LatLng GCJ2BD(LatLng gg) {
        // Applies the same polar adjustment with opposite signs and then adds the offsets back, so
        // it approximately reverses BD2GCJ. For example, latitude 0 and longitude 0 give z = 0,
        // and the result is latitude 0.006, longitude 0.0065.
        double x = gg.longitude, y = gg.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 3.14159265358979324);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 3.14159265358979324);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    @OnClick({R.id.tvAddress, R.id.btnOK})
    public void onViewClicked(View view) {
        // Picking item 0 leads to Gaode navigation and item 1 to Baidu navigation. Each needs that
        // app installed and non-empty shop coordinates. Both receive the same server coordinates
        // without conversion.
        switch (view.getId()) {
            case R.id.tvAddress:
                String[] items = {"高德地图", "百度地图"};
                new AlertDialog.Builder(this)
                        .setTitle("选择应用")
                        .setItems(items, (dialog, which) -> {
                            if (which == 0) {
                                boolean gdMapInstalled = MapNaviUtils.isGdMapInstalled();
                                if (!gdMapInstalled) {
                                    ToastUtils.showShort("您还未安装高德地图");
                                } else {
                                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                        // Double.parseDouble requires the server strings to be
                                        // numeric text; the empty check above catches only null or
                                        // empty values.
                                        MapNaviUtils.openGaoDeNavi(this, 0, 0, null, Double.parseDouble(latitude),
                                                Double.parseDouble(longitude), tvAddress.getText().toString());
                                    } else {
                                        ToastUtils.showShort("该坐标错误");
                                    }
                                }
                            } else {
                                boolean baiduMapInstalled = MapNaviUtils.isBaiduMapInstalled();
                                if (!baiduMapInstalled) {
                                    ToastUtils.showShort("您还未安装百度地图");
                                } else {
                                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                        MapNaviUtils.openBaiDuNavi(this, 0, 0, null, Double.parseDouble(latitude),
                                                Double.parseDouble(longitude), tvAddress.getText().toString());
                                    } else {
                                        ToastUtils.showShort("该坐标错误");
                                    }
                                }
                            }
                        }).create().show();
                break;
            case R.id.btnOK:
                // A stored conid other than 0 leads to the distance check; a value of 0 sends the
                // user to LoginActivity instead.
                if (SPUtils.getInstance().getInt("conid") != 0) {
                    CheckDistanceRequest checkDistanceRequest = new CheckDistanceRequest();
                    checkDistanceRequest.setShopid(Integer.parseInt(mId));
                    // The device position is sent as text, "0.0" for each coordinate if no fix has
                    // arrived yet.
                    checkDistanceRequest.setLatitude(String.valueOf(lat));
                    checkDistanceRequest.setLongitude(String.valueOf(lon));
                    DataResposible.getInstance().checkDistance(checkDistanceRequest).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                        @Override
                        protected void success(NoDataBean t) {
                            // Only a successful distance check opens the payment screen, passing
                            // the same shop id extra this screen received.
                            Intent intent = new Intent();
                            intent.putExtra("shopid", mId);
                            intent.setClass(ShopXiangQingActivity.this, PayForShopActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        protected void failed(String message) {
                            // A rejected check passes the server message to showFailMsg and does
                            // not open payment.
                            showFailMsg(message);
                        }
                    });
                } else {
                    startActivity(new Intent(ShopXiangQingActivity.this, LoginActivity.class));
                }
                break;
        }
    }

    private void initListener() {
        // The client is created and started here, before getData runs, and the listener is set
        // before startLocation so that the first fix reaches it.
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            // Updates are stopped before the client itself is destroyed.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner entry is cast to String and loaded with Glide into the view the banner
            // supplies; an entry of any other type would throw ClassCastException.
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
