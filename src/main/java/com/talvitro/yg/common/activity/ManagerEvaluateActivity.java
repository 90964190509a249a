/*
 * Lets a boss rate a worker for one order on four rating bars (attitude, skill, efficiency and
 * quality) plus free text. Submit requires each bar to be at least half a star, scales each rating
 * by 20 into an int, and posts it with the order id and the current consumer id. A 200 reply shows
 * the server message and closes the screen; any other reply shows the message and keeps the screen
 * open.
 */
package com.talvitro.yg.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.BossRaiseWorkerRequest;
import com.talvitro.yg.manager.response.BossRaiseWorkerResponse;
import com.talvitro.yg.observer.BaseObserver;

public class ManagerEvaluateActivity extends BaseActivity implements View.OnClickListener {

    private RatingBar attitude_ratingbar, skill_ratingbar, efficiency_ratingbar, quality_ratingbar;
    private TextView evaluate_et, submit_tv;
    private String content;
    /**
     * Taken from the "orderId" extra and defaults to 0 when the extra is absent.
     */
    private int orderId;
    //    0，态度    1，工艺    2，效率   3，质量
    float attitude = 0;
    float skill = 0;
    float efficiency = 0;
    float quality = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_evaluate);
        setTitle("评价");
        orderId = getIntent().getIntExtra("orderId", 0);
        initView();
        initData();
    }

    private void initData() {


    }

    private void initView() {
        attitude_ratingbar = (RatingBar) findViewById(R.id.attitude_ratingbar);
        skill_ratingbar = (RatingBar) findViewById(R.id.skill_ratingbar);
        efficiency_ratingbar = (RatingBar) findViewById(R.id.efficiency_ratingbar);
        quality_ratingbar = (RatingBar) findViewById(R.id.quality_ratingbar);
        evaluate_et = (TextView) findViewById(R.id.evaluate_et);
        submit_tv = (TextView) findViewById(R.id.submit_tv);

        submit_tv.setOnClickListener(this);

    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_tv:
                // Any bar below half a star blocks the request; for example a skill rating of 0
                // shows the toast and nothing is sent.
                if (attitude_ratingbar.getRating() < 0.5
                        || skill_ratingbar.getRating() < 0.5
                        || efficiency_ratingbar.getRating() < 0.5
                        || quality_ratingbar.getRating() < 0.5) {
                    Toast.makeText(mContext, "评价最少为半颗星", Toast.LENGTH_SHORT).show();
                } else {
                    // The text is read only after validation passes and may be empty.
                    content = evaluate_et.getText().toString();
                    bossRaiseWorker();
                }
                break;
        }
    }

    private void bossRaiseWorker() {
        // Each rating is multiplied by 20 and truncated to an int: 4.5 stars gives 90 and 0.5
        // stars gives 10.
        HttpAction.getInstance().bossRaiseWorker(new BossRaiseWorkerRequest(orderId, UserInfo.getInstance().consumerId,
                content, (int) (attitude_ratingbar.getRating() * 20), (int) (skill_ratingbar.getRating() * 20),
                (int) (efficiency_ratingbar.getRating() * 20), (int) (quality_ratingbar.getRating() * 20))).subscribe(new BaseObserver<BossRaiseWorkerResponse>(ManagerEvaluateActivity.this, response -> {
            // Only success closes the screen, so after a failure the user can correct the input
            // and submit again.
            if (response.getCode() == 200) {
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
