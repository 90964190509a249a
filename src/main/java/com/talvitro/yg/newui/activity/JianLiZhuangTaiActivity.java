/*
 * Lets the user pick one of three resume states with checkboxes that act as a single choice, and
 * sends each pick to the server. initView reads the current state from the "isonduty" extra and
 * checks the matching box. initEvent then wires the boxes so that checking one posts its index
 * through setStaus and unchecks the other two. isChange records that the user picked a state, and
 * both the back key and the back icon turn it into RESULT_OK before finishing.
 */
package com.talvitro.yg.newui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.JobStatusRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class JianLiZhuangTaiActivity extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    LinearLayout baseToolbarTl;
    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.cb3)
    CheckBox cb3;

    /**
     * State index from the launching intent: 0, 1 or 2 selects cb1, cb2 or cb3, and -1 means the
     * extra was absent.
     */
    private int isonduty;
    private boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jianli_zhuangtai);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        ButterKnife.bind(this);

        // initView must run before initEvent: the box it checks is restored while no listeners are
        // attached, so no request is sent and isChange stays false.
        initView();
        initEvent();
    }

    @Override
    public void onBackPressed() {


        if (isChange)
            setResult(RESULT_OK);
        finish();

    }

    private void initEvent() {

        backIv.setOnClickListener(v -> {
            if (isChange)
                setResult(RESULT_OK);
            finish();
        });
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking a box does anything. Unchecking cb2 and cb3 below fires their
            // listeners with false, so no extra requests are sent. Tapping an already checked box
            // clears it and sends nothing.
            if (isChecked) {
                setStaus(0);

                cb2.setChecked(false);
                cb3.setChecked(false);
                isChange = true;
            }
        });

        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                setStaus(1);

                cb1.setChecked(false);
                cb3.setChecked(false);
                isChange = true;
            }
        });

        cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                setStaus(2);

                cb1.setChecked(false);
                cb2.setChecked(false);
                isChange = true;
            }
        });
    }

    private void initView() {
        isonduty = getIntent().getIntExtra("isonduty", -1);
        baseTitleTv.setText("简历状态");
        if (isonduty == -1) {
            showFailMsg("获取状态失败");
        } else {

            // Any value other than 0, 1 or 2 leaves all three boxes unchecked and shows no
            // message.
            switch (isonduty) {
                case 0:
                    cb1.setChecked(true);
                    break;

                case 1:
                    cb2.setChecked(true);
                    break;
                case 2:
                    cb3.setChecked(true);
                    break;
            }
        }
    }

    private void setStaus(int status) {

        // The request carries only the chosen index. On failure the server message is shown and
        // the box stays checked.
        DataResposible.getInstance().setOnJobState(new JobStatusRequest(status))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        showDefaultMsg("设置成功");
                    }

                    @Override
                    protected void failed(String failedMsg) {
                        ToastUtils.showLong(failedMsg);
                    }
                });
    }
}
