/*
 * Shows a modal form, built in onCreate from the dialog_zhaopin layout, where a user fills in a
 * job-seeking post and sends it to the server. Setters that touch views, such as setAddress and
 * setJobname, work only after the dialog has been shown, while setLable and setCateId only store
 * values for the request. The confirm button runs saveInfo, which reads the form, checks the
 * required fields, and builds a SaveRecruitAndWantedRequest from the typed text plus the stored
 * fields. Only a successful reply reaches the confirm listener. Every other click is just
 * forwarded to the caller's listeners, so closing the dialog and switching between personal and
 * company mode are left to the caller.
 */
package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.SaveRecruitAndWantedRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.ui.activity.MyInfoActivity;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class QiuZhiDialog extends Dialog {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器
    private onNameListener onNameListener;//名称按钮被点击了的监听器
    private onQiYeOnclickListener QiYeOnclickListener;//企业按钮被点击了的监听器
    private onGeRenOnclickListener GeRenOnclickListener;//个人按钮被点击了的监听器

    TextView etName,tvTime, tvAddress;
    private EditText etJingYan, etAge, etInfo, etDaiYu;
    private CheckBox cb1, cb2;
    private int yesourno = 0;
    MemberDialog dialog;
    /**
     * Unit labels for the wheel picker in mShowZZDialog; initView fills them, and the first entry
     * is the fallback when the user never scrolls.
     */
    List<String> mData = new ArrayList<>();
    TextView tvDangQian, tvQiTa;
    /**
     * The wheel's current selection; an empty string means nothing has been picked since the
     * picker was opened.
     */
    String mZuZhi = "";

    private String lable;
    private int cateId;
    private int identity;//求职：1  招聘：2
    /**
     * Set only from whichever checkbox is ticked, so with neither ticked it keeps its last value,
     * which starts at 0.
     */
    private int ispartjob; //参与类型  兼职 ：0  全职：1
    private String jobname = "";//岗位名称
    private String experience = "";//工作经验
    private String jobage = "";//年龄
    private String salary = "";//薪资
    /**
     * sex, number, ask, summary and type are never edited by this form, so they go into the
     * request with these defaults, for example sex -1 and type -1.
     */
    private int sex = -1;//求职性别：0-女；1-男
    private String number = "";//招聘人数
    private String ask = "";//任职要求
    private String summary = "";//工作简介
    private int type = -1;//日结状态(1-日结;2-月结)
    private String address = ""; //地址
    /**
     * Taken unchanged from setAddress and passed into both the request and the confirm callback.
     */
    private String lon = "";//经度

    Context context;

    public QiuZhiDialog(Context context) {
        super(context, R.style.delDialog);
        this.context = context;
    }

    //修改名称为发布人还是公司名称
    public void setNameOnclickListener(onNameListener onNameListener) {
        this.onNameListener = onNameListener;
    }

    //切换个人或企业的监听
    public void setQiYeOnclickListener(onQiYeOnclickListener QiYeOnclickListener) {
        this.QiYeOnclickListener = QiYeOnclickListener;

    }

    public void setGeReOnclickListener(onGeRenOnclickListener GeRenOnclickListener) {
        this.GeRenOnclickListener = GeRenOnclickListener;

    }

    /**
     * 设置确定按钮被点击后向外界提供的监听器
     *
     * @param yesOnclickListener
     */
    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    /**
     * 设置取消按钮被点击后向外界提供的监听器
     *
     * @param noOnclickListener
     */
    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * tvAddress is bound only in initView, so calling this before the dialog is shown would
     * dereference a null view. saveInfo re-reads the address from tvAddress, so the shown text is
     * what gets sent.
     */
    public void setAddress(String address, String lon) {
        this.address = address;
        this.lon = lon;
        tvAddress.setText("" + address);
    }

    /**
     * Only the displayed text is set here, because saveInfo reads the job name back from etName;
     * the salary is stored so that saveInfo can add its unit.
     */
    public void setJobname(String jobname, String salary) {
        etName.setText("" + jobname);
        this.salary = salary;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.dialog_zhaopin);
        // Tapping outside does not close the form; it closes only when the caller reacts to a
        // button listener.
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, because the listeners are attached to the views that
        // initView looks up.
        initView();
        initEvent();
        initData();
    }

    private void initEvent() {
        // Ticking one box unticks the other, so at most one is checked; unticking is still
        // allowed, so both can end up clear.
        cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb2.setChecked(false);
            }
        });
        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb1.setChecked(false);
            }
        });
        //名称处理方法
        etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name picker opens only when the stored "ispersonal" preference equals "1";
                // any other value shows a toast and sends the user to MyInfoActivity to complete
                // their profile.
                if (SPUtils.getInstance().getString("ispersonal").equals("1")) {
                    if (onNameListener != null) {
                        onNameListener.onClick();
                    }
                } else {
                    ToastUtils.showShort("个人信息未完善，请完善必填项");
                    context.startActivity(new Intent(context,MyInfoActivity.class));
                }

            }
        });


        //点击监听回调
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a confirm listener nothing is saved at all; saveInfo's success callback
                // calls yesOnclickListener without a null check, so this guard is what keeps that
                // call safe.
                if (yesOnclickListener != null) {
                    saveInfo();

                }
            }
        });
        //点击监听回调
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        tvQiTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab styling changes only when a listener is set. The tapped view gets
                // zhaopin_bg with white text, and the other view gets tixian_bg and the accent
                // colour.
                if (GeRenOnclickListener != null) {
                    GeRenOnclickListener.onGeRenClick();
                    tvQiTa.setBackgroundResource(R.drawable.zhaopin_bg);
                    tvDangQian.setBackgroundResource(R.drawable.tixian_bg);
                    tvDangQian.setTextColor(0xFF6C66F2);
                    tvQiTa.setTextColor(Color.WHITE);


                }
            }
        });
        tvDangQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the tvQiTa handler, with the two views' backgrounds and text colours
                // swapped.
                if (QiYeOnclickListener != null) {
                    QiYeOnclickListener.onQiYeClick();
                    tvDangQian.setBackgroundResource(R.drawable.zhaopin_bg);
                    tvQiTa.setBackgroundResource(R.drawable.tixian_bg);
                    tvQiTa.setTextColor(0xFF6C66F2);
                    tvDangQian.setTextColor(Color.WHITE);


                }
            }
        });
    }

    public void setImgBackground(int bool) {
        yesourno = bool;

    }

    private void initView() {
        yes = findViewById(R.id.btnOk);
        no = findViewById(R.id.btnCancel);
        etName = findViewById(R.id.etName);
        etJingYan = findViewById(R.id.etJingYan);
        etAge = findViewById(R.id.etAge);
        etInfo = findViewById(R.id.etInfo);
        etDaiYu = findViewById(R.id.etXinZi);
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        tvTime = findViewById(R.id.tvTime);
        tvAddress = findViewById(R.id.tvAddress);
        tvDangQian = findViewById(R.id.tvDangQian);
        tvQiTa = findViewById(R.id.tvQiTa);

        mData.add("小时");
        mData.add("天");
        mData.add("周");
        mData.add("月");
    }

    /**
     * Any open picker is dismissed first, so only one is shown at a time. If the user confirms
     * without scrolling, mZuZhi is still empty and takes the first entry, so tvTime shows "/小时".
     * mZuZhi is cleared on each opening, as the wheel restarts at position 0.
     */
    private void mShowZZDialog(List<String> mData) {
        mZuZhi = "";
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(context);
        dialog.show();
        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mZuZhi.equals("")) {
                    tvTime.setText("/" + mZuZhi);
                    dialog.dismiss();
                } else {
                    mZuZhi = mData.get(0);

                    tvTime.setText("/" + mZuZhi);
                    dialog.dismiss();
                }
            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mZuZhi = mData.get(position);
            }
        });
        dialog.setWheelPicker(mData);
        dialog.wheelPicker.setInitPosition(0);
    }


    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    /**
     * Validation stops at the first empty field, in the order job name, address, experience, and
     * shows its toast; age is never checked.
     */
    private void saveInfo() {
        // Every submission from this dialog is sent as a job-seeking post, whatever identity held
        // before.
        identity = 1;
        jobname = etName.getText().toString();
        jobage = etAge.getText().toString();
        experience = etJingYan.getText().toString();
        address = tvAddress.getText().toString();
        if (cb1.isChecked()) {
            ispartjob = 0;
        }
        if (cb2.isChecked()) {
            ispartjob = 1;
        }

        if (TextUtils.isEmpty(jobname)) {
            ToastUtils.showShort("求职岗位不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(experience)) {
            ToastUtils.showShort("工作经验不能为空");
            return;
        }
        // Adds the monthly unit to the stored salary, so "5000" becomes "5000元/月"; if setJobname
        // was never called, only "元/月" is sent.
        final String salary = this.salary + "元/月";


        // The request takes the submitted values in this constructor order, so swapping arguments
        // would silently send fields under the wrong names.
        SaveRecruitAndWantedRequest request = new SaveRecruitAndWantedRequest(jobname, experience, jobage, ispartjob, identity, salary, sex, number, ask, summary, type, address, lon);
        request.setLable(lable);
        request.setCategoryId(cateId);

        DataResposible.getInstance().saveRecruitAndWanted(request)
                .subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                    @Override
                    protected void success(NoDataBean bean) {
                        ToastUtils.showShort("发布成功");
                        // The listener receives the salary with its unit already added; the dialog
                        // stays open unless the listener closes it.
                        yesOnclickListener.onYesClick(ispartjob, experience, jobage, jobname, salary, address, lon, cateId, lable);
                    }

                    @Override
                    protected void failed(String message) {
                        // On failure only the server message is shown, and the typed fields remain
                        // so the user can press confirm again.
                        ToastUtils.showShort(message);
                    }
                });
    }

    private void initData() {
    }

    /**
     * 设置确定按钮和取消被点击的接口
     */
    public interface onYesOnclickListener {
        void onYesClick(int ispartjob, String experience, String jobage, String jobname, String salary, String address, String lon, int cateId, String lable);

    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onNameListener {
        void onClick();
    }

    public interface onQiYeOnclickListener {
        void onQiYeClick();
    }

    public interface onGeRenOnclickListener {
        void onGeRenClick();
    }
}
