/*
 * Shows a shop's income figures and opens the withdrawal and wallet-detail screens. onCreate sets
 * the layout, binds the views and wires the back button. Each onResume requests income for the
 * shop id stored in SPUtils and, on success, fills three text views, so the figures refresh
 * whenever the screen returns to the foreground. Withdraw and see-detail clicks reach the two
 * @OnClick methods through the view binding.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.ShopIdOnlyRequest;
import com.talvitro.yg.model.response.ShopRetailIncomResponse;
import com.talvitro.yg.newui.activity.TiXianNewActivity;
import com.talvitro.yg.ui.activity.ShopWalletDetailActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class RetailIncomeActivity extends BaseActivity {
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.cumulative_income_tv)
    TextView cumulativeIncomeTv;
    @BindView(R.id.income_today_tv)
    TextView incomeTodayTv;
    @BindView(R.id.nums_today_tv)
    TextView numsTodayTv;
    @BindView(R.id.see_detail_tv)
    TextView seeDetailTv;
    @BindView(R.id.back_iv)
    ImageView backIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retail_income);
        // Binding must follow setContentView because it looks views up in the window content;
        // before this call every @BindView field is null.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initView();
        initEvent();
    }

    private void initEvent() {
        backIv.setOnClickListener(view -> finish());
    }

    private void initData() {

        // The shop id is read from the default SPUtils store under the key "shopid" on every load,
        // so a changed stored id takes effect on the next resume.
        DataResposible.getInstance().getShopInCome(new ShopIdOnlyRequest(SPUtils.getInstance().getInt("shopid")))
                .subscribe(new CommonSubscriber<ShopRetailIncomResponse>(this, true) {
                    @Override
                    protected void success(ShopRetailIncomResponse response) {
                        cumulativeIncomeTv.setText(response.getTotalIncome());
                        incomeTodayTv.setText(response.getOrderMoney());
                        // If getDayIncome returns a number, passing it straight to setText would
                        // select the int resource-id overload. String.valueOf forces the text
                        // overload.
                        numsTodayTv.setText(String.valueOf(response.getDayIncome()));
                    }

                    @Override
                    protected void failed(String msg) {
                        // On failure the text views keep whatever they showed before, blank on the
                        // first load.
                        showFailMsg(msg);
                    }
                });


    }

    private void initView() {

    }

    @OnClick(R.id.withdraw_tv)
    public void onWithdrawTvClicked() {
        startActivity(new Intent(RetailIncomeActivity.this, TiXianNewActivity.class));
    }

    @OnClick(R.id.see_detail_tv)
    public void onSeeDetailTvClicked() {
        startActivity(new Intent(RetailIncomeActivity.this, ShopWalletDetailActivity.class));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also reloads the figures after returning from the
        // withdrawal or detail screen.
        initData();
    }
}
