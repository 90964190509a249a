/*
 * Shows two text views that each open another activity: tvQiuZhi opens JobWantedActivity and
 * tvZhaoPin opens RecurimentWantedActivity. Before either launch, it writes 545 to the conid
 * preference if the stored value is 0. ButterKnife wires the views and the click handler in
 * onCreate.
 */
package com.talvitro.yg.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.tvQiuZhi)
    TextView tvQiuZhi;
    @BindView(R.id.tvZhaoPin)
    TextView tvZhaoPin;
    /**
     * Reused by both click branches; a fresh Intent is assigned on each click.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tvQiuZhi, R.id.tvZhaoPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvQiuZhi:
                // Only a stored conid of exactly 0 is overwritten; any other value is left
                // unchanged.
                if (SPUtils.getInstance().getInt("conid") == 0) {
                    SPUtils.getInstance().put("conid", 545);
                }
                intent = new Intent();
                intent.setClass(TestActivity.this, JobWantedActivity.class);
                startActivity(intent);
                break;
            case R.id.tvZhaoPin:
                if (SPUtils.getInstance().getInt("conid") == 0) {
                    SPUtils.getInstance().put("conid", 545);
                }
                intent = new Intent();
                intent.setClass(TestActivity.this, RecurimentWantedActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
