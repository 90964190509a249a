/*
 * Loads one published "other" entry by the id passed in the intent and fills the title and
 * description fields with it. On a button press it sends the edited values in a request and closes
 * the screen when that succeeds. onCreate reads the id, starts the load through initEvent and
 * wires the button to saveInfo. Both network calls report failures as a toast.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.JobPublishInfoRequest;
import com.talvitro.yg.model.requestbody.SpeechSearchRequest;
import com.talvitro.yg.model.response.OtherPublishInfoBean;
import com.talvitro.yg.model.response.SearchVoiceBean;

public class OtherActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.tvName)
    EditText tvName;
    @BindView(R.id.tvContent)
    EditText tvContent;
    @BindView(R.id.bt)
    Button bt;
    /**
     * Entry id from the intent extra "id"; -1 means none was given.
     */
    int mId;
    /**
     * Holds the loaded entry and is set in the load callback.
     */
    OtherPublishInfoBean mDataBean;
    int failCount;
    String carstr = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        baseTitleTv.setText("其他详情");
        mId = getIntent().getIntExtra("id", -1);
        // With no id the method returns before initEvent and before the button listener is set, so
        // nothing loads and the button does nothing.
        if (mId == -1) {
            ToastUtils.showShort("该条信息不存在");
            return;
        }
        initEvent();

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    private void initEvent() {
        DataResposible.getInstance().otherPublishInfo(new JobPublishInfoRequest(mId)).subscribe(new CommonSubscriber<OtherPublishInfoBean>(this, true) {
            @Override
            protected void success(OtherPublishInfoBean dataBean) {
                mDataBean = dataBean;
                // Appending "" turns a null content or description into the text "null" rather
                // than failing.
                tvName.setText(dataBean.getContent() + "");
                tvContent.setText(dataBean.getDesc() + "");
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private void saveInfo() {
        String jobTitle = tvName.getText().toString();
        // An empty title stops the save with a toast, and no request is sent.
        if (TextUtils.isEmpty(jobTitle)) {
            ToastUtils.showShort("标题不能为空");
            return;
        }
        String jobSalary = tvContent.getText().toString();
        // An empty description is sent as "-1": a blank field yields "-1", while "abc" is sent
        // unchanged.
        String jobSalary1 = (TextUtils.isEmpty(jobSalary)) ? "-1" : jobSalary;
        // Arguments go in the order title, carstr, failCount, description.
        DataResposible.getInstance().getSpeechSearchResult(new SpeechSearchRequest(
                jobTitle, //标题
                carstr,
                failCount,
                jobSalary1 //简介
        )).subscribe(new CommonSubscriber<SearchVoiceBean>(this, true) {
            @Override
            protected void success(SearchVoiceBean dataBean) {
                ToastUtils.showShort("发布成功");
                // Only a successful reply closes the screen; a failure leaves the edits in place.
                OtherActivity.this.finish();
            }

            @Override
            protected void failed(String message) {
                ToastUtils.showShort(message);
            }

        });

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
