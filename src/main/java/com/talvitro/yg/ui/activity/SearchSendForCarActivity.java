/*
 * Lists vehicles found by a speech search. The search text, coordinates, type and start and end
 * places come from intent extras and go out in a single getSearchVehicle request. A non-empty
 * vehicle list then fills the adapter. Tapping a row sends users with stored conid 0 to login.
 * Other users get a browse record saved, and CarDetailActivity opens only after that call
 * succeeds. initView runs before initData because the request reads the fields initView sets and
 * fills the adapter it creates.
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
import com.talvitro.yg.model.requestbody.SpeechSearchCarListRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SearchVoitureListBean;
import com.talvitro.yg.model.response.SpeechSearchCarBean;
import com.talvitro.yg.ui.adapter.SearchCarListAdapter;

import java.util.List;

public class SearchSendForCarActivity extends AppCompatActivity {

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
     * Search text is package-visible and is read by the click callback's browse record.
     */
    String content;
    private SearchCarListAdapter searchCarListAdapter;
    private String longitude;
    private String latitude;
    private int type;
    /**
     * Start and end places come from the "startPlace" and "endPlace" extras. Both are null when
     * absent, and both are sent as given.
     */
    private String startPlace;
    private String endPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the goods list layout, so the list view keeps the searchGoodListRv name.
        setContentView(R.layout.activity_search_goods_list);
        ButterKnife.bind(this);
        //初始化View
        initView();
        //初始化数据
        initData();
        // 初始化事件
        initEvent();
    }

    private void initData() {
      // After the places, the request passes fixed values: 0, an empty string and 0. Only a
      // non-null, non-empty vehicle list replaces the adapter contents.
      DataResposible.getInstance()
              .getSearchVehicle(new SpeechSearchCarListRequest(content, longitude, latitude,type,startPlace,endPlace,0,"",0))
              .subscribe(new CommonSubscriber<SpeechSearchCarBean>(this, true) {
                  @Override
                  protected void success(SpeechSearchCarBean response) {
                      List<SearchVoitureListBean> voitureList = response.getVoitureList();
                      if (voitureList != null && voitureList.size() > 0) {
                          searchCarListAdapter.setNewData(voitureList);
                      }
                  }

                  @Override
                  protected void failed(String failedString) {
                      // On failure, only the error text is shown as a toast.
                      ToastUtils.showShort(failedString);
                  }
              });
    }

    private void initView() {
        content = getIntent().getStringExtra("content");
        baseTitleTv.setText(content);
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        // getIntExtra yields 0 if "type" was not passed.
        type = getIntent().getIntExtra("type", 0);
        startPlace = getIntent().getStringExtra("startPlace");
        endPlace = getIntent().getStringExtra("endPlace");
        searchGoodListRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is still null at this point, because initView runs only from onCreate.
        if (searchCarListAdapter == null) {
            searchCarListAdapter = new SearchCarListAdapter(R.layout.activity_search_car_list_item_layout);
        }
        SearchSendForCarActivity act = this;
        // The row is cast to SearchVoitureListBean, which assumes the adapter holds only that
        // type.
        searchCarListAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchVoitureListBean bean = (SearchVoitureListBean) adapter.getData().get(position);
            // A stored conid of 0 means not logged in. The user is sent to log in, and nothing is
            // recorded.
            if (SPUtils.getInstance().getInt("conid") == 0){
                act.startActivity(new Intent(act, LoginActivity.class));
            }else{
                DataResposible.getInstance()
                        .saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(act.content, SPUtils.getInstance().getInt("conid"), bean.getConid(),0,type))
                        .subscribe(new CommonSubscriber<NoDataBean>(act, true) {


                            @Override
                            protected void success(NoDataBean response) {
                                Intent intent = new Intent();
                                intent.setClass(act, CarDetailActivity.class);
                                // The vehicle's owner as "workerid" and the vehicle id as "content", as the detail reads them.
                                intent.putExtra("workerid", bean.getConid());
                                intent.putExtra("content", bean.getVoitureid());
                                act.startActivity(intent);
                            }

                            @Override
                            protected void failed(String failedString) {
                                // If recording fails, the detail screen stays closed, and the
                                // error is shown.
                                ToastUtils.showShort(failedString);
                            }
                        });
            }
        });
        // The adapter is attached after its listener is set, and initData fills it afterwards.
        searchGoodListRv.setAdapter(searchCarListAdapter);

    }

    /**
     * Empty hook that onCreate calls last.
     */
    private void initEvent() {

    }

    /**
     * The back arrow finishes the activity. The binding class routes the click here.
     */
    @OnClick(R.id.base_back_iv)
    public void onViewClicked() {
        finish();
    }
}
