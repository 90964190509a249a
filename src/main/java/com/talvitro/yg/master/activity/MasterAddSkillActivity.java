/*
 * Form for adding one skill, with all answers gathered into a single SaveWorkerSkillRequest.
 * Tapping the type field opens WorkTypeListsActivity with request 17, and the card field opens
 * MasterSkillCertificatesActivity; onActivityResult copies the chosen category id or image list
 * into the request. The right title button copies the work age and salary text into the request,
 * checks the required fields, sets conId and calls saveWorkerSkill. saveWorkerSkill posts the
 * request and closes the screen once any response arrives. initTimeDialog builds a date picker
 * whose callback sets age and skillAge.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.WorkTypeListsActivity;
import com.talvitro.yg.master.request.SaveWorkerSkillRequest;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 添加新技能
 */

public class MasterAddSkillActivity extends BaseActivity {

    private LinearLayout llMasterAddSkillBottom;
    private TextView tvMasterAddSkillType;
    private EditText etMasterAddSkillWorkAge;
    private EditText etExpectedSalary;

    /**
     * skillName and skillID start empty and are replaced by the extras returned from the category
     * list.
     */
    private String skillName = "";
    private String skillID = "";
    private TimePickerView pvTime;
    private DateUtils dateUtils;
    private TextView tvMasterAddSkillCardImage;
    /**
     * Sent as the "type" extra to the category list; 0x12 is 18.
     */
    public static final int ADD_SKILL = 0x12;


    /**
     * One request object collects values across picks and clicks. Because it is never recreated, a
     * failed check keeps the earlier choices for the next try.
     */
    private SaveWorkerSkillRequest request = new SaveWorkerSkillRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_add_skill);
        initTitle("添加技能", true, true);
        tvMasterAddSkillType = (TextView) findViewById(R.id.tv_master_add_skill_type);
        etMasterAddSkillWorkAge = (EditText) findViewById(R.id.et_master_add_skill_work_age);
        etExpectedSalary = (EditText) findViewById(R.id.et_expected_salary);
        tvMasterAddSkillCardImage = (TextView) findViewById(R.id.tv_master_add_skill_card_image);
        tvMasterAddSkillType.setOnClickListener(v -> {
            // Request code 17 is what onActivityResult matches to read the chosen category.
            startActivityForResult(new Intent(this, WorkTypeListsActivity.class)
                    .putExtra("type",ADD_SKILL), 17);
        });
        tvMasterAddSkillCardImage.setOnClickListener(v -> {
            // This result is recognized by its result code RESULT_UPLOAD_LIST rather than by 0x99.
            startActivityForResult(new Intent(this, MasterSkillCertificatesActivity.class), 0x99);
        });
        llMasterAddSkillBottom = (LinearLayout) findViewById(R.id.ll_master_add_skill_bottom);
        ImageView save = (ImageView) findViewById(R.id.btn_right);
        save.setImageResource(R.drawable.save_skill);
        save.setOnClickListener(v -> {
            // Both fields are read and trimmed at click time, so whitespace-only input counts as
            // empty. This also overwrites any skillAge the picker set.
            request.skillAge = etMasterAddSkillWorkAge.getText().toString().trim();
            request.salaryExpectation = etExpectedSalary.getText().toString().trim();
            // Checks run in order (category, work age, salary); the first missing one shows its
            // toast and stops the save.
            if (TextUtils.isEmpty(request.categoryId)) {
                showToast("请选择工种");return;
            }
            if (TextUtils.isEmpty(request.skillAge)) {
                showToast("请输入工龄");return;
            }
            if (TextUtils.isEmpty(request.salaryExpectation)) {
                showToast("请输入期望薪酬");return;
            }
            // consumerId is turned into text by concatenation, e.g. 42 becomes "42".
            request.conId = ""+UserInfo.getInstance().consumerId;
            saveWorkerSkill();
        });
        initTimeDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, only request 17 with non-null data stores a category; any other OK
        // result just shows a no-data toast.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 17) {
                skillName = data.getStringExtra("work_type_name");
                skillID = data.getStringExtra("work_type_id");
                request.categoryId = skillID;
                tvMasterAddSkillType.setText(skillName);
            } else {
                showToast("没有数据");
            }
        } else if (resultCode==MasterOrderCompleteImgsActivity.RESULT_UPLOAD_LIST){
            uploadList = (ArrayList<String>) data.getSerializableExtra("uploadlist");
            // The label shows the count only for a non-empty list, e.g. three images gives the
            // selected text with 3.
            if(uploadList!=null&&!uploadList.isEmpty()) {
                tvMasterAddSkillCardImage.setText("已选择" + uploadList.size() + "张");
            }
            // Assigned even when null or empty, replacing any earlier list in the request.
            request.uploadList = uploadList;
       }
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    /**
     * Validates only age here; the required-field checks already ran in the save click.
     */
    public void saveWorkerSkill() {
        // age starts at 0 and only the picker callback writes it, so without a picker choice this
        // check passes.
        if (age < 0) {
            Toast.makeText(mContext, "请输入正确工龄", Toast.LENGTH_SHORT).show();
        } else {
            WaitUI.Show(this);
            // finish runs whatever the code is; a non-200 reply first shows the server message.
            HttpAction.getInstance().saveWorkerSkill(request).subscribe(new BaseObserver<>(this, response -> {
                WaitUI.Cancel();
                if (200 !=response.getCode()) {
                    showToast(response.getMsg());
                }
                finish();
            }));
        }
    }

    /**
     * The latest image list from the certificate screen, also copied into the request.
     */
    ArrayList<String> uploadList;

    /**
     * Derived as the current year minus the picked year; it stays 0 until a date is picked.
     */
    int age = 0;

    public void initTimeDialog() {
        // Age is the current year minus the picked year: a year two before now gives 2, and a
        // future year gives a negative value and a warning toast. The callback also writes
        // skillAge, which a later save click overwrites from the text field. setType enables only
        // the first two of the picker's six columns.
        pvTime = new TimePickerView.Builder(this, (date, v) -> {
            dateUtils = new DateUtils(date);
            age = Calendar.getInstance().get(Calendar.YEAR) - dateUtils.getYear();
            request.skillAge = age + "";
            if (age < 0) {
                Toast.makeText(mContext, "请输入正确工龄", Toast.LENGTH_SHORT).show();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
    }

}
