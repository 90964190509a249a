/*
 * Shows a paged, pull-to-refresh list of videos inside a view-pager tab. It loads the first page
 * only when the tab first becomes visible, and it stops playback when the tab is hidden or when
 * the playing row scrolls away. The arguments given to newInstance are read back in onCreate, and
 * initData combines them with the shared page and search fields to build each request. Refresh,
 * search and load-more each reset or advance page and then call initData. A tap on a row child
 * either opens a report dialog or toggles the row's praise state through dianZanById.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetVideoListsRequest;
import com.talvitro.yg.model.requestbody.PraiseVideoRequest;
import com.talvitro.yg.model.requestbody.ReportVideoRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.newui.adapter.ShiPinAdapter;

import java.util.List;

public class VideoCommonFragment extends BaseLazyViewPagerFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView and released in onDestroyView; after release the bound views are null,
     * which the network callbacks test through refreshLayout.
     */
    Unbinder unbinder;

    @BindView(R.id.person_order_rv)
    RecyclerView personOrderRv;
    @BindView(R.id.shop_order_srl)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.shop_common_ll)
    LinearLayout shopCommonLl;

    /**
     * One-based number of the page requested next, shared by refresh, search, load-more and the
     * response callbacks.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageCount = 10;

    private ShiPinAdapter shiPinAdapter;
    private QiuZhiShiPinCommonFragment commonFragment;
    private String type;
    private int model;
    /**
     * Null until toSearch or onRefresh sets it; onRefresh sets it to the empty string, not null.
     */
    private String search;
    /**
     * Derived afresh in initData from model and skiptoWitch on each request.
     */
    private int choose;
    private int skiptoWitch;

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first request waits until the tab is first visible rather than running at view
        // creation.
        initData();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            // Releases any playing video once the tab leaves view, so playback does not go on
            // off-screen.
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * The values travel as arguments so they survive fragment recreation, and onCreate reads them
     * back.
     */
    public static VideoCommonFragment newInstance(String type, int model, int skiptoWitch) {
        final VideoCommonFragment fragment = new VideoCommonFragment();
        final Bundle args = new Bundle();
        args.putInt("model", model);
        args.putString("type", type);
        args.putInt("skiptoWitch", skiptoWitch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (type null, model 0, skiptoWitch 0), so
        // choose becomes 0.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            model = getArguments().getInt("model");
            skiptoWitch = getArguments().getInt("skiptoWitch");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_common, container, false);
        // Binding has to come before initView and initEvent, since both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        refreshLayout.setColorSchemeResources(R.color.main_purple_color, R.color.red);
        personOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // If the view is rebuilt while the fragment instance is kept, the existing adapter and its
        // rows are reused.
        if (shiPinAdapter == null) {
            shiPinAdapter = new ShiPinAdapter(R.layout.adapter_shipin);
        }
        personOrderRv.setAdapter(shiPinAdapter);

    }

    private void initData() {
        // For example, model 0 gives choose 0 and model 3 gives 1, while skiptoWitch 2 overrides
        // both and gives 2.
        if (model == 0) {
            choose = 0;
        } else {
            choose = 1;
        }
        if (skiptoWitch == 2) {
            choose = 2;
        }

        // Captured so the callbacks can tell whether a later refresh, search or load-more has
        // changed page in the meantime.
        final int requestPage = page;
        GetVideoListsRequest getVideoListsRequest = new GetVideoListsRequest(choose, pageCount, page);
        getVideoListsRequest.setModel(model);
        getVideoListsRequest.setLabel(type);
        getVideoListsRequest.setSearch(search);
        DataResposible.getInstance().getVideoLists(getVideoListsRequest)
                .subscribe(new CommonSubscriber<GetVideoListsBean>(getContext(), true) {
                    @Override
                    protected void success(GetVideoListsBean getVideoListsBean) {
                        // A null refreshLayout means the view was unbound, and a page mismatch
                        // means the response is stale; either way the result is dropped.
                        if (refreshLayout == null || requestPage != page) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        // Page 1 replaces the whole list, and a null or empty result clears it and
                        // shows the empty layout inside shopCommonLl.
                        if (page == 1) {
                            List<GetVideoListsBean.VideoListsBean> data = getVideoListsBean.getVideoLists();
                            if (data != null && data.size() > 0) {
                                shiPinAdapter.setNewData(data);
                            } else {
                                shiPinAdapter.setNewData(null);
                                shiPinAdapter.setEmptyView(R.layout.empty_layout, shopCommonLl);
                            }
                        } else {
                            // Past the last page, load-more is ended; for example, with totalPage
                            // 3 a request for page 4 stops further loading, and page stays at 4.
                            if (page > getVideoListsBean.getTotalPage()) {
                                shiPinAdapter.loadMoreEnd();
                            } else {
                                shiPinAdapter.addData(getVideoListsBean.getVideoLists());
                                shiPinAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void failed(String msg) {
                        // On failure the spinner stops; a failed load-more steps page back and
                        // marks the adapter's load-more as failed.
                        if (refreshLayout == null || requestPage != page) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            shiPinAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initEvent() {
        shiPinAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list.
                GetVideoListsBean.VideoListsBean videoListsBean = (GetVideoListsBean.VideoListsBean) adapter.getData().get(position);
                if (view.getId() == R.id.jubao_video_iv) {
                    // Confirm sends the trimmed text and closes the dialog; blank text only shows
                    // a toast and leaves the dialog open.
                    View viewJubao = LayoutInflater.from(getContext()).inflate(R.layout.report_video_dialog_layout, null);
                    AlertDialog dialogJubao = new AlertDialog.Builder(getContext()).setView(viewJubao).create();
                    EditText dialogInputEt = viewJubao.findViewById(R.id.dialog_input_et);
                    TextView dialogConfirmTv = viewJubao.findViewById(R.id.dialog_confirm_tv);
                    TextView dialogCancelTv = viewJubao.findViewById(R.id.dialog_cancel_tv);
                    dialogConfirmTv.setOnClickListener(v -> {
                        String inputContent = dialogInputEt.getText().toString().trim();
                        if (TextUtils.isEmpty(inputContent)) {
                            ToastUtils.showLong("举报内容不能为空");
                        } else {
                            ReportVideoRequest reportVideoBody = new ReportVideoRequest();
                            reportVideoBody.setContent(inputContent);
                            reportVideoBody.setObjid(videoListsBean.getVideoid());
                            consumerReport(reportVideoBody);
                            dialogJubao.dismiss();
                        }
                    });
                    dialogCancelTv.setOnClickListener(v -> {
                        dialogJubao.dismiss();
                    });
                    dialogJubao.show();
                } else {
                    // Any child other than the report icon is treated as the praise icon, and the
                    // cast requires that view to be an ImageView.
                    ImageView shoucangIv = (ImageView) view;

                    // Status 1 sends del 2, and any other status sends del 1.
                    if (videoListsBean.getPraiseStatus() == 1) {
                        dianZanById(videoListsBean.getVideoid(), 2, videoListsBean.getVideoType(), shoucangIv);
                    } else {
                        dianZanById(videoListsBean.getVideoid(), 1, videoListsBean.getVideoType(), shoucangIv);
                    }
                }
            }
        });
        personOrderRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {


            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only a detached row whose player holds the URL now playing triggers a release,
                // so scrolling other rows away leaves playback alone.
                Jzvd videoPlayer = view.findViewById(R.id.videoplayer);
                if (videoPlayer != null && Jzvd.CURRENT_JZVD != null) {
                    if (videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        Jzvd.releaseAllVideos();//释放掉视频
                    }
                }
            }
        });
        // Load-more is tied to this RecyclerView, and onLoadMoreRequested supplies the next page.
        shiPinAdapter.setOnLoadMoreListener(this, personOrderRv);
        shiPinAdapter.disableLoadMoreIfNotFullPage();
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so callbacks that finish later return early.
        unbinder.unbind();
    }

    /**
     * The videoType is sent as the request's model, and del chooses the toast, the icon and the
     * new praise status.
     */
    final void dianZanById(int id, int del, int videoType, ImageView imageView) {
        PraiseVideoRequest praiseVideoBody = new PraiseVideoRequest(id, del);
        praiseVideoBody.setModel(videoType);
        DataResposible.getInstance().praiseVideo(praiseVideoBody)
                .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean msgBean) {
                        if (del == 1) {//删除
                            ToastUtils.showShort("取消收藏成功");
                            imageView.setImageResource(R.drawable.shipin_start1);
                        } else {//添加新的
                            ToastUtils.showShort("收藏成功");
                            imageView.setImageResource(R.drawable.shipin_start2);
                        }
                        // The row's state follows, so the next tap undoes this one.
                        for (GetVideoListsBean.VideoListsBean video : shiPinAdapter.getData()) {
                            // Every row with the same id is updated, so duplicate entries stay
                            // consistent.
                            if (video.getVideoid() == id) {
                                video.setPraiseStatus(del == 1 ? 1 : 2);
                            }
                        }

                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sends the built report request and shows a toast with the result; the parameter is the
     * request, not the input field.
     */
    final void consumerReport(ReportVideoRequest dialogInputEt) {
        DataResposible.getInstance().consumerReport(dialogInputEt)
                .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean responseBodyResponseBean) {
                        ToastUtils.showShort("举报成功");
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh drops any keyword, so the list returns to its unfiltered first page.
        search = "";
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // A failed load-more steps page back, so this increment does not skip a page.
        page++;
        initData();
    }

    /**
     * The keyword stays in force for later load-more pages until a refresh clears it.
     */
    public void toSearch(String keyword) {
        search = keyword;
        page = 1;
        initData();
    }
}
