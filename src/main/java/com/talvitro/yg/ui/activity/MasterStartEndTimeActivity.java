/*
 * Lets a worker set a daily start and end working time and saves them to the profile. On create it
 * loads the personal profile. Only after that load succeeds are the two time pickers built and the
 * buttons filled with the stored times. Each picker callback updates both an HH:mm string and a
 * full timestamp string. The save button requires both times and a span of at least 30 minutes. It
 * then resubmits the loaded profile with the new times and finishes with result code 444 on
 * success.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.addapp.pickers.picker.TimePicker;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.requestbody.UpdatePersonalInformationRequest;
import com.talvitro.yg.model.response.PersonalInformationResponse;
import com.talvitro.yg.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MasterStartEndTimeActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btnStartTime;
    private Button btnendTime;
    private Button btnSetStartendTime;
    /**
     * The loaded profile, used as the source for every field copied into the update. It stays null
     * until a successful load, and updatePersonInfo does nothing while it is null.
     */
    private PersonalInformationResponse response;
    private UpdatePersonalInformationRequest request;

    public void personalInformation() {
        WaitUI.Show(this);
        PersonalInformationRequest request = new PersonalInformationRequest(String.valueOf(SPUtils.getInstance().getInt("conid")));
        HttpAction.getInstance().personalInformation(request)
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(MasterStartEndTimeActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        this.response = response;
                        // The pickers are created only here, so until the profile loads the null
                        // checks in onClick make the time buttons do nothing.
                        initTimePicker();
                        startTimeStr = response.getData().getWorkerWorkingStarttime();
                        endTimeStr = response.getData().getWorkerWorkingEndtime();
                        // Wraps the stored HH:mm in a fixed date plus seconds: "08:30" becomes
                        // "2000-01-01 08:30:00". A null from the server leaves the HH:mm field
                        // null, so the button shows an empty time and saving asks for a time to be
                        // picked.
                        startTime = "2000-01-01 " + startTimeStr + ":00";
                        endTime = "2000-01-01 " + endTimeStr + ":00";
                        btnStartTime.setText("每天 " + (startTimeStr == null ? "" : startTimeStr));
                        btnendTime.setText("每天 " + (endTimeStr == null ? "" : endTimeStr));
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_start_end_time);

        initView();
        personalInformation();

    }

    public void initView() {
        setTitle("开工设置");
        btnStartTime = (Button) findViewById(R.id.btn_start_time);
        btnendTime = (Button) findViewById(R.id.btn_end_time);
        btnSetStartendTime = (Button) findViewById(R.id.btn_set_start_end_time);
        btnStartTime.setOnClickListener(this);
        btnendTime.setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(view -> finish());
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("设置时间");
        btnSetStartendTime.setOnClickListener(this);

    }

    public void initTimePicker() {
        pvStartTime = new TimePicker(this, 3);
        pvStartTime.setTopLineVisible(false);
        pvStartTime.setLineVisible(false);
        pvStartTime.setWheelModeEnable(false);
        pvStartTime.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                //反馈当前选中的时间
                btnStartTime.setText("每天 " + hour + ":" + minute);
                // Keeps the two forms in step: the HH:mm form feeds the validation in onClick, and
                // the full form is what gets submitted.
                startTimeStr = hour + ":" + minute;
                startTime = "2000-01-01 " + startTimeStr + ":00";
            }
        });

        pvendTime = new TimePicker(this, 3);
        pvendTime.setTopLineVisible(false);
        pvendTime.setLineVisible(false);
        pvendTime.setWheelModeEnable(false);
        pvendTime.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                //反馈当前选中的时间
                btnendTime.setText("每天 " + hour + ":" + minute);
                endTimeStr = hour + ":" + minute;
                endTime = "2000-01-01 " + endTimeStr + ":00";
            }

        });

    }

    /**
     * These package-private fields are written by the picker callbacks and the profile load, and
     * read by onClick and updatePersonInfo.
     */
    TimePicker pvStartTime;
    TimePicker pvendTime;
    DateUtils dateUtils;
    String startTime = "";//提交用的完整时间 yyyy-MM-dd HH:mm:ss
    String endTime = "";
    String startTimeStr = "";//时间 HH:mm
    String endTimeStr = "";


    private void updatePersonInfo() {

        // Without a loaded profile there is nothing to copy the other fields from, so nothing is
        // sent.
        if (response == null) return;
        WaitUI.Show(this);
        // The request is rebuilt from the loaded profile so that the existing values are submitted
        // together with the two new times.
        request = new UpdatePersonalInformationRequest();
        request.conEducation = response.getData().getConEducation();
        request.companyName = response.getData().getCompanyName();
        request.conBirthday = response.getData().getConBirthday();
        request.conComCard = response.getData().getConIdCard();
        request.conId = String.valueOf(SPUtils.getInstance().getInt("conid"));
        request.conName = response.getData().getConName();
        request.conImg = response.getData().getConImg();
        request.conSex = "" + response.getData().getConSex();

        // The full "yyyy-MM-dd HH:mm:ss" forms are sent, not the HH:mm forms.
        request.workerWorkingStarttime = startTime;
        request.workerWorkingEndtime = endTime;

        request.conIdCardImg = response.getData().getConIdCardImg();
        request.conSummary = response.getData().getConSummary();
        request.businessLicence = response.getData().getBusinessLicence();
        request.locationCity = response.getData().getLocationCity();
        request.conComCard = response.getData().getSocialCreditCode();
        request.enterpriseApproveStatus = response.getData().getEnterpriseApproveStatus();
        HttpAction.getInstance().updatePersonalInformation(request)
                .subscribe(new BaseObserver<>(MasterStartEndTimeActivity.this, response -> {
                    if (response.getCode() != 200) {
                        ToastUtils.showShort(response.getMsg());
                        WaitUI.Cancel();
                    } else {
                        WaitUI.Cancel();
                        // Result code 444 tells the caller the times were saved;
                        // MasterSignInActivity reacts to it by reloading.
                        setResult(444, new Intent());
                        finish();
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_start_end_time:
                // TextUtils.isEmpty also treats null as empty, so a null time from the profile
                // load triggers this prompt.
                if (TextUtils.isEmpty(startTimeStr)) {
                    Toast.makeText(this, "请选择开工时间", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(endTimeStr)) {
                    Toast.makeText(this, "请选择收工时间", Toast.LENGTH_SHORT).show();
                } else {

                    // Expects "HH:mm" with two numeric parts; parseInt needs both parts to be
                    // digits.
                    String startTimeStrs[] = startTimeStr.split(":");
                    String endTimeStrs[] = endTimeStr.split(":");
                    // Converts to minutes since midnight: "08:15" gives 8*60+15 = 495.
                    long startTimes = Integer.parseInt(startTimeStrs[0]) *60+ Integer.parseInt(startTimeStrs[1]);
                    long endTimes = Integer.parseInt(endTimeStrs[0]) *60+ Integer.parseInt(endTimeStrs[1]);
                    // Rejects any span under 30 minutes, including an end before the start. For
                    // example, 08:00 to 08:20 gives 500-480 = 20, and 22:00 to 06:00 gives
                    // 360-1320 = -960.
                    if (endTimes - startTimes < 30) {
                        Toast.makeText(this, "开工时间要大于30分钟", Toast.LENGTH_SHORT).show();
                    } else
                        updatePersonInfo();
                }
                break;
            case R.id.btn_start_time:
                // The picker is null until the profile has loaded.
                if (pvStartTime != null) pvStartTime.show();
                break;
            case R.id.btn_end_time:
                if (pvendTime != null) pvendTime.show();
                break;
            default:
                break;
        }
    }

    // 将 HH:mm 字符串转为时间戳
    public long stringToLong(String strTime) {
        // Parses with the default time zone onto SimpleDateFormat's default date of 1970-01-01 and
        // returns the epoch milliseconds, or 0 when parsing fails.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        long time;
        try {
            time = formatter.parse(strTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        return time;

    }

}
