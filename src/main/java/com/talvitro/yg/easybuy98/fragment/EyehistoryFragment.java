/*
 * Lists the current shop's browsing records in a RecyclerView. onCreateView binds the views,
 * attaches the adapter and then sets its click hook. The request waits until the base class
 * reports the page as first visible, then fills the adapter or shows an empty layout. The adapter
 * field outlives the view, while onDestroyView releases the bound view fields.
 */
package com.talvitro.yg.easybuy98.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseLazyViewPagerFragment;
import com.talvitro.yg.easybuy98.adapter.EyeHistoryListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ShopHistoryRecordRequest;
import com.talvitro.yg.model.response.ShopBrowHistoryResponse;

import java.util.List;

/**
 * A simple {@link BaseLazyViewPagerFragment} subclass.
 * Use the {@link EyehistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EyehistoryFragment extends BaseLazyViewPagerFragment {


    @BindView(R.id.person_order_rv)
    RecyclerView personOrderRv;
    /**
     * Handle returned by ButterKnife.bind; its unbind sets personOrderRv and historyLl to null.
     */
    Unbinder unbinder;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;


    /**
     * Host context saved in onAttach; used for the layout manager and for the request subscriber.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public static EyehistoryFragment newInstance() {
        EyehistoryFragment fragment = new EyehistoryFragment();
        return fragment;
    }

    /**
     * Survives view recreation: initView creates it only once and attaches it to each new
     * RecyclerView.
     */
    private EyeHistoryListAdapter adapter;


    public EyehistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_eye_history, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // initEvent must run after initView, because the click listener is set on the adapter that
        // initView creates.
        initEvent();
        return rootView;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading here rather than in onCreateView delays the request until the page is first
        // shown, after the adapter already exists.
        initData();
    }

    private void initView() {
        personOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        if (adapter == null) {
            adapter = new EyeHistoryListAdapter(R.layout.eye_history_item_layout);
        }
        personOrderRv.setAdapter(adapter);
    }

    private void initData() {
        // The int stored under "shopid" is the only request parameter; the outcome arrives in the
        // subscriber's success or failed method.
        DataResposible.getInstance().shopBrowerHistory(new ShopHistoryRecordRequest(SPUtils.getInstance().
                getInt("shopid"))).subscribe(new CommonSubscriber<ShopBrowHistoryResponse>(mContext, true) {
            @Override
            protected void success(ShopBrowHistoryResponse shopBuyHistoryResponse) {
                List<ShopBrowHistoryResponse.BrowerListBean> buyHistoryList = shopBuyHistoryResponse.getBrowerList();
                // A null list and an empty list are handled the same way: the rows are cleared and
                // the empty layout is shown.
                if (buyHistoryList == null || buyHistoryList.size() <= 0) {
                    adapter.setNewData(null);
                    // historyLl is set to null by unbind in onDestroyView, so a response that
                    // arrives after the view is gone skips the empty layout instead of passing
                    // null as its parent.
                    if (historyLl != null) {
                        adapter.setEmptyView(R.layout.empty_layout, historyLl);
                    }
                }else {
                    adapter.setNewData(buyHistoryList);
                }
            }

            @Override
            protected void failed(String errorMsg) {

            }
        });
    }

    private void initEvent() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; they stay null until the next onCreateView binds
        // again.
        unbinder.unbind();
    }
}
