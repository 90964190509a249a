/*
 * Shows the goods found by a speech search. The query text, coordinates and type arrive as intent
 * extras, are sent in a single DataResposible.speechSearchGoods request, and a non-empty product
 * list fills the adapter. Tapping a row sends a user with stored conid 0 to LoginActivity. Any
 * other user first has the view recorded through saveConsumerBrowRecord, and
 * GoodsPersonInfoActivity opens only when that call succeeds. The call order matters: views are
 * bound before initView, and initView runs before initData, because the request reads the fields
 * initView fills and writes into the adapter initView creates.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchConsmerRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SpeechSearchGoodsBean;
import com.talvitro.yg.model.response.SpeechSearchGoodsListBean;
import com.talvitro.yg.ui.adapter.SearchGoodItemAdapter;

import java.util.List;

public class SearchGoodsListActivity extends AppCompatActivity {

    @BindView(R.id.base_back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.search_good_list_rv)
    RecyclerView searchGoodListRv;
    private SearchGoodItemAdapter searchGoodItemAdapter;
    /**
     * Search text from the "content" extra. It is used as the toolbar title and as the query, and
     * it is null when the caller leaves it out.
     */
    private String content;
    private String longitude;
    private String latitude;
    /**
     * Search category from the "type" extra, 0 when absent. It is sent with both the search and
     * the browse record.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods_list);
        // Binding has to come before initView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化数据
        initData();
        // 初始化事件
        initEvent();
    }

    /**
     * Runs exactly once per onCreate. A null or empty product list leaves the adapter untouched,
     * so the screen stays blank and no message is shown.
     */
    private void initData() {
        DataResposible.getInstance()
                .speechSearchGoods(new SpeechSearchConsmerRequest(content, longitude, latitude, type))
                .subscribe(new CommonSubscriber<SpeechSearchGoodsBean>(this, true) {
                    @Override
                    protected void success(SpeechSearchGoodsBean response) {

                        List<SpeechSearchGoodsListBean> resList = response.getProductsList();
                        if (resList != null && resList.size() > 0) {
                            searchGoodItemAdapter.setNewData(resList);
                        }
                    }

                    @Override
                    protected void failed(String failedString) {
                        // A failure only shows a toast, and the list keeps whatever it already
                        // held.
                        ToastUtils.showShort(failedString);
                    }
                });

    }

    private void initView() {
        content = getIntent().getStringExtra("content");
        baseTitleTv.setText(content);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        // getIntExtra falls back to 0 when the caller does not pass "type".
        type = getIntent().getIntExtra("type", 0);
        searchGoodListRv.setLayoutManager(new LinearLayoutManager(this));
        // initView is called only from onCreate, so the adapter field is still null here on each
        // new activity.
        if (searchGoodItemAdapter == null) {
            searchGoodItemAdapter = new SearchGoodItemAdapter(R.layout.activity_search_goods_list_item_layout);
        }
        searchGoodListRv.setAdapter(searchGoodItemAdapter);
        SearchGoodsListActivity act = this;
        // Each row tap either routes to login or records the browse and then opens the detail
        // screen.
        searchGoodItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SpeechSearchGoodsListBean> data = adapter.getData();
            // A stored conid of 0 is treated as not logged in. Nothing is recorded in that case,
            // and the user is sent to log in.
            if (SPUtils.getInstance().getInt("conid") == 0) {
                act.startActivity(new Intent(act, LoginActivity.class));
            } else {
                // The record holds an empty first field, the viewer's conid, the publisher's
                // conid, the product id and the type. Only a successful response opens the detail
                // screen.
                DataResposible.getInstance()
                        .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest("", SPUtils.getInstance().getInt("conid"), data.get(position).getConid(), data.get(position).getProductid(), type))
                        .subscribe(new CommonSubscriber<NoDataBean>(act, true) {
                            @Override
                            protected void success(NoDataBean response) {
                                Intent intent = new Intent();
                                intent.setClass(act, GoodsPersonInfoActivity.class);
                                // The publisher's conid under "content", the product as opid (optype 3), as the detail reads them.
                                intent.putExtra("content", data.get(position).getConid());
                                intent.putExtra("opid", data.get(position).getProductid());
                                intent.putExtra("optype", 3);
                                act.startActivity(intent);
                            }

                            @Override
                            protected void failed(String failedString) {
                                // If recording fails, the user sees the error text and the detail
                                // screen does not open.
                                ToastUtils.showShort(failedString);
                            }
                        });

            }
        });
    }

    /**
     * Empty hook that onCreate calls last.
     */
    private void initEvent() {

    }

    /**
     * The back arrow finishes the activity. The click is routed here by the binding class.
     */
    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }
}
