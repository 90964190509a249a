/*
 * Lists jobs related to the current user near the device's location, paged with pull-to-refresh
 * and load-more, and opens a job's detail after recording the view. onCreateView binds the views,
 * then initView starts an AMap location request and sets up the list, and initEvent wires the item
 * clicks. The first page is fetched only after a successful location fix: onLocationChanged stores
 * latitude and longitude, calls initData and stops locating. Refresh and load-more then reuse
 * those stored coordinates and change pageNumber, which initData's callbacks read to decide
 * whether to replace the list, append to it or end it. onDestroyView releases the location client
 * before unbinding the views.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.JobWantedRelatedToMeRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.JobWantedRelatedTomeBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.adapter.WantedRelatedToMeRvAdapter;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;

import java.util.List;

public class RelativeToMeForRecrumentFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.info_rv)
    RecyclerView infoRv;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    Unbinder unbinder;

    private Context mContext;

    /**
     * pageNumber is the 1-based page of the latest request, and pageCount is the page size sent
     * with every request.
     */
    private int pageNumber = 1;
    private int pageCount = 10;
    private WantedRelatedToMeRvAdapter adapter;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * These are set only by a successful location fix, so a refresh made before a fix passes null
     * for both.
     */
    private String longtitude;
    private String latitude;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context kept from onAttach is used for the layout manager, the subscribers and the
        // intents.
        mContext = context;

    }


    public static RelativeToMeForRecrumentFragment newInstance() {
        RelativeToMeForRecrumentFragment fragment = new RelativeToMeForRecrumentFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_relative_to_me_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read at the clicked position and captured by the callback below.
                JobWantedRelatedTomeBean.RelatedTomeListBean relatedTomeListBean = (JobWantedRelatedTomeBean.RelatedTomeListBean) adapter.getData().get(position);
                // The view is recorded on the server first. The detail screen opens only if that
                // call succeeds; a failure just shows the message.
                DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(relatedTomeListBean.getJobname(), SPUtils.getInstance().getInt("conid"), relatedTomeListBean.getConid(), relatedTomeListBean.getJobid(), 12)).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                    @Override
                    protected void success(NoDataBean data) {
                        Intent intent = new Intent(mContext, RecruitmentDetailActivity.class);
                        intent.putExtra("content", String.valueOf(relatedTomeListBean.getJobid()));
                        // workerid carries the item's conid, while content carries its job id as a
                        // string.
                        intent.putExtra("workerid", relatedTomeListBean.getConid());
                        startActivity(intent);
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });


            }
        });
    }

    private void initView() {
        // Location starts before the list is set up, but its callback checks fragmentShipinSrfl,
        // so a fix is used only while the views are bound.
        initListener();
        //展示列表
        infoRv.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is created once and kept when the view is recreated, since the fragment can
        // outlive its view.
        if (adapter == null) {
            adapter = new WantedRelatedToMeRvAdapter(R.layout.wanted_related_to_me_item_layout);
        }
        infoRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, infoRv);
        adapter.disableLoadMoreIfNotFullPage(infoRv);//关闭数据不足一页时自动加载更多
        fragmentShipinSrfl.setOnRefreshListener(this);
    }

    /**
     * Sends one page request with the current pageNumber, pageCount and stored coordinates. The
     * callbacks read the pageNumber field at the time the reply arrives, not a copy of the value
     * that was sent.
     */
    private void initData() {

        JobWantedRelatedToMeRequest requestBody = new JobWantedRelatedToMeRequest();
        requestBody.setPageCount(pageCount);
        requestBody.setPageNumber(pageNumber);
        requestBody.setLongitude(longtitude);
        requestBody.setLatitude(latitude);
        DataResposible.getInstance().recruitRelatedTome(requestBody).subscribe(new CommonSubscriber<JobWantedRelatedTomeBean>(mContext, true) {
            @Override
            protected void success(JobWantedRelatedTomeBean data) {
                List<JobWantedRelatedTomeBean.RelatedTomeListBean> relatedTomeListBeanList = data.getRelatedTomeList();
                // The null check skips the spinner when the reply arrives after onDestroyView has
                // unbound the views.
                if (fragmentShipinSrfl != null) fragmentShipinSrfl.setRefreshing(false);
                if (pageNumber == 1) {
                    //下拉刷新
                    if (relatedTomeListBeanList == null || relatedTomeListBeanList.size() <= 0) {
                        // Setting the data to null and then the empty layout shows the empty view
                        // instead of stale items from an earlier load.
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.empty_layout);
                    } else {
                        adapter.setNewData(relatedTomeListBeanList);
                    }
                } else {
                    // The check uses the locally held pageNumber. For example, with getTotalPage()
                    // of 2, the second load-more sets pageNumber to 3 and ends the list, and
                    // pageNumber stays 3 until a refresh resets it.
                    if (pageNumber > data.getTotalPage()) {
                        //显示加载完成
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData(relatedTomeListBeanList);
                        adapter.loadMoreComplete();
                    }

                }
            }

            @Override
            protected void failed(String msg) {
                // Stops the spinner. A failed load-more is marked failed and its page number is
                // restored so the same page is requested again.
                if (fragmentShipinSrfl != null) fragmentShipinSrfl.setRefreshing(false);
                if (pageNumber > 1) {
                    pageNumber--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is stopped and destroyed so no fix arrives for this view. The field is then
        // nulled so the next view gets a new client from initListener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // unbind nulls the bound views, which the null checks in the network and location
        // callbacks rely on.
        unbinder.unbind();
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        // The back button closes the whole host activity, not only this fragment.
        ActivityUtils.finishActivity(getActivity());
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNumber is incremented before the request; failed() decrements it again.
        pageNumber++;
        initData();
    }


    /**
     * 初始化监听器
     */
    private void initListener() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        /**高精度*/
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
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
        // The listener field is assigned when the fragment is constructed, so it is already set
        // when initListener passes it to the client.
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null fixes are ignored, and so is any fix that arrives after the views were unbound
            // and fragmentShipinSrfl became null.
            if (null != location && fragmentShipinSrfl != null) {
                // Only error code 0 counts as a fix. Any other code is logged and nothing is
                // loaded, so the list stays empty until a later fix or a refresh.
                if (location.getErrorCode() == 0) {


                    latitude = String.valueOf(location.getLatitude());//纬度
                    longtitude = String.valueOf(location.getLongitude());//经度
                    // Locating stops after the first good fix, so later location updates do not
                    // trigger repeated loads.
                    initData();
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    Log.e("yue.huang", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };


}
