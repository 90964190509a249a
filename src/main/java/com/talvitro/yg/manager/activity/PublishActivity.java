/*
 * Collects the first page of a job posting (title, work type, head count, address and a sex
 * condition) and forwards it to PublishSecondActivity as intent extras once every check passes. A
 * non-zero workId extra marks an existing job, whose details are fetched from the server and
 * filled into the form. Work type and address are chosen in picker activities started for a
 * result, and the chosen ids are kept as view tags for the validators to read. Each validator both
 * checks a field and writes extras into the shared intent, so that intent must exist before the
 * checks run.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.talvitro.yg.R;
import com.talvitro.yg.application.MyApplication;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.GetManagerWorkDetailRequest;
import com.talvitro.yg.manager.response.GetAddressListByKeeperIdResponse;
import com.talvitro.yg.manager.response.ManagerGetWorkDetailResponse;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.AppManager;
import com.utils.StringUtils;

public class PublishActivity extends Activity {

    public Context context;
    LayoutInflater inflater;
    private TextView textView;
    private TextView tvWorkType;
    private TextView tvWorkAdd;

    private RadioButton rbSex1, rbSex2, rbSex3;
    private Button nextBt;

    private EditText workdes;
    LinearLayout ll_imgs;
    private Intent intent;
    private MyApplication myApplication;

    /**
     * 点击listener
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {

        @Override
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.titlebar_left:
                    AppManager.getAppManager().finishActivity();
                    break;
                case R.id.tv_work_type:
                    Intent intent = new Intent(context, WorkTypeListsActivity.class);
                    // Request codes 986 and 987 must match the ones tested in onActivityResult.
                    startActivityForResult(intent, 986);
                    break;
                case R.id.tv_work_add:
                    Intent intent1 = new Intent(context, LocationMessageActivity.class);
                    startActivityForResult(intent1, 987);
                    break;
            }
        }
    };
    private EditText tv_work_title;
    EditText tv_work_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // initData and initEvent use the views found here, and setContentView runs inside
        // initView, so this call must come first.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        nextBt.setOnClickListener((View view) -> {
            intent = new Intent(PublishActivity.this, PublishSecondActivity.class);
            // Checks run left to right and stop at the first failure, which shows its own toast.
            // Each passing check has already put its extras into the fresh intent created just
            // above.
            if (validateWorkTitle() && validateWorkJob() && validateWorkNumber() && validateWorkPlaceAndWorkCoordinate() && validateWorkCondition()) {
                // The description is passed as typed, with no check, even when empty.
                intent.putExtra("workdes", workdes.getText().toString());
                startActivity(intent);
            }

        });

    }

    private void initData() {
        // A missing workId reads as 0, meaning a new posting, and the server load is skipped.
        workId = getIntent().getIntExtra("workId", 0);
        if (workId != 0) {
            getWorkDetailByOrderId();
        }

    }

    int workId;

    private void initView() {
        myApplication = (MyApplication) getApplication();
        context = this;
        inflater = LayoutInflater.from(context);
        setContentView(R.layout.activity_publish);
        textView = (TextView) findViewById(R.id.titlebar_center);
        textView.setText("发布工作");

        View leftView = findViewById(R.id.titlebar_left);
        leftView.setVisibility(View.VISIBLE);
        leftView.setOnClickListener(onTitleClick);

        View view = findViewById(R.id.titlebar_right);
        view.setVisibility(View.INVISIBLE);

        tvWorkType = (TextView) findViewById(R.id.tv_work_type);
        tvWorkType.setOnClickListener(onTitleClick);

        tvWorkAdd = (TextView) findViewById(R.id.tv_work_add);
        tvWorkAdd.setOnClickListener(onTitleClick);
        rbSex1 = (RadioButton) findViewById(R.id.rb_sex1);
        rbSex2 = (RadioButton) findViewById(R.id.rb_sex2);
        rbSex3 = (RadioButton) findViewById(R.id.rb_sex3);

        nextBt = (Button) findViewById(R.id.publish_next_bt);
        rbSex1.setOnCheckedChangeListener(sexListener);
        rbSex2.setOnCheckedChangeListener(sexListener);
        rbSex3.setOnCheckedChangeListener(sexListener);

        workdes = (EditText) findViewById(R.id.tv_work_desc);
        tv_work_title = (EditText) findViewById(R.id.tv_work_title);
        tv_work_num = (EditText) findViewById(R.id.tv_work_num);
        tv_work_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Set either from the server detail or from the address picker; the address check only looks
     * at the tag, never at this value.
     */
    String workCoordinate;

    public void getWorkDetailByOrderId() {
        WaitUI.Show(this);
        HttpAction.getInstance().getManageWorkDetail(new GetManagerWorkDetailRequest(workId))
                .subscribe(new BaseObserver<ManagerGetWorkDetailResponse>(this, response -> {
                    try {
                        // The wait dialog closes before the code check, so it also goes away on
                        // non-200 replies.
                        WaitUI.Cancel();
                        if (response.getCode() == 200) {
                            ManagerGetWorkDetailResponse.DataBean.WorkBean getWorkDetailByOrderIdResponse = response.getData().getWork();
                            tv_work_title.setText(getWorkDetailByOrderIdResponse.getWorkTitle());
                            tvWorkType.setText(getWorkDetailByOrderIdResponse.getWorkJobText());
                            // Stored as an Integer because validateWorkJob casts the tag to
                            // Integer.
                            tvWorkType.setTag(Integer.valueOf(getWorkDetailByOrderIdResponse.getWorkJob()));
                            tv_work_num.setText(String.valueOf(getWorkDetailByOrderIdResponse.getWorkNumber()));
                            tvWorkAdd.setText(String.valueOf(getWorkDetailByOrderIdResponse.getWorkPlace()));
                            // Tag "0" is non-empty, so a loaded address passes the address check
                            // without picking again.
                            tvWorkAdd.setTag("0");
                            workCoordinate = getWorkDetailByOrderIdResponse.getWorkCoordinate();

                            // Checking a radio fires sexListener, which keeps workCondition in
                            // step. Values other than 1, 2 and 0 leave the radios and
                            // workCondition unchanged.
                            switch (getWorkDetailByOrderIdResponse.getWorkCondition()) {
                                case 1:
                                    rbSex1.setChecked(true);
                                    break;
                                case 2:
                                    rbSex2.setChecked(true);
                                    break;
                                case 0:
                                    rbSex3.setChecked(true);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged.
        if (resultCode == RESULT_OK && requestCode == 987) {
            // The address picker returns its chosen entry as a Serializable, and its id becomes a
            // string tag, for example id 42 becomes "42".
            GetAddressListByKeeperIdResponse.DataBean dataBean = (GetAddressListByKeeperIdResponse.DataBean) data.getSerializableExtra(LocationMessageActivity.getAddressListByKeeperIdResponseDatas);
            tvWorkAdd.setText(dataBean.getAddressLocation());
            workCoordinate = dataBean.getAddressCoordinate();
            tvWorkAdd.setTag(String.valueOf(dataBean.getAddressId()));
        }
        if (resultCode == RESULT_OK && requestCode == 986) {
            tvWorkType.setText(data.getStringExtra("work_type_name"));
            // The type picker returns the id as a decimal string, parsed here so the tag is the
            // Integer that validateWorkJob expects.
            tvWorkType.setTag(Integer.valueOf(data.getStringExtra("work_type_id")));
        }
    }

    /**
     * Maps rb_sex1 to 1, rb_sex2 to 2 and rb_sex3 to 0. Only the newly checked button updates the
     * value, so the other button's uncheck event is ignored.
     */
    RadioButton.OnCheckedChangeListener sexListener = (buttonView, isChecked) -> {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_sex1:
                    workCondition = 1;
                    break;
                case R.id.rb_sex2:
                    workCondition = 2;
                    break;
                case R.id.rb_sex3:
                    workCondition = 0;
                    break;
            }
        }
    };

    /*
     * 性别
     * */
    int workCondition = 0;


    /*
     * 工作名称
     * */
    boolean validateWorkTitle() {
        boolean flag = false;
        String str = tv_work_title.getText().toString().trim();
        if (StringUtils.isEmpty(str)) {
            Toast.makeText(context, "请填写标题", Toast.LENGTH_SHORT).show();
        } else {
            // The limit counts characters after trimming: a 14-character title passes, 15 fails.
            if (str.length() > 14) {
                Toast.makeText(context, "标题过长", Toast.LENGTH_SHORT).show();
            } else {
                flag = true;
                intent.putExtra("work_title", str);
            }
        }
        return flag;
    }


    /*
     * 工种
     * */
    boolean validateWorkJob() {
        boolean flag = false;
        Integer workTypeId = (Integer) tvWorkType.getTag();
        // A null tag means neither the server load nor the picker has set a work type.
        if (workTypeId == null) {
            Toast.makeText(context, "请选择工种", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
            intent.putExtra("id", workTypeId);
        }
        return flag;
    }

    /*
     * 人数
     * */
    boolean validateWorkNumber() {
        boolean flag = false;
        String str = tv_work_num.getText().toString().trim();
        if (StringUtils.isEmpty(str)) {
            Toast.makeText(context, "请输入人数", Toast.LENGTH_SHORT).show();
        } else {
            // The parse below still guards against numbers too large for int, such as
            // "99999999999". Those fall to 0 and are rejected like zero, so the count is at least
            // 1.
            if (!StringUtils.isNumber(str)) {
                Toast.makeText(context, "请输入正确人数", Toast.LENGTH_SHORT).show();
            } else {
                int num;
                try {
                    num = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    num = 0;
                }
                if (num <= 0) {
                    Toast.makeText(context, "请输入正确人数", Toast.LENGTH_SHORT).show();
                } else {
                    flag = true;
                    intent.putExtra("num", num);
                }
            }
        }
        return flag;
    }

    /*
     * 地址
     * */
    boolean validateWorkPlaceAndWorkCoordinate() {
        boolean flag = false;


        String workPlace = tvWorkAdd.getText().toString().trim();
        // Only the tag decides: address text without a tag still fails.
        String str = (String) tvWorkAdd.getTag();

        if (StringUtils.isEmpty(str)) {
            Toast.makeText(context, "请选择地址", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
            intent.putExtra("place", workPlace);
            intent.putExtra("workCoordinate", workCoordinate);
        }
        return flag;
    }

    /*
     * 性别
     * */
    boolean validateWorkCondition() {
        // Always passes, sending the current workCondition, which stays 0 until a radio is
        // checked.
        intent.putExtra("workCondition", workCondition);
        return true;
    }


}
