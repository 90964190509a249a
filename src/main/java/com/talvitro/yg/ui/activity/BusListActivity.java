/*
 * Lists the user's vehicles ten per page, with pull-to-refresh and load-more, and lets a row's
 * delete control remove a vehicle; it also opens the detail and upload screens. Every load goes
 * through initEvnet, which requests one page and, on success, replaces the adapter's data for page
 * 1 or appends the data for later pages. The page field is the shared cursor that onResume,
 * onRefresh, onLoadMoreRequested and a delete move before they call initEvnet. initView creates
 * and wires the adapter before the first request.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DeleteDataByIdRequest;
import com.talvitro.yg.model.requestbody.ListRequest;
import com.talvitro.yg.model.response.GetVoitureDataLisBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.VoitureDataBean;
import com.talvitro.yg.ui.adapter.BusListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusListActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.bus_list_rv)
    RecyclerView busListRv;
    @BindView(R.id.fragment_recommond_srfl)
    SwipeRefreshLayout fragmentRecommondSrfl;

    /**
     * Created once in initView; it sends item clicks, child clicks and load-more requests back
     * into this activity.
     */
    private BusListAdapter mAdapter;
    /**
     * The last page requested. onRefresh, onResume and a delete reset it to 1, each load-more
     * adds 1, and a failed load-more request takes it back by 1.
     */
    int page = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, for example after the upload or detail screen closes,
        // resets to page 1 and reloads the whole list.
        page = 1;
        initEvnet(page);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_list);
        ButterKnife.bind(this);

        initView();
        initData();
        // Requests page 1 directly, without touching the page field, which is already 1 when the
        // activity is created.
        initEvnet(1);
        baseTitleTv.setText("车辆信息");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("上传信息");
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload screen is started without extras; the list reloads through onResume
                // when this screen comes back.
                Intent in=new Intent();
                in.setClass(BusListActivity.this,AddBusActivity.class);
                startActivity(in);
            }
        });

    }

    private void initView() {
        busListRv.setLayoutManager(new LinearLayoutManager(this));
        if (mAdapter == null) {
            mAdapter = new BusListAdapter(R.layout.adapter_bus_info);
        }
        mAdapter.setOnItemChildClickListener(this);
        fragmentRecommondSrfl.setOnRefreshListener(this);
        busListRv.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener( this,busListRv);
        // Keeps load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Passes the clicked vehicle's id as "content" and a fixed "id" of 1; position
                // indexes the adapter's current data, which includes rows appended by load-more.
                intent.putExtra("content", ((VoitureDataBean) adapter.getData().get(position)).getId());
                intent.putExtra("id", 1);
                intent.setClass(BusListActivity.this, CarDetailActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Whichever callback runs turns off the refresh spinner, so a pull-to-refresh ends whether the
     * request succeeds or fails.
     */
    private void initEvnet(int page) {
        DataResposible.getInstance().getVoitureData(new ListRequest(page, 10))
                .subscribe(new CommonSubscriber<GetVoitureDataLisBean>(BusListActivity.this, true) {
                    @Override
                    protected void success(GetVoitureDataLisBean getVoitureDataLisBean) {
                        List<VoitureDataBean> list = new ArrayList<>();
                        fragmentRecommondSrfl.setRefreshing(false);

                        // enable is true only for a non-null, non-empty list; for example, a reply
                        // with 0 rows on page 3 marks load-more as failed rather than ended.
                        boolean enable = getVoitureDataLisBean.getShareList() != null
                                && getVoitureDataLisBean.getShareList().size() > 0;
                        // Page 1 replaces the adapter data outright, so a refresh, a resume or a
                        // delete drops every appended page.
                        if (page == 1) {
                            list.clear();
                            list = getVoitureDataLisBean.getShareList();
                            mAdapter.setNewData(list);
                            fragmentRecommondSrfl.setRefreshing(false);
                        } else {
                            // When the reply's page number is above its total page count, for
                            // example page 4 of 3, load-more is ended and nothing is appended.
                            if (getVoitureDataLisBean.getPageNumber() > getVoitureDataLisBean.getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                if (enable) {
                                    list = getVoitureDataLisBean.getShareList();
                                    mAdapter.addData(list);
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }

                        }

                    }

                    @Override
                    protected void failed(String info) {
                        ToastUtils.showShort(info);
                        fragmentRecommondSrfl.setRefreshing(false);
                        // Here page is the parameter, so the check concerns the request just made,
                        // while the decrement acts on the field; a failed page-1 load only hides
                        // the spinner and shows the message.
                        if (page != 1) {
                            BusListActivity.this.page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    private void initData() {
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            // Only the child with id tvDel triggers a delete; the vehicle's id is read from the
            // adapter data at the clicked position.
            if (view.getId() == R.id.tvDel) {
                List<VoitureDataBean> data = adapter.getData();
                DataResposible.getInstance().deleteDataById(new DeleteDataByIdRequest(data.get(position).getId()))    .subscribe(new CommonSubscriber<NoDataBean>(BusListActivity.this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        // After a delete, page 1 is reloaded and replaces the list. The page field
                        // is reset to 1 here.
                        page = 1;
                        initEvnet(page);
                    }

                    @Override
                    protected void failed(String info) {
                        // On failure the list is left as it is and only the message is shown.
                        ToastUtils.showShort(info);
                    }
                });
            }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 and replaces the current rows.
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
                // Advanced before the request so that initEvnet receives the next page number; for
                // example, 1 becomes 2.
                page++;
                initEvnet(page);
    }


}
