/*
 * Lists the shops the user has collected and lets each one be removed. onCreate binds the views
 * and then calls initView, initData and initEvent in that order; initEvent dereferences the
 * adapter that initView creates, so initView must run first. initData fetches the full list and
 * replaces the adapter's contents. Tapping an item's delete icon sends that item's collect id to
 * cancelCollectshop, and a successful response shows a toast and calls initData again, so the list
 * always comes from a fresh request rather than a local removal.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.adapter.MyCollectListAdapter;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.CancelCollectShopRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.response.CollectShopListResponse;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.List;

public class MyCollectionShopActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView   backIv;
    @BindView(R.id.my_collection_rv)
    RecyclerView myCollectionRv;
    @BindView(R.id.my_collect_ll)
    LinearLayout myCollectLl;
    /**
     * The single adapter shared by initView, initData and initEvent; each load swaps its data
     * rather than creating a new adapter.
     */
    private MyCollectListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_shop);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        // Inside the anonymous CommonSubscriber below, this would refer to the subscriber, so the
        // activity is captured here for its constructor.
        MyCollectionShopActivity activity = this;
        backIv.setOnClickListener(view -> {
            finish();
        });

        // The lambda parameter named adapter shadows the field; getData reads the data of the
        // adapter that was clicked.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast relies on initData only ever giving the adapter CollectListBean items.
            CollectShopListResponse.CollectListBean collectListBean = (CollectShopListResponse.CollectListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_delete_iv:
                    // The collect id is sent as text, for example 42 becomes "42".
                    CancelCollectShopRequest request = new CancelCollectShopRequest(String.valueOf(collectListBean.getCollectid()));
                    DataResposible.getInstance()
                            .cancelCollectshop(request)
                            .subscribe(new CommonSubscriber<NoDataBean>(activity, true) {
                                @Override
                                protected void success(NoDataBean response) {
                                    ToastUtils.showShort("删除收藏成功");
                                    // After a delete the list is reloaded from the server, so an
                                    // emptied list falls into the empty-view branch of initData.
                                    initData();
                                }

                                @Override
                                protected void failed(String s) {

                                }
                            });
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    /**
     * Runs once from onCreate and again after each successful delete, and each call issues a new
     * request.
     */
    final void initData() {
        DataResposible.getInstance().getCollectShopList(new NullRequest())
                .subscribe(new CommonSubscriber<CollectShopListResponse>(this, true) {
                    @Override
                    protected void success(CollectShopListResponse response) {
                        List<CollectShopListResponse.CollectListBean> collectList = response.getCollectList();
                        // A null list and a zero-length list are treated alike: both go to the
                        // empty-view branch.
                        if (collectList != null && collectList.size() > 0) {
                            adapter.setNewData(collectList);
                        } else {
                            // Clearing the data first removes rows left over from an earlier load,
                            // for example after the last collected shop is deleted, before the
                            // empty layout is shown inside myCollectLl.
                            adapter.setNewData(null);
                            adapter.setEmptyView(R.layout.empty_layout, myCollectLl);
                        }
                    }

                    @Override
                    protected void failed(String s) {

                    }
                });
    }

    private void initView() {
        myCollectionRv.setLayoutManager(new LinearLayoutManager(this));
        // Reuses an existing adapter, so listeners attached to it are kept if initView runs again.
        if (adapter == null) {
            adapter = new MyCollectListAdapter(R.layout.my_collect_item_layout);
        }

        myCollectionRv.setAdapter(adapter);
    }
}
