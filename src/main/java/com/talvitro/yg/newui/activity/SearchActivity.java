/*
 * Search screen that shows the user's past searches as labels and, once a query is submitted,
 * swaps them for five tabbed result fragments. initView reads browType, starts location polling
 * and builds the fragments. initData then loads history filtered by that browType, and initEvent
 * wires the label and keyboard handlers. Submitting through the keyboard or the search button
 * records the query on the server and hands it to the first tab's fragment. Later tab changes pass
 * the same query to whichever fragment comes into view, and a successful location fix replaces the
 * default coordinates in every fragment.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.fragment.SearchCommonFragment;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements AMapLocationListener {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.go_search_tv)
    TextView goSearchTv;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.search_his_tv)
    TextView searchHisTv;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    private AMapLocationClient mlocationClient;
    /**
     * Default coordinates, kept as strings because that is how the fragments take them; they stay
     * in use until onLocationChanged gets a fix with error code 0.
     */
    private String latitude = "36.459297";
    private String longtitude = "116.045723";
    /**
     * Current query. It is null until a label is picked or a search is submitted, and every tab
     * switch reads it.
     */
    private String search;
    /**
     * Tab titles, matched by index to the entries of mFragments, so both must keep the same order
     * and the same count of five.
     */
    private final String[] tabArr = {"求职", "招聘", "98易购", "工业品", "炫技视频"};
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Filled once by initFrament. onLocationChanged and the tab listeners cast each entry to
     * SearchCommonFragment, so only that type may go in.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the launching intent, and -1 when the extra is missing. It filters the history
     * request and tags each saved query.
     */
    private int browType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // initView must run first because it sets browType, which initData sends with the history
        // request.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        browType = getIntent().getIntExtra("browType", -1);
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // Address lookup is requested with each fix, though only latitude and longitude are read
        // in onLocationChanged.
        mLocationOption.setNeedAddress(true);
        mlocationClient.setLocationListener(this);

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client polls every 2000 ms until the first successful fix, and onLocationChanged
        // then stops it. Failed fixes keep it polling until the screen is destroyed.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
        // The fragments are built here, before any fix arrives and while search is still null.
        // They start with the default coordinates, and the first fix is passed on to them.
        initFrament();
    }

    private void initData() {
        GetSearchRecordRequest getSearchRecordRequest = new GetSearchRecordRequest();
        // The user id comes from the stored "conid" preference and is sent with the browType mark.
        getSearchRecordRequest.setFromid(SPUtils.getInstance().getInt("conid"));
        getSearchRecordRequest.setMark(browType);
        DataResposible.getInstance().getSearchRecord(getSearchRecordRequest).subscribe(new CommonSubscriber<GetSearchRecordBean>(this, true) {
            @Override
            protected void success(GetSearchRecordBean getSearchRecordBean) {
                List<GetSearchRecordBean.SearchRecordListBean> list = getSearchRecordBean.getSearchRecordList();
                // An empty or missing list leaves the labels view unchanged, and a failed request
                // is ignored as well.
                if (list != null && list.size() > 0) {
                    labels.setLabels(list, new LabelsView.LabelTextProvider<GetSearchRecordBean.SearchRecordListBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, GetSearchRecordBean.SearchRecordListBean data) {
                            // Each label shows the stored query text of its record.
                            return data.getBrowContent();
                        }
                    });
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void initEvent() {
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Picking a label only puts its text in the search box. Nothing is searched until
                // the IME search action or the search button.
                search = label.getText().toString().trim();
                moudleSearchEt.setText(search);
            }
        });
        moudleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for other actions, or for
                // an empty query, leaves the key to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = moudleSearchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        ToastUtils.showLong("检索内容不能为空");
                        return false;
                    }
                    // The save is sent without waiting for its result, so results are shown even
                    // when saving fails; in that case only a failure toast appears.
                    saveSearchHistory(search);
                    showResult();
                    return true;
                }
                return false;
            }
        });
    }

    private void showResult() {
        searchHisTv.setVisibility(View.INVISIBLE);
        labels.setVisibility(View.INVISIBLE);
        shopTabs.setVisibility(View.VISIBLE);
        shopTabVp.setVisibility(View.VISIBLE);
        // Jumps back to the first tab. ViewPager reports onPageSelected only when the page
        // actually changes, so when tab 0 is already current the query is handed to its fragment
        // directly on the next line.
        shopTabs.setCurrentTab(0);
        ((SearchCommonFragment) mFragments.get(0)).setSearch(search);
    }

    @Override
    protected void onDestroy() {
        // Polling is stopped and the client released before the activity goes away. Otherwise a
        // client still polling after failed fixes would outlive the screen.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.go_search_tv)
    public void onGoSearchTvClicked() {
        // Same checks and steps as the keyboard search action, with a short toast instead of a
        // long one.
        search = moudleSearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showShort("检索内容不能为空");
            return;
        }
        saveSearchHistory(search);
        showResult();
    }

    private void saveSearchHistory(String his) {
        SaveConsumerBrowRecordRequest saveConsumerBrowRecordRequest = new SaveConsumerBrowRecordRequest();
        saveConsumerBrowRecordRequest.setFromid(SPUtils.getInstance().getInt("conid"));
        saveConsumerBrowRecordRequest.setBrowType(browType);
        saveConsumerBrowRecordRequest.setBrowContent(his);
        DataResposible.getInstance().saveConsumerBrowRecord(saveConsumerBrowRecordRequest).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            protected void success(NoDataBean noDataBean) {

            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null callback is ignored, and error code 0 marks a successful fix. For example, a fix
        // at 36.5, 116.0 becomes the strings "36.5" and "116.0" in every fragment.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                latitude = String.valueOf(amapLocation.getLatitude());
                longtitude = String.valueOf(amapLocation.getLongitude());
                for (Fragment fragment : mFragments) {
                    ((SearchCommonFragment) fragment).setLocation(latitude, longtitude);
                }
                // Stopping after the first good fix means later movement is not tracked on this
                // screen.
                mlocationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    private void initFrament() {
        // The first argument alternates 1, 0, 1, 0, 1 across the five tabs in tabArr order.
        mFragments.add(SearchCommonFragment.newInstance(1, search, latitude, longtitude));
        mFragments.add(SearchCommonFragment.newInstance(0, search, latitude, longtitude));
        mFragments.add(SearchCommonFragment.newInstance(1, search, latitude, longtitude));
        mFragments.add(SearchCommonFragment.newInstance(0, search, latitude, longtitude));
        mFragments.add(SearchCommonFragment.newInstance(1, search, latitude, longtitude));
        // The tab layout pairs each title in tabArr with the fragment at the same index and uses
        // them to fill the pager.
        shopTabs.setViewPager(shopTabVp, tabArr, this, mFragments);
        shopTabs.setOnTabSelectListener(new OnTabSelectListener() {
            // Tapping a tab gives its fragment the current query, which is still null before any
            // search.
            @Override
            public void onTabSelect(int position) {
                ((SearchCommonFragment) mFragments.get(position)).setSearch(search);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        shopTabVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swiping also selects a page, so this passes the query the same way a tab tap does.
            // As a result, each fragment gets the latest query only when it comes into view.
            @Override
            public void onPageSelected(int position) {
                ((SearchCommonFragment) mFragments.get(position)).setSearch(search);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
