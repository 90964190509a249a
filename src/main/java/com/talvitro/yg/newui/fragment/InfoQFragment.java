/*
 * Shows a swipe-to-refresh list of information items fetched from the server, and opens
 * InfoQActivity for a tapped item. onCreateView binds the views, builds the adapter, sends the
 * first request and then attaches the item click listener. A pull to refresh repeats the same
 * request. Each successful response replaces the whole adapter list and marks loading as finished,
 * so the list never grows page by page. The back button finishes the host activity.
 */
package com.talvitro.yg.newui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.MationListBean;
import com.talvitro.yg.newui.activity.InfoQActivity;
import com.talvitro.yg.newui.adapter.InfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class InfoQFragment extends Fragment implements  BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.info_rv)
    RecyclerView infoRv;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    private InfoAdapter infoAdapter;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding clears the bound view fields,
     * so they are null after the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * Host context saved in onAttach; initView uses it to build the list's layout manager.
     */
    private Context mContext;

    public InfoQFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment InfoQFragment.
     */
    public static InfoQFragment newInstance() {
        // No arguments bundle is attached, so the fragment needs no input to start.
        InfoQFragment fragment = new InfoQFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_info_q, container, false);
        // Binding must run before initView, which uses infoRv and fragmentShipinSrfl.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        // Comes after initView because the click listener is set on infoAdapter, which initView
        // creates.
        initEvent();
        return view;
    }

    private void initEvent() {

        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), InfoQActivity.class);
                // Reads the tapped row from the adapter's current data and passes its id to
                // InfoQActivity under the key "infoid".
                intent.putExtra("infoid", ((MationListBean.ListBean) adapter.getData().get(position)).getId());
                startActivity(intent);

            }
        });
    }


    /**
     * Only page == 1 changes the list. Any other value only stops the refresh spinner. The request
     * carries no page number.
     */
    private void getInfoMationList(final int page) {

        DataResposible.getInstance().getInfoMationList(new NullRequest()).subscribe(new CommonSubscriber<MationListBean>(getContext(), true) {
            @Override
            protected void success(MationListBean data) {
                List<MationListBean.ListBean> mDatas = new ArrayList<>();
                // The spinner is stopped on every successful response, whatever page is.
                fragmentShipinSrfl.setRefreshing(false);
                int count = mDatas.size();

                if (page == 1) {
                    mDatas.clear();
                    mDatas = data.getList();
                    // setNewData replaces the previous rows rather than appending, so a refresh
                    // shows only the latest response.
                    infoAdapter.setNewData(mDatas);

                    fragmentShipinSrfl.setRefreshing(false);
                    infoAdapter.loadMoreComplete();
                    // Calling loadMoreEnd right after the first page tells the adapter there is
                    // nothing further to load.
                    infoAdapter.loadMoreEnd();
                }
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                // The check guards against a response that arrives after onDestroyView, when
                // unbinding has set the layout to null.
                if (fragmentShipinSrfl != null) {
                    fragmentShipinSrfl.setRefreshing(false);
                }
            }
        });

    }


    private void initView() {

        infoRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is a fragment field, so a rebuilt view reuses the existing adapter with a
        // new layout manager.
        if (infoAdapter == null) {
            infoAdapter = new InfoAdapter(R.layout.info_item_layout);
        }
        infoRv.setAdapter(infoAdapter);
        // Pulling down calls onRefresh, which reloads the list.
        fragmentShipinSrfl.setOnRefreshListener(this);

    }

    private void initData() {

        getInfoMationList(1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Invoked through the debounced click listener that the binding class attaches to back_iv.
        ActivityUtils.finishActivity(getActivity());
    }

    @Override
    public void onRefresh() {
        getInfoMationList(1);
    }
}
