/*
 * Shows the fragment_my_qiuzhi layout and nothing more; onCreate only sets the content view.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talvitro.yg.R;

public class TestActivity extends AppCompatActivity {
	private Bundle savedInstanceState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_qiuzhi);
	}
}
