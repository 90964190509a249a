/*
 * Shows a paged list of publish entries in a RecyclerView, with pull-to-refresh, load-more and a
 * per-row delete. The fragment itself is the refresh and load-more listener; both set the page
 * field and call initEvnet, which requests ten entries for that page and then either replaces the
 * adapter rows (page 1) or appends to them. A successful delete resets to page 1 and reloads. Row
 * taps open detail screens with the entry's id in the "id" extra.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Intent;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelPublishRequest;
import com.talvitro.yg.model.requestbody.MyPublishListRequest;
import com.talvitro.yg.model.response.MyPublishBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.OtherActivity;
import com.talvitro.yg.ui.activity.QiuZhiDetailsActivity;
import com.talvitro.yg.ui.adapter.OtherAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    private View view;
    Unbinder unbinder;
    @BindView(R.id.other_list_rv)
    RecyclerView otherListRv;
    /**
     * Current page, starting at 1; it is raised before each load-more request and moved back by
     * one when that request fails.
     */
    int page = 1;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    private OtherAdapter mAdapter;
    public static OtherFragment newInstance(){
        OtherFragment fragment =new OtherFragment();
        return  fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_other,container,false);
        unbinder=ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }
    private void initView() {
        otherListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter belongs to the fragment instance, not to its view, so when the view is
        // recreated the same adapter and its rows are attached to the new RecyclerView.
        if (mAdapter==null){
            mAdapter=new OtherAdapter(R.layout.adapter_other);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Tapping the linInfo child opens OtherActivity, while a tap on the row itself
                    // (listener below) opens QiuZhiDetailsActivity; both pass the row's id as
                    // "id".
                    case R.id.linInfo:
                        Intent intent=new Intent();
                        List<MyPublishBean.PublishListBean> data = adapter.getData();
                        intent.putExtra("id",data.get(position).getId());
                        intent.setClass(getContext(), OtherActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.btnDel:
                        List<MyPublishBean.PublishListBean> myPublishBeans = adapter.getData();
                        int id = myPublishBeans.get(position).getId();
                        delPublishById(id);
                        break;
                }
            }
        });

        fragmentRecommondSrfl.setOnRefreshListener(this);
        otherListRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this,otherListRv);
        // This uses the RecyclerView handed over in the previous call, so it must stay after
        // setOnLoadMoreListener.
        mAdapter.disableLoadMoreIfNotFullPage();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                List<MyPublishBean.PublishListBean> data = adapter.getData();
                intent.putExtra("id",data.get(position).getId());
                intent.setClass(getContext(), QiuZhiDetailsActivity.class);
                startActivity(intent);
            }
        });
        initEvnet(1);
    }

    private void delPublishById(int id) {
        // The second argument, 5, is the same type value this fragment passes to
        // MyPublishListRequest.
        DelPublishRequest delPublishRequest = new DelPublishRequest(id, 5);
        DataResposible.getInstance().delPublishById(delPublishRequest).subscribe(new CommonSubscriber<NoDataBean>(getContext(),true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("删除成功");
                page = 1;
                initEvnet(page);
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * The parameter shadows the page field; the callbacks use the requested value, and the failure
     * path writes its rollback to the field through OtherFragment.this.
     */
    private void initEvnet(final int page) {
        // Arguments follow the order SendFragment fills with publishType, pageCount and
        // pageNumber, so this asks for ten type-5 entries of the given page.
        MyPublishListRequest myPublishListRequest = new MyPublishListRequest(5,10,page);
        DataResposible.getInstance().showPublishList(myPublishListRequest).subscribe(new CommonSubscriber<MyPublishBean>(getContext(),true) {
            @Override
            protected void success(MyPublishBean myPublishBean) {
                // After onDestroyView the binding sets this field to null, so a reply arriving
                // once the view is gone leaves the adapter untouched.
                if (fragmentRecommondSrfl == null) {
                    return;
                }
                List<MyPublishBean.PublishListBean> oldData = new ArrayList<>();
                fragmentRecommondSrfl.setRefreshing(false);
                int size = oldData.size();
                // Page 1 (first load, pull-to-refresh or reload after a delete) replaces all rows;
                // later pages append.
                if (page == 1) {
                    oldData.clear();
                    List<MyPublishBean.PublishListBean> data = myPublishBean.getPublishList();
                    mAdapter.setNewData(data);
                    fragmentRecommondSrfl.setRefreshing(false);
                } else {
                    // The end is judged from the page number in the reply: with totalPage 3, a
                    // reply for page 4 ends load-more instead of appending rows.
                    if (myPublishBean.getPageNumber()>myPublishBean.getTotalPage()){
                        mAdapter.loadMoreEnd();
                    }else {
                    List<MyPublishBean.PublishListBean> data = myPublishBean.getPublishList();
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();


                }
                }
            }

            @Override
            protected void failed(String message) {
                if (fragmentRecommondSrfl != null) {
                    fragmentRecommondSrfl.setRefreshing(false);
                }
                // Only a load-more failure is rolled back: if page 3 fails, the field returns to
                // 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    mAdapter.loadMoreFail();
                    OtherFragment.this.page = page - 1;
                }
                ToastUtils.showShort(message);
            }
        });
    }

    private void initData() {
    }

    @Override
    public void onRefresh() {
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
