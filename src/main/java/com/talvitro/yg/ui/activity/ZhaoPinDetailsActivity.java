/*
 * Lets the user post a job opening or republish an existing one: a new post has no "id" intent
 * extra, while an existing post is loaded from the server to fill the form and also gets a share
 * button. onCreate starts a one-shot device location lookup, binds the views, and sends a category
 * search each time the job name is edited. Picking a search result sets cateId, which saveInfo
 * needs before it will send anything. saveInfo checks the form, joins the ranges into strings such
 * as "18-35" and "5000-8000元/月", and posts them; initEvent splits those same formats back into the
 * fields. The callbacks share cateId, isfinished, coordinate and the last location fix, so the
 * order in which they run matters.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.JobPublishInfoRequest;
import com.talvitro.yg.model.requestbody.RecurimentDialogSearchRequest;
import com.talvitro.yg.model.requestbody.SaveRecruitAndWantedRequest;
import com.talvitro.yg.model.response.JobPublishInfoBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.RecuriDialogSearchList;
import com.talvitro.yg.model.response.SharePublishDataBean;
import com.talvitro.yg.ui.adapter.RecuriDialogSearchListAdapter;
import com.talvitro.yg.widget.MemberDialog;
import com.talvitro.yg.widget.SharePopWindow;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields hold both the bound views and the values gathered for the save request; several of them
 * are written from more than one callback.
 */
public class ZhaoPinDetailsActivity extends BaseActivity {


    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    /**
     * The last post loaded by initEvent; its success handler reads experience and head count back
     * from it.
     */
    JobPublishInfoBean mDataBeans;

    @BindView(R.id.tvName)
    EditText etName;
    @BindView(R.id.etRenNun)
    EditText etRenNun;
    @BindView(R.id.etJingYan)
    EditText etJingYan;

    @BindView(R.id.etAgeOne)
    EditText etAgeOne;
    @BindView(R.id.etAgeTwo)
    EditText etAgeTwo;
    @BindView(R.id.etDaiYuOne)
    EditText etDaiYuOne;
    @BindView(R.id.etDaiYuTwo)
    EditText etDaiYuTwo;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.etInfo)
    EditText etInfo;

    @BindView(R.id.ckJianZhi)
    CheckBox ckJianZhi;
    @BindView(R.id.ckBuXian)
    CheckBox ckBuXian;
    @BindView(R.id.ckNan)
    CheckBox ckNan;
    @BindView(R.id.ckNv)
    CheckBox ckNv;

    @BindView(R.id.bt)
    Button bt;
    /**
     * The unit picker; mShowZZDialog builds a new one on each opening.
     */
    MemberDialog dialog;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.baseTitleTv)
    TextView baseTitleTv;
    /**
     * Post id from the "id" extra; onCreate replaces the default 0, and -1 (no extra) selects
     * new-post mode.
     */
    int mId = 0;

    @BindView(R.id.search_list_rv)
    RecyclerView searchListRv;
    @BindView(R.id.input_tag_et)
    EditText inputTagEt;
    @BindView(R.id.tvQiTa)
    TextView tvQiTa;
    @BindView(R.id.tvDangQian)
    TextView tvDangQian;
    /**
     * Sent as the location flag on save; only initEvent changes it, copying the loaded post's
     * value, and the two address tabs only restyle.
     */
    private int addressFlag = 0;
    @BindView(R.id.contact_tv)
    EditText contactTv;


    /**
     * Chosen job category id; 0 means none, and saveInfo refuses to send while it is 0. It is set
     * by a picked search item or a loaded post, and reset by each typed edit to the name.
     */
    private int cateId;
    private String number;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Values from the last good location fix; the current-location tab reuses addresss, lon and
     * lat.
     */
    String mCity;
    String mQu;
    String addresss;
    double lon;
    double lat;

    /**
     * Called once from onCreate. It uses the application context, high-accuracy mode and the
     * shared listener, which stops the client after its first successful fix.
     */
    private void initListener() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only error code 0 counts as a fix; errors are just logged and the client keeps running, so a
     * later fix can still arrive.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {

                    mQu = aMapLocation.getDistrict();
                    mCity = aMapLocation.getCity();
                    lon = aMapLocation.getLongitude();
                    lat = aMapLocation.getLatitude();
                    addresss = aMapLocation.getAddress();
                    // Stored as "lon,lat", e.g. 116.4 and 39.9 give "116.4,39.9". A fix that
                    // arrives after the address has been filled leaves it as it is.
                    if (TextUtils.isEmpty(tvAddress.getText())) {
                        coordinate = lon + "," + lat;
                        tvAddress.setText("" + aMapLocation.getAddress());
                    }

                    // Stopping here means the current-location tab keeps reusing this single fix
                    // for as long as the screen is open.
                    mLocationClient.stopLocation();
                } else {
                    Log.e("yue.huang", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Shows the category search results; it is created once and reused.
     */
    private RecuriDialogSearchListAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaopin_details);
        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);


        initListener();
        // The default of -1 marks a new post; an existing id turns on sharing and server loading
        // below.
        mId = getIntent().getIntExtra("id", -1);

        if (mId == -1) {
            bt.setText("发布");
        } else {
            bt.setText("再次发布");
            baseRightTv.setVisibility(View.VISIBLE);
            baseRightTv.setText("分享");
            baseRightTv.setOnClickListener(v -> {

                // Sharing needs the package checked by isWeixinAvilible; only then does initData
                // fetch the share content.
                if (isWeixinAvilible(this)) {
                    initData();
                } else {
                    Toast.makeText(this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                }


            });
            initEvent();
        }
        baseTitleTv.setText("我要招聘");
        initView();
        // The two wage-period units shown in the picker; tvTime shows the chosen one as "/月" or
        // "/天".
        mData.add("月");
        mData.add("天");

        tvTime.setOnClickListener(v -> mShowZZDialog(mData));

        bt.setOnClickListener(v -> {
            saveInfo();
        });
        searchListRv.setLayoutManager(new LinearLayoutManager(this));
        if (madapter == null) {
            madapter = new RecuriDialogSearchListAdapter(R.layout.recuri_dialog_search_item_layout);
        }
        // A pick sets isfinished before etName.setText, so the text change from the pick skips a
        // search and keeps the new cateId. setNewData(mList) then swaps in mList, which nothing in
        // this file fills, so the list empties after a pick.
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecuriDialogSearchList.JobCategoryListBean jobCategoryListBean = (RecuriDialogSearchList.JobCategoryListBean) adapter.getData().get(position);
                lable = jobCategoryListBean.getJobCategoryLabel();
                cateId = jobCategoryListBean.getJobCategoryId();
                isfinished = 1;
                // inputTagEt has no watcher here, so only the etName update needs the isfinished
                // guard.
                inputTagEt.setText(jobCategoryListBean.getJobCategoryLabel());
                etName.setText(jobCategoryListBean.getJobCategoryName());
                madapter.setNewData(mList);

            }
        });
        searchListRv.setAdapter(madapter);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // text set from a picked search item: skip one search
                if (isfinished == 1) {
                    isfinished = 0;
                    return;
                }
                // Every edit to the name sends a search and resets cateId to 0, which blocks
                // saveInfo until an item is picked. A reply for older text is ignored.
                cateId = 0;
                // The query is captured so that a reply can be matched against the text that
                // produced it.
                final String query = s.toString();
                DataResposible
                        .getInstance()
                        .searchRecruitList(new RecurimentDialogSearchRequest(query))
                        .subscribe(new CommonSubscriber<RecuriDialogSearchList>(ZhaoPinDetailsActivity.this, false) {
                            @Override
                            protected void success(RecuriDialogSearchList data) {
                                // Replies can arrive out of order; if the name has changed since
                                // this query, the reply is ignored, so results from "cook" cannot
                                // replace those from "cooker".
                                if (!query.equals(etName.getText().toString())) {
                                    return;
                                }
                                // An empty or missing list leaves the previous results on screen
                                // but keeps cateId at 0.
                                if (data.getJobCategoryList() != null && data.getJobCategoryList().size() > 0) {
                                    madapter.setNewData(data.getJobCategoryList());
                                } else {
                                    cateId = 0;
                                    ToastUtils.showShort("未检索到相关岗位");
                                }
                            }

                            @Override
                            protected void failed(String msg) {
                                if (!query.equals(etName.getText().toString())) {
                                    return;
                                }
                                ToastUtils.showShort("检索出错");
                                cateId = 0;
                            }
                        });
            }
        });
    }


    /**
     * Scans every installed package for an exact package-name match. It returns false when the
     * list is null or has no match, and true at the first hit.
     */
    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<RecuriDialogSearchList.JobCategoryListBean> mList = new ArrayList<>();
    /**
     * One-shot flag: 1 means the next etName change is set by code rather than typed, so
     * afterTextChanged clears it and does no search.
     */
    private int isfinished = 0;

    List<String> mData = new ArrayList<>();

    /**
     * Unit picked on the wheel for the current dialog; empty until the wheel reports a selection.
     */
    String mZuZhi = "";

    /**
     * Any dialog already showing is dismissed before a new one is built. Confirm writes "/" plus
     * the unit into tvTime, so picking "天" shows "/天"; the other button only closes the dialog.
     */
    private void mShowZZDialog(List<String> mData) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(this);
        dialog.show();
        dialog.setTextViewB(v -> {
            dialog.dismiss();
        });
        // If the wheel was never moved, mZuZhi is empty and the first entry ("月") is used. mZuZhi
        // is cleared on each opening, as the wheel restarts at position 0.
        mZuZhi = "";
        dialog.setTextViewP(v -> {
            if (!mZuZhi.equals("")) {
                tvTime.setText("/" + mZuZhi);
                dialog.dismiss();
            } else {
                mZuZhi = mData.get(0);
                tvTime.setText("/" + mZuZhi);
                dialog.dismiss();
            }
        });
        // The listener fires as the wheel settles, so mZuZhi follows the last item reported before
        // confirm.
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mZuZhi = mData.get(position);
            }
        });
        // The items are set before the start position, so position 0 refers to "月".
        dialog.setWheelPicker(mData);
        dialog.wheelPicker.setInitPosition(0);
    }

    /**
     * These values are sent in the request; saveInfo fills most of them from the form just before
     * building it.
     */
    private String jobname = "";
    private String experience = "";
    private String jobage = "";
    private String salary = "";
    /**
     * saveInfo sets this to 0 on every call.
     */
    private int identity;
    /**
     * 0 male, 1 female, 2 unrestricted, going by the checkbox mapping in saveInfo; it stays 2 when
     * no box is checked.
     */
    private int sex = 2;
    private String ask = "";
    /**
     * Nothing in this file writes summary, so it is always sent as "".
     */
    private String summary = "";
    /**
     * Starts at 1; initEvent replaces it with the loaded post's type.
     */
    private int type = 1;
    private String address = "";
    private String coordinate = "";
    String lable;
    /**
     * 0 when the part-time box is checked, otherwise 1; initEvent maps a loaded "0" back to
     * checked.
     */
    private int ispartjob;

    /**
     * Reads the whole form, then checks it in a fixed order, showing a toast and returning at the
     * first failure: name, category, both salaries, max salary limit, min against max, address,
     * phone if one was given, then the ages. Only if every check passes is the request posted, and
     * the screen closes on success.
     */
    private void saveInfo() {
        identity = 0;
        jobname = etName.getText().toString();
        String minAge = etAgeOne.getText().toString();
        String maxAge = etAgeTwo.getText().toString();
        String minSalary = etDaiYuOne.getText().toString();
        String maxSalary = etDaiYuTwo.getText().toString();
        experience = etJingYan.getText().toString();
        ask = etInfo.getText().toString();
        // This value is replaced by the joined range further down, before the request is built.
        salary = etDaiYuOne.getText().toString();
        number = etRenNun.getText().toString();
        lable = inputTagEt.getText().toString();
        address = tvAddress.getText().toString();
        String phone = contactTv.getText().toString();


        if (ckJianZhi.isChecked()) {
            ispartjob = 0;
        } else {
            ispartjob = 1;
        }

        // Each checked box overrides the one before it; the click handler keeps at most one
        // checked, so at most one of these applies.
        if (ckNan.isChecked()) {
            sex = 0;
        }
        if (ckNv.isChecked()) {
            sex = 1;
        }
        if (ckBuXian.isChecked()) {
            sex = 2;
        }

        if (TextUtils.isEmpty(jobname)) {
            ToastUtils.showShort("岗位名称不能为空");
            return;
        }

        // 0 means no category was picked since the name was last typed, or the last name search
        // failed or found nothing.
        if (cateId == 0) {
            ToastUtils.showShort("未检索到相应岗位,请重新输入");
            return;
        }

        if (TextUtils.isEmpty(minSalary)) {
            ToastUtils.showShort("最小薪资不能为空");
            return;
        }
        if (TextUtils.isEmpty(maxSalary)) {
            ToastUtils.showShort("最大薪资不能为空");
            return;
        }


        // Compared as numbers, not as text: 120000 is over 100000 and is rejected, while exactly
        // 100000 passes.
        BigDecimal bigDecimal2 = new BigDecimal(maxSalary);
        if (bigDecimal2.compareTo(new BigDecimal(100000)) > 0) {
            ToastUtils.showShort("薪资最大不能超过10万");
            return;
        }


        BigDecimal bigDecimal = new BigDecimal(minSalary);
        // A minimum of 8000 with a maximum of 6000 is rejected; equal values pass. Comparing the
        // strings as text would wrongly put "8000" above "10000".
        if (bigDecimal.compareTo(new BigDecimal(maxSalary)) > 0) {
            ToastUtils.showShort("薪资后者不能小于前者");
            return;
        }


        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("工作地址不能为空");
            return;
        }
        // Phone is optional; only non-empty text has to pass RegexUtils.isMobileSimple.
        if (!(TextUtils.isEmpty(phone))) {
            boolean mobileSimple = RegexUtils.isMobileSimple(phone);
            if (mobileSimple == false) {
                ToastUtils.showShort("请填写正确的手机号");
                return;
            }
        }


        // no sex chosen: default to unrestricted
        if (!ckNv.isChecked() && !ckNan.isChecked() && !ckBuXian.isChecked()) {
            if (!(ckBuXian.isChecked())) {
                sex = 2;
            }

        }

        // The minimum age is checked and must be at least 16 (so 15 fails) before the maximum is
        // even tested for emptiness.
        if (TextUtils.isEmpty(minAge)) {
            ToastUtils.showShort("请填写年龄范围");
            return;
        }
        BigDecimal ageDecimal = new BigDecimal(minAge);
        if (ageDecimal.compareTo(new BigDecimal(16)) < 0) {
            ToastUtils.showShort("最小年龄不能小于16岁");
            return;
        }

        if (TextUtils.isEmpty(maxAge)) {
            ToastUtils.showShort("请填写年龄范围");
            return;
        }

        BigDecimal ageDecimal2 = new BigDecimal(maxAge);
        // A maximum below the minimum fails, for example 18 then 16; equal ages pass.
        if (ageDecimal2.compareTo(new BigDecimal(minAge)) < 0) {
            ToastUtils.showShort("最大年龄不能小于最小年龄");
            return;
        }
        // For example, ages 18 and 35 give "18-35", and salaries 5000 and 8000 with tvTime showing
        // "/月" give "5000-8000元/月", which is the format initEvent parses.
        jobage = minAge + "-" + maxAge;
        salary = minSalary + "-" + maxSalary;

        salary = salary + "元" + tvTime.getText().toString();

        SaveRecruitAndWantedRequest request = new SaveRecruitAndWantedRequest(jobname, experience, jobage, ispartjob, identity, salary, sex, number, ask, summary,
                type, address, coordinate);

        // The category, tag, phone and flags go in through setters, not the constructor; jumptype
        // is fixed at 1.
        request.setCategoryId(cateId);
        request.setLable(lable);
        request.setPhone(phone);
        request.setJumptype(1);
        request.setLocaflag(addressFlag);

        DataResposible
                .getInstance()
                .saveRecruitAndWanted(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean data) {
                        ToastUtils.showShort("发布成功");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }


    /**
     * Loads the post with id mId and fills the form, undoing the formats that saveInfo builds.
     * Only called in existing-post mode.
     */
    private void initEvent() {
        DataResposible
                .getInstance()
                .jobPublishInfo(new JobPublishInfoRequest(mId))
                .subscribe(new CommonSubscriber<JobPublishInfoBean>(this, true) {
                    @Override
                    protected void success(JobPublishInfoBean data) {
                        mDataBeans = data;

                        // An empty category id leaves cateId at 0, so saving is blocked until the
                        // user picks a category.
                        if (!TextUtils.isEmpty(data.getCategoryId())) {
                            cateId = Integer.parseInt(data.getCategoryId());
                        }

                        inputTagEt.setText(data.getLable());
                        contactTv.setText(data.getPhonenum());


                        type = data.getType();
                        // The loaded name keeps the category parsed above, as a picked item does.
                        isfinished = 1;
                        etName.setText(data.getJobName());
                        address = data.getAddress();
                        tvAddress.setText(data.getAddress());
                        coordinate = data.getCoordinate();

                        if (!TextUtils.isEmpty(data.getJobAge())) {
                            if (data.getJobAge().contains("-")) {
                                // The text is split at its first "-": "18-35" gives 18 and 35, and
                                // "18-" gives 18 and an empty maximum.
                                if (data.getJobAge().length() > 1) {
                                    etAgeOne.setText(data.getJobAge().substring(0, data.getJobAge().indexOf("-")));
                                    etAgeTwo.setText(data.getJobAge().substring(data.getJobAge().indexOf("-") + 1));
                                }

                            } else {
                                etAgeOne.setText(data.getJobAge());
                            }
                        }

                        if (!TextUtils.isEmpty(data.getSalary())) {
                            // "5000-8000元/月" puts "/月" in tvTime and "5000-8000元" in the part that
                            // is split below; a value with no "/" falls back to "/月".
                            if (data.getSalary().contains("/")) {
                                String substring = data.getSalary().substring(0, data.getSalary().indexOf("/"));
                                tvTime.setText(data.getSalary().substring(data.getSalary().indexOf("/")));
                                if (substring.contains("-")) {

                                    if (substring.contains("元")) {
                                        // replace removes every "元" before the split, so the
                                        // maximum field gets only the number.
                                        String substring1 = substring.replace("元", "");
                                        etDaiYuOne.setText(substring1.substring(0, substring1.indexOf("-")));
                                        etDaiYuTwo.setText(substring1.substring(substring1.indexOf("-") + 1));
                                    } else {
                                        etDaiYuOne.setText(substring.substring(0, substring.indexOf("-")));
                                        etDaiYuTwo.setText(substring.substring(substring.indexOf("-") + 1));
                                    }


                                } else {
                                    etDaiYuOne.setText(substring);
                                }
                            } else {

                                String salary = data.getSalary();
                                tvTime.setText("/月");
                                if (salary.contains("-")) {
                                    etDaiYuOne.setText(salary.substring(0, salary.indexOf("-")));
                                    etDaiYuTwo.setText(salary.substring(salary.indexOf("-") + 1));
                                } else {
                                    etDaiYuOne.setText(salary);
                                }

                            }
                        }


                        // Keeps the text before the first "年", so "3年" shows as 3.
                        if (!TextUtils.isEmpty(mDataBeans.getExperience())) {
                            if (mDataBeans.getExperience().contains("年")) {
                                etJingYan.setText(mDataBeans.getExperience().substring(0, mDataBeans.getExperience().indexOf("年")));
                            } else {
                                etJingYan.setText(mDataBeans.getExperience());
                            }
                        } else {
                            etJingYan.setText("");
                        }

                        // Keeps the text before the first "人", so "5人" shows as 5.
                        if (!TextUtils.isEmpty(mDataBeans.getNumber())) {
                            if (mDataBeans.getNumber().contains("人")) {
                                etRenNun.setText(mDataBeans.getNumber().substring(0, mDataBeans.getNumber().indexOf("人")));
                            } else {
                                etRenNun.setText(mDataBeans.getNumber());
                            }
                        } else {
                            etRenNun.setText("");
                        }

                        // "男" checks male, "女" female and "保密" unrestricted; any other value
                        // leaves the boxes as they are.
                        if (data.getSex().equals("男")) {
                            ckNv.setChecked(false);
                            ckNan.setChecked(true);
                            ckBuXian.setChecked(false);
                        } else if (data.getSex().equals("女")) {
                            ckNan.setChecked(false);
                            ckNv.setChecked(true);
                            ckBuXian.setChecked(false);
                        } else if (data.getSex().equals("保密")) {
                            ckNan.setChecked(false);
                            ckNv.setChecked(false);
                            ckBuXian.setChecked(true);
                        }


                        // Mirrors saveInfo, where a checked part-time box is sent as 0.
                        if (data.getIsPart().equals("0")) {
                            ckJianZhi.setChecked(true);
                        } else {
                            ckJianZhi.setChecked(false);
                        }
                        etInfo.setText(data.getAsk());
                        addressFlag = data.getLoacflag();

                        // Flag 1 gives the other-address tab the selected style, the same style a
                        // click on it applies.
                        if (addressFlag == 1) {
                            tvQiTa.setBackgroundResource(R.drawable.zhaopin_bg);
                            tvQiTa.setTextColor(getResources().getColor(R.color.white));
                            tvDangQian.setBackgroundResource(R.drawable.tixian_bg);
                            tvDangQian.setTextColor(getResources().getColor(R.color.main_purple_color));
                        }


                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });


    }

    /**
     * Fetches share content for this post, then opens the share popup anchored to etDaiYuTwo and
     * passes it the URL, title and text.
     */
    private void initData() {
        DataResposible
                .getInstance()
                .sharePublishData(new JobPublishInfoRequest(mId, 2))
                .subscribe(new CommonSubscriber<SharePublishDataBean>(this, true) {
                    @Override
                    protected void success(SharePublishDataBean data) {


                        SharePopWindow pw = new SharePopWindow(ZhaoPinDetailsActivity.this);
                        pw.showPopupWindow(etDaiYuTwo, ZhaoPinDetailsActivity.this);


                        pw.setData(data.getUrl(),
                                data.getTitle(), data.getText());

                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    private void initView() {

    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }

    /**
     * The three sex boxes act as a single choice: a click checks the box that was clicked,
     * unchecks the other two, and leaves the clicked box checked even if it already was. The
     * address tabs swap styles; "other" opens the address list for result 100, while "current"
     * fills the address from the last location fix.
     */
    @OnClick({R.id.ckBuXian, R.id.ckNan, R.id.tvQiTa, R.id.tvDangQian, R.id.ckNv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ckBuXian:
                ckNan.setChecked(false);
                ckNv.setChecked(false);
                ckBuXian.setChecked(true);
                break;
            case R.id.ckNan:
                ckNan.setChecked(true);
                ckNv.setChecked(false);
                ckBuXian.setChecked(false);
                break;
            case R.id.ckNv:
                ckNan.setChecked(false);
                ckNv.setChecked(true);
                ckBuXian.setChecked(false);
                break;
            case R.id.tvQiTa:
                tvQiTa.setBackgroundResource(R.drawable.zhaopin_bg);
                tvQiTa.setTextColor(getResources().getColor(R.color.white));
                tvDangQian.setBackgroundResource(R.drawable.tixian_bg);
                tvDangQian.setTextColor(getResources().getColor(R.color.main_purple_color));

                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("isClick", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.tvDangQian:
                tvDangQian.setBackgroundResource(R.drawable.zhaopin_bg);
                tvDangQian.setTextColor(getResources().getColor(R.color.white));
                tvQiTa.setBackgroundResource(R.drawable.tixian_bg);
                tvQiTa.setTextColor(getResources().getColor(R.color.main_purple_color));

                // Before any fix has arrived, lon and lat are 0.0 and addresss is null, giving
                // "0.0,0.0" and the text "null".
                coordinate = lon + "," + lat;
                tvAddress.setText("" + addresss);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client, which may still be running if no fix ever succeeded.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 with data updates the address; a cancel keeps the
        // previous address while the other-address tab keeps its selected style. The extra keys
        // are read exactly as spelled, including "cooridate".
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (null != data) {
                address = data.getStringExtra("address");
                coordinate = data.getStringExtra("cooridate");
                tvAddress.setText("" + address);
            }
        }
    }
}
