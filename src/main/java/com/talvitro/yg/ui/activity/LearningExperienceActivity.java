/*
 * Lets the user add, edit or delete one study-experience entry: school, major, start and end
 * month, and a free-text description. Intent extras pick the mode. A studyid of 0 means a new
 * entry, so the delete button is hidden and saving calls the save endpoint; a non-zero studyid
 * pre-fills the form from the extras, shows delete and sends saves to the update endpoint. Start
 * and end months are set only by year-month pickers as "year-month" text, which saveInfo later
 * splits to compare. Each successful request finishes the activity, while a failure shows the
 * server message and keeps the form open.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveConsumerLearnRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LearningExperienceActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.school_name_tv)
    EditText schoolNameTv;
    @BindView(R.id.perssional_et)
    EditText perssionalEt;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.school_jingli_et)
    EditText schoolJingliEt;
    @BindView(R.id.delete_item_bt)
    Button deleteItem;

    /**
     * Raw values read from the launching Intent in initData; they only pre-fill the form when
     * editing, and saving reads the form instead.
     */
    private String experience;
    private String schoolname;
    private String major;
    private long startime;
    private long endtime;
    /**
     * Id of the entry being edited, where 0 (also the default when the extra is absent) marks a
     * new entry. initData sets it, and both the delete and save paths read it.
     */
    int studyid = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_experience);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come before initView and initData, which write to the bound views; initData
        // also sets studyid before any click handler can read it.
        ButterKnife.bind(this);
        initView();
        initData();
        initEVnet();
    }

    private void initEVnet() {
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request needs only the id, so the text fields are sent empty. The
                // button is hidden when studyid is 0, so this runs only for an existing entry.
                DataResposible.getInstance().delStudayExperience(new SaveConsumerLearnRequest("", "", "", "", "", studyid)).subscribe(new CommonSubscriber<NoDataBean>(LearningExperienceActivity.this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("删除成功");
                        finish();
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
        // The title bar's right-hand text acts as the save button; initView makes it visible.
        baseRightTv.setOnClickListener(view -> saveInfo());

    }


    private void initView() {

        baseTitleTv.setText("学习经历");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("保存");
    }

    /**
     * School, major, start and end must be non-empty; the description (experience) may be empty. The end
     * date must not be before the start date. Both checks run before any request is sent.
     */
    private void saveInfo() {
        // These locals shadow the fields of the same names, so saving uses what is in the form
        // now, not the Intent extras.
        String schoolName = schoolNameTv.getText().toString().trim();
        String major = perssionalEt.getText().toString().trim();
        String experience = schoolJingliEt.getText().toString().trim();
        String startTime = startTimeTv.getText().toString().trim();
        String endTime = endTimeTv.getText().toString().trim();

        if (TextUtils.isEmpty(schoolName)) {
            Toast.makeText(this, "学校名称未填写", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(major)) {
            Toast.makeText(this, "专业名称未填写", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            Toast.makeText(this, "开始时间未填写", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(this, "结束时间未填写", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both texts have the "year-month" shape written by the pickers or by initData's yyyy-MM
        // format, so index 0 is the year and index 1 the month. Example: start 2015-09 and end
        // 2015-03 have equal years and 3 < 9, so the month toast is shown and nothing is sent; end
        // 2016-03 passes because its year is larger.
        String[] startParts = startTime.split("-");
        String[] endParts = endTime.split("-");
        String startYear = startParts[0];
        String startMonth = startParts[1];
        String endYear = endParts[0];
        String endMonth = endParts[1];
        if (Integer.parseInt(endYear) < Integer.parseInt(startYear)) {
            ToastUtils.showLong("结束时间不能早于开始时间");
            return;
        } else if (Integer.parseInt(endYear) == Integer.parseInt(startYear) && Integer.parseInt(endMonth) < Integer.parseInt(startMonth)) {
            ToastUtils.showLong("结束月份不能早于开始月份");
            return;
        }
        // A zero id creates a new record, sent with id 0; any other id updates that record with
        // the same form fields.
        if (studyid == 0) {
            DataResposible.getInstance().saveStudayExperience(new SaveConsumerLearnRequest(schoolName, major, experience, startTime, endTime, 0)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                @Override
                protected void success(NoDataBean noDataBean) {
                    ToastUtils.showShort("添加成功");
                    finish();
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else {
            DataResposible.getInstance().updateStudayExperience(new SaveConsumerLearnRequest(schoolName, major, experience, startTime, endTime, studyid)).subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                @Override
                protected void success(NoDataBean noDataBean) {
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

    private void initData() {
        Intent intent = getIntent();
        studyid = intent.getIntExtra("studyid", 0);
        schoolname = intent.getStringExtra("schoolname");
        major = intent.getStringExtra("major");
        experience = intent.getStringExtra("experience");
        // Times arrive as epoch milliseconds, and a missing extra defaults to 0.
        startime = intent.getLongExtra("startime", 0);
        endtime = intent.getLongExtra("endtime", 0);

        if (studyid == 0) {
            deleteItem.setVisibility(View.GONE);
        } else {
            schoolNameTv.setText(schoolname + "");
            perssionalEt.setText(major + "");

            // Formatting as yyyy-MM gives the same "year-month" shape the pickers write, so
            // saveInfo splits edited and untouched dates the same way.
            String string = TimeUtils.date2String(new Date(startime), new SimpleDateFormat("yyyy-MM"));
            startTimeTv.setText(string);
            String string2 = TimeUtils.date2String(new Date(endtime), new SimpleDateFormat("yyyy-MM"));
            endTimeTv.setText(string2);
            schoolJingliEt.setText(experience == null ? "" : experience);

            // Puts each cursor after its pre-filled text.
            schoolNameTv.setSelection(schoolNameTv.length());

            perssionalEt.setSelection(perssionalEt.length());
            schoolJingliEt.setSelection(schoolJingliEt.length());


        }
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.start_time_tv)
    public void onStartTimeTvClicked() {
        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, 1);
        picker.setRangeStart(1950, 1);//开始范围
        picker.setRangeEnd(2019, 12);//结束范围
        picker.setSelectedItem(2019, 1);//最选中的时间
        // Only the chosen year and month are kept, and the text written here is what saveInfo
        // later validates.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                startTimeTv.setText(year + "-" + month);

            }
        });
        picker.show();
    }

    @OnClick(R.id.end_time_tv)
    public void onEndTimeTvClicked() {
        // mode 1: year and month only
        DatePicker picker = new DatePicker(this, 1);
        picker.setRangeStart(1950, 1);//开始范围
        picker.setRangeEnd(2019, 12);//结束范围
        picker.setSelectedItem(2019, 1);//最选中的时间
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Mirrors the start picker; the end month is checked against the start month only
                // on save, not when it is picked.
                endTimeTv.setText(year + "-" + month);
            }
        });
        picker.show();
    }
}
