/*
 * Lets the user submit a star rating and a written review for one order. The order id comes from
 * the launch extras. Rating bar changes are scaled by 20 into an integer score. Submitting
 * requires non-empty text, then sends the order id, the stored user id, the text and the score to
 * workerRaiseBoss. A 200 reply sets result code 333 and closes the screen.
 */
package com.talvitro.yg.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.request.SaveManagerEvaluateWorkerRequest;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

/**
 * 服务评价
 */
public class CommonEvaluateActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {
    /**
     * rating starts at 10, and that value is sent if the bar is never changed; onRatingChanged
     * overwrites it on every change.
     */
    int orderId, rating = 10;
    private RatingBar evaluate;
    private Button evaluateSubmit;
    private EditText appraiseContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Bundle.getInt gives 0 when "orderId" is missing from the extras.
        orderId = getIntent().getExtras().getInt("orderId");
        initView();
    }

    public void initView() {
        setTitle("评价");
        evaluate = (RatingBar) findViewById(R.id.evaluate);
        evaluateSubmit = (Button) findViewById(R.id.evaluate_submit);
        appraiseContent = (EditText) findViewById(R.id.appraise_content);

        evaluateSubmit.setOnClickListener(onSingleClickListener);
        evaluate.setOnRatingBarChangeListener(this);
    }

    /**
     * An empty or whitespace-only review shows a toast and sends nothing, whatever the rating.
     */
    OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onCanClick(View v) {
            if (StringUtils.isEmpty(appraiseContent.getText().toString().trim())) {
                Toast.makeText(CommonEvaluateActivity.this, "请输入评价内容", Toast.LENGTH_SHORT).show();
            } else {
                saveManagerEvaluateWorker();
            }
        }
    };

    /**
     * 提交评价
     */
    public void saveManagerEvaluateWorker() {
        WaitUI.Show(mContext);
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(this, response -> {
            try {
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(CommonEvaluateActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CommonEvaluateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // Result code 333 with an empty intent tells the caller the review was saved
                    // before the screen closes.
                    setResult(333, intent);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The stored user id string is parsed with Integer.parseInt, and the review text is
        // trimmed again for the request.
        HttpAction.getInstance().workerRaiseBoss(new SaveManagerEvaluateWorkerRequest(orderId, Integer.parseInt(SpHelper.getInstance().getUserid()), appraiseContent.getText().toString().trim(), rating))
                .subscribe(observer);
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Scores are the star value times 20, truncated by the int cast; for example, 3.5 stars
        // gives 70 and 4 stars gives 80.
        this.rating = (int) (rating * 20);
    }
}
