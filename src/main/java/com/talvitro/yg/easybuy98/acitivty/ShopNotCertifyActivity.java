/*
 * Shows a screen that prompts for shop certification; tapping the certify label opens
 * ShopCertifyFirstActivity and closes this screen.
 */
package com.talvitro.yg.easybuy98.acitivty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

/**
 * 店铺认证
 */
public class ShopNotCertifyActivity extends BaseActivity {
    @BindView(R.id.to_certify_shop_tv)
    TextView toCertifyShopTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_not_certify);
        // Runs after setContentView so the annotated ids can be found in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
    }

    @OnClick(R.id.to_certify_shop_tv)
    public void onViewClicked() {
        startActivity(new Intent(this,ShopCertifyFirstActivity.class));
        // Finishing after starting the next screen means pressing back there does not return to
        // this prompt.
        finish();

    }
}
