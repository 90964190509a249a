/*
 * Collects a job posting in a dialog and submits it to the server through
 * DataResposible.saveRecruitAndWanted. Fields include the position name with live category search,
 * age and salary ranges, pay unit, sex, headcount, address, contact phone and tag. onCreate binds
 * the views in initView, attaches the handlers in initEvent, then pre-fills the phone in initData.
 * Typing a position name runs a search, and picking a result stores the category id that
 * submission requires. Confirming validates the fields, builds the request and hands the final
 * values to the host's yes listener once the server reports success.
 */
package com.talvitro.yg.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecurimentDialogSearchRequest;
import com.talvitro.yg.model.requestbody.SaveRecruitAndWantedRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.RecuriDialogSearchList;
import com.talvitro.yg.ui.activity.BusinessActivity;
import com.talvitro.yg.ui.adapter.RecuriDialogSearchListAdapter;
import com.talvitro.yg.widget.loop.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class QiYeZhaoPinDialog extends Dialog {

    private Button yes;//确定按钮
    private EditText etName;//岗位
    private EditText etAgeOne;//年龄一
    private EditText etAgeTwo;//年龄二
    private EditText etJingYan;//工作经验
    private EditText etInfo;//其他要求
    private EditText etDaiYuOne;//待遇一
    private EditText etDaiYuTwo;//待遇二
    private EditText etRenNun;//待招人数
    private TextView geren;//个人招聘
    private TextView qiye;//企业招聘
    private TextView tvTime;//时间单位
    private TextView tvSex;//性别单位
    private TextView tvAddress;//地址
    private TextView tvDangQian;
    private TextView tvQiTa;
    private LinearLayout linInfo;//个人信息
    private Button no;//取消按钮
    private CheckBox cb3;
    /**
     * Written only by setImgBackground.
     */
    private int yesourno = 0;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onGeRenOnclickListener GeRenOnclickListener;
    private onQiYeOnclickListener QiYeOnclickListener;
    /**
     * Always reset to 0 in saveInfo before being sent in the request.
     */
    private int identity; //求职身份
    /**
     * Derived from the cb3 check box in saveInfo: checked gives 0, unchecked gives 1.
     */
    private int ispartjob;//0找兼职，1找全职
    private String experience = "";//工作经验
    private String jobage = "";//期望年龄
    private String jobname = "";//期望岗位
    private String salary = "";//期望薪资
    /**
     * Set in saveInfo from the label shown in tvSex. It keeps its previous value, initially 2,
     * when the label matches none of the three options.
     */
    private int sex = 2;//期望性别--0=男，1=女性，2=不限
    private String ask = "";//其他要求
    private String summary = "";
    /**
     * Switched by the geren and qiye tabs and sent as the request's type. The qiye tab only sets 0
     * when the stored "iscompany" flag is "0".
     */
    private int type = 1; //type=1   职位发布者为个人, type=0 职位发布者为公司
    private String address = "";//工作地址
    /**
     * Stored alongside the address by setAddress and passed through unchanged to the request and
     * the yes listener.
     */
    private String lon = "";
    /**
     * A value of 0 means no category is chosen. A manual edit of etName clears it, and a search
     * pick or setCateId sets it. saveInfo refuses to submit unless it is greater than 0.
     */
    private int cateId;//岗位id
    /**
     * A search pick fills this, but saveInfo overwrites it with the tag field's text, or with the
     * job name when the tag field is empty.
     */
    private String lable = "";//岗位标签
    private String contactNumber = "";//联系电话

    private onJobCateListener onJobCateListener;//岗位搜索点击监听
    private RecuriDialogSearchListAdapter madapter;//搜索数据适配器
    private RecyclerView searchlistRv;
    private EditText contactEt;
    private EditText tagEt;
    /**
     * Set to 1 just before the code writes etName itself, so the text watcher skips exactly one
     * search and leaves cateId intact.
     */
    private int isfinished = 0;
    /**
     * Stays empty; it is handed to the adapter to clear the result list after a pick.
     */
    private List<RecuriDialogSearchList.JobCategoryListBean> mList = new ArrayList<>();
    List<String> mDataTime = new ArrayList<>();//选择器--时间
    /**
     * Holds the wheel choice made during the current opening of the time picker; empty means
     * nothing was chosen.
     */
    String mTime = "";//时间初值
    List<String> mData = new ArrayList<>();//选择器--性别
    String mZuZhi = "";//性别初值
    /**
     * One picker instance per field is kept so a still-showing picker can be dismissed before a
     * new one opens.
     */
    MemberDialog dialog;
    MemberDialog dialogTime;
    /**
     * Headcount text from etRenNun; saveInfo falls back to "1" when it is empty.
     */
    private String number;
    Context context;

    public void setOnJobCateListener(QiYeZhaoPinDialog.onJobCateListener onJobCateListener) {
        this.onJobCateListener = onJobCateListener;
    }

    public void setGeReOnclickListener(onGeRenOnclickListener GeRenOnclickListener) {
        this.GeRenOnclickListener = GeRenOnclickListener;
    }

    /**
     * Must be called after the dialog has been created, because tvAddress is only bound in
     * initView. saveInfo reads the address back from tvAddress's text.
     */
    public void setAddress(String address, String lon) {
        this.address = address;
        this.lon = lon;
        tvAddress.setText("" + address);
    }

    public void setQiYeOnclickListener(onQiYeOnclickListener QiYeOnclickListener) {
        this.QiYeOnclickListener = QiYeOnclickListener;
    }


    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * The context is kept for the pickers, the network subscribers and starting BusinessActivity.
     */
    public QiYeZhaoPinDialog(Context context) {
        super(context, R.style.delDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhaopin_geren);//设置布局
        // Touching outside the dialog does not dismiss it; closing is left to the host through the
        // cancel listener.
        this.setCanceledOnTouchOutside(false);

        // initView must run first, because initEvent attaches handlers to the views it binds and
        // initData writes into contactEt.
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        // Pre-fills the contact phone from the "conphone" preference.
        contactEt.setText(SPUtils.getInstance().getString("conphone"));
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yes listener is checked here because saveInfo's success path calls it
                // without a null check. Without a listener, confirming does nothing.
                if (yesOnclickListener != null) {
                    saveInfo();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself here; the host's cancel listener decides what
                // happens.
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
        tvQiTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight only switches when a listener is registered, so the tabs stay
                // unchanged without one.
                if (GeRenOnclickListener != null) {
                    GeRenOnclickListener.onGeRenClick();
                    tvQiTa.setBackgroundResource(R.drawable.zhaopin_bg);
                    tvDangQian.setBackgroundResource(R.drawable.tixian_bg);
                    tvDangQian.setTextColor(0xff6c66f2);
                    tvQiTa.setTextColor(Color.WHITE);
                }
            }
        });
        tvDangQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QiYeOnclickListener != null) {
                    QiYeOnclickListener.onQiYeClick();
                    tvDangQian.setBackgroundResource(R.drawable.zhaopin_bg);
                    tvQiTa.setBackgroundResource(R.drawable.tixian_bg);
                    tvQiTa.setTextColor(0xff6c66f2);
                    tvDangQian.setTextColor(Color.WHITE);
                }
            }
        });
        geren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linInfo.setBackgroundResource(R.drawable.gerenzhaopin);
                // The personal tab needs no check; it sets type 1 and swaps the info background.
                type = 1;
            }
        });
        qiye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String isCompany = SPUtils.getInstance().getString("iscompany");
                // Only a stored value of "0" enables company posting. Any other value shows a
                // toast, opens BusinessActivity and leaves type unchanged.
                if (isCompany.equals("0")) {
                    type = 0;
                    linInfo.setBackgroundResource(R.drawable.qiyexinxi);
                } else {
                    ToastUtils.showShort("请完成企业认证");
                    Intent intent = new Intent();
                    intent.setClass(context, BusinessActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Item clicks set the flag before calling setText. The watcher clears it and skips
                // this search, so the next keystroke searches again.
                if (isfinished == 1) {//判断是否是搜寻条目自动调用的搜索,自动的话重新制0
                    isfinished = 0;
                } else {//手动搜索,返回数据
                    // Any manual edit discards the earlier category, so submission fails until a
                    // result is picked again.
                    cateId = 0;
                    // A reply for older text is ignored.
                    final String query = s.toString();
                    RecurimentDialogSearchRequest request = new RecurimentDialogSearchRequest(query);
                    // A request is sent for every text change, including deletions that leave the
                    // field empty.
                    DataResposible.getInstance().searchRecruitList(request)
                            .subscribe(new CommonSubscriber<RecuriDialogSearchList>(context, false) {
                                @Override
                                protected void success(RecuriDialogSearchList result) {
                                    if (!query.equals(etName.getText().toString())) {
                                        return;
                                    }
                                    // Only a non-empty result replaces the list. A null or empty
                                    // result leaves the previous items visible and shows a "no
                                    // matching positions" toast.
                                    if (result.getJobCategoryList() != null && result.getJobCategoryList().size() > 0) {
                                        madapter.setNewData(result.getJobCategoryList());
                                    } else {
                                        ToastUtils.showShort("未检索到相关岗位");
                                    }
                                }

                                @Override
                                protected void failed(String errorMsg) {
                                    if (!query.equals(etName.getText().toString())) {
                                        return;
                                    }
                                    // The error toast appears only when the query still matches
                                    // the field's current text.
                                    ToastUtils.showShort("检索出错");
                                }
                            });
                }
            }
        });
    }

    public void setImgBackground(int x) {
        this.yesourno = x;
    }

    private void initView() {
        yes = this.findViewById(R.id.btnOk);
        no = this.findViewById(R.id.btnCancel);
        geren = this.findViewById(R.id.tvGeRen);
        qiye = this.findViewById(R.id.tvQiYe);
        tvTime = this.findViewById(R.id.tvTime);
        tvSex = this.findViewById(R.id.tvSex);
        tvAddress = this.findViewById(R.id.tvAddress);
        tvDangQian = this.findViewById(R.id.tvDangQian);
        tvQiTa = this.findViewById(R.id.tvQiTa);
        linInfo = this.findViewById(R.id.linInfo);
        etName = this.findViewById(R.id.etName);
        searchlistRv = this.findViewById(R.id.search_list_rv);
        contactEt = this.findViewById(R.id.contact_et);
        tagEt = this.findViewById(R.id.input_tag_et);

        etJingYan = this.findViewById(R.id.etJingYan);
        etAgeOne = this.findViewById(R.id.etAgeOne);
        etAgeTwo = this.findViewById(R.id.etAgeTwo);
        etDaiYuOne = this.findViewById(R.id.etDaiYuOne);
        etDaiYuTwo = this.findViewById(R.id.etDaiYuTwo);
        etRenNun = this.findViewById(R.id.etRenNun);
        etInfo = this.findViewById(R.id.etInfo);
        cb3 = this.findViewById(R.id.ckJianZhi);

        // The order of the sex options matches saveInfo's mapping: "不限" becomes 2, "男" becomes 0
        // and "女" becomes 1.
        mData.add("不限");
        mData.add("男");
        mData.add("女");
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowZZDialog(mData);
            }
        });
        // The chosen unit is shown with a leading "/", for example "/月", and saveInfo appends that
        // text to the salary.
        mDataTime.add("月");
        mDataTime.add("天");
        mDataTime.add("小时");
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowTimeDialog(mDataTime);
            }
        });


        searchlistRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only once, so a second initView call reuses it along with its
        // click listener.
        if (madapter == null) {
            madapter = new RecuriDialogSearchListAdapter(R.layout.recuri_dialog_search_item_layout);
        }
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the latest accepted search
                // result.
                RecuriDialogSearchList.JobCategoryListBean itemData = (RecuriDialogSearchList.JobCategoryListBean) adapter.getData().get(position);
                lable = itemData.getJobCategoryLabel();
                cateId = itemData.getJobCategoryId();
                // The flag must be set before setText. Otherwise the watcher would search again
                // and reset cateId to 0. Trace: item id 12 sets cateId to 12, setText then runs
                // the watcher, which clears the flag and leaves cateId at 12.
                isfinished = 1;//自动刷新
                etName.setText(itemData.getJobCategoryName());
                // Swapping in the empty mList hides the results once a choice is made.
                madapter.setNewData(mList);//点击后清除数据源
            }
        });
        searchlistRv.setAdapter(madapter);
    }

    private void mShowTimeDialog(List<String> mData) {
        // An open picker is dismissed before a fresh one is built, so only one time picker shows
        // at a time.
        if (dialogTime != null && dialogTime.isShowing()) {
            dialogTime.dismiss();
        }
        dialogTime = new MemberDialog(context);
        dialogTime.show();
        mTime = "";
        dialogTime.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogTime.dismiss();
            }
        });
        dialogTime.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTime is cleared on each opening. Confirming without moving the wheel takes the
                // first entry ("月"), which the wheel shows.
                if (!mTime.equals("")) {
                    tvTime.setText("/" + mTime);
                    dialogTime.dismiss();
                } else {
                    mTime = mData.get(0);
                    tvTime.setText("/" + mTime);
                    dialogTime.dismiss();
                }
            }
        });
        dialogTime.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Each wheel move overwrites the choice; only the last position before confirming
                // counts.
                mTime = mData.get(position);
            }
        });
        // The entries are loaded into the wheel before the initial position is set, and position 0
        // matches the confirm button's default.
        dialogTime.setWheelPicker(mData);
        dialogTime.wheelPicker.setInitPosition(0);
    }

    private void mShowZZDialog(List<String> mData) {
        // Same single-instance rule as the time picker, using the separate dialog field.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new MemberDialog(context);
        dialog.show();
        mZuZhi = "";
        dialog.setTextViewB(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setTextViewP(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the time picker: the choice made in this opening is used, otherwise
                // the first entry ("不限").
                if (!mZuZhi.equals("")) {
                    tvSex.setText("" + mZuZhi);
                    dialog.dismiss();
                } else {
                    mZuZhi = mData.get(0);
                    tvSex.setText("" + mZuZhi);
                    dialog.dismiss();
                }
            }
        });
        dialog.wheelPicker.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Records the sex label at the wheel position, which saveInfo later maps to a
                // code.
                mZuZhi = mData.get(position);
            }
        });
        dialog.setWheelPicker(mData);
        dialog.wheelPicker.setInitPosition(0);
    }

    /**
     * setText runs the watcher before the id is assigned, because isfinished is not set here. The
     * watcher starts a search and sets cateId to 0, then the next line restores it. For example,
     * setCateId(7, name) leaves cateId at 7.
     */
    public void setCateId(int id, String catename) {
        etName.setText(catename);
        cateId = id;
    }

    /**
     * 岗位检索的点击回调
     */
    public interface onJobCateListener {
        void onJobClick();
    }


    public interface onYesOnclickListener {
        /**
         * Receives the values as they were sent, called only after the server reports success.
         */
        void onYesClick(int ispartjob, String experience, String jobage, String jobname,
                        String salary, String address, String lon, int cateId, String lable);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onGeRenOnclickListener {
        void onGeRenClick();
    }

    public interface onQiYeOnclickListener {
        void onQiYeClick();
    }

    /**
     * 点击确定
     */
    private void saveInfo() {

        identity = 0;
        jobname = etName.getText().toString();
        String age1 = etAgeOne.getText().toString();
        String age2 = etAgeTwo.getText().toString();
        experience = etJingYan.getText().toString();
        ask = etInfo.getText().toString();
        String daiyu1 = etDaiYuOne.getText().toString();
        String daiyu2 = etDaiYuTwo.getText().toString();
        number = etRenNun.getText().toString();
        // This local holds the label text; the int field is reached through this.sex.
        String sex = tvSex.getText().toString();
        address = tvAddress.getText().toString();
        lable = tagEt.getText().toString();
        contactNumber = contactEt.getText().toString();

        if (cb3.isChecked()) {
            ispartjob = 0;
        } else {
            ispartjob = 1;
        }
        // The checks run in order: name, minimum salary, maximum salary, address. The first empty
        // one shows a toast and returns, so nothing is sent.
        if (TextUtils.isEmpty(jobname)) {
            ToastUtils.showShort("岗位名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(daiyu1)) {
            ToastUtils.showShort("最小薪资不能为空");
            return;
        }

        if (TextUtils.isEmpty(daiyu2)) {
            ToastUtils.showShort("最大薪资不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("工作地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            number = "1";
        }
        // Exact label matches only; an unknown non-empty label leaves this.sex unchanged.
        if (!TextUtils.isEmpty(sex)) {
            if (sex.equals("不限")) {
                this.sex = 2;
            }
            if (sex.equals("男")) {
                this.sex = 0;
            }
            if (sex.equals("女")) {
                this.sex = 1;
            }
        }
        if (TextUtils.isEmpty(experience)) {
            experience = "1";
        }

        salary = daiyu1 + "-" + daiyu2;
        // Age: both empty gives "", one filled gives that value alone, and both filled, such as 18
        // and 35, gives "18-35".
        if (TextUtils.isEmpty(age1) && TextUtils.isEmpty(age2)) {
            jobage = "";
        } else {


            if (TextUtils.isEmpty(age1) && !TextUtils.isEmpty(age2)) {
                jobage = age2;
            }
            if (TextUtils.isEmpty(age2) && !TextUtils.isEmpty(age1)) {
                jobage = age1;
            }
            if (!TextUtils.isEmpty(age1) && !TextUtils.isEmpty(age2)) {
                jobage = age1 + "-" + age2;
            }
        }

        salary = salary + "元" + tvTime.getText().toString();
        if (TextUtils.isEmpty(lable)) {
            lable = jobname;
        }

        SaveRecruitAndWantedRequest request = new SaveRecruitAndWantedRequest(jobname, experience, jobage, ispartjob, identity, salary,
                this.sex, number, ask, summary, type, address, lon);
        // The category check comes after the request is built. Without a picked or set category, a
        // toast is shown and the request is discarded.
        if (cateId > 0) {
            request.setCategoryId(cateId);
            request.setLable(lable);
            request.setPhone(contactNumber);
        } else {
            ToastUtils.showShort("岗位不存在,请重新输入");
            return;
        }
        DataResposible.getInstance().saveRecruitAndWanted(request)
                .subscribe(new CommonSubscriber<NoDataBean>(context, true) {
                    @Override
                    protected void success(NoDataBean result) {
                        ToastUtils.showShort("发布成功");
                        // The dialog is not dismissed here; the host's yes listener gets the
                        // submitted values and handles closing.
                        yesOnclickListener.onYesClick(ispartjob, experience, jobage, jobname, salary, address, lon, cateId, lable);
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        // The server's message is shown, and the fields stay filled so the user
                        // can correct them and confirm again.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
