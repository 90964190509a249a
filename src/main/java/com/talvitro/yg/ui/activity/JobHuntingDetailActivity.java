/*
 * Shows one job seeker's resume. onCreate binds the views, reads the intent extras, sets up the
 * work, study and skill-image lists, and then requests the worker's details. showData fills the
 * views once those details arrive. The loaded bean is kept in a field so that a tap on the avatar
 * can open it full screen, and its conid becomes the receiver of the record that the collect
 * button sends. With fromMsg equal to 1, an agree/disagree panel replaces the collect button, and
 * either choice posts a record and then hides the panel.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.talvitro.yg.R;
import com.talvitro.yg.easybuy98.adapter.XpopImageLoader;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.requestbody.SaveCosumerbrowRecordRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.ShowJobWorkInfoImageBean;
import com.talvitro.yg.model.response.ShowJobWorkerInfoBean;
import com.talvitro.yg.ui.adapter.JobListAdapter;
import com.talvitro.yg.ui.adapter.ShowJobWorkInfoImageListAdapter;
import com.talvitro.yg.ui.adapter.StudyListAdapter;
import com.talvitro.yg.utils.TimerItemDecoration;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.YaoQingDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class JobHuntingDetailActivity extends AppCompatActivity {

    @BindView(R.id.status_bar_rl)
    RelativeLayout statusBarRl;
    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.job_introduct_tv)
    TextView jobIntroductTv;
    @BindView(R.id.job_name_tv)
    TextView jobNameTv;
    @BindView(R.id.expect_salary_tv)
    TextView expectSalaryTv;
    @BindView(R.id.job_experice_rv)
    RecyclerView jobExpericeRv;
    @BindView(R.id.study_experice_rv)
    RecyclerView studyExpericeRv;
    @BindView(R.id.evalute_self_tv)
    TextView evaluteSelfTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.see_phone_tv)
    TextView seePhoneTv;
    @BindView(R.id.collect_bt)
    Button collectBt;
    @BindView(R.id.agree_bt)
    Button agreeBt;
    @BindView(R.id.disagree_bt)
    Button disagreeBt;
    @BindView(R.id.msg_rl)
    RelativeLayout msgRl;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.job_jingyan_tv)
    TextView jobJingyanTv;
    @BindView(R.id.expect_jianzhi_tv)
    TextView expectJianzhiTv;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;
    @BindView(R.id.skill_image_rv)
    RecyclerView skillImageRv;

    /**
     * Both list adapters are created once in initView and filled by showData, so initView has to
     * run before a detail response can arrive; the call order in onCreate keeps this.
     */
    private StudyListAdapter mStudyAdapter;
    private JobListAdapter mJobAdapter;
    /**
     * Raw string extra from the intent. It is sent with the detail request and, when not empty,
     * parsed as an int object id for the collect record.
     */
    private String content;
    /**
     * The last loaded details. It stays null until the request succeeds, and the avatar click
     * checks for that.
     */
    ShowJobWorkerInfoBean speechSearchCarBean;
    /**
     * workerid, fromMsg and classifyId come from intent extras that default to 0. conid is only
     * set from the loaded details, so it stays 0 until showData runs.
     */
    private int workerid, fromMsg, conid, classifyId;
    private List<ShowJobWorkInfoImageBean> skillImgList;//技能图片集合
    private ShowJobWorkInfoImageListAdapter showJobWorkInfoImageListAdapter;// 技能图片适配器

    private void initData() {
        // Requests details for this content and workerid. On success the bean goes to showData; on
        // failure the server message is shown as a short toast.
        DataResposible.getInstance().showJobWorkerInfo(new RecuritmentDetailRequest(content, workerid))
                .subscribe(new CommonSubscriber<ShowJobWorkerInfoBean>(this, true) {
                    @Override
                    protected void success(ShowJobWorkerInfoBean speechSearchCarBean) {
                        showData(speechSearchCarBean);
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Copies the bean into the views and adapters. Appending "" turns each value into a String, so
     * setText shows it as text; for example, an age of 25 becomes "25" rather than being read as a
     * resource id.
     */
    private void showData(ShowJobWorkerInfoBean speechSearchCarBean) {
        String littleHead = speechSearchCarBean.getLittleHead();
        this.speechSearchCarBean = speechSearchCarBean;
        // Loads the avatar only when a URL is present; otherwise the image set in the layout
        // stays.
        if (!TextUtils.isEmpty(littleHead)) Glide.with(this).load(littleHead).into(imageIv);
        nameTv.setText(speechSearchCarBean.getNamess());

        qqNumberTv.setText(speechSearchCarBean.getQq());
        emailTv.setText(speechSearchCarBean.getEmail());
        jobIntroductTv.setText(speechSearchCarBean.getZhiwei());
        sexTv.setText(speechSearchCarBean.getSex() + "");
        ageTv.setText(speechSearchCarBean.getAge() + "");
        phoneNumTv.setText(speechSearchCarBean.getPhone() + "");
        conid = speechSearchCarBean.getConid();

        // The publish time is shown only when the bean carries one. Utils.getTimeExpend formats
        // it, and a suffix is appended.
        if (!TextUtils.isEmpty(speechSearchCarBean.getTime()))//发布时间
            tvTime.setText(Utils.getTimeExpend(speechSearchCarBean.getTime()) + "发布");

        jobJingyanTv.setText(speechSearchCarBean.getExperience() + "");//工作经验
        // An ispart value of "0" shows yes; any other value shows no.
        if (speechSearchCarBean.getIspart().equals("0"))//是否接受兼职
            expectJianzhiTv.setText("是");
        else expectJianzhiTv.setText("否");

        jobNameTv.setText(speechSearchCarBean.getZhiwei() + "");//职位
        expectSalaryTv.setText(speechSearchCarBean.getSalary() + "");//期望薪水
        // setNewData replaces the rows of each list with the lists from the response.
        mStudyAdapter.setNewData(speechSearchCarBean.getStudyList());//学习经历
        mJobAdapter.setNewData(speechSearchCarBean.getWorkList());//工作经历
        evaluteSelfTv.setText(speechSearchCarBean.getSummary() + "");//自我评价
        // Level 0 hides the badge, and levels 1 to 5 pick the matching drawable.
        switch (speechSearchCarBean.getLevel()) {
            case 0:
                vipLevelIv.setVisibility(View.GONE);
                break;

            case 1:
                vipLevelIv.setImageResource(R.drawable.vip_level_1);
                break;

            case 2:
                vipLevelIv.setImageResource(R.drawable.vip_level_2);
                break;

            case 3:
                vipLevelIv.setImageResource(R.drawable.vip_level_3);
                break;
            case 4:
                vipLevelIv.setImageResource(R.drawable.vip_level_4);
                break;

            case 5:
                vipLevelIv.setImageResource(R.drawable.vip_level_5);
                break;
        }

        // The grid adapter is updated only for a non-empty list, so a null or empty list leaves
        // the grid as it was.
        skillImgList = speechSearchCarBean.getSkillImgList();

        if (skillImgList != null && skillImgList.size() > 0) {//技能图片数据
            showJobWorkInfoImageListAdapter.setNewData(skillImgList);
        }

    }

    /**
     * Reads the worker, source and classify ids from the intent, picks the panel for the fromMsg
     * case, and attaches adapters and layout managers to the two experience lists.
     */
    private void initView() {
        workerid = getIntent().getIntExtra("workerid", 0);

        fromMsg = getIntent().getIntExtra("fromMsg", 0);// 1 为从消息进入查看简历
        classifyId = getIntent().getIntExtra("classifyId", 0);//分类ID

        // Opened from a message: shows the agree/disagree panel and hides the collect button, so
        // only the panel's actions are offered.
        if (fromMsg == 1) {
            msgRl.setVisibility(View.VISIBLE);
            collectBt.setVisibility(View.GONE);
        }
        backIv.setOnClickListener(v -> finish());

        jobExpericeRv.setLayoutManager(new LinearLayoutManager(this));//工作经历
        studyExpericeRv.setLayoutManager(new LinearLayoutManager(this));//学习经历
        jobExpericeRv.addItemDecoration(new TimerItemDecoration(this));
        // Null checks mean each adapter is created only once, even if this method runs again.
        if (mStudyAdapter == null) {
            mStudyAdapter = new StudyListAdapter(R.layout.adapter_jobhunting_study);
        }
        if (mJobAdapter == null) {
            mJobAdapter = new JobListAdapter(R.layout.adapter_jobhunting_job);
        }
        jobExpericeRv.setAdapter(mJobAdapter);
        studyExpericeRv.setAdapter(mStudyAdapter);

        // Before any data loads the tap does nothing. Afterwards it passes a one-element image
        // list, together with the avatar's screen position and size, to the detail activity;
        // overridePendingTransition(0, 0) removes the default window animation.
        imageIv.setOnClickListener(v -> {
            if (speechSearchCarBean == null) {
                return;
            }
            String littleHead = speechSearchCarBean.getLittleHead();
            if (!TextUtils.isEmpty(littleHead)) {
                List<String> li = new ArrayList<>();
                li.add(littleHead);
                Intent intent = new Intent(this, SpaceImageDetailActivity.class);
                intent.putExtra("images", (ArrayList<String>) li);
                intent.putExtra("position", 0);

                // getLocationOnScreen fills the array as {x, y} in screen pixels.
                int[] location = new int[2];
                imageIv.getLocationOnScreen(location);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);

                intent.putExtra("width", imageIv.getWidth());
                intent.putExtra("height", imageIv.getHeight());

                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }


    /**
     * Order matters here. Binding must come before any view is touched, content must be read
     * before initData sends it, and initView must create the adapters before the response reaches
     * showData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_hunting_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        content = getIntent().getStringExtra("content");
        initView();
        initRecyclerView();
        initData();
        initEvnet();
    }

    /**
     * Sets up a three-column skill-image grid. Tapping an item collects every image URL from the
     * adapter in order and opens the viewer at the tapped index; for example, tapping the third of
     * five images opens index 2 of a five-URL list.
     */
    private void initRecyclerView() {
        //技能图片
        skillImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        if (showJobWorkInfoImageListAdapter == null) {
            showJobWorkInfoImageListAdapter = new ShowJobWorkInfoImageListAdapter(R.layout.showjob_image_item_layout);
        }

        showJobWorkInfoImageListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView itemImageView = view.findViewById(R.id.item_iv);
            List<Object> list = new ArrayList<>();
            List<ShowJobWorkInfoImageBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getImgUrl());
            }
            new XPopup.Builder(this)

                    .asImageViewer(itemImageView, position, list, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                    // When the viewer pages to another image, the source view is
                                    // set to the tapped item's ImageView.
                                    popupView.updateSrcView(itemImageView);
                                }
                            },
                            new XpopImageLoader()).show();


        });
        skillImageRv.setAdapter(showJobWorkInfoImageListAdapter);


    }

    /**
     * Agree sends status 1 and disagree sends 2, both with workerid and classifyId. After a
     * successful response the panel is hidden, so it cannot be used again on this screen.
     */
    private void initEvnet() {
        agreeBt.setOnClickListener(v -> {
            HttpAction.getInstance().saveConsumerBrowRecord(new SaveCosumerbrowRecordRequest(workerid, classifyId, 1))//同意
                    .subscribe(new BaseObserver<>(this, response -> {
                        ToastUtils.showShort("已同意");
                        msgRl.setVisibility(View.GONE);
                    }));
        });

        disagreeBt.setOnClickListener(v -> {

            HttpAction.getInstance().saveConsumerBrowRecord(new SaveCosumerbrowRecordRequest(workerid, classifyId, 2))
                    .subscribe(new BaseObserver<>(this, response -> {
                        ToastUtils.showShort("已拒绝");
                        msgRl.setVisibility(View.GONE);
                    }));
        });
    }

    /**
     * Kept in a field so that the dialog's own button listeners can dismiss it.
     */
    YaoQingDialog mDialog;//是否邀请查看手机号弹窗

    //邀请
    private void yaoQing() {
        // Sends an invite from the conid stored in SPUtils to the current worker. The result is
        // only reported with a toast.
        DataResposible.getInstance().saveConsumerInvite(new SaveConsumerInviteRequest(SPUtils.getInstance().getInt("conid"), workerid))//发送邀请
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发送邀请成功");
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //是否拨打电话
    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {

        // Builds a browse record with type 16, the job name as currently displayed, the parsed
        // content id when present, the stored conid as sender and the loaded conid as receiver. If
        // tapped before the details load, the receiver is 0 and the name is the layout's text.
        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest();

        String speed_qiuzhi = jobNameTv.getText().toString().trim();//工作 名称

        request.setBrowType(16);//浏览类型
        request.setBrowContent(speed_qiuzhi);
        if (!TextUtils.isEmpty(content)) {
            request.setObjectId(Integer.parseInt(content));//内容参数 ID
        }
        request.setFromid(SPUtils.getInstance().getInt("conid"));// 发起者
        request.setToid(conid);
        DataResposible.getInstance().saveConsumerBrowRecord(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        // An asterisk in the shown number selects the invite dialog; a number such
                        // as 138****1234 opens the dialog, while a full number goes straight to
                        // the dialer.
                        if (phoneNumTv.getText().toString().contains("*")) {
                            mDialog = new YaoQingDialog(JobHuntingDetailActivity.this);
                            mDialog.setMessage("是否邀请查看手机号");
                            mDialog.setNoOnclickListener("取消", new YaoQingDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.setYesOnclickListener("邀请", new YaoQingDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    yaoQing();
                                    mDialog.dismiss();
                                }
                            });
                            mDialog.show();
                        } else callPhone(phoneNumTv.getText().toString());

                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });


    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. An empty
     * number only shows a toast.
     */
    public void callPhone(String phoneNum) {//打电话
        if (!TextUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        } else ToastUtils.showShort("电话号码为空");

    }

}
