/*
 * Shows the payment failure screen; both of its buttons just finish it, returning to whatever
 * activity lies beneath in the back stack.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.talvitro.yg.R;

public class PayFailActivity extends Activity implements View.OnClickListener{

    private Button back_order_btn,again_pay_btn;




    public PayFailActivity(){}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fail);

        back_order_btn  = findViewById(R.id.back_order_btn);
        again_pay_btn = findViewById(R.id.again_pay_btn);

        again_pay_btn.setOnClickListener(this);
        back_order_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.again_pay_btn:
                // PayActivity finishes itself right after opening this screen, so closing here
                // does not land back on the payment form.
                finish();
                break;
            case R.id.back_order_btn:
                finish();
                break;
        }
    }
}
