/*
 * Shows a list of wallet transaction records and opens a detail screen for the one tapped.
 * onCreate binds the views, and initView reads the "type" extra; initData then requests the list
 * for the stored "conid" and that type, so initView must run before initData. On a 200 response
 * the shared detailList is refilled and handed to a new adapter. onItemClick reads from the same
 * list by position and passes its dealInfoId on to BillDetailActivity.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.talvitro.yg.model.requestbody.GetIndexDealInfoListNewRequest;
import com.talvitro.yg.model.response.GetIndexDealInfoListResponse;
import com.talvitro.yg.ui.adapter.WalletDetailAllAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletDetilCommonActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.wallet_detail_all_lv)
    ListView wallet_detail_all_lv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private WalletDetailAllAdapter walletDetailAllAdapter;
    /**
     * Holds the rows on screen; onItemClick indexes it by list position, so it must match what the
     * adapter shows.
     */
    private List<GetIndexDealInfoListResponse.DataBean.ListBean> detailList = new ArrayList<>();
    /**
     * Sent with the request as a filter value; it is 0 when the starting intent has no "type"
     * extra.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detil_common);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        backIv.setOnClickListener(view -> finish());
        wallet_detail_all_lv.setOnItemClickListener(this);
    }

    private void initData() {
        // The loading indicator is shown before the request, and the response callback cancels it
        // first, whatever the response code.
        WaitUI.Show(this);
        HttpAction.getInstance().getIndexDealInfoListNew(new GetIndexDealInfoListNewRequest(SPUtils.getInstance().getInt("conid"), type))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        // Any code other than 200 shows the server message and leaves the current
                        // list unchanged.
                        if (response.getCode() == 200) {
                            walletDetailAllAdapter = new WalletDetailAllAdapter(WalletDetilCommonActivity.this);
                            // Cleared and refilled rather than replaced, so the one list instance
                            // shared with the adapter and onItemClick stays the same.
                            detailList.clear();
                            detailList.addAll(response.getData().getList());
                            walletDetailAllAdapter.setDataList(detailList);
                            wallet_detail_all_lv.setAdapter(walletDetailAllAdapter);
                        } else {
                            Toast.makeText(WalletDetilCommonActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(WalletDetilCommonActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void initView() {
        baseTitleTv.setText("明细");
        // Must run before initData, which sends this value.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this,BillDetailActivity.class);
        // position maps straight to detailList, the same list given to the adapter.
        intent.putExtra("dealInfoId",detailList.get(position).getDealInfoId());
        startActivity(intent);
    }
}
