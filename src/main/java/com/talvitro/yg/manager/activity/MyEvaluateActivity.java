/*
 * Loads the appraisals linked to the current consumer's id and shows them in a list. initData
 * attaches the adapter, then bossObtainWorkAppraiselist fills it when the server returns code 200;
 * other codes leave the list as it was and show no message.
 */
package com.talvitro.yg.manager.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.MyEvaluateAdapter;
import com.talvitro.yg.manager.request.BossObtainWorkAppraiselistRequest;
import com.talvitro.yg.manager.response.BossObtainWorkAppraiselistResponse;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {

    private ListView evaluate_lv;
    private MyEvaluateAdapter myEvaluateAdapter;
    private List<BossObtainWorkAppraiselistResponse.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_my);
        initView();
        initData();
    }

    private void initView() {
        evaluate_lv = (ListView) findViewById(R.id.evaluate_lv);
    }

    private void initData() {
        setTitle("我的评价");
        dataBeans = new ArrayList<>();
        myEvaluateAdapter = new MyEvaluateAdapter(this);
        evaluate_lv.setAdapter(myEvaluateAdapter);
        bossObtainWorkAppraiselist();
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    /**
     * Unlike the collection screen, this request shows no wait dialog while it runs.
     */
    private void bossObtainWorkAppraiselist() {
        // The id is read from the UserInfo singleton when the request is built, so it reflects
        // whoever is logged in at that moment.
        int id = UserInfo.getInstance().consumerId;
        HttpAction.getInstance().bossObtainWorkAppraiselist(new BossObtainWorkAppraiselistRequest(id)).subscribe(new BaseObserver<BossObtainWorkAppraiselistResponse>(this, response -> {
            if (response.getCode() == 200) {
                // The response data replaces the adapter's list as a whole.
                myEvaluateAdapter.setDataList(response.getData());
            }
        }));
    }
}
