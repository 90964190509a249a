/*
 * Lists the user's own posts of publish type 1, ten per page, with pull-to-refresh, load-more,
 * delete and detail navigation. The page field is moved by onRefresh, onLoadMoreRequested, a
 * successful delete and a failed load. Each fetch receives its page number as a parameter, and
 * that number decides whether the result replaces or extends the adapter's rows. Tapping a row or
 * its info area opens the detail screen with the post id, and the back icon finishes the host
 * activity.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.talvitro.yg.ui.activity.QiuZhiDetailsActivity;
import com.talvitro.yg.ui.adapter.QiuZhiListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找工作
 */
public class LookForJobFragment extends Fragment implements
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.zhaopin_list_rv)
    RecyclerView zhaopinListRv;
    Unbinder unbinder;
    private View view;
    /**
     * Created once and kept across view re-creation by the null check in initView.
     */
    private QiuZhiListAdapter mAdapter;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    /**
     * Page is advanced or reset by the load-more and refresh callbacks, reset after a delete and
     * stepped back when a load fails; initEvnet takes the page as a parameter that hides this field.
     */
    int page = 1;
    @BindView(R.id.backIv)
    ImageView backIv;

    public static LookForJobFragment newInstance() {
        return new LookForJobFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_look_for_job, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        zhaopinListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAdapter == null) {
            mAdapter = new QiuZhiListAdapter(R.layout.adapter_qiuzhi);
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyPublishBean.PublishListBean> data = adapter.getData();
                MyPublishBean.PublishListBean p = data.get(position);
                switch (view.getId()) {
                    case R.id.btnDel:
                        //删除
                        delPublishById(p.getId());
                        break;
                    case R.id.linInfo:
                        Intent intent = new Intent();
                        // Same navigation as a row tap, for a click on the info area inside the
                        // row.
                        intent.putExtra("id", ((MyPublishBean.PublishListBean) adapter.getData().get(position)).getId());
                        intent.setClass(getContext(), QiuZhiDetailsActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });


        fragmentRecommondSrfl.setOnRefreshListener(this);
        zhaopinListRv.setAdapter(mAdapter);
        // The fragment itself receives load-more requests, and load-more stays off until the first
        // page fills the list.
        mAdapter.setOnLoadMoreListener(this, zhaopinListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", ((MyPublishBean.PublishListBean) adapter.getData().get(position)).getId());
                intent.setClass(getContext(), QiuZhiDetailsActivity.class);
                startActivity(intent);
            }
        });
        // The initial load asks for page 1, which matches the field's starting value and takes the
        // replace branch.
        initEvnet(1);
        backIv.setOnClickListener(v -> getActivity().finish());

    }

    /**
     * 删除
     *
     * @param id
     */
    private void delPublishById(int id) {
        // Deletes with publish type 1, the same type the list requests.
        DataResposible.getInstance().delPublishById(new DelPublishRequest(id, 1)).
                subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        // Resets the field as well as requesting page 1, so the next load-more
                        // asks for page 2.
                        page = 1;
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void initEvnet(int page) {
        DataResposible.getInstance().showPublishList(new MyPublishListRequest(1, 10, page)).subscribe(new CommonSubscriber<MyPublishBean>(getContext(), true) {
            @Override
            protected void success(MyPublishBean list) {
                // Copying into a fresh list turns a null publish list into an empty one, so page 1
                // shows the empty view and a later page appends nothing, instead of failing.
                List<MyPublishBean.PublishListBean> listAll = new ArrayList<>();
                if (list.getPublishList() != null) {
                    listAll.addAll(list.getPublishList());
                }
                fragmentRecommondSrfl.setRefreshing(false);
                // Page 1 replaces the rows. An empty result clears the adapter with
                // setNewData(null) and shows the empty layout instead.
                if (page == 1) {
                    if (listAll.size() > 0) {
                        mAdapter.setNewData(listAll);
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.empty_layout);
                    }
                    fragmentRecommondSrfl.setRefreshing(false);
                } else {
                    // A page number past the total, e.g. page 4 of 3, ends load-more without
                    // adding any rows.
                    if (list.getPageNumber() > list.getTotalPage()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.addData(listAll);
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                // The view may already be unbound when a failure arrives, so the refresh layout is
                // checked first.
                if (fragmentRecommondSrfl != null) {
                    fragmentRecommondSrfl.setRefreshing(false);
                }
                // A failed load of page 3 sets the field back to 2, so the next load-more requests
                // page 3 again. A failed page 1 leaves the field at 1.
                if (page != 1) {
                    LookForJobFragment.this.page = page - 1;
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
        // Increments the field before the fetch, so a failure has a page to step back from.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
