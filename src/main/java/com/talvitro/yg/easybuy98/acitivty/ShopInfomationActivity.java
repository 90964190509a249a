/*
 * Shows one shop's details. It reads a shop id from the launching intent, requests that shop's
 * info, and fills the labels, an image carousel and the stored phone and coordinates from the
 * reply. The phone icon and the address label act on those stored values, so before the request
 * succeeds they see an empty phone number and null coordinates. Tapping the address offers two map
 * apps and hands the coordinates and the address text to MapNaviUtils. Two static helpers convert
 * a LatLng forward and back between two coordinate offsets.
 */
package com.talvitro.yg.easybuy98.acitivty;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ShopRequest;
import com.talvitro.yg.model.response.ShopBean;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情
 */
public class ShopInfomationActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    /**
     * The shop id sent in the request; onCreate overwrites it with the intent extra, which is null
     * when the extra is absent.
     */
    String mId="";
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivTel)
    ImageView ivTel;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvZheKou)
    TextView tvZheKou;
    @BindView(R.id.tvTuiGuang)
    TextView tvTuiGuang;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * The number dialed by the phone icon; it stays empty until getData succeeds and then holds
     * the shop's phone value.
     */
    String mTel = "";
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.tvJianJie)
    TextView tvJianJie;
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Raw list of carousel image URLs, rebuilt on each successful load; MyLoader casts each
     * element back to String.
     */
    List list_path;
    List list_title;
    /**
     * Coordinate strings from the reply; they are null until a load succeeds, which makes the
     * address dialog show its coordinate-error toast.
     */
    private String latitude;
    private String longitude;

    /**
     * The generated binding calls this overload for back_iv; the overload that takes a View is
     * bound to tvAddress.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_infomation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding has to follow setContentView so the views exist; everything below reads bound
        // fields.
        ButterKnife.bind(this);
        baseTitleTv.setText("店铺详情");
        mId = getIntent().getStringExtra("shopid");
        list_path = new ArrayList();
        list_title = new ArrayList();
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call,
        // so no call permission is involved.
        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mTel);
                intent.setData(data);
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        // The reply arrives through CommonSubscriber, built with this activity and true; success
        // fills the screen and failed shows the message as a short toast.
        DataResposible.getInstance().showShopInfoByShopId(new ShopRequest(mId)).subscribe(new CommonSubscriber<ShopBean>(this, true) {
            @Override
            protected void success(ShopBean data) {
                // Each label is a fixed prefix plus a value, and only the value is recolored
                // because the span starts at the prefix length. For example, the prefix 商铺类型： is 5
                // characters, so a two-character type gives a string of length 7 and the span
                // covers indices 5 to 7. A null value is concatenated as the text null.
                SpannableString spannableString0 = new SpannableString("商铺类型：" + data.getShoptype());
                ForegroundColorSpan colorSpan0 = new ForegroundColorSpan(Color.parseColor("#474747"));
                spannableString0.setSpan(colorSpan0, 5, spannableString0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvType.setText(spannableString0);

                SpannableString spannableString1 = new SpannableString("营业时间：" + data.getBusinestime());
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#474747"));
                spannableString1.setSpan(colorSpan1, 5, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTime.setText(spannableString1);

                SpannableString spannableString2 = new SpannableString("用户可用备用金：" + data.getUserpercent());
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#474747"));
                // This prefix is 8 characters long, so the span starts at 8; the next prefix is 9
                // characters and the order-count prefix is 4.
                spannableString2.setSpan(colorSpan2, 8, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvZheKou.setText(spannableString2);

                SpannableString spannableString3 = new SpannableString("推广员可用备用金：" + data.getPrompercent());
                ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#474747"));
                spannableString3.setSpan(colorSpan3, 9, spannableString3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTuiGuang.setText(spannableString3);

                SpannableString spannableString4 = new SpannableString("交易量：" + data.getShopOrderCount());
                ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#474747"));
                spannableString4.setSpan(colorSpan4, 4, spannableString4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNum.setText(spannableString4);

                // Appending an empty string turns a null value into the text null, so setText
                // never receives null.
                tvJianJie.setText(data.getSummary()+"");
                tvName.setText(data.getShopname()+"");
                tvAddress.setText(data.getAddress()+"");
                mTel = data.getShopphone();
                latitude = data.getLatitude();
                longitude = data.getLongitude();
                // Clearing first keeps a repeated load from appending a second copy of the image
                // URLs.
                list_path.clear();
                for (int i = 0; i < data.getImgList().size(); i++) {
                    list_path.add(data.getImgList().get(i).getUrl());
                }
                //设置banner样式
                banner.setBannerStyle(1);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(1500);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                banner.setImages(list_path);
                // After setImages, start builds the pages and begins auto play with the 1500 ms
                // delay set above.
                banner.start();

            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Carousel loader that has Glide fetch each path into its ImageView; every path is a URL
     * string taken from list_path.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Builds a navigation URI from converted coordinates, with the address text as keywords and
     * fixed dev and style values, and launches it restricted to that map's package. It shows a
     * toast and returns when isInstallByread reports the package missing.
     */
    private void goToGaodeMap( ) {
           if (!isInstallByread("com.autonavi.minimap")){
                   ToastUtils.showShort("请先安装高德地图客户端");
                   return;
           }
                   Double lat = Double.parseDouble("37");//这里写死了，实际用的话进行传参数
                   Double lon = Double.parseDouble("133");//这里写死了，实际用的话进行传参数
                   LatLng gaoDeLatLang = BD2GCJ(new LatLng(lat, lon));
                   StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
                   stringBuffer.append("&lat=")
                   .append(gaoDeLatLang.latitude).append("&lon=").append(gaoDeLatLang.longitude).append("&keywords=" + tvAddress.getText().toString());
                 stringBuffer.append("&dev=").append(0).append("&style=").append(2);
                 Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                 intent.setPackage("com.autonavi.minimap");
                 startActivity(intent);

    }



    //baidu to gaode
    public static LatLng BD2GCJ(LatLng baiduLatlng) {
        // Subtracts a fixed offset, converts to polar form, adjusts the radius and angle by small
        // sine and cosine terms of the shifted values, then converts back. Example: an input of
        // lat 0.006 and lng 0.0065 gives x = y = 0, so z = 0 and theta = -0.000003, and the result
        // is (0, 0).
        double x = baiduLatlng.longitude - 0.0065;
        double y = baiduLatlng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    //gaode to baidu
    public static LatLng GCJ2BD(LatLng gaodeLatlng) {

        // Reverses BD2GCJ by applying the opposite polar adjustments before adding the offset
        // back. Example: (0, 0) gives z = 0 and theta = 0.000003, so the result is lat 0.006 and
        // lng 0.0065, which is the input of the BD2GCJ example.
        double gg_lng = gaodeLatlng.longitude;
        double gg_lat = gaodeLatlng.latitude;
        double z = Math.sqrt(gg_lng * gg_lng + gg_lat * gg_lat) + 0.00002 * Math.sin(gg_lat * Math.PI);
        double theta = Math.atan2(gg_lat, gg_lng) + 0.000003 * Math.cos(gg_lng * Math.PI);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }

    /**
     * Reports a package as installed when a directory with its name exists under /data/data.
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    @OnClick(R.id.tvAddress)
    public void onViewClicked(View view) {
        // Only tvAddress is bound to this overload, so the switch has a single case.
        switch (view.getId()) {

            case R.id.tvAddress:
                ShopInfomationActivity activity = this;
                // Item 0 goes to the app checked by isGdMapInstalled; any other index goes to the
                // one checked by isBaiduMapInstalled.
                String[] items = {"高德地图","百度地图"};
                new AlertDialog.Builder(this)
                        .setTitle("选择应用")
                        .setItems(items, (dialog, which) -> {
                            if(which==0){
                                if (MapNaviUtils.isGdMapInstalled())//判断是否安装高德地图
                                {
                                    // Both coordinate strings must be non-empty, and they are
                                    // parsed only after this check.
                                    if(!TextUtils.isEmpty(latitude)&&(!TextUtils.isEmpty(longitude))){

                                        // Passes this activity, the parsed destination and the
                                        // address text shown on screen.
                                        MapNaviUtils.openGaoDeNavi(activity, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), tvAddress.getText().toString());
                                    }else {
                                        ToastUtils.showShort("该坐标错误");
                                    }

                                }else
                                {
                                    ToastUtils.showShort("您还未安装高德地图");
                                }
                            }else{
                                if (MapNaviUtils.isBaiduMapInstalled())//判断是否安装百度地图
                                {
                                    if(!TextUtils.isEmpty(latitude)&&(!TextUtils.isEmpty(longitude))){
                                        MapNaviUtils.openBaiDuNavi(activity, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), tvAddress.getText().toString());

                                    }else {
                                        ToastUtils.showShort("该坐标错误");
                                    }
                                }else
                                {
                                    ToastUtils.showShort("您还未安装百度地图");
                                }
                            }



                        }).create().show();
                break;


        }
    }
}
