/*
 * Lets the user set daily start and end working times and saves them as part of the full
 * personal-information record. The profile arrives as the intent extra response; its HH:mm times
 * fill both buttons, and two hour-and-minute pickers replace them. Each time is kept twice: an
 * HH:mm string for display and validation, and a full date-time string, which is the value
 * actually sent. Saving checks both HH:mm strings. updatePersonInfo then rebuilds the request from
 * the loaded profile with the new times, and on success copies the times into UserInfo and
 * finishes with result code 444.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.UpdatePersonalInformationRequest;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.utils.DateUtils;
import com.utils.StringUtils;

import java.util.Date;

public class MasterStartEndTimeActivity extends BaseActivity implements View.OnClickListener {

    private Button btnStartTime;
    private Button btnendTime;
    private Button btnSetStartendTime;
    TimePickerView pvStartTime;
    TimePickerView pvendTime;
DateUtils dateUtils;
/**
 * startTime and endTime hold the full yyyy-MM-dd HH:mm:ss values sent to the server and stored in
 * UserInfo. startTimeStr and endTimeStr hold the HH:mm part shown on the buttons and checked
 * before saving.
 */
String startTime="";
String endTime="";
String startTimeStr ="";
String endTimeStr="";
    private PersonalInformationResponse response;
    private UpdatePersonalInformationRequest request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_start_end_time);
        // The caller passes the personal info as the serializable extra "response"; it is null
        // before the profile has loaded, and the times then start empty.
        response = (PersonalInformationResponse) getIntent().getSerializableExtra("response");
        startTimeStr = response == null ? null : response.getData().getWorkerWorkingStarttime();
        endTimeStr = response == null ? null : response.getData().getWorkerWorkingEndtime();
        initView();
        initTimePicker();
        // Each loaded HH:mm value gets a fixed date and zero seconds, e.g. 08:30 becomes
        // 2000-01-01 08:30:00. An unchanged time is therefore sent in the same full format as a
        // picked one.
        startTime="2000-01-01 "+startTimeStr+":00";
        endTime="2000-01-01 "+endTimeStr+":00";
        btnStartTime.setText("每天 "+( startTimeStr==null?"":startTimeStr));
        btnendTime.setText("每天 "+(endTimeStr==null?"":endTimeStr));
    }

    public void initView() {
        setTitle("开工设置");
        btnStartTime = (Button) findViewById(R.id.btn_start_time);
        btnendTime = (Button) findViewById(R.id.btn_end_time);
        btnSetStartendTime = (Button) findViewById(R.id.btn_set_start_end_time);
        btnStartTime.setOnClickListener(this);
        btnendTime.setOnClickListener(this);
        btnSetStartendTime.setOnClickListener(this);
    }

    public void initTimePicker() {

        // Only the hour and minute columns are enabled. A pick stores the full date-time of the
        // chosen Date, so its date part comes from the picker, not from the fixed 2000-01-01 used
        // at startup. Only the HH:mm form is shown.
        pvStartTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        dateUtils =new DateUtils(date);

                        startTime=dateUtils.getString("yyyy-MM-dd HH:mm:ss");

                        startTimeStr =dateUtils.getString("HH:mm");
                        btnStartTime.setText("每天 "+startTimeStr);

                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();


        // Mirrors the start picker for the end time. Both pickers write the shared dateUtils
        // field.
        pvendTime = new TimePickerView.Builder(this
                , new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                dateUtils =new DateUtils(date);
                endTime=dateUtils.getString("yyyy-MM-dd HH:mm:ss");
                endTimeStr =dateUtils.getString("HH:mm");
                btnendTime.setText("每天 "+endTimeStr);

            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .build();

    }


    @Override
    public void onLeftClick() {

        onBackPressed();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_start_time:
                pvStartTime.show();
                break;
            case R.id.btn_end_time:
                pvendTime.show();
                break;
            case R.id.btn_set_start_end_time:

                // A null or empty time shows a prompt.
                if (startTimeStr == null ||  StringUtils.isEmpty(startTimeStr)) {
                    Toast.makeText(mContext, "请选择开工时间", Toast.LENGTH_SHORT).show();
                } else if (endTimeStr  == null || StringUtils.isEmpty(endTimeStr)) {
                    Toast.makeText(mContext, "请选择收工时间", Toast.LENGTH_SHORT).show();
                } else {

                updatePersonInfo();
            }
                break;
            default:
                break;
        }
    }


    private void updatePersonInfo() {
        // Every other field is copied from the profile, so nothing is sent when no profile was
        // passed in, and the tap then has no visible effect.
        if (response != null) {
            WaitUI.Show(this);
            // A new request is built on each save, and the profile's fields are copied into it so
            // the update carries the existing values alongside the new times.
            request = new UpdatePersonalInformationRequest();
            request.conEducation = response.getData().getConEducation();
            request.companyName = response.getData().getCompanyName();
            request.conBirthday = response.getData().getConBirthday();
            request.conComCard=response.getData().getConIdCard();
            request.conId = UserInfo.getInstance().userID;//消费者id
            request.conName = response.getData().getConName();
            request.conImg = response.getData().getConImg();

            request.conSex = "" + response.getData().getConSex();
            request.workerWorkingStarttime =startTime;
            request.workerWorkingEndtime = endTime;
            request.conIdCardImg =response.getData().getConIdCardImg();
            request.conSummary =response.getData().getConSummary();
            request.businessLicence =response.getData().getBusinessLicence();
            request.locationCity=response.getData().getLocationCity();

            // This second assignment to conComCard replaces the id card value set above, so the
            // request carries the social credit code. After that, conIdentity 0 sets
            // keeperApproveStatus to "1" and conIdentity 1 sets workerApproveStatus to "1"; any
            // other identity sets neither.
            request.conComCard =response.getData().getSocialCreditCode();
            request.enterpriseApproveStatus =response.getData().getEnterpriseApproveStatus();
            {if(UserInfo.getInstance().conIdentity == 0)//根据班长或者工人判断提交的审核状态
                request.keeperApproveStatus = "1";
                else if(UserInfo.getInstance().conIdentity == 1)
                request.workerApproveStatus = "1";}
            HttpAction.getInstance()
                    .updatePersonalInformation(request)
                    .subscribe(new BaseObserver<>(this, response -> {
                        // On failure the wait dialog closes and the screen stays open, so the user
                        // can try again.
                        if (response.getCode() != 200) {
                            showToast(response.getMsg());
                            WaitUI.Cancel();
                        } else {
                            WaitUI.Cancel();
                            // On success the full date-time strings just sent are copied into
                            // UserInfo before finishing, so UserInfo matches what was saved.
                            UserInfo.getInstance().workerWorkingStarttime=startTime;
                            UserInfo.getInstance().workerWorkingEndtime=endTime;
                            Intent intent = new Intent();
                            setResult(444, intent);
                            finish();
                        }
                    }));
        }
    }
}
