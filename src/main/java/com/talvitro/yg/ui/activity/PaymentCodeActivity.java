/*
 * Shows a shop's receiving QR code with the owner name, shop name and avatar loaded from the
 * server for the "shopid" extra. A shopid of 0, the default when the extra is missing, hides the
 * tip and the right-hand header text. Any other id shows the tip and lets a long press on the QR
 * code open PayForShopActivity for that shop. The three init calls run in order after binding, so
 * every view exists before it is touched.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.PaymentCodeRequest;
import com.talvitro.yg.model.response.ShowShopCodeBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentCodeActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.payment_code_iv)
    CircleImageView paymentCodeIv;
    @BindView(R.id.shop_user_name)
    TextView shopUserName;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.qr_code_iv)
    ImageView qrCodeIv;
    /**
     * 0 means no shop id was passed; in that case 0 is still sent in the QR code request.
     */
    private int shopid;
    @BindView(R.id.paycode_tip_tv)
    TextView paycodeTipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_code);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }

    private void initView() {
        baseTitleTv.setText("收款码");
        // A missing extra yields 0, which selects the first branch.
        shopid = getIntent().getIntExtra("shopid", 0);
        if (shopid==0){
            paycodeTipTv.setVisibility(View.GONE);
            baseRightTv.setText("设置");
            baseRightTv.setVisibility(View.GONE);
        }else {
            paycodeTipTv.setVisibility(View.VISIBLE);
        }
    }

    private void initEvnet() {
        // Opens shop settings. In the 0 case this text is set to GONE, so it cannot be tapped.
        baseRightTv.setOnClickListener(view -> startActivity(new Intent(this, ShopSettingActivity.class)));
        qrCodeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press. With shopid 0 it returns false, leaving
                // the press to other handling.
                if (shopid!=0){
                    Intent intent = new Intent(PaymentCodeActivity.this, PayForShopActivity.class);
                    // Passed as a string because PayForShopActivity reads a string extra and
                    // parses it back, e.g. 42 becomes "42".
                    intent.putExtra("shopid", String.valueOf(shopid));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Runs even when shopid is 0.
        DataResposible.getInstance().showShopQRcode(new PaymentCodeRequest(shopid)
        ).subscribe(new CommonSubscriber<ShowShopCodeBean>(this, true) {
            @Override
            protected void success(ShowShopCodeBean bean) {
                shopUserName.setText(bean.getConName());
                shopName.setText(bean.getShopName());
                // The QR image and avatar are loaded from the values the server returns, with no
                // fallback image set.
                Glide.with(PaymentCodeActivity.this).load(bean.getReceiveCode()).into(qrCodeIv);
                Glide.with(PaymentCodeActivity.this).load(bean.getLittleHead()).into(paymentCodeIv);
            }

            @Override
            protected void failed(String code) {
                // The error string is shown as a toast, and the views keep their layout defaults.
                ToastUtils.showShort(code);
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
