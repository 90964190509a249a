/*
 * Main tab screen for the master role. It holds a partial wake lock from onCreate to onDestroy and
 * asks for location permission. It builds its four pages only after a usable location fix or a
 * granted permission result. The pages sit in a ViewPager kept in step with four radio buttons,
 * and the pager and the buttons drive each other through onCheckedChanged and onPageSelected.
 * initData runs its body once, guarded by pagerAdapter, and then starts the RongIM token request
 * and the push registration-id upload. Trace recording starts in onCreate and stops in onDestroy.
 */
package com.talvitro.yg.master.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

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
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.ManagerMainTabFragmentPagerAdapter;
import com.talvitro.yg.manager.request.GetRongYunRequest;
import com.talvitro.yg.manager.response.GetRongYunResponse;
import com.talvitro.yg.master.fragment.MasterIndexFragment;
import com.talvitro.yg.master.fragment.MasterOrderFragment;
import com.talvitro.yg.master.fragment.MyInfoFragment;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.youth.banner.Banner;
import com.youth.banner.loader.GlideImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

public class MasterMainTabActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, ViewPager.OnPageChangeListener, MyInfoFragment.MyAccountOrderListener {
    private ViewPager mViewPager;
    private ManagerMainTabFragmentPagerAdapter pagerAdapter;
    /**
     * Index i here matches pager page i (0 to 3), so onPageSelected can check the button for any
     * page.
     */
    private RadioButton[] radioButtons = new RadioButton[4];
    PowerManager pm;
    PowerManager.WakeLock wl;
    MasterOrderFragment masterOrderFragment;
    CommonWalletFragment commonWalletFragment;
    MyInfoFragment myInfoFragment;

    /**
     * Push registration ID, read in initData just before getJpushId sends it to the server.
     */
    String rid;
    LocationClient mLocClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off. It is taken with no
        // timeout, so it stays held until onDestroy releases it.
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyTag");
        wl.acquire();
        setContentView(R.layout.activity_mastermaintab);
        RelativeLayout includeTitle = (RelativeLayout) findViewById(R.id.include_title);
        includeTitle.setVisibility(View.GONE);
        // With permission already granted, location starts at once and the pages wait for a usable
        // fix. Otherwise both initLocation and initData wait for onRequestPermissionsResult or
        // onActivityResult.
        if (!checkPermission()) {
            startRequestPermision();
        } else {
            initLocation();
        }
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.addOnPageChangeListener(this);
        radioButtons[0] = (RadioButton) findViewById(R.id.radioButton1);
        radioButtons[1] = (RadioButton) findViewById(R.id.radioButton2);
        radioButtons[2] = (RadioButton) findViewById(R.id.radioButton3);
        radioButtons[3] = (RadioButton) findViewById(R.id.radioButton4);
        // Every button reports to onCheckedChanged, which moves the pager and refreshes the chosen
        // page's data.
        for (RadioButton rb:radioButtons) {
            rb.setOnCheckedChangeListener(this);
        }
        // Started here and stopped in onDestroy through the same getInstance call with the same
        // user id.
        TraceManager.getInstance(this, SpHelper.getInstance().getUserid()).startTraceUntil();
        checkUpdate();
    }

    private void initData() {
        // initData can be reached from each location fix, from a permission grant and from the
        // return from settings. This early return keeps the pages, fragments and server requests
        // to one build.
        if (pagerAdapter != null) {
            return;
        }
        pagerAdapter = new ManagerMainTabFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.list.add(new MasterIndexFragment());
        masterOrderFragment = new MasterOrderFragment();
        pagerAdapter.list.add(masterOrderFragment);
        commonWalletFragment = new CommonWalletFragment();
        pagerAdapter.list.add(commonWalletFragment);
        myInfoFragment = new MyInfoFragment();
        myInfoFragment.setMyAccountOrderListener(this);
        pagerAdapter.list.add(myInfoFragment);
        // The limit equals the page count (4), so no page is torn down when off screen and the
        // fragment fields keep pointing at live pages.
        mViewPager.setOffscreenPageLimit(pagerAdapter.list.size());
        mViewPager.setAdapter(pagerAdapter);
        // Checking the first button runs onCheckedChanged, which shows page 0.
        radioButtons[0].setChecked(true);
        rid = JPushInterface.getRegistrationID(this);

        getRongYun();
        getJpushId();
    }

    private void getRongYun(){
        HttpAction.getInstance().getRongYun(new GetRongYunRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<>(this,(GetRongYunResponse response)->{
                    // Stores the customer-service conversation id in the shared UserInfo, then
                    // connects RongIM with the returned token. The connect callbacks only log the
                    // result.
                    UserInfo.getInstance().rong_kefu_id = response.getData().getConId();
                    Log.e("/??", "getRongYun: "+ response.getData().getTokenId());
                    RongIM.connect(response.getData().getTokenId(), new RongIMClient.ConnectCallback() {
                        @Override
                        public void onTokenIncorrect() {

                        }

                        @Override
                        public void onSuccess(String userId) {
                            Log.e("ManagerMain", "onSuccess: "+userId );
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            Log.e("ManagerMain", "onError: "+errorCode );

                        }
                    });

                }));
    }

    private void getJpushId(){
        // Sends the user name with the registration id; the response body is ignored.
        HttpAction.getInstance().getJpushId(new GetJpushIdRequest(UserInfo.getInstance().userName,rid))
                .subscribe(new BaseObserver<>(this,(BaseResponse baseResponse)->{}));
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Each fix is written into the shared UserInfo singleton, where other screens can read
        // position, city and province.
        mLocClient = new LocationClient(this);
        //声明LocationClient类
        mLocClient.registerLocationListener( new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {
                    UserInfo.getInstance().latitude = location.getLatitude();
                    UserInfo.getInstance().longitude = location.getLongitude();
                    UserInfo.getInstance().city = location.getCity();
                    UserInfo.getInstance().setLocationCity(location.getCity());
                    UserInfo.getInstance().province = location.getProvince();
                    // Both coordinates must be non-zero to count as a fix; otherwise the client
                    // keeps scanning every 5 s. For example, 0.0/0.0 just updates UserInfo, while
                    // 30.5/114.3 builds the pages and stops the client, so later scans stop
                    // updating UserInfo.
                    if (UserInfo.getInstance().latitude != 0.0 &&
                            UserInfo.getInstance().longitude != 0.0) {
                        initData();
                        mLocClient.stop();
                    }
                    Log.e("currentLatLng", location.getLatitude()+"   "+location.getLongitude()
                            +"  "+location.getCity()+ "  " +location.getProvince()+ "  "
                            +location.getAddress().address);
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        // Coordinates come back in Baidu's bd09ll latitude/longitude system.
        option.setCoorType("bd09ll");
        //设置定位间隔时间
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        Log.e("initLocation", "开启定位");
    }

    @Override
    public void onLeftClick() {

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radioButton1:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.radioButton2:
                    mViewPager.setCurrentItem(1);
                    if (masterOrderFragment != null) {
                        masterOrderFragment.initData();
                    }
                    break;
                case R.id.radioButton3:
                    mViewPager.setCurrentItem(2);
                    if (commonWalletFragment != null) {
                        commonWalletFragment.initData();
                    }
                    break;
                case R.id.radioButton4:
                    if (myInfoFragment != null) {
                        mViewPager.setCurrentItem(3);
                        myInfoFragment.personalInformation();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe checks the matching button, which runs onCheckedChanged. A swiped-to order or
        // wallet page therefore reloads its data just as a tap would.
        radioButtons[position].setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    Banner banner;
    /**
     * Sets up a banner with an empty image list and a click listener that does nothing; images
     * arrive later through updateBanner.
     */
    void initBanner(View mView){
        banner = (Banner)mView.findViewById(R.id.index_banner);
        banner.setImageLoader(new GlideImageLoader());
        ArrayList<String> list = new ArrayList();
        banner.setImages(list);
        banner.setOnBannerListener(position -> {
        });
    }

    void startBanner(){
        if(banner != null)banner.start();
    }

    /**
     * Copies the given list so the caller's list is left alone. An empty source becomes a single
     * local drawable, so the banner always has one item: [] gives [R.drawable.feng_xiang_ico].
     */
    void updateBanner(List  listsrc){
        if(banner != null){
            List list = new ArrayList<>();
            list.addAll(listsrc);
            if(list.size()<=0){
                list.add(R.drawable.feng_xiang_ico);
            }
            banner.update(list);
        }
    }

    void releaseBanner(){
        if(banner != null){
            banner.releaseBanner();
        }
    }

    private boolean checkPermission() {
        // Below API 23 permissions are granted at install, so this returns true. From API 23 on,
        // either coarse or fine location is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)        //6.0才用动态权限
        {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void startRequestPermision() {
        // Request code 111 is the one onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,}, 111);
    }

    @Override
    public int checkSelfPermission(String permission) {
        return super.checkSelfPermission(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Needs results for both permissions. If either one is granted, location starts and the
        // pages are built at once, without waiting for a fix. On denial, when the system would not
        // show a rationale for coarse location, an explanation dialog comes first and its OK leads
        // to the settings tip. Otherwise the settings tip shows directly.
        if (requestCode == 111 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                initData();
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                new AlertDialog.Builder(this).setTitle("说明").setMessage("需要使用位置权限").
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showTipGoSetting();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create().show();
            } else {
                showTipGoSetting();
            }
        }


        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showTipGoSetting() {
        // The dialog cannot be dismissed by back or outside touch. Its positive button opens this
        // app's settings page with request code 123, which onActivityResult handles.
        new AlertDialog.Builder(this).setTitle("位置权限不可用").setMessage("请在-应用设置-权限-中，允许APP使用位置权限").
                setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 123);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, permission is checked again. If granted, a new LocationClient
        // is started and the pages are built. If not, nothing happens and the screen stays without
        // pages.
        if (requestCode == 123 && checkPermission()) {
            initLocation();
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        Log.e("FFFFFFFFFFFFFF", "onDestroy: ");
        // Stops location updates, releases the wake lock taken in onCreate and stops trace
        // recording.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if(wl!=null){
            wl.release();
        }
        TraceManager.getInstance(this, SpHelper.getInstance().getUserid()).stopTraceUntil();
        super.onDestroy();
    }

    @Override
    public void toAccountOrder(int status) {
        if(status==1) {
            radioButtons[1].setChecked(true);
        }else if(status==2){
            radioButtons[2].setChecked(true);
        }
    }
}
