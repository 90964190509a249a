/*
 * Shows one paged list of videos in a RecyclerView, with pull-to-refresh and load-more. The tag
 * read in onCreate picks the list and what the "more" button does. onCreateView binds the views,
 * sets up the adapter and loads page 1. onRefresh resets to page 1, and onLoadMoreRequested moves
 * to the next page; both fetch through initEvnet, which replaces the data, appends to it, ends
 * paging, or on failure rolls the page back. Players are released when their row scrolls off
 * screen or the fragment is hidden.
 */
package com.talvitro.yg.newui.fragment;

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

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetVideoListsRequest;
import com.talvitro.yg.model.requestbody.PraiseVideoRequest;
import com.talvitro.yg.model.requestbody.SetVideScopeRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.adapter.MyShiPinAdapter;
import com.talvitro.yg.widget.SelectDialog;
import com.talvitro.yg.widget.SharePopWindow;

import java.util.Arrays;
import java.util.List;

/**
 * One tab of MyShiPinActivity: tag 1 lists the user's own videos, tag 2 the videos the user has
 * collected. "更多" sets who may see an own video; on a collected video it reads "取消收藏".
 */
public class MyShiPinFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These views are set in onCreateView by ButterKnife and cleared by unbind in onDestroyView,
     * so callbacks that arrive afterwards must check them for null.
     */
    @BindView(R.id.shipin_list_rv)
    RecyclerView shipinListRv;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    Unbinder unbinder;
    private MyShiPinAdapter mAdapter;
    /**
     * 1 我的视频, 2 我的收藏. Sent as "choose" of the list request.
     */
    private int mTag;
    /**
     * The 1-based page last requested; it is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;

    /**
     * The tag goes into the arguments rather than a field, so the framework restores it when it
     * recreates the fragment.
     */
    public static MyShiPinFragment newInstance(int tag) {
        MyShiPinFragment fragment = new MyShiPinFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTag stays 0; that is not 2, so the "more" button then opens the scope
        // dialog.
        if (getArguments() != null) {
            mTag = getArguments().getInt("tag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_shipin, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // onCreateView can run again on the same instance when the view is recreated, so paging
        // restarts here at page 1.
        page = 1;
        initEvnet(page);
        return view;
    }

    @Override
    public void initView() {
        shipinListRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created only once per instance and reattached to each new RecyclerView,
        // so its tag is fixed at the first view creation.
        if (mAdapter == null) {
            mAdapter = new MyShiPinAdapter(R.layout.adapter_my_shipin, mTag);
        }
        fragmentShipinSrfl.setOnRefreshListener(this);
        shipinListRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so the item matches the row whose
            // child was tapped.
            GetVideoListsBean.VideoListsBean item = (GetVideoListsBean.VideoListsBean) adapter.getData().get(position);
            if (view.getId() == R.id.tvFenXiang) {
                SharePopWindow sharePopWindow = new SharePopWindow(getActivity());
                sharePopWindow.setData(item.getVideolink(), item.getTitle(), item.getLable());
                sharePopWindow.showPopupWindow(view, getActivity());
            } else if (view.getId() == R.id.tvMore) {
                if (mTag == 2) {
                    cancelCollect(item);
                } else {
                    // The dialog index is passed as the scope, so the order of the list matters:
                    // index 0 is sent as scope 0 and index 1 as scope 1.
                    new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                            (parent, row, index, id) -> setScope(item, index), Arrays.asList("公开", "仅自己可见")).show();
                }
            }
        });
        // The playing video stops when its row scrolls out, unless it is in full screen.
        shipinListRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row without a player is skipped; otherwise the player is released only if this
                // detached row holds the URL now playing.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        mAdapter.setOnLoadMoreListener(this, shipinListRv);
        // Called right after setup, so load-more is turned off whenever the current items do not
        // fill the list.
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    private void initEvnet(final int page) {
        // Requests 10 items per page, with mTag as the list selector; the page passed in is
        // captured by both callbacks.
        DataResposible.getInstance().getMyVideoLists(new GetVideoListsRequest(mTag, 10, page))
                .subscribe(new CommonSubscriber<GetVideoListsBean>(mContext, true) {
                    @Override
                    protected void success(GetVideoListsBean bean) {
                        // The response can arrive after onDestroyView has cleared the bound views,
                        // so nothing is touched in that case.
                        if (fragmentShipinSrfl == null) {
                            return;
                        }
                        fragmentShipinSrfl.setRefreshing(false);
                        // The own list may come as myVideoList or as videoLists.
                        List<GetVideoListsBean.VideoListsBean> list = bean.getMyVideoList() != null ? bean.getMyVideoList() : bean.getVideoLists();
                        // On page 1 the data is replaced: with a non-empty list it shows the
                        // items, otherwise it clears them and shows the empty layout inside
                        // rootLl.
                        if (page == 1) {
                            if (list != null && list.size() > 0) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.empty_layout, rootLl);
                            }
                            mAdapter.loadMoreComplete();
                        } else if (page > bean.getTotalPage() || list == null) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.addData(list);
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void failed(String msg) {
                        if (fragmentShipinSrfl != null) {
                            fragmentShipinSrfl.setRefreshing(false);
                        }
                        // Only a load-more failure rolls back: if page 3 fails, the field returns
                        // to 2 so the next load-more asks for 3 again; a failed page 1 just shows
                        // the message.
                        if (page > 1) {
                            MyShiPinFragment.this.page = page - 1;
                            mAdapter.loadMoreFail();
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 取消收藏: mark 1 removes the collect, as in VideoCommonFragment; model is the video's module.
     */
    private void cancelCollect(GetVideoListsBean.VideoListsBean item) {
        PraiseVideoRequest request = new PraiseVideoRequest(item.getVideoid(), 1);
        request.setModel(item.getVideoType());
        DataResposible.getInstance().praiseVideo(request)
                .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("取消收藏成功");
                        // Reloads from page 1 so the removed video leaves the list.
                        onRefresh();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 设置视频查看权限: scope 0 公开, 1 仅自己可见 (the values ShiPinFaBuActivity uploads). mark is
     * the video's module.
     */
    private void setScope(GetVideoListsBean.VideoListsBean item, int scope) {
        DataResposible.getInstance().setVideScope(new SetVideScopeRequest(item.getVideoid(), item.getVideoType(), scope))
                .subscribe(new CommonSubscriber<NoDataBean>(mContext, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        // Only a toast is shown; the list is not reloaded after a scope change.
                        ToastUtils.showShort(scope == 0 ? "已设为公开" : "已设为仅自己可见");
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment, for example by switching tabs, stops any playing video.
        if (hidden) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment happens before the request, and failed() in initEvnet undoes it.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, which is why the list callbacks check the refresh
        // layout before using it.
        unbinder.unbind();
    }
}
