/*
 * Lists the people found by a speech search, reusing the goods list layout. The search text,
 * coordinates, type and number come from intent extras and go out in a single speechSerachConsmer
 * request, and a non-empty result list fills the adapter. A row tap sends users whose stored conid
 * is 0 to login. Other users get a browse record saved first, and on success a recruitment or
 * job-hunting detail screen opens depending on type. initView has to run before initData, because
 * the request uses its fields and adapter.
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
import com.talvitro.yg.model.response.SpeechSearchPersonBean;
import com.talvitro.yg.model.response.SpeechSearchPersonListBean;
import com.talvitro.yg.ui.adapter.SearchPersonListAdapter;

public class SearchPersonListActivity extends AppCompatActivity {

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
    /**
     * content and type are read later by the click callbacks. Both the browse record and the
     * detail intent use content.
     */
    String content;
    int type;
    private SearchPersonListAdapter searchPersonListAdapter;
    /**
     * Count from the "number" extra, 0 when absent. It is sent only in the search request.
     */
    private int number;
    private String longitude;
    private String latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the goods search screen, which is why the list field is named
        // searchGoodListRv.
        setContentView(R.layout.activity_search_goods_list);
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化数据
        initData();
        // 初始化事件
        initEvent();

    }

    /**
     * Sends the query with an empty final string. The list is replaced only when it is non-null
     * and non-empty, otherwise the adapter keeps its current rows.
     */
    private void initData() {
        DataResposible.getInstance()
                .speechSerachConsmer(new SpeechSearchConsmerRequest(content, longitude, latitude, type, number, ""))
                .subscribe(new CommonSubscriber<SpeechSearchPersonBean>(this, true) {
                    @Override
                    protected void success(SpeechSearchPersonBean response) {
                        if (response.getList() != null && response.getList().size() > 0) {
                            searchPersonListAdapter.setNewData(response.getList());
                        }
                    }

                    @Override
                    protected void failed(String failedString) {
                        // On failure only a toast is shown.
                        ToastUtils.showShort(failedString);
                    }
                });


    }

    private void initView() {
        content = getIntent().getStringExtra("content");
        baseTitleTv.setText(content);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        type = getIntent().getIntExtra("type", 0);
        // getIntExtra returns 0 when "number" is missing.
        number = getIntent().getIntExtra("number", 0);
        searchGoodListRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here once per activity instance, because initView runs only from
        // onCreate.
        if (searchPersonListAdapter == null) {
            searchPersonListAdapter = new SearchPersonListAdapter(R.layout.activity_search_person_list_item_layout);
        }
        SearchPersonListActivity act = this;
        searchPersonListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes that every row in this adapter is a SpeechSearchPersonListBean.
            SpeechSearchPersonListBean bean = (SpeechSearchPersonListBean) adapter.getData().get(position);
            // A stored conid of 0 counts as logged out. Nothing is recorded, and the login screen
            // opens.
            if (SPUtils.getInstance().getInt("conid") == 0) {
                act.startActivity(new Intent(act, LoginActivity.class));
            } else {
                DataResposible.getInstance()
                        .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(act.content, SPUtils.getInstance().getInt("conid"), bean.getConid(), 0, type))
                        .subscribe(new CommonSubscriber<NoDataBean>(act, true) {


                            @Override
                            protected void success(NoDataBean response) {
                                Intent intent = new Intent();
                                // For example, type 2 opens RecruitmentDetailActivity. Any other
                                // value, including the default 0, opens JobHuntingDetailActivity.
                                if (type == 2) {
                                    intent.setClass(act, RecruitmentDetailActivity.class);
                                } else {
                                    intent.setClass(act, JobHuntingDetailActivity.class);
                                }
                                intent.putExtra("workerid", bean.getConid());
                                // Passes the original search text, not a field of the tapped row.
                                intent.putExtra("content", content);
                                act.startActivity(intent);
                            }

                            @Override
                            protected void failed(String failedString) {
                                // If the record fails, no detail screen opens, and the user sees
                                // the error.
                                ToastUtils.showShort(failedString);
                            }
                        });
            }
        });
        // The adapter is attached after its click listener is set. initData fills it later.
        searchGoodListRv.setAdapter(searchPersonListAdapter);
    }

    /**
     * Empty hook that onCreate calls last.
     */
    private void initEvent() {

    }

    /**
     * The back arrow closes the screen. The binding class routes the click here.
     */
    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }
}
