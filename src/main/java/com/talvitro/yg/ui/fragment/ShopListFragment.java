/*
 * Shows a paged list of shops in a RecyclerView with pull-to-refresh and load-more, fetching 20
 * shops per page from DataResposible at the stored longitude and latitude plus the type argument.
 * Loading is lazy: the first request runs only once the view exists and the fragment is visible,
 * tracked by three flags that onDestroyView resets. onRefresh and onLoadMoreRequested both move
 * the shared page counter and then call initData. Its callback uses page and type to decide
 * whether to replace, append or end the list. Tapping a row opens ShopXiangQingActivity with that
 * shop's id.
 */
package com.talvitro.yg.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ShopsListRequest;
import com.talvitro.yg.model.response.ShopListBean;
import com.talvitro.yg.ui.activity.ShopXiangQingActivity;
import com.talvitro.yg.ui.adapter.ShopListAdapter;

import java.util.List;

public class ShopListFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound views.
     */
    Unbinder unbinder;
    private Context context;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    /**
     * Page that initData requests; set to 1 on refresh and on view teardown, raised by load-more,
     * and stepped back when a later page fails so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * 列表类型,999 时首页最多只显示前 12 条且不加载更多。
     */
    private int type;
    private ShopListAdapter mAdapter;
    private View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    public ShopListFragment() {
    }

    /**
     * The type travels in the arguments Bundle so that onCreate can read it back, including when
     * the framework recreates the fragment through the empty constructor.
     */
    public static ShopListFragment newInstance( int type) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent; without any arguments type also stays 0.
            type = getArguments().getInt("type", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_shop_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Marks the view ready before calling lazyload, so a fragment that is already visible
        // loads at once; otherwise the load waits for setUserVisibleHint.
        mIsPreppare = true;
        lazyload();
        return view;
    }

    /**
     * These three flags gate lazyload: data is requested once both prepared and visible are true,
     * and only while mIsFirstLoad is still set.
     */
    private boolean mIsPreppare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;

    /**
     * viewpager 懒加载
     */
    private void lazyload() {
        if (mIsPreppare && mIsVisible) {
            if (mIsFirstLoad) {
                initData();
                mIsFirstLoad = false;
            }
        }
    }

    /**
     * fragment view 可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView, while mIsPreppare is still false; lazyload then does
        // nothing and onCreateView triggers the load later.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyload();
        } else {
            mIsVisible = false;
        }
    }


    private void initData() {
        // Requests 20 shops of the current page and type, at the longitude and latitude kept in
        // the "cannotdelete" preferences.
        ShopsListRequest shopsListRequest =
                new ShopsListRequest(SPUtils.getInstance("cannotdelete").getString("longtitude") + "",
                        SPUtils.getInstance("cannotdelete").getString("latitude") + "",
                        20,
                        page,type);
        DataResposible.getInstance().showShopsList(shopsListRequest).subscribe(new CommonSubscriber<ShopListBean>(context, true) {
            @Override
            protected void success(ShopListBean bean) {
                fragmentRecommondSrfl.setRefreshing(false);
                if (bean.getShopsList() != null) {
                    // Page 1 replaces the list. For type 999 only the first 12 rows are kept: 20
                    // returned shows 12, and 5 returned shows all 5.
                    if (page == 1) {
                        if (type != 999) {
                            mAdapter.setNewData(bean.getShopsList());
                        } else {
                            //类型为 999 时，首页最多加载十二条
                            mAdapter.setNewData(bean.getShopsList().subList(0, Math.min(12, bean.getShopsList().size())));
                        }
                        fragmentRecommondSrfl.setRefreshing(false);
                        mAdapter.loadMoreComplete();
                    } else {
                        // For later pages, type 999 always ends load-more. Other types end it once
                        // the reported page number passes the total (e.g. page 4 of 3) and
                        // otherwise append the rows.
                        if (type != 999) {
                            if (bean.getPageNumber() > bean.getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.addData(bean.getShopsList());
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
                // The view may already be unbound when the reply arrives, leaving this field null.
                if (fragmentRecommondSrfl != null) {
                    fragmentRecommondSrfl.setRefreshing(false);
                }
                // Only a failed load-more steps the page back; a failed first page leaves page at
                // 1.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initView() {
        busListRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is a field and outlives onDestroyView, so a recreated view reuses it along
        // with its data.
        if (mAdapter == null) {
            mAdapter = new ShopListAdapter(R.layout.adapter_shop_item);
        }
        fragmentRecommondSrfl.setOnRefreshListener(this);
        mAdapter.openLoadAnimation(3);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ShopListBean.ShopsListBean> data = adapter.getData();
            Intent it = new Intent();
            it.putExtra("shopid", data.get(position).getShopid() + "");
            it.setClass(context, ShopXiangQingActivity.class);
            startActivity(it);
        });
        // Load-more is wired to busListRv, and disableLoadMoreIfNotFullPage keeps it off while the
        // rows do not fill the list.
        mAdapter.setOnLoadMoreListener(this, busListRv);
        busListRv.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Resets paging and the lazy-load flags so that the next view creation, once visible,
        // loads page 1 again.
        mIsFirstLoad = true;
        page = 1;
        mIsPreppare = false;
        mIsVisible = false;
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        ++page;
        initData();
    }
}
