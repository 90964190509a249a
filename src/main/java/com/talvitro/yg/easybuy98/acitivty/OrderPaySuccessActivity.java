/*
 * Confirms a successful payment and offers three ways out: back, the order detail screen, or back
 * to MoudleEasyBuyActivity. Each exit first calls clearState. clearState asks the server to delete
 * the chosen product counts for shopid and, on success, empties the local cart cache parameters.
 * The order id arrives as a string extra and is parsed to an int only when the detail button is
 * pressed.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelChooseNumRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

/**
 * 订单支付成功页
 */
public class OrderPaySuccessActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.see_order_detail_bt)
    Button seeOrderDetailBt;
    @BindView(R.id.back_to_home_bt)
    Button backToHomeBt;
    private String orderid;
    /**
     * Holds -1 when the extra is missing, and clearState still sends it.
     */
    private int shopid;

    protected void initView() {
        ButterKnife.bind(this);
        orderid = getIntent().getStringExtra("orderid");
        shopid = getIntent().getIntExtra("shopid", -1);
        // An empty or absent id shows a message and leaves the title unset, but the screen stays
        // open.
        if (TextUtils.isEmpty(orderid)) {
            showFailMsg("无法获取订单信息");
            return;
        }
        baseTitleTv.setText("支付成功");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_success);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        clearState();
        finish();
    }

    @Override
    public void onBackPressed() {
        // clearState still runs after super finishes the activity, since it only starts a request.
        super.onBackPressed();
        clearState();
    }

    protected void initData() {

    }

    protected void initEvent() {

    }

    @OnClick(R.id.see_order_detail_bt)
    public void onSeeOrderDetailBtClicked() {
        int id;
        try {
            // parseInt also throws NumberFormatException for null, so a missing id ends in the
            // same message. Example: "1024" becomes 1024 and is passed on as an int extra.
            id = Integer.parseInt(orderid);
        } catch (NumberFormatException e) {
            showFailMsg("无法获取订单信息");
            return;
        }
        clearState();
        Intent intent = new Intent(this, PersonOrderDetailActivity.class);//订单详情
        intent.putExtra("orderid", id);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.back_to_home_bt)
    public void onBackToHomeBtClicked() {
        clearState();
        // false keeps MoudleEasyBuyActivity itself open while finishing every activity above it,
        // including this one.
        ActivityUtils.finishToActivity(MoudleEasyBuyActivity.class, false);
    }

    private void clearState() {
        // The request runs asynchronously, so callers finish or navigate without waiting for it. A
        // failure is ignored and leaves the local cache as it is.
        DataResposible.getInstance().delChooseProdNum(new DelChooseNumRequest(shopid)).subscribe(new CommonSubscriber<NoDataBean>(OrderPaySuccessActivity.this,false) {
            @Override
            protected void success(NoDataBean noDataBean) {
                EasyBuyCartCache.getSingleInstance().getmLocalPrams().clear();
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }
}
