/*
 * Screen where the user types a message and sends it to the server. onCreate wires the title bar's
 * back view and the send button to one single-click listener, and initData reads the target
 * userWorkerId from the launching intent. saveMessage posts the typed text together with the
 * current consumer's id. The reply's message is shown as a toast, and the screen closes only when
 * the reply code is 200.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.SaveMessageRequest;
import com.talvitro.yg.manager.response.SaveMessageResponse;
import com.talvitro.yg.observer.BaseObserver;

public class WordsActivity extends Activity implements View.OnClickListener {
	public Context context;
	private TextView textView;
	private EditText edt_mission_release_remarks;
	private Button button;
	private String message = "";
	/**
	 * Read from the intent extra in initData; it stays 0 when the launcher supplies none, and is
	 * sent as is.
	 */
	int userWorkerId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView (R.layout.activity_words);
		textView = (TextView) findViewById(R.id.titlebar_center);
		textView.setText("留言");
		View back_bt = findViewById(R.id.titlebar_left);
		back_bt.setVisibility(View.VISIBLE);
		back_bt.setOnClickListener(onTitleClick);
		edt_mission_release_remarks = (EditText) findViewById(R.id.edt_mission_release_remarks);
		button =(Button)findViewById(R.id.button);
		button.setOnClickListener(onTitleClick);
		findViewById(R.id.titlebar_right).setVisibility(View.INVISIBLE);
		initData ();
	}

	private void initData() {
		userWorkerId = getIntent().getIntExtra("userWorkerId",0);
	}
	
	OnSingleClickListener onTitleClick = new OnSingleClickListener() {

		@Override
		public void onCanClick(View v) {
			switch (v.getId()) {
			case R.id.titlebar_left:
				finish();
				break;
			case  R.id.button:
				saveMessage();
				break;
			}
		}
		
	};

	/**
	 * Reads the box at click time, so an empty box is sent as an empty string. The request carries
	 * UserInfo's consumerId in both its first and last positions.
	 */
	private void saveMessage() {
		message = edt_mission_release_remarks.getText().toString();
		HttpAction.getInstance().saveMessage(new SaveMessageRequest(UserInfo.getInstance().consumerId, userWorkerId, message, 3, UserInfo.getInstance().consumerId)).subscribe(new BaseObserver<SaveMessageResponse>(this, saveMessageResponse -> {
			Toast.makeText(context, saveMessageResponse.getMsg(), Toast.LENGTH_SHORT).show();
			if (saveMessageResponse.getCode() == 200) {
				finish();
			}
		}));
	}

	@Override
	public void onClick(View v) {
		saveMessage();
	}
}
