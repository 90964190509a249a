/*
 * Shows a payment-success screen with the amount passed as the "money" extra, and closes on its
 * button or the back key.
 */
package com.talvitro.yg.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvitro.yg.R;

public class PaySuccessActivity extends Activity implements View.OnClickListener {
	private int workId;
	private Button back_main_btn;
	private ImageView imageView;

	private TextView money_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the layout is inflated but applied only after initView has found money_tv.
		String money=getIntent().getStringExtra("money");
		setContentView(R.layout.activity_pay_success);
		initView();
		initData();
		money_tv.setText(money);
	}

	private void initView() {
        // Defaults to 0 when the extra is absent.
        workId=getIntent().getIntExtra("workId",0);
		imageView = (ImageView) findViewById(R.id.pay_success_iv);
		money_tv = (TextView) findViewById(R.id.money_tv);
		back_main_btn = (Button) findViewById(R.id.back_main_btn);
		back_main_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.back_main_btn:
				finish();
				break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the screen on its down event, and the event is still passed on to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initData() {

	}
}
