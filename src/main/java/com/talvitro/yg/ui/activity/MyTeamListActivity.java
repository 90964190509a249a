/*
 * Shows the current user's team as a vertical list. initView builds a RecyclerView whose adapter
 * shares mList. initData then requests the team list using the int stored under "conid" in
 * SharedPreferences. When the response code is "200" and the list is non-empty, showList replaces
 * mList's contents and refreshes the adapter. A null or empty list shows a toast instead and
 * leaves the list as it was.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.MyTeamListRequest;
import com.talvitro.yg.model.response.MyTeamResponse;
import com.talvitro.yg.ui.adapter.MyTeamListAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyTeamListActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    private RecyclerView rv;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<MyTeamResponse.DataBean.ListBean> mList = new ArrayList<>();
    private MyTeamListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_myteam_list_layoutl);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        backIv.setOnClickListener(v -> finish());
    }

    private void initData() {
        // Shows a waiting indicator. The response callback cancels it before checking the result.
        WaitUI.Show(this);
        HttpAction.getInstance().getMyTeamList(new MyTeamListRequest(SPUtils.getInstance().getInt("conid")))
                .subscribe(new BaseObserver<>(this, datas -> {
                    WaitUI.Cancel();
                    // The code is compared as a string, and calling equals on the literal avoids a
                    // NullPointerException when getCode() is null.
                    if ("200".equals(datas.getCode())) {
                        List<MyTeamResponse.DataBean.ListBean> list = datas.getData().getList();
                        // Both a null list and a list of size 0 go to the toast branch.
                        if (list != null && list.size() > 0) {
                            showList(list);
                        } else {
                            Toast.makeText(MyTeamListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Clears and refills the shared list instead of replacing it, so the adapter sees the new rows
     * when notified.
     */
    private void showList(List<MyTeamResponse.DataBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    private void initView() {
        baseTitleTv.setText("我的团队");
        rv = findViewById(R.id.spread_rv);
        // Creates the adapter only if none exists. onCreate runs initView before initData, so
        // mAdapter is set before any response reaches showList.
        if (mAdapter == null) {
            mAdapter = new MyTeamListAdapter(MyTeamListActivity.this, mList, R.layout.spread_list_layout);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows, following the vertical list orientation.
        rv.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        rv.setAdapter(mAdapter);
    }


}
