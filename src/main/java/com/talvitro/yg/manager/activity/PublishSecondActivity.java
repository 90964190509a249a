/*
 * Collects the second-step fields, keeps a live total under the inputs, validates them and sends
 * one publish request built from them plus the first step's extras. One click listener dispatches
 * the back arrow, the start-date field and the publish button by view id; the date picker, built
 * in onCreate, writes workStart, which publishing needs. The dialog shown before the request is
 * closed in the result callback, and the user stays on this screen when the code is not 200.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.bigkoo.pickerview.TimePickerView;
import com.talvitro.yg.R;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.PublishWorkInfoRequest;
import com.talvitro.yg.manager.response.PublishWorkInfoResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AppManager;
import com.talvitro.yg.util.SpHelper;
import com.utils.DateUtils;
import com.utils.StringUtils;

import java.util.Date;

/**
 * Second step of publishing a work. It takes the first step's values from the extras (work_title,
 * id, num, place, workCoordinate, workCondition, workdes), adds billing type, start date,
 * duration, unit price and insurance, and publishes. The total is unit price x duration x number
 * of workers. After a successful publish both steps close.
 */
public class PublishSecondActivity extends Activity {

    /**
     * This activity, set in onCreate and used for toasts.
     */
    public Context context;
    private TextView tvWorkStart;
    private TextView tvWorkAmount;
    private EditText etWorkDuration;
    private EditText etWorkReward;
    private RadioGroup rgWorkType;
    private RadioGroup rgWorkInsurance;
    private TimePickerView pvWorkStart;
    /**
     * "yyyy-MM-dd" of the picked start date, null until one is picked.
     */
    private String workStart;

    /**
     * Shared by the three clickable views; ids not listed here do nothing.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.titlebar_left:
                    finish();
                    break;
                case R.id.tv_work_start:
                    // pvWorkStart exists once onCreate has run, which is before any click can
                    // arrive.
                    pvWorkStart.show();
                    break;
                case R.id.publish_bt:
                    publishWorkInfo();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_publish_second);
        ((TextView) findViewById(R.id.titlebar_center)).setText("发布工作");
        View leftView = findViewById(R.id.titlebar_left);
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(onTitleClick);
        findViewById(R.id.titlebar_right).setVisibility(View.INVISIBLE);

        tvWorkStart = (TextView) findViewById(R.id.tv_work_start);
        tvWorkAmount = (TextView) findViewById(R.id.tv_work_amount);
        etWorkDuration = (EditText) findViewById(R.id.et_work_duration);
        etWorkReward = (EditText) findViewById(R.id.et_work_reward);
        rgWorkType = (RadioGroup) findViewById(R.id.rg_work_type);
        rgWorkInsurance = (RadioGroup) findViewById(R.id.rg_work_insurance);
        // Defaults are billing by day and no insurance, so both groups start with a choice.
        rgWorkType.check(R.id.rb_work_type_day);
        rgWorkInsurance.check(R.id.rb_work_insurance_no);
        tvWorkStart.setOnClickListener(onTitleClick);
        findViewById(R.id.publish_bt).setOnClickListener(onTitleClick);

        // One watcher serves both inputs, so editing either one refreshes the total.
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Float concatenation shows a decimal, e.g. reward 150, duration 3 and num 4 give
                // "共计1800.0元".
                tvWorkAmount.setText("共计" + getWorkAmount() + "元");
            }
        };
        etWorkDuration.addTextChangedListener(amountWatcher);
        etWorkReward.addTextChangedListener(amountWatcher);

        pvWorkStart = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                workStart = new DateUtils(date).getString("yyyy-MM-dd");
                tvWorkStart.setText(workStart);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    /**
     * 0 按天, 1 按小时, 2 按次, as the work detail screens read workType.
     */
    private int getWorkType() {
        int id = rgWorkType.getCheckedRadioButtonId();
        // The hour and times buttons map to 1 and 2; the day button, or no choice (-1), maps to 0.
        return id == R.id.rb_work_type_hour ? 1 : id == R.id.rb_work_type_times ? 2 : 0;
    }

    private int getWorkDuration() {
        String str = etWorkDuration.getText().toString().trim();
        // Text that StringUtils.isNumber rejects, such as an empty field, counts as 0 and fails
        // the check in publishWorkInfo.
        return StringUtils.isNumber(str) ? Integer.parseInt(str) : 0;
    }

    private float getWorkReward() {
        try {
            // Empty or non-numeric text throws NumberFormatException and gives 0; "12.5" gives
            // 12.5.
            return Float.parseFloat(etWorkReward.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private float getWorkAmount() {
        // A missing num extra makes the total 0 whatever is typed; e.g. 12.5 x 8 x 2 = 200.0.
        return getWorkReward() * getWorkDuration() * getIntent().getIntExtra("num", 0);
    }

    private void publishWorkInfo() {
        // Checks run in the order date, duration, price; the first failure shows its toast and
        // nothing is sent.
        if (StringUtils.isEmpty(workStart)) {
            Toast.makeText(context, "请选择开工日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getWorkDuration() <= 0) {
            Toast.makeText(context, "请输入正确工期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getWorkReward() <= 0) {
            Toast.makeText(context, "请输入正确单价", Toast.LENGTH_SHORT).show();
            return;
        }
        PublishWorkInfoRequest request = new PublishWorkInfoRequest();
        request.setKeeperId(SpHelper.getInstance().getIntUserId());
        request.setWorkTitle(getIntent().getStringExtra("work_title"));
        // The "id" extra becomes the job field.
        request.setWorkJob(getIntent().getIntExtra("id", 0));
        request.setWorkNumber(getIntent().getIntExtra("num", 0));
        request.setWorkPlace(getIntent().getStringExtra("place"));
        request.setWorkCoordinate(getIntent().getStringExtra("workCoordinate"));
        request.setWorkCondition(getIntent().getIntExtra("workCondition", 0));
        request.setWorkDetail(getIntent().getStringExtra("workdes"));
        request.setWorkType(getWorkType());
        request.setWorkStart(workStart);
        request.setWorkDuration(getWorkDuration());
        request.setWorkReward(getWorkReward());
        // Recomputed here with the same formula as the on-screen total, from the current inputs.
        request.setWorkAmount(getWorkAmount());
        // 1 only when the yes button is checked, otherwise 0.
        request.setWorkInsurance(rgWorkInsurance.getCheckedRadioButtonId() == R.id.rb_work_insurance_yes ? 1 : 0);
        request.setWorkCityName(UserInfo.getInstance().getLocationCity());

        // The dialog opened here is closed at the top of the result callback, before the code is
        // checked.
        WaitUI.Show(this);
        HttpAction.getInstance().publishWorkInfo(request)
                .subscribe(new BaseObserver<PublishWorkInfoResponse>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() == 200) {
                        Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                        // PublishActivity is the last page AppManager tracks; it closes with this one.
                        AppManager.getAppManager().finishActivity();
                        finish();
                    } else {
                        // Any code other than 200 keeps the user here and shows the server's msg.
                        Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
