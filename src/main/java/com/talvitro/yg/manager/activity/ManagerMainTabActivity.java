/*
 * Runs the merchant home screen: a four-page ViewPager whose pages stay in step with four radio
 * buttons, plus background setup of tracing, location, push and RongCloud IM. onCreate finds the
 * buttons, calls initData to build the pager and send the JPush and RongCloud requests, then
 * either starts location or asks for location permission. Location can start from four places:
 * onCreate, the permission result, the return from app settings, or a fix arriving in the location
 * listener, and each of these calls initData again. The buttons and the pager drive each other:
 * checking a button moves the page, and a swipe checks the matching button. Every shared value,
 * such as coordinates, IDs and approval status, lives in the UserInfo singleton.
 */
package com.talvitro.yg.manager.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import cn.jpush.android.api.JPushInterface;

import com.android.ui.OnSingleClickListener;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talvitro.yg.R;
import com.talvitro.yg.YingYan.TraceManager;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.fragment.CommonWalletFragment;
import com.talvitro.yg.common.request.GetJpushIdRequest;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.ManagerMainTabFragmentPagerAdapter;
import com.talvitro.yg.manager.fragment.ManagerIndexFragment;
import com.talvitro.yg.manager.fragment.OrderFragment;
import com.talvitro.yg.manager.request.GetRongYunRequest;
import com.talvitro.yg.manager.response.GetRongYunResponse;
import com.talvitro.yg.master.fragment.MyInfoFragment;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.GlideImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家主页tab页面
 */
public class ManagerMainTabActivity extends BaseActivity implements RadioButton.OnCheckedChangeListener, ViewPager.OnPageChangeListener, MyInfoFragment.MyAccountOrderListener {

    private ManagerMainTabFragmentPagerAdapter pagerAdapter;
    private ViewPager mViewPager;
    /**
     * Holds one button per tab. Indexes 0 to 3 match the pager positions, so onPageSelected can
     * index this array directly with the page position.
     */
    private RadioButton[] radioButtons = new RadioButton[4];

    OrderFragment orderFragment;
    MyInfoFragment myInfoFragment;
    CommonWalletFragment commonWalletFragment;

    String rid;

    private LocationClient mLocClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managermaintab);
        hideTitleView();

        // Started here and stopped in onDestroy with the same user ID, so tracing runs for the
        // lifetime of this screen.
        TraceManager.getInstance(this, UserInfo.getInstance().userID).startTraceUntil();

        mViewPager = findViewById(R.id.container);
        mViewPager.addOnPageChangeListener(this);
        radioButtons[0] = findViewById(R.id.radioButton1);
        radioButtons[1] = findViewById(R.id.radioButton2);
        radioButtons[2] = findViewById(R.id.radioButton3);
        radioButtons[3] = findViewById(R.id.radioButton4);
        // The listeners must be attached before initData runs, because initData checks
        // radioButtons[0] and relies on the callback to show the first page.
        for (RadioButton rb : radioButtons) {
            rb.setOnCheckedChangeListener(this);
        }

        initData();
        // Must come after initData, which creates pagerAdapter. A limit of the list size (4) keeps
        // every page alive once created.
        mViewPager.setOffscreenPageLimit(pagerAdapter.list.size());
        findViewById(R.id.ibt_add).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onCanClick(View v) {
                // Only approval status 2 opens PublishActivity. Any other value, for example 0 or
                // 1, sends the user to the identity authentication input screen instead.
                if (UserInfo.getInstance().keeperApproveStatus != 2) {
                    startActivity(new Intent(ManagerMainTabActivity.this, ManagerPersonInfoAuthenticationInputActivity.class));
                } else {
                    startActivity(new Intent(ManagerMainTabActivity.this, PublishActivity.class));
                }
            }
        });

        // Without permission, location starts later from onRequestPermissionsResult or
        // onActivityResult. With permission, it starts right away.
        if (!checkPermission()) {
            startRequestPermision();
        } else {
            initLocation();
        }
        checkUpdate();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    /**
     * 检查是否授予地理位置权限
     */
    private boolean checkPermission() {
        // Returns true on any release below Android M, since permissions there are granted at
        // install. Otherwise either coarse or fine location is enough.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void startRequestPermision() {
        // Request code 111 is the value onRequestPermissionsResult checks for. Both permissions
        // are requested, so a full result has two entries.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                111);
    }

    private void initLocation() {
        // Each call builds and starts a new client and stores it in mLocClient, which onDestroy
        // later stops.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Each fix, including one with zero coordinates, overwrites the position, city and
                // province in the UserInfo singleton. Only a fix with nonzero latitude and
                // longitude stops the updates.
                if (location != null) {
                    UserInfo.getInstance().latitude = location.getLatitude();
                    UserInfo.getInstance().longitude = location.getLongitude();
                    UserInfo.getInstance().city = location.getCity();
                    UserInfo.getInstance().province = location.getProvince();
                    UserInfo.getInstance().setLocationCity(location.getCity());
                    // 拿到有效坐标后刷新数据并停止定位
                    if (UserInfo.getInstance().latitude != 0 && UserInfo.getInstance().longitude != 0) {
                        // Each call sends the JPush and RongCloud requests again.
                        initData();
                        mLocClient.stop();
                    }
                    Log.e("currentLatLng", "" + location.getLatitude() + "   " + location.getLongitude() + "  " + location.getCity() + "  " + location.getAddress().address);

                }
            }
        });

        // With a scan span of 5000 ms, the client keeps sending fixes every five seconds until the
        // listener stops it. A fix of latitude 0, for example, leaves it running.
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);

        //需要地址信息
        option.setIsNeedAddress(true);

        //返回百度经纬度坐标
        option.setCoorType("bd09ll");

        //定位请求的间隔，单位ms
        option.setScanSpan(5000);

        mLocClient.setLocOption(option);
        // The options must be set before start, and the listener registered above receives every
        // fix.
        mLocClient.start();
        Log.e("initLocation", "开启定位");

    }

    private void personalInformation() {
        // Sends the user ID stored in SpHelper. The success callback only fetches the UserInfo
        // singleton and reads nothing from the response.
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid()))
                .subscribe(new BaseObserver<PersonalInformationResponse>(
                        this,
                        (response) -> {
                            UserInfo.getInstance();
                        }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111) {
            // Needs both results, matching the two permissions requested. Granting either one,
            // coarse or fine, is enough to start location and reload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    initData();
                } else {
                    // When this returns false after a denial, the system will not prompt again, so
                    // the user is shown an explanation whose OK button leads to the settings tip.
                    // When it returns true, the settings tip is shown at once.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        new android.app.AlertDialog.Builder(this)
                                .setTitle("说明").setMessage("需要使用位置权限")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        showTipGoSetting();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling this explanation asks for the permission again only
                                // while the system can still show the request.
                                if (shouldShowRequestPermissionRationale(permissions[0])) {
                                    startRequestPermision();
                                }
                                dialog.cancel();
                            }
                        }).create().show();
                    } else {
                        showTipGoSetting();
                    }
                }
            }

        }
        // Runs for every request code, not just 111.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showTipGoSetting() {
        // The dialog cannot be dismissed by tapping outside it, so the user must pick one of the
        // two buttons.
        new android.app.AlertDialog.Builder(this).setTitle("位置权限不可用")
                .setMessage("请在-应用设置-权限-中，允许APP使用位置权限")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a package URI from this app's own package name, so the details
                        // screen opens for this app.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Request code 123 makes onActivityResult check the permission again when
                        // the user comes back from settings.
                        startActivityForResult(intent, 123);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setCancelable(false).show();
    }

    private void initData() {
        // The adapter and fragment instances are built once. The orderFragment,
        // commonWalletFragment and myInfoFragment fields always point at that set.
        if (pagerAdapter == null) {
            pagerAdapter = new ManagerMainTabFragmentPagerAdapter(getSupportFragmentManager());
            pagerAdapter.list.add(new ManagerIndexFragment());
            orderFragment = new OrderFragment();
            pagerAdapter.list.add(orderFragment);

            commonWalletFragment = new CommonWalletFragment();
            pagerAdapter.list.add(commonWalletFragment);
            myInfoFragment = new MyInfoFragment();
            myInfoFragment.setMyAccountOrderListener(this);
            pagerAdapter.list.add(myInfoFragment);
            mViewPager.setAdapter(pagerAdapter);
        }
        // Checking the first tab fires onCheckedChanged, which shows page 0. If that button is
        // already checked, no callback fires. On a later call while another tab is checked, the
        // screen jumps back to the first tab.
        radioButtons[0].setChecked(true);
        //利用jpush获取每个手机的唯一标识
        rid = JPushInterface.getRegistrationID(this);
        getJpushId();

        //获取融云信息
        getRongYun();
    }

    //融云
    private void getRongYun() {
        // The request uses consumerId. On success, conId is stored as rong_kefu_id and tokenId is
        // used to connect to RongIM.
        HttpAction.getInstance().getRongYun(new GetRongYunRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<GetRongYunResponse>(
                        this,
                        (response) -> {
                            UserInfo.getInstance().rong_kefu_id = response.getData().getConId();

                            Log.e("/??", "getRongYun: "+response.getData().getTokenId());
                            // Each initData call connects again with whatever token the server
                            // returns. The callbacks only log the result.
                            RongIM.connect(response.getData().getTokenId() , new RongIMClient.ConnectCallback() {

                                /**
                                 * Token 错误
                                 */
                                @Override
                                public void onTokenIncorrect() {

                                }

                                /**
                                 * 连接融云成功
                                 * @param userid 当前 token 对应的用户 id
                                 */
                                @Override
                                public void onSuccess(String userid) {
                                    Log.e("ManagerMain", "onSuccess: " + userid);

                                }

                                /**
                                 * 连接融云失败
                                 * @param errorCode 错误码
                                 */
                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Log.e("ManagerMain", "onError: " + errorCode);
                                }
                            });
                        }));
    }

    /**
     * 获取JPushId
     */
    private void getJpushId() {
        // The success handler is empty, so the response is not used here.
        HttpAction.getInstance().getJpushId(new GetJpushIdRequest(UserInfo.getInstance().userName, rid))
                .subscribe(new BaseObserver<BaseResponse>(
                        this,
                        (response) -> {
                        }));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Acts only when a button becomes checked, so the matching uncheck event of the previous
        // button does nothing.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radioButton1:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.radioButton2:
                    mViewPager.setCurrentItem(1);
                    // The order, wallet and profile tabs reload their data each time they are
                    // selected, whether by a tap, a swipe or toAccountOrder. The first tab only
                    // changes the page.
                    orderFragment.initData();
                    break;
                case R.id.radioButton3:
                    mViewPager.setCurrentItem(2);
                    commonWalletFragment.initData();
                    break;
                case R.id.radioButton4:
                    mViewPager.setCurrentItem(3);
                    myInfoFragment.personalInformation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe checks the matching button, and the resulting onCheckedChanged targets the page
        // already shown and refreshes that tab's data.
        radioButtons[position].setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    Banner banner;

    /**
     * Sets up the banner with an empty image list. updateBanner supplies the real images later.
     */
    void initBanner(View rootViewHead) {
        banner = (Banner) rootViewHead.findViewById(R.id.index_banner);
        banner.setImageLoader(new GlideImageLoader());
        ArrayList<String> list_path = new ArrayList<>();
        banner.setImages(list_path);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    void startBanner() {
        // The null check lets startBanner, updateBanner and releaseBanner be called before
        // initBanner without effect.
        if (banner != null) {
            banner.start();
        }
    }

    void updateBanner(List listsrc) {
        if (banner != null) {
            // Copies the source, so the caller's list is never changed. An empty source, for
            // example, becomes a one-item list holding the feng_xiang_ico drawable.
            List list = new ArrayList();
            list.addAll(listsrc);
            if (list.size() <= 0) {
                list.add(R.drawable.feng_xiang_ico);
            }
            banner.update(list);
        }
    }

    void releaseBanner() {
        if (banner != null) {
            banner.releaseBanner();
        }
    }

    @Override
    public void toAccountOrder(int status) {
        // Checking the button goes through onCheckedChanged, so the page switches and its fragment
        // reloads. Any status other than 1 or 2 is ignored.
        if (status == 1) {
            //跳转到订单页面
            radioButtons[1].setChecked(true);
        } else if (status == 2) {
            //跳转到钱包页面
            radioButtons[2].setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user returns from app settings without granting location, nothing happens.
        if (requestCode == 123 && checkPermission()) {
            initLocation();
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TraceManager.getInstance(this, UserInfo.getInstance().userID).stopTraceUntil();
        // mLocClient stays null when location never started, for example when permission was never
        // granted.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

}
