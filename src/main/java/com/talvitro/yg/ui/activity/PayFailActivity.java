/*
 * Failure screen shown after a payment fails. On creation it asks the server to delete the chosen
 * product counts for the shop id in the launch intent, and on success it empties the local cart
 * parameters. Both buttons just close the screen.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talvitro.yg.R;
import com.talvitro.yg.cache.EasyBuyCartCache;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelChooseNumRequest;
import com.talvitro.yg.model.response.NoDataBean;

public class PayFailActivity extends Activity implements View.OnClickListener {
    private ImageView payFailedIv;
    private Button back_order_btn, again_pay_btn;

    private int shopid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail);
        // When the extra is absent, shopid keeps its initial value 0, and the delete request
        // carries 0.
        shopid = getIntent().getIntExtra("shopid", shopid);
        payFailedIv = (ImageView) findViewById(R.id.pay_failed_iv);
        back_order_btn = (Button) findViewById(R.id.back_order_btn);
        again_pay_btn = (Button) findViewById(R.id.again_pay_btn);
        again_pay_btn.setOnClickListener(this);
        back_order_btn.setOnClickListener(this);
        clearState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons only finish this activity, which returns to whatever screen lies below
            // it.
            case R.id.again_pay_btn:
                finish();
                break;
            case R.id.back_order_btn:
                finish();
                break;
            default:
                break;
        }
    }

    //清除客户的选择
    private void clearState() {
        DataResposible.getInstance().delChooseProdNum(new DelChooseNumRequest(shopid))
                .subscribe(new CommonSubscriber<NoDataBean>(this, false) {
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
