/*
 * Edits one work-experience entry: company, address, position, score, content, and a start and end
 * year-month. The launching intent sets the mode. A nonzero "workid" prefills the fields and keeps
 * delete visible, while 0 hides delete and makes save create a new entry. Save checks the required
 * fields and that the end month is not before the start month, then sends either an add request or
 * an update request; delete sends the id alone. Each successful request shows a toast and closes
 * the screen, and a failure shows the server message and keeps the form open.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerWorkRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

public class WorkExperienceActivity extends AppCompatActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.company_name_tv)
    EditText companyNameTv;
    @BindView(R.id.company_address_et)
    EditText companyAddressEt;
    @BindView(R.id.company_job_tv)
    EditText companyJobTv;
    @BindView(R.id.company_score_et)
    EditText companyScoreEt;
    @BindView(R.id.company_work_content_et)
    EditText companyWorkContentEt;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.delete_item_bt)
    Button deleteItem;

    /**
     * Intent values used only to prefill the form; saveInfo declares locals with the same names
     * and reads the current view text instead.
     */
    private String companyname,address,office,workcontent,workscore,startime,endtime;
    /**
     * 0 means a new entry; any other value is the id of the existing entry that update and delete
     * act on.
     */
    private int workid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        deleteItem.setOnClickListener(v -> {
            // Deletion only needs the id, so every text field is sent empty.
            SaveConsumerWorkRequest request = new SaveConsumerWorkRequest("","","","","","","",workid);
            DataResposible.getInstance().delWorkExperience(request)
                    .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                        @Override
                        protected void success(NoDataBean data) {
                            // The screen closes only on success; on failure the toast below shows
                            // the message and the entry stays open.
                            ToastUtils.showShort("删除成功");
                            finish();
                        }

                        @Override
                        protected void failed(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });


        });
        baseRightTv.setOnClickListener(v -> saveInfo());
    }

    private void initView() {
        baseTitleTv.setText("工作经历");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("保存");

        Intent intent = getIntent();

        // A missing extra defaults to 0, which puts the screen in add mode.
        workid = intent.getIntExtra("workid",0);
        companyname = intent.getStringExtra("companyname");
        address = intent.getStringExtra("address");
        office = intent.getStringExtra("office");
        workcontent = intent.getStringExtra("workcontent");
        workscore = intent.getStringExtra("workscore");
        startime = intent.getStringExtra("startime");
        endtime = intent.getStringExtra("endtime");
        if(workid!=0) {
            companyNameTv.setText(companyname + "");
            companyAddressEt.setText(address + "");
            startTimeTv.setText(startime + "");
            endTimeTv.setText(endtime + "");
            companyJobTv.setText(office + "");
            companyWorkContentEt.setText(workcontent == null ? "" : workcontent);
            companyScoreEt.setText(workscore + "");

            // Moves each cursor to the end of its prefilled text so that typing appends.
            companyAddressEt.setSelection(companyAddressEt.length());
            companyNameTv.setSelection(companyNameTv.length());
            companyJobTv.setSelection(companyJobTv.length());
            companyWorkContentEt.setSelection(companyWorkContentEt.length());
            companyScoreEt.setSelection(companyScoreEt.length());
        }else {
            // In add mode there is nothing to delete, so the button is removed from the layout.
            deleteItem.setVisibility(View.GONE);
        }
    }

    private void saveInfo() {
        // These locals shadow the intent fields, so a save always sends what is currently on
        // screen.
        String companyname = companyNameTv.getText().toString().trim();
        String address = companyAddressEt.getText().toString().trim();
        String office = companyJobTv.getText().toString().trim();
        String score = companyScoreEt.getText().toString().trim();
        String startime = startTimeTv.getText().toString().trim();
        String endtime = endTimeTv.getText().toString().trim();
        String workcontent = companyWorkContentEt.getText().toString().trim();

        // Only the first missing required field gets a toast; address, score and content may be
        // empty.
        if (TextUtils.isEmpty(companyname)) {
            Toast.makeText(this, "公司名称未填写", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(office)) {
            Toast.makeText(this, "职位未填写", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(startime)) {
            Toast.makeText(this, "开始时间未填写", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(endtime)) {
            Toast.makeText(this, "结束时间未填写", Toast.LENGTH_SHORT).show();
        } else {
            // Both times are written by the pickers as "year-month", so index 0 holds the year and
            // index 1 the month.
            String[] start = startime.split("-");
            String[] end = endtime.split("-");
            String startYear = start[0];
            String startMonth = start[1];
            String endYear = end[0];
            String endMonth = end[1];
            // Compares years first and checks months only when the years match. With a start of
            // 2018-05, an end of 2017-12 fails on the year, 2018-03 fails on the month, and
            // 2018-05 or 2019-01 goes on to save, so equal months are allowed.
            if (Integer.parseInt(endYear)<Integer.parseInt(startYear)){
                ToastUtils.showLong("离职时间不能早于入职时间");
            }else if (Integer.parseInt(endYear)==Integer.parseInt(startYear)){
                if (Integer.parseInt(endMonth)<Integer.parseInt(startMonth)){
                    ToastUtils.showLong("离职月份不能早于入职月份");
                }
                else {
                    // workid 0 posts a new entry with id 0; any other value updates the existing
                    // entry with that id.
                    if (workid == 0) {
                        SaveConsumerWorkRequest request = new SaveConsumerWorkRequest(companyname, address, office, workcontent, score, startime, endtime, 0);
                        DataResposible.getInstance().saveWorkExperience(request)
                                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                    @Override
                                    protected void success(NoDataBean data) {
                                        ToastUtils.showShort("添加成功");
                                        finish();
                                    }

                                    @Override
                                    protected void failed(String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                    } else {
                        SaveConsumerWorkRequest request = new SaveConsumerWorkRequest(companyname, address, office, workcontent, score, startime, endtime, workid);
                        DataResposible.getInstance().updateWorkExperience(request)
                                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                    @Override
                                    protected void success(NoDataBean data) {
                                        ToastUtils.showShort("修改成功");
                                        finish();
                                    }

                                    @Override
                                    protected void failed(String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                    }
                }
            }else {
                // Reached when the end year is later than the start year, so the months need no
                // check; the add-or-update choice is the same as above.
                if (workid == 0) {
                    SaveConsumerWorkRequest request = new SaveConsumerWorkRequest(companyname, address, office, workcontent, score, startime, endtime, 0);
                    DataResposible.getInstance().saveWorkExperience(request)
                            .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                @Override
                                protected void success(NoDataBean data) {
                                    ToastUtils.showShort("添加成功");
                                    finish();
                                }

                                @Override
                                protected void failed(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                } else {
                    SaveConsumerWorkRequest request = new SaveConsumerWorkRequest(companyname, address, office, workcontent, score, startime, endtime, workid);
                    DataResposible.getInstance().updateWorkExperience(request)
                            .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                                @Override
                                protected void success(NoDataBean data) {
                                    ToastUtils.showShort("修改成功");
                                    finish();
                                }

                                @Override
                                protected void failed(String msg) {
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
            }
        }
    }

    private void initData() {

    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.start_time_tv)
    public void onStartTimeTvClicked() {
        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, 1);
        // The selectable range runs from January 1950 to December 2019, and the picker opens on
        // January 2019.
        picker.setRangeStart(1950,1);//开始日期
        picker.setRangeEnd(2019,12);//结束日期
        picker.setSelectedItem(2019,1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Writes the "year-month" text that saveInfo later splits on "-".
                startTimeTv.setText(year + "-" + month);
            }
        });
        picker.show();
    }

    @OnClick(R.id.end_time_tv)
    public void onEndTimeTvClicked() {
        // mode 1: year and month only
        DatePicker endPicker = new DatePicker(this, 1);
        // Uses the same range and default as the start picker; the two dates are only compared
        // against each other at save time.
        endPicker.setRangeStart(1950,1);//开始日期
        endPicker.setRangeEnd(2019,12);//结束日期
        endPicker.setSelectedItem(2019,1);
        endPicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Changing this format would break the split and the number parsing in saveInfo.
                endTimeTv.setText(year + "-" + month);
            }
        });
        endPicker.show();
    }
}
