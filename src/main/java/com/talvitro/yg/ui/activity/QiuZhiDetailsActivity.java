/*
 * Shows a job-seeking post for the id in the launching intent, lets the user tick job categories
 * and pick an address, then submits the post or opens a share popup. onCreate binds views, starts
 * location, builds the list adapter and loads the job list. When that list arrives, the post's
 * saved details are fetched and applied on top of it, marking its category as selected. tvAddress
 * and coordinate can be set by a location fix, the saved post, the current-location tab or the
 * address picker result, and saveInfo sends whatever was written last.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.JobPublishInfoRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveRecruitAndWantedRequest;
import com.talvitro.yg.model.response.GetJobListBean;
import com.talvitro.yg.model.response.JobPublishInfoBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SharePublishDataBean;
import com.talvitro.yg.ui.adapter.JobDialogAdapter;
import com.talvitro.yg.widget.SharePopWindow;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class QiuZhiDetailsActivity extends AppCompatActivity {
    /**
     * Post id from the "id" intent extra; -1 when the extra is absent, and sent as is in the info
     * and share requests.
     */
    int mId = 0;
    /**
     * Set to 1 in saveInfo just before the save request is built.
     */
    private int identity;
    private JobDialogAdapter jobDialogAdapter;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    /**
     * Backing list of jobDialogAdapter, so it is refilled in place with clear/addAll rather than
     * replaced; each item's select flag (1 = ticked) decides which job ids saveInfo submits.
     */
    private List<GetJobListBean.JobListBean> jobList = new ArrayList<>();
    @BindView(R.id.job_rv)
    RecyclerView jobRv;
    @BindView(R.id.job_wanted_add_iv)
    TextView jobWantedAddIv;
    @BindView(R.id.tvDangQian)
    TextView tvDangQian;
    @BindView(R.id.tvQiTa)
    TextView tvQiTa;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.bt)
    Button bt;


    /**
     * Sent as lon in the save request; when built from a fix it is "lon,lat", e.g. 116.4 and 39.9
     * give "116.4,39.9", otherwise it holds the value from the saved post or the address picker.
     */
    private String coordinate;
    private String categoryId;
    private String address;


    // 定位
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last successful fix; both stay 0.0 until one arrives, so the current-location tab would then
     * build "0.0,0.0".
     */
    double lon ;
    double lat ;
    /**
     * Address of the latest successful fix, restored by the current-location tab; null until a fix
     * arrives.
     */
    private String initAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzhi_details);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        mId = getIntent().getIntExtra("id", -1);
        baseTitleTv.setText("求职详情");
        initListener();
        // initView must run before initEvent, which registers listeners on the adapter it creates;
        // getJobList also notifies that adapter when its response comes back.
        initView();
        getJobList();

        initEvent();
    }

    private void initEvent() {
        // Current-location tab: highlights itself and resets address and coordinate to the last
        // fix, without any new request.
        tvDangQian.setOnClickListener(view -> {
            tvDangQian.setBackgroundResource(R.drawable.zhaopin_bg);
            tvDangQian.setTextColor(getResources().getColor(R.color.white));
            tvQiTa.setBackgroundResource(R.drawable.tixian_bg);
            tvQiTa.setTextColor(getResources().getColor(R.color.main_purple_color));
            coordinate =lon+","+lat;
            tvAddress.setText(initAddress);
        });

        tvQiTa.setOnClickListener(view -> {
            tvQiTa.setBackgroundResource(R.drawable.zhaopin_bg);
            tvQiTa.setTextColor(getResources().getColor(R.color.white));
            tvDangQian.setBackgroundResource(R.drawable.tixian_bg);
            tvDangQian.setTextColor(getResources().getColor(R.color.main_purple_color));

            // Request code 102; the picked address and coordinate are applied in onActivityResult.
            Intent intent = new Intent(QiuZhiDetailsActivity.this, AddressListActivity.class);
            intent.putExtra("isClick",true);
            startActivityForResult(intent,102);


        });

        jobWantedAddIv.setOnClickListener(view -> {
            // Request code 101; a RESULT_OK return reloads the job list.
            startActivityForResult(new Intent(QiuZhiDetailsActivity.this, AddJobActivity.class), 101);
        });

        jobDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the item's select flag; 1 becomes 0 and any other value becomes 1.
                GetJobListBean.JobListBean jobListBean = (GetJobListBean.JobListBean) adapter.getData().get(position);
                if (jobListBean.getSelect() == 1) {
                    jobListBean.setSelect(0);
                } else {
                    jobListBean.setSelect(1);
                }
                jobDialogAdapter.notifyDataSetChanged();
            }
        });

        jobDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetJobListBean.JobListBean jobListBean = (GetJobListBean.JobListBean) adapter.getData().get(position);
                // Opens the editor for this job with its jobid under request code 100; a RESULT_OK
                // return reloads the list.
                Intent intent = new Intent();
                intent.putExtra("jobid", jobListBean.getJobid());
                intent.setClass(QiuZhiDetailsActivity.this, AddJobActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Share data is only requested when the package check passes; otherwise a toast is
                // shown and nothing is sent.
                boolean weixinAvilible = isWeixinAvilible(QiuZhiDetailsActivity.this);
                if (!weixinAvilible) {
                    Toast.makeText(QiuZhiDetailsActivity.this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    initData();
                }
            }
        });

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveInfo();
            }
        });
    }

    /**
     * Returns true if any installed package has exactly the name com.tencent.mm; a null package
     * list yields false.
     */
    public boolean isWeixinAvilible(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void getJobList() {
        // Loads all job categories; on success it refreshes the adapter and then calls getJobInfo,
        // so the saved category is matched against the fresh list.
        DataResposible.getInstance().getJobList(new NullRequest()).subscribe(new CommonSubscriber<GetJobListBean>(QiuZhiDetailsActivity.this, true) {
            @Override
            protected void success(GetJobListBean getJobListBean) {
                List<GetJobListBean.JobListBean> joblist = getJobListBean.getJobList();
                // A null or empty response leaves jobList as it was; a non-empty one replaces
                // every item, dropping earlier ticks unless getJobInfo marks them again.
                if (joblist != null && joblist.size() > 0) {
                    jobList.clear();
                    jobList.addAll(joblist);
                }

                jobDialogAdapter.notifyDataSetChanged();

                // 获取默认值
                getJobInfo();
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getJobInfo() {
        // Fetches the saved post for mId and copies its address, coordinate and category onto the
        // screen.
        DataResposible.getInstance().jobPublishInfo(new JobPublishInfoRequest(mId))
                .subscribe(new CommonSubscriber<JobPublishInfoBean>(QiuZhiDetailsActivity.this, true) {
                    @Override
                    protected void success(JobPublishInfoBean jobPublishInfoBean) {
                        // 赋值地址
                        address = jobPublishInfoBean.getAddress();
                        tvAddress.setText(jobPublishInfoBean.getAddress());
                        // Overwrites the coordinate from location. A location fix that arrives
                        // later leaves tvAddress and coordinate as they are.
                        coordinate = jobPublishInfoBean.getCoordinate();
                        categoryId = jobPublishInfoBean.getCategoryId();
                        // Ticks every list item whose categoryId equals the post's category; with
                        // no category nothing is pre-selected, and existing ticks are never
                        // cleared here.
                        if (!TextUtils.isEmpty(categoryId)) {
                            if (jobList.size() > 0) {
                                for (int i = 0; i < jobList.size(); i++) {
                                    if (jobList.get(i).getCategoryId() == Integer.parseInt(categoryId)) {
                                        jobList.get(i).setSelect(1);
                                        jobDialogAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }


                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void initData() {
        // Requests share data for mId with a second argument of 1, then shows the popup anchored
        // to bt and fills it with url, title and text.
        DataResposible.getInstance().sharePublishData(new JobPublishInfoRequest(mId, 1))
                .subscribe(new CommonSubscriber<SharePublishDataBean>(QiuZhiDetailsActivity.this, true) {
                    @Override
                    protected void success(SharePublishDataBean sharePublishDataBean) {
                        SharePopWindow sharePopWindow = new SharePopWindow(QiuZhiDetailsActivity.this);
                        sharePopWindow.showPopupWindow(bt, QiuZhiDetailsActivity.this);
                        sharePopWindow.setData(sharePublishDataBean.getUrl(), sharePublishDataBean.getTitle(), sharePublishDataBean.getText());
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    private void initView() {
        // The null check keeps one adapter across repeated calls; it wraps jobList directly, so
        // later changes to that list only need a notify.
        jobRv.setLayoutManager(new LinearLayoutManager(this));
        if (jobDialogAdapter == null) {
            jobDialogAdapter = new JobDialogAdapter(R.layout.job_post_item_layout1, jobList);
        }
        jobRv.setAdapter(jobDialogAdapter);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the client created in initListener; the null check covers a destroy
        // before it was created.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void saveInfo() {
        // Validates the visible address, collects ids of ticked jobs and sends them with identity
        // 1, jump type 2 and coordinate; success toasts and closes the screen.
        identity = 1;
        String mAddress = tvAddress.getText().toString().trim();
        // Checked on the trimmed text, so an address of only spaces is rejected and no request is
        // sent.
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.showShort("地址不能为空");
            return;
        }


        SaveRecruitAndWantedRequest saveRecruitAndWantedRequest = new SaveRecruitAndWantedRequest();
        List<Integer> jobids = new ArrayList<>();
        // Example: items with select 1, 0, 1 and jobids 7, 8, 9 give jobids [7, 9]; with nothing
        // ticked an empty list is still sent.
        if (jobList != null && jobList.size() > 0) {
            for (int i = 0; i < jobList.size(); i++) {
                if (jobList.get(i).getSelect() == 1) {
                    jobids.add(jobList.get(i).getJobid());
                }
            }
        }

        saveRecruitAndWantedRequest.setIdentity(identity);
        saveRecruitAndWantedRequest.setJobids(jobids);
        saveRecruitAndWantedRequest.setAddress(mAddress);
        saveRecruitAndWantedRequest.setLon(coordinate);
        saveRecruitAndWantedRequest.setJumptype(2);

        DataResposible.getInstance().saveRecruitAndWanted(saveRecruitAndWantedRequest)
                .subscribe(new CommonSubscriber<NoDataBean>(QiuZhiDetailsActivity.this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发布成功");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    private void initListener() {


        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Location keeps running until the listener stops it after its first successful fix.
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null fixes are ignored; a non-zero error code only logs and leaves the client
            // running, so a later fix can still arrive.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                     lon = location.getLongitude();
                     lat = location.getLatitude();
                    initAddress = location.getAddress();
                    // A fix that arrives after the address has been filled leaves it as it is.
                    if (TextUtils.isEmpty(tvAddress.getText())) {
                        tvAddress.setText(location.getAddress());
                        coordinate = lon + "," + lat;
                    }
                    // Only successful fixes stop updates, so lon, lat and initAddress hold the
                    // first good fix.
                    mLocationClient.stopLocation();

                } else {
                    Log.e("jane.doe", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, e.g. backing out of the picker leaves address
        // and coordinate unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Returning from either the edit (100) or add (101) screen reloads the full list,
                // which also re-fetches the saved post.
                case 100:
                case 101:
                    getJobList();
                    break;
                case 102:
                    if (data != null){
                        // The coordinate is read from the "cooridate" extra spelled as shown; if
                        // that extra is missing coordinate becomes null while the address still
                        // displays.
                        String address =	data.getStringExtra("address");
                        coordinate =	data.getStringExtra("cooridate");
                        tvAddress.setText(address);

                    }
                    break;
                default:
                    break;
            }
        }
    }
}
