/*
 * Lets the user change a shop's short name. The shop id and current name come from intent extras.
 * Tapping the header's confirm text checks the input and, if it is not empty, sends the id and
 * trimmed name to the server. On success it shows a message and closes the screen; on failure it
 * shows the error.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.PerfectShopShortNameRequest;
import com.talvitro.yg.model.response.NoDataBean;

public class PerfectShopShortNameActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.input_short_name_et)
    EditText inputShortNameEt;
    private int shopid;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    private String shopName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_shop_short_name);
        ButterKnife.bind(this);
        // -1 marks a missing id. With -1 a confirm tap does nothing at all, not even show a
        // message.
        shopid = getIntent().getIntExtra("shopid", -1);
        shopName = getIntent().getStringExtra("shopName");
        // Shows the current name passed in; the edit box itself starts empty.
        shopNameTv.setText(shopName);
        backIv.setOnClickListener(view -> finish());
        // The right-hand header text is made visible and used as the confirm button.
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("确定");
        baseTitleTv.setText("修改商铺简称");
        baseRightTv.setOnClickListener(view -> {

            if (shopid!=-1){
                // Trimmed, so input made only of spaces counts as empty.
                String shopshortname = inputShortNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(shopshortname)){
                    ToastUtils.showShort("商铺简称不能为空");
                } else {
                    DataResposible.getInstance().perfectShopInfo(
                            new PerfectShopShortNameRequest(shopid, shopshortname)
                    ).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                        @Override
                        protected void success(NoDataBean o) {
                            // showDefaultMsg and showFailMsg are inherited from BaseActivity.
                            showDefaultMsg("修改成功");
                            finish();
                        }

                        @Override
                        protected void failed(String code) {
                            showFailMsg(code);
                        }
                    });
                }
            }
        });
    }
}
