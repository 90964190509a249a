/*
 * Lets the user pick a shipping address for a shop and submit it. The shop id arrives as the
 * "shopid" intent extra. Tapping the address view opens ShopCertifyAddAddressActivity with request
 * code 1, and its OK result fills the address, detail and coordinate fields and their text views.
 * The right title button sends the shop id and these three values in a SetSendLocationRequest and
 * closes the screen on success. The three picked values are sent as they stand, so they are null
 * if no address has been picked yet.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SetSendLocationRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.ShopCertifyAddAddressActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class SetShopSendAddressActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.send_address_tv)
    TextView sendAddressTv;
    @BindView(R.id.send_address_detail_tv)
    TextView sendAddressDetailTv;

    /**
     * These three fields are set only in onActivityResult and are read only when the request is
     * submitted.
     */
    private String address;
    private String detailAddress;
    /**
     * Read with getStringExtra, so it is null if the extra is absent or was put as another type.
     */
    private String shopid;
    private String cooridate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_shop_send_address);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        shopid = getIntent().getStringExtra("shopid");
        baseTitleTv.setText("设置发货地址");
        // The right button is made visible here because it is the only way to submit.
        baseRightTv.setVisibility(View.VISIBLE);

        baseRightTv.setOnClickListener(v -> {
            // A null or empty shop id makes the tap do nothing, with no message shown.
            if (!TextUtils.isEmpty(shopid)) {
                SetSendLocationRequest request = new SetSendLocationRequest(shopid, address, detailAddress, cooridate);
                DataResposible.getInstance()
                        .setSendLocation(request).subscribe(new CommonSubscriber<NoDataBean>(SetShopSendAddressActivity.this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        showDefaultMsg("设置成功");
                        // finish runs only on success, so after a failure the screen stays open
                        // for another try.
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });

            }
        });


    }

    private void initEvent() {
        // Request code 1 must match the case handled in onActivityResult.
        sendAddressTv.setOnClickListener(v -> startActivityForResult(new Intent(SetShopSendAddressActivity.this, ShopCertifyAddAddressActivity.class), 1));
        backIv.setOnClickListener(v -> finish());

    }

    private void initData() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier values and texts unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The keys "address", "cooridate" and "detailAddress" must match the extras
                    // the picker screen puts in its result.
                    address = data.getStringExtra("address");
                    cooridate = data.getStringExtra("cooridate");
                    detailAddress = data.getStringExtra("detailAddress");

                    sendAddressTv.setText(address);
                    sendAddressDetailTv.setText(detailAddress);

                    break;
            }
        }

    }
}
