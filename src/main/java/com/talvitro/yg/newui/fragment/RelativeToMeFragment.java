/*
 * Shows a list of job-wanted entries related to the user, loaded in pages and only after a
 * location fix. onCreateView binds the views, then initView starts the location client and sets up
 * the adapter, pull-to-refresh and load-more. The location listener stores the coordinates, calls
 * initData and stops locating. pageNumber is shared state: onRefresh resets it to 1,
 * onLoadMoreRequested raises it, and the callbacks in initData read it to choose between replacing
 * and appending, lowering it again on failure. Tapping an item first saves a browse record and
 * opens the detail screen only if that save succeeds.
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
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;

import java.util.List;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class RelativeToMeFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    // Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
    // bound view fields.
    Unbinder unbinder;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.info_rv)
    RecyclerView infoRv;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    private Context mContext;
    // The 1-based page the next request asks for; the request callbacks read it after the response
    // arrives, so it must not change in between.
    private int pageNumber = 1;
    // Fixed page size sent with every request.
    private int pageCount = 10;
    private WantedRelatedToMeRvAdapter adapter;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    // Created anew in initListener each time the view is built, and destroyed in onDestroyView.
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    // Decimal text of the last successful fix; both stay null until the first fix with error code
    // 0, so a refresh before then sends them unset.
    private String latitude;
    private String longtitude;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // Only error code 0 yields coordinates; any other code is logged and the client is
                // not stopped, so it goes on locating.
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();

                    latitude = String.valueOf(lat);
                    longtitude = String.valueOf(lon);
                    // The first good fix triggers the load with the current pageNumber, and
                    // stopping the client afterwards keeps later fixes from reloading the list.
                    initData();
                    mLocationClient.stopLocation();
                } else {
                    Log.e("sam.lee", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    public RelativeToMeFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;

    }


    public static RelativeToMeFragment newInstance() {
        return new RelativeToMeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_relative_to_me_layout, container, false);
        // Binding must come before initView and initEvent, which use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView because the adapter it registers on is created there.
        initEvent();
        return view;
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                final JobWantedRelatedTomeBean.RelatedTomeListBean bean = (JobWantedRelatedTomeBean.RelatedTomeListBean) adapter.getData().get(position);
                int conid = SPUtils.getInstance().getInt("conid");

                // The detail screen opens only inside success, so a failed browse-record save
                // shows a toast and navigation does not happen.
                DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(bean.getJobname(),conid,bean.getConid(),bean.getJobid(),13)).subscribe(new CommonSubscriber<NoDataBean>(mContext,true) {
                    @Override
                    protected void success(NoDataBean bean1) {

                        final Intent intent = new Intent(mContext,JobHuntingDetailActivity.class);
                        // The job id goes as text under "content" and the poster's conid under
                        // "workerid".
                        intent.putExtra("content", String.valueOf(bean.getJobid()));
                        intent.putExtra("workerid", bean.getConid());
                        startActivity(intent);

                    }

                    @Override
                    protected void failed(String e) {
                        ToastUtils.showShort(e);
                    }
                });
            }
        });
    }

    private void initView() {
        // Starts locating first; the list stays empty until the listener gets a fix and calls
        // initData.
        initListener();

        infoRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter outlives the view, so a rebuilt view reuses the loaded data instead of
        // creating a new adapter.
        if (adapter == null){
            adapter = new WantedRelatedToMeRvAdapter(R.layout.wanted_related_to_me_item_layout);
        }
        infoRv.setAdapter(adapter);
        // Load-more is tied to infoRv; disableLoadMoreIfNotFullPage keeps it from firing when the
        // items don't fill the list.
        adapter.setOnLoadMoreListener(this,infoRv);
        adapter.disableLoadMoreIfNotFullPage(infoRv);
        fragmentShipinSrfl.setOnRefreshListener(this);
    }

    private void initData() {

        // Each request carries pageNumber, pageCount and the stored coordinates as they are at
        // call time.
        JobWantedRelatedToMeRequest request = new JobWantedRelatedToMeRequest();
        request.setPageCount(pageCount);
        request.setPageNumber(pageNumber);
        request.setLongitude(longtitude);
        request.setLatitude(latitude);

        DataResposible.getInstance().wantedRelatedTome(request).subscribe(new CommonSubscriber<JobWantedRelatedTomeBean>(mContext,true) {
            @Override
            protected void success(JobWantedRelatedTomeBean bean) {
                final List<JobWantedRelatedTomeBean.RelatedTomeListBean> relatedTomeList = bean.getRelatedTomeList();

                // The response can arrive after onDestroyView has nulled the bound view, hence the
                // null check.
                if (fragmentShipinSrfl != null) fragmentShipinSrfl.setRefreshing(false);
                // Page 1 replaces the whole list; an empty or null list clears it and shows the
                // empty layout instead.
                if (pageNumber == 1){
                    if (relatedTomeList != null && relatedTomeList.size()>0){
                        adapter.setNewData(relatedTomeList);
                    }else {
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                }else {
                    // A page past the last one ends load-more: with totalPage 3, a request for
                    // page 4 calls loadMoreEnd and adds nothing.
                    if (pageNumber > bean.getTotalPage()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.addData(relatedTomeList);
                        adapter.loadMoreComplete();
                    }
                }

            }

            // A failure stops the refresh indicator; a failed load-more restores the page number
            // and marks load-more failed.
            @Override
            protected void failed(String e) {
                if (fragmentShipinSrfl != null) fragmentShipinSrfl.setRefreshing(false);
                // The rollback makes a retry ask for the same page: page 3 fails, pageNumber
                // returns to 2, and the next load-more asks for 3 again.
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
        // The location client is released here because initListener makes a new one when the view
        // is rebuilt.
        mLocationClient.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Back finishes the whole host activity, not just this fragment.
        ActivityUtils.finishActivity(getActivity());
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success callback replace the list rather than append.
        pageNumber = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; the failed callback lowers it again.
        pageNumber++;
        initData();
    }


    private void initListener() {
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode with repeated updates; the listener stops the client after the first
        // good fix.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }

}
