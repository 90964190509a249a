/*
 * Lists addresses found by a search on a start place and end place near a given longitude and
 * latitude, with every input read from the launching intent. initView reads the extras and
 * prepares the adapter, then initData sends one SpeechSearchAddressRequest and fills the list from
 * the response. A row tap sends the user to LoginActivity when the stored conid is 0. Otherwise it
 * records a browse entry and, only after that request succeeds, opens FaHuoDetailActivity for the
 * row's person.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchAddressRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SpeechSearchPersonBean;
import com.talvitro.yg.model.response.SpeechSearchPersonListBean;
import com.talvitro.yg.ui.adapter.SearchAddressListAdapter;

/**
 * 搜索地址列表
 */


public class SearchAddressListActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.search_good_list_rv)
    RecyclerView searchGoodListRv;
    private SearchAddressListAdapter searchAddressListAdapter;
    private String startPlace;
    private String endPlace;
    private String longitude;
    private String latitude;
    /**
     * Taken from the "type" extra, defaulting to 0, and forwarded unchanged to both the search and
     * the browse-record request.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_list);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    /**
     * Depends on the fields that initView fills, so it must run after it. The search runs once
     * from onCreate and is not repeated on resume.
     */
    private void initData() {
        DataResposible.getInstance()
                .speechSerachAddress(new SpeechSearchAddressRequest(startPlace,endPlace , longitude, latitude, type))
                .subscribe(new CommonSubscriber<SpeechSearchPersonBean>(this, true) {
                    @Override
                    protected void success(SpeechSearchPersonBean speechSearchPersonBean) {
                        // setNewData replaces the whole list with the response's entries.
                        searchAddressListAdapter.setNewData(speechSearchPersonBean.getList());

                    }

                    @Override
                    protected void failed(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    private void initEvent() {
    }

    /**
     * All search parameters come from the intent. A missing string extra stays null and is passed
     * into the request as is.
     */
    private void initView() {
        startPlace = getIntent().getStringExtra("startPlace");//起点
        endPlace = getIntent().getStringExtra("endPlace");//终点
        baseTitleTv.setText("地址列表");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        type = getIntent().getIntExtra("type", 0);
        searchGoodListRv.setLayoutManager(new LinearLayoutManager(this));
        if (searchAddressListAdapter == null) {
            searchAddressListAdapter = new SearchAddressListAdapter(R.layout.activity_search_person_list_item_layout);
        }
        // The listener is attached before setAdapter; order does not matter here, because clicks
        // can only happen after the list shows data.
        searchAddressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpeechSearchPersonListBean speechSearchPersonListBean = (SpeechSearchPersonListBean) adapter.getData().get(position);
                // A stored conid of 0 leads to login instead of recording the visit; the detail
                // screen is not opened in that case.
                if (SPUtils.getInstance().getInt("conid") == 0) {
                    startActivity(new Intent(SearchAddressListActivity.this, LoginActivity.class));
                } else {
                    // Sends the row's job name, the stored conid, the row's conid, a literal 0 and
                    // the search type.
                    DataResposible.getInstance()
                            .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(
                                    speechSearchPersonListBean.getJobname(), SPUtils.getInstance().getInt("conid"), speechSearchPersonListBean.getConid(), 0, type))
                            .subscribe(new CommonSubscriber<NoDataBean>(SearchAddressListActivity.this, true) {
                                @Override
                                protected void success(NoDataBean noDataBean) {
                                    // The detail screen opens only after the record is saved. On
                                    // failure the toast shows and the user stays on the list.
                                    Intent i = new Intent();
                                    i.setClass(SearchAddressListActivity.this, FaHuoDetailActivity.class);
                                    i.putExtra("content", speechSearchPersonListBean.getJobname());
                                    i.putExtra("workerid", speechSearchPersonListBean.getConid());
                                    startActivity(i);
                                }

                                @Override
                                protected void failed(String error) {
                                    ToastUtils.showShort(error);
                                }
                            });

                }

            }
        });
        searchGoodListRv.setAdapter(searchAddressListAdapter);
    }
}
