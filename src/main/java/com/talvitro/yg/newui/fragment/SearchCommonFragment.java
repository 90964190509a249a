/*
 * Shows search results from getRecruitAndJobInfo for one identity, filtered by search text around
 * given coordinates. newInstance stores identity, search and coordinates in the arguments;
 * onCreate reads identity and coordinates back, but not search. setSearch stores the text and
 * fetches at once, setLocation swaps the coordinates for later fetches, and pull-to-refresh clears
 * the text and reloads. identity picks the browse record type and the detail screen an item opens,
 * and the item click saves the browse record before navigating.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetJobRecruimentRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.MoudleJobWatedHomeResponse;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.adapter.MoudlePopRvAdapter;
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;

import java.util.List;

@SuppressWarnings("ALL")
public class SearchCommonFragment extends BaseLazyViewPagerFragment implements SwipeRefreshLayout.OnRefreshListener {


    Unbinder unbinder;


    @BindView(R.id.person_order_rv)
    RecyclerView personOrderRv;
    @BindView(R.id.shop_order_srl)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.shop_common_ll)
    LinearLayout shopCommonLl;

    /**
     * Stays 1 in this class, and the success callback acts only when it is 1, so each fetch
     * replaces the list.
     */
    private int page = 1;
    private int pageCount = 10;
    /**
     * 0 selects record type 12 and JobHuntingDetailActivity; any other value selects 13 and
     * RecruitmentDetailActivity.
     */
    private int identity;
    private String search;
    private MoudlePopRvAdapter adapter;
    private String latitude;
    private String longtitude;
    /**
     * Sent unchanged with every request.
     */
    private int zoomLevel = 13;

    public SearchCommonFragment() {

    }

    /**
     * Fetches immediately with the new text and the current identity and coordinates.
     */
    public void setSearch(String search) {
        this.search = search;
        initData();
    }

    /**
     * A newer fix replaces the coordinates the fragment was made with, for the searches from now on.
     */
    public void setLocation(String latitude, String longtitude) {
        // Writing into the arguments as well as the fields makes onCreate pick up these
        // coordinates if the fragment is recreated; this assumes arguments were set, as
        // newInstance does.
        getArguments().putString("latitude", latitude);
        getArguments().putString("longtitude", longtitude);
        this.latitude = latitude;
        this.longtitude = longtitude;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;

    }

    @Override
    protected void onFragmentFirstVisible() {

        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * search is stored here, but onCreate does not restore it, so the field is filled only by
     * setSearch.
     */
    public static SearchCommonFragment newInstance(int identity, String search, String latitude, String longtitude) {
        SearchCommonFragment fragment = new SearchCommonFragment();
        Bundle args = new Bundle();
        args.putInt("identity", identity);
        args.putString("search", search);
        args.putString("latitude", latitude);
        args.putString("longtitude", longtitude);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, identity stays 0 and both coordinates stay null.
        if (getArguments() != null) {
            identity = getArguments().getInt("identity");
            latitude = getArguments().getString("latitude");
            longtitude = getArguments().getString("longtitude");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seach_common, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_purple_color, R.color.red);
        personOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Created once per fragment instance, so a rebuilt view keeps the results already shown.
        if (adapter == null) {
            adapter = new MoudlePopRvAdapter(R.layout.pop_item_layout);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final MoudleJobWatedHomeResponse.ListBean bean = (MoudleJobWatedHomeResponse.ListBean) adapter.getData().get(position);
                int recordType;
                if (identity == 0) {
                    recordType = 12;
                } else {
                    recordType = 13;
                }
                int conid = SPUtils.getInstance().getInt("conid");
                // The item id is parsed from text; a non-numeric id throws NumberFormatException
                // before any request is made.
                DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(bean.getJobname(), conid, bean.getConid(), Integer.parseInt(bean.getId()), recordType)).subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                    @Override
                    protected void success(NoDataBean bean1) {

                        Intent intent;
                        if (identity == 0) {

                            intent = new Intent(mContext, JobHuntingDetailActivity.class);
                        } else {
                            intent = new Intent(mContext, RecruitmentDetailActivity.class);
                        }
                        intent.putExtra("content", bean.getId());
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
        personOrderRv.setAdapter(adapter);
    }

    private void initData() {
        // The constructor already takes the coordinates; setLat and setLongs then set them as
        // text, and a null coordinate becomes the word "null".
        final GetJobRecruimentRequest request = new GetJobRecruimentRequest(identity, longtitude, latitude, search, zoomLevel, 1);
        request.setLat(String.valueOf(latitude));
        request.setLongs(String.valueOf(longtitude));
        DataResposible.getInstance().getRecruitAndJobInfo(request).subscribe(new CommonSubscriber<MoudleJobWatedHomeResponse>(mContext, true) {
            @Override
            protected void success(MoudleJobWatedHomeResponse bean) {
                // The view may be gone when the response arrives, and unbinding nulls this field.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                final List<MoudleJobWatedHomeResponse.ListBean> list = bean.getList();
                if (page == 1) {
                    // An empty or null result clears the list and shows the empty layout.
                    if (list != null && list.size() > 0) {
                        adapter.setNewData(list);
                    } else {
                        adapter.setNewData(null);
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                }

            }

            @Override
            protected void failed(String e) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                // Unlike a success, a failure leaves the current list in place and only shows the
                // message.
                ToastUtils.showShort(e);
            }
        });
    }


    private void initEvent() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Clearing the text makes a refresh reload unfiltered results for the stored coordinates.
        search = "";
        page = 1;
        initData();
    }
}
