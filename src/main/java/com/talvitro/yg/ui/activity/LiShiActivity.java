/*
 * Shows the user's browsing history as a list with pull-to-refresh, per-item delete and
 * tap-through to detail screens. Each load asks the server for the records of the stored conid,
 * filtered by the mark extra. The callback replaces the adapter's data when the requested page is
 * 1. Taps on item children drive the actions: deleting a record reloads the first page, and
 * tapping the info area opens a detail activity chosen by the record's type, passing its content,
 * toid or objid as extras.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DeleteConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.ShowConsumerBrowRecordRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowConsumerBrowRecordBean;
import com.talvitro.yg.ui.adapter.LiShiAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LiShiActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;
    /**
     * Created once in initView; the null check keeps an adapter that already exists.
     */
    private LiShiAdapter mAdapter;
    /**
     * Filter from the launching Intent, -1 when absent, sent with every history request.
     */
    private int mark;

    /**
     * Current page: onRefresh resets it to 1 and onLoadMoreRequested increments it before each
     * load.
     */
    int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lisi);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet(1);
        baseTitleTv.setText("我的浏览");


    }

    private void initView() {
        // mark must be read before initEvnet builds its first request in onCreate.
        mark = getIntent().getIntExtra("mark", -1);

        busListRv.setLayoutManager(new LinearLayoutManager(LiShiActivity.this));
        if (mAdapter == null) {
            mAdapter = new LiShiAdapter(R.layout.adapter_lishi);
        }


        mAdapter.setOnItemChildClickListener(this);
        fragmentRecommondSrfl.setOnRefreshListener(this);
        busListRv.setAdapter(mAdapter);
        // Load-more callbacks are tied to busListRv, and disableLoadMoreIfNotFullPage skips them
        // when the first page does not fill the screen.
        mAdapter.setOnLoadMoreListener(this, busListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * The request carries the stored conid and mark but no page number; the page argument only
     * decides in the callback whether the list is replaced.
     */
    private void initEvnet(int page) {

        DataResposible.getInstance().showConsumerBrowRecord(new ShowConsumerBrowRecordRequest(SPUtils.getInstance().getInt("conid"), mark)).subscribe(new CommonSubscriber<ShowConsumerBrowRecordBean>(this, true) {
            @Override
            protected void success(ShowConsumerBrowRecordBean showConsumerBrowRecordBean) {
                List<ShowConsumerBrowRecordBean.BrowListBean> browListBeanList = new ArrayList<>();
                // The refresh spinner stops for any page, before the page check.
                fragmentRecommondSrfl.setRefreshing(false);
                int size = browListBeanList.size();
                // page here is the method argument, not the field. For page 1 the whole result
                // replaces the adapter's data and loadMoreEnd marks the list as complete; for
                // other pages nothing is added.
                if (page == 1) {
                    browListBeanList.clear();
                    List<ShowConsumerBrowRecordBean.BrowListBean> browList = showConsumerBrowRecordBean.getBrowList();
                    mAdapter.setNewData(browList);
                    mAdapter.loadMoreEnd();

                }
            }

            @Override
            protected void failed(String msg) {
                fragmentRecommondSrfl.setRefreshing(false);
                ToastUtils.showShort(msg);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the whole list.
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {

        page++;
        initEvnet(page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btnDel:
                List<ShowConsumerBrowRecordBean.BrowListBean> data = adapter.getData();
                // Deletes by the tapped record's browid, then reloads page 1 so the list shows the
                // removal; the page field itself is not reset here.
                DataResposible.getInstance().delConsumerBrowRecord(new DeleteConsumerBrowRecordRequest(data.get(position).getBrowid())).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
                break;
            case R.id.linInfo:
                List<ShowConsumerBrowRecordBean.BrowListBean> data1 = adapter.getData();
                // type picks the detail screen. Types 6 and 5 parse content as an int; 2 and 1
                // pass content as text with toid as workerid; 3 passes toid as content and objid
                // as both goodsid and opid. Other types open nothing.
                int type = data1.get(position).getType();
                if (type == 6) {
                    Intent faHuoIntent = new Intent();
                    faHuoIntent.setClass(LiShiActivity.this, FaHuoDetailActivity.class);
                    faHuoIntent.putExtra("id", Integer.parseInt(data1.get(position).getContent()));
                    faHuoIntent.putExtra("workerid", data1.get(position).getToid());
                    startActivity(faHuoIntent);
                }
                if (type == 2) {
                    Intent driverIntent = new Intent();
                    driverIntent.setClass(LiShiActivity.this, RecruitmentDetailActivity.class);
                    driverIntent.putExtra("workerid", data1.get(position).getToid());
                    driverIntent.putExtra("content", data1.get(position).getContent());
                    startActivity(driverIntent);
                }
                if (type == 3) {
                    Intent intent = new Intent();
                    intent.setClass(LiShiActivity.this, GoodsPersonInfoActivity.class);
                    intent.putExtra("content", data1.get(position).getToid());
                    intent.putExtra("goodsid", data1.get(position).getObjid());
                    intent.putExtra("optype", 3);

                    intent.putExtra("opid", data1.get(position).getObjid());
                    startActivity(intent);
                }
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.setClass(LiShiActivity.this, JobHuntingDetailActivity.class);
                    intent.putExtra("workerid", data1.get(position).getToid());
                    intent.putExtra("content", data1.get(position).getContent());
                    startActivity(intent);
                }
                if (type == 5) {
                    Intent intent = new Intent();
                    intent.setClass(LiShiActivity.this, CarDetailActivity.class);
                    intent.putExtra("id", data1.get(position).getObjid());
                    intent.putExtra("content", Integer.parseInt(data1.get(position).getContent()));
                    startActivity(intent);
                }
                break;
        }
    }

    private void initData() {
    }
}
