/*
 * Shows a paged, pull-to-refresh list of videos for an id and tag taken from the fragment
 * arguments. onCreateView binds the views, reads the arguments and calls initView, which wires the
 * adapter and the refresh and load-more listeners, then fetches page 1. Refresh resets the page
 * field to 1 and load-more raises it; both go through initEvnet. Its callback replaces the list
 * for page 1, appends later pages or ends loading. Playback is released when the row holding the
 * active player scrolls off, unless that player's screen is 1.
 */
package com.talvitro.yg.newui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetOtherVideoListsRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.newui.adapter.OtherShiPinAdapter;

/**
 * Silences the lint check on fragments taking constructor arguments. Id and tag are kept in the
 * arguments, so a fragment the system makes again with the empty constructor reads them back.
 */
@SuppressLint("ValidFragment")
public class OtherShiPinFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.shipin_list_rv)
    RecyclerView shipinListRv;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    Unbinder unbinder;
    private OtherShiPinAdapter mAdapter;
    /**
     * Page most recently requested; set by onRefresh and onLoadMoreRequested, and stepped back by
     * a failed load-more.
     */
    int page = 1;
    int mTag;
    String mId;

    public OtherShiPinFragment() {
    }

    public OtherShiPinFragment(String id, int tag) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("tag", tag);
        setArguments(args);
    }

    public static OtherShiPinFragment newInstance(String id, int mTag) {
        return new OtherShiPinFragment(id, mTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_other_shipin, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // Read here, not in the constructor, so a fragment the system recreates gets the same id
        // and tag from its restored arguments.
        mId = getArguments().getString("id");
        mTag = getArguments().getInt("tag");
        initView();
        return inflate;
    }


    private void initView() {
        shipinListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter outlives the view, so a view recreated for the same fragment reuses it and
        // its data instead of starting empty.
        if (mAdapter == null) {
            mAdapter = new OtherShiPinAdapter(R.layout.adapter_other_shipin);
        }
        fragmentShipinSrfl.setOnRefreshListener(this);
        shipinListRv.setAdapter(mAdapter);
        shipinListRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {


            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a view of id videoplayer give null and are ignored.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Releases all players when the detached row's data source contains the URL of the
                // active player, so scrolling its row away stops it. An active player whose screen
                // equals 1 is left running.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        mAdapter.setOnLoadMoreListener(this, shipinListRv);
        // Keeps a first page that does not fill the list from at once triggering a load-more.
        mAdapter.disableLoadMoreIfNotFullPage();

        initEvnet(1);
    }

    /**
     * Requests 10 videos of the given page for mId and mTag. The parameter, not the field, decides
     * how the reply is applied, so each reply is handled by the page it was asked for.
     */
    private void initEvnet(int page) {
        DataResposible.getInstance().getOtherConsumerVideoList(new GetOtherVideoListsRequest(mId, mTag, 10, page))
                .subscribe(new CommonSubscriber<GetVideoListsBean>(getContext(), true) {
                    @Override
                    protected void success(GetVideoListsBean bean) {
                        fragmentShipinSrfl.setRefreshing(false);
                        // Page 1 replaces the whole list, as both the first load and a refresh
                        // need. For later pages, one beyond getTotalPage() ends load-more and the
                        // rest are appended. For example, page 4 with totalPage 3 calls
                        // loadMoreEnd and adds nothing.
                        if (page == 1) {
                            mAdapter.setNewData(bean.getVideoLists());
                            fragmentShipinSrfl.setRefreshing(false);
                            mAdapter.loadMoreComplete();
                        } else {
                            if (page > bean.getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.addData(bean.getVideoLists());
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }

                    // On failure the refresh spinner stops, and a failed load-more steps the page back.
                    @Override
                    protected void failed(String msg) {
                        if (fragmentShipinSrfl != null) {
                            fragmentShipinSrfl.setRefreshing(false);
                        }
                        if (page > 1) {
                            // Set from the request's page, so a failed page 3 leaves the field at
                            // 2 and the next load-more asks for 3 again.
                            OtherShiPinFragment.this.page = page - 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; a failed request steps it back.
        page += 1;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; mAdapter is kept for the next onCreateView.
        unbinder.unbind();
    }

}
