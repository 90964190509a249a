/*
 * Drives a profile screen whose layout and content depend on the identity stored in the UserInfo
 * singleton. initView binds every widget, shows or hides rows by identity and routes all clicks to
 * onClick; only after that does setUserVisibleHint fetch the profile from the server. A successful
 * fetch is kept in the response field, handed to UserInfo and rendered by showPersonInfo. Clicks
 * either open other activities, hand account and order navigation to the host through
 * MyAccountOrderListener, or send the work-status and subsidy requests through HttpAction. A
 * result code of 444 from the working-hours screen triggers a fresh fetch.
 */
package com.talvitro.yg.master.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseFragment;
import com.talvitro.yg.common.activity.AboutUsActivity;
import com.talvitro.yg.common.activity.AccountSecurityActivity;
import com.talvitro.yg.common.activity.LoginTypeActivity;
import com.talvitro.yg.common.activity.MyDistributionActivity;
import com.talvitro.yg.common.activity.PersonInfoActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.common.request.PersonalInformationRequest;
import com.talvitro.yg.common.request.UpdateWorkStatusRequest;
import com.talvitro.yg.common.response.PersonalInformationResponse;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.LocationMessageActivity;
import com.talvitro.yg.manager.activity.ManagerPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.manager.activity.MyCollectionActivity;
import com.talvitro.yg.manager.activity.MyEvaluateActivity;
import com.talvitro.yg.master.activity.MasterMessageActivity;
import com.talvitro.yg.master.activity.MasterMySkillActivity;
import com.talvitro.yg.master.activity.MasterPersonInfoAuthenticationInputActivity;
import com.talvitro.yg.master.activity.MasterSignInActivity;
import com.talvitro.yg.master.activity.MasterStartEndTimeActivity;
import com.talvitro.yg.master.request.GetCompensateRequest;
import com.talvitro.yg.myview.SharePopWindow;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.utils.StringUtils;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * 我的页面
 */
public class MyInfoFragment extends BaseFragment implements View.OnClickListener {
    private String TAG = MyInfoFragment.class.getSimpleName();
    private ImageView ivMyinfoHead; // 头像
    private TextView tvMyinfoNickName; // 昵称
    private TextView tvMyinfoNickAuthentication; // 身份认证
    private TextView tvMyinfoInvitationCode; // 邀请码
    private TextView tvReceiveSubsidies;//领取补贴
    private ConstraintLayout cySignIn;//签到
    private TextView tvCheckInAmountMaximum;//签到每天最高可获得
    private TextView tvAllowance;//补贴
    private TextView tvMasterMyinfoMyMessage; // 我的消息
    private TextView tvMasterMyinfoMyAccount; // 我的账户
    private TextView tvMasterMyinfoMyOrder; // 我的订单
    private TextView tvMasterMyinfoMySkill; // 我的技能
    private TextView tvMasterMyinfoMySwitch; // 身份切换
    private TextView tvMasterMyinfoMySecurity; // 账户安全
    private TextView tvMasterMyinfoMyAbout; // 关于我们
    private TextView tvMasterMyinfoMyCustomerService; // 联系客服
    private TextView tvMasterMyinfoMyShare; // 分享
    private TextView tvMasterMyinfoStartTime; // 开始时间
    private TextView tvMasterMyinfoEndTime; // 结束时间
    private TextView tvMyDistribution;//我的分销
    private TextView btnMasterMyinfoStartFinishTime; // 开收工时间
    private TextView tvMasterMyinfoKeeperIsEnterprise; // 是否企业
    private TextView tvMasterMyinfoMyAddress;//我的收货地址
    private TextView tvMasterMyinfoMyCollection;//我的收藏
    private TextView tvMasterMyinfoMyEvaluate;//我的评价
    /**
     * Last profile response with code 200; null until the first successful fetch. showPersonInfo
     * reads it, and the working-hours screen receives it as an extra.
     */
    private PersonalInformationResponse response;
    /**
     * Host callback for the account and order rows; onClick calls it without a null check, so it
     * has to be set before those rows are tapped.
     */
    private MyAccountOrderListener listener;
    CheckBox workStatus;//工作状态
    /**
     * Filled from the profile response and shown inside fixed text, so an empty value renders as
     * the bare phrase with no amount.
     */
    private String checkInAmountMaximum="";//签到每天最高可领金额
    private String allowance="";//补贴

    private LinearLayout tvInfoTypeLinear;//个人/企业
    private ConstraintLayout lyStartEndTime;//开始时间，结束时间
    private LinearLayout lyDailyTasks;//每日任务

    /**
     * Loads the avatar through Glide as a center-cropped bitmap, with the launcher icon as
     * placeholder and on failure, and draws the loaded bitmap as a circle.
     */
    private void setPhotoImage(String imgUrl, ImageView ivMyinfoHead) {
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .centerCrop()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher)
                .into(new BitmapImageViewTarget(ivMyinfoHead) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setResource is overridden so the bitmap is wrapped in a circular
                        // RoundedBitmapDrawable rather than set directly; this needs the fragment
                        // to be attached, since it reads resources through getActivity().
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        ivMyinfoHead.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_master_myinfo;
    }

    /**
     * Finds every view in mContentView, applies identity-based visibility, attaches listeners and
     * then marks the view as ready for setUserVisibleHint.
     */
    @Override
    public void initView() {
        ivMyinfoHead = (ImageView) mContentView.findViewById(R.id.iv_master_myinfo_head);
        tvMyinfoNickName = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_nick_name);
        tvMyinfoNickAuthentication = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_authentication);
        tvMyinfoInvitationCode = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_invitation_code);
        tvMasterMyinfoMyMessage = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_message);
        tvMasterMyinfoMyAccount = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_account);
        tvMasterMyinfoMyOrder = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_order);
        tvMasterMyinfoMySkill = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_skill);
        tvMasterMyinfoMySecurity = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_security);
        tvMasterMyinfoMyAbout = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_about);
        tvMasterMyinfoMyCustomerService = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_customer_service);
        tvMasterMyinfoMyShare = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_share);
        tvMasterMyinfoStartTime = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_start_time);
        tvMasterMyinfoEndTime = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_end_time);
        tvMasterMyinfoMySwitch = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_switch);
        tvMasterMyinfoKeeperIsEnterprise = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_keeper_is_enterprise);
        btnMasterMyinfoStartFinishTime = (TextView) mContentView.findViewById(R.id.btn_master_myinfo_start_finish_time);
        tvMyDistribution = (TextView) mContentView.findViewById(R.id.tv_my_distribution);
        tvCheckInAmountMaximum = (TextView) mContentView.findViewById(R.id.tv_checkIn_amount_maximum);
        tvAllowance = (TextView) mContentView.findViewById(R.id.tv_allowance);
        tvInfoTypeLinear = (LinearLayout) mContentView.findViewById(R.id.tv_info_type_linear);
        lyStartEndTime = (ConstraintLayout) mContentView.findViewById(R.id.ly_start_end_time);
        tvReceiveSubsidies = (TextView) mContentView.findViewById(R.id.tv_receive_subsidies);
        lyDailyTasks = (LinearLayout) mContentView.findViewById(R.id.ly_daily_tasks);
        cySignIn = (ConstraintLayout)mContentView.findViewById(R.id.cy_sign_in);
        tvMasterMyinfoMyAddress = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_address);
        tvMasterMyinfoMyCollection = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_collection);
        tvMasterMyinfoMyEvaluate = (TextView) mContentView.findViewById(R.id.tv_master_myinfo_my_evaluate);


        // Identity 1 hides the personal/enterprise row and shows the working-hours and daily-task
        // blocks; every other identity gets the opposite.
        tvInfoTypeLinear.setVisibility(UserInfo.getInstance().conIdentity==1?View.GONE:View.VISIBLE);
        lyStartEndTime.setVisibility(UserInfo.getInstance().conIdentity==1?View.VISIBLE:View.GONE);
        lyDailyTasks.setVisibility(UserInfo.getInstance().conIdentity==1?View.VISIBLE:View.GONE);

        workStatus = (CheckBox) mContentView.findViewById(R.id.cb_master_my_info_update_work_wtatus);
        // Checking the box requests state 1 and unchecking requests state 0; every checked change,
        // including ones made in code, goes through this listener while it is attached.
        workStatus.setOnCheckedChangeListener((buttonView, isChecked) -> updateWorkStatus(isChecked ? 1 : 0));

        tvInfoTypeLinear.setVisibility(UserInfo.getInstance().conIdentity==1?View.GONE:View.VISIBLE);

        tvReceiveSubsidies.setOnClickListener(this);
        cySignIn.setOnClickListener(this);
        tvMyDistribution.setOnClickListener(this);
        tvMasterMyinfoMyAddress.setOnClickListener(this);
        tvMasterMyinfoMyCollection.setOnClickListener(this);
        tvMasterMyinfoMyEvaluate.setOnClickListener(this);
        tvMasterMyinfoMyMessage.setOnClickListener(this);
        tvMasterMyinfoMyOrder.setOnClickListener(this);
        tvMyinfoInvitationCode.setOnClickListener(this);
        tvMasterMyinfoMySwitch.setOnClickListener(this);
        ivMyinfoHead.setOnClickListener(this);
        tvMasterMyinfoMySecurity.setOnClickListener(this);
        tvMasterMyinfoMyAbout.setOnClickListener(this);
        tvMasterMyinfoMyShare.setOnClickListener(this);
        tvMasterMyinfoMySkill.setOnClickListener(this);
        tvMasterMyinfoMyAccount.setOnClickListener(this);
        tvMasterMyinfoMyCustomerService.setOnClickListener(this);
        btnMasterMyinfoStartFinishTime.setOnClickListener(this);

        // Only identity 0 hides the work-status box and the skill row and shows address,
        // collection and evaluation; identities 1 and 2 both take the else branch.
        if (UserInfo.getInstance().conIdentity == 0) {//客户
            workStatus.setVisibility(View.GONE);
            tvMasterMyinfoMySkill.setVisibility(View.GONE);
            tvMasterMyinfoMyAddress.setVisibility(View.VISIBLE);
            tvMasterMyinfoMyCollection.setVisibility(View.VISIBLE);
            tvMasterMyinfoMyEvaluate.setVisibility(View.VISIBLE);
        } else {//师傅
            workStatus.setVisibility(View.VISIBLE);
            tvMasterMyinfoMySkill.setVisibility(View.VISIBLE);
            tvMasterMyinfoMyAddress.setVisibility(View.GONE);
            tvMasterMyinfoMyCollection.setVisibility(View.GONE);
            tvMasterMyinfoMyEvaluate.setVisibility(View.GONE);
        }
        // From here on, a visibility change can start the profile fetch.
        isinitView = true;

    }

    /**
     * Cleared in onDestroyView, so a fetch never touches views that have been released.
     */
    boolean isinitView = false;
    boolean isVisibleToUser = false;

    /**
     * Fetches the profile only when the page becomes visible and initView has already run.
     * Becoming visible before the view exists does not fetch, and initView does not start one by
     * itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.e("111====>",isinitView+"===="+isVisibleToUser);
        if (isVisibleToUser&&isinitView){
            personalInformation();
        }
    }

    /**
     * Resetting the flag before the view is torn down makes later visibility changes skip the
     * fetch until initView runs again.
     */
    @Override
    public void onDestroyView() {
        isinitView = false;
        Log.e("111====>",isinitView+"bbbb");
        super.onDestroyView();
    }

    /**
     * Shows the waiting dialog and requests the profile for the user id held by SpHelper. On code
     * 200 the response is stored and passed to UserInfo before showPersonInfo runs, because
     * showPersonInfo reads identity and approval status from UserInfo rather than from the
     * response. Any other code shows the server message and leaves the current display as it is.
     */
    public void personalInformation() {
        WaitUI.Show(getActivity());
        HttpAction.getInstance().personalInformation(new PersonalInformationRequest(SpHelper.getInstance().getUserid()))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() == 200) {
                        // Kept for showPersonInfo and for the extra sent to the working-hours
                        // screen.
                        this.response = response;
                        UserInfo userInfo = UserInfo.getInstance();
                        userInfo.setUserStatusInfo(response);
                        showPersonInfo();
                    } else {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Sends the requested state for the current consumer id. On success the label follows the
     * state: 0 shows 未开工 and 1 shows 已开工.
     */
    private void updateWorkStatus(int state) {
        WaitUI.Show(getActivity());
        HttpAction.getInstance().updateWorkStatus(new UpdateWorkStatusRequest(UserInfo.getInstance().consumerId,state))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() == 200) {
                        workStatus.setText(state == 0 ? "未开工" : "已开工");
                    } else {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        // On failure the box is set back to the opposite of the request, for
                        // example requesting 1 leaves it unchecked. The listener is detached first
                        // so that reverting does not send another request, then attached again.
                        workStatus.setOnCheckedChangeListener(null);
                        workStatus.setChecked(state == 0);
                        workStatus.setOnCheckedChangeListener((buttonView, isChecked) -> updateWorkStatus(isChecked ? 1 : 0));
                    }
                }));
    }

    /**
     * 领取补贴
     */
    private void getCompensate(){
        // Claims the subsidy for the current consumer id and shows the server message whatever the
        // code is; nothing on screen is refreshed afterwards.
        WaitUI.Show(getActivity());
        HttpAction.getInstance().getCompensate(new GetCompensateRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<>(getActivity(), response -> {
                    WaitUI.Cancel();
                    if (response.getCode() == 200) {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Renders the stored response. It must only run after a successful fetch, since every line
     * dereferences response.getData().
     */
    private void showPersonInfo() {
        setPhotoImage(response.getData().getConImg(), ivMyinfoHead);
        tvMyinfoNickName.setText(response.getData().getConName());
        tvMyinfoInvitationCode.setText(response.getData().getConCode());

        // With an allowance of 5 the row reads 可领5元补贴; the check-in row is built the same way
        // around its own amount.
        checkInAmountMaximum = response.getData().getCheckInAmountMaximum();
        allowance = response.getData().getAllowance();
        tvAllowance.setText("可领" + allowance + "元补贴");
        tvCheckInAmountMaximum.setText("最高每天可领" + checkInAmountMaximum + "元");

        // Enterprise flag 0 gives 企业 and 1 gives 个人; any other value leaves the prefix empty. The
        // prefix is used only in the identity 0 branch.
        String kertext = "";
        if (response.getData().getKeeperIsEnterprise() == 0) {
            kertext = "企业";
        } else if (response.getData().getKeeperIsEnterprise() == 1) {
            kertext = "个人";
        }

        // Identity 2 in the response shows the personal/enterprise row and hides the skill row
        // that initView showed for it.
        if (response.getData().getConIdentity() == 2) {
            tvInfoTypeLinear.setVisibility(View.VISIBLE);
            tvMasterMyinfoMySkill.setVisibility(View.GONE);
        }
        // The label and the checked state both follow the server flag: 0 means not working and any
        // other value means working.
        workStatus.setText(response.getData().getWorderIsWorking() == 0 ? "未开工" : "已开工");
        // The checked-change listener is still attached here, so if this changes the box's state,
        // updateWorkStatus is also called with the server's own value.
        workStatus.setChecked(response.getData().getWorderIsWorking() == 0 ? false : true);

        // Branches on the identity held by UserInfo, not on the identity in the response; any
        // identity other than 0 or 1 skips the approval text and the working-hours text.
        switch (UserInfo.getInstance().conIdentity) {
            case 0: //客户

                tvInfoTypeLinear.setVisibility(View.VISIBLE);
                String text = "";
                // Approval status 0 to 3 maps to pending, under review, approved or rejected text;
                // any other value leaves the text empty, so only the 企业 or 个人 prefix shows.
                if (UserInfo.getInstance().keeperApproveStatus == 0) text = "待认证";
                else if (UserInfo.getInstance().keeperApproveStatus == 1) text = "审核中";
                else if (UserInfo.getInstance().keeperApproveStatus == 2) text = "已认证";
                else if (UserInfo.getInstance().keeperApproveStatus == 3) text = "审核不通过";
                tvMyinfoNickAuthentication.setText(kertext + text);

                break;
            case 1: //大师傅
                tvInfoTypeLinear.setVisibility(View.GONE);
                String text1 = "";
                if (UserInfo.getInstance().workerApproveStatus == 0) text1 = "待认证";
                else if (UserInfo.getInstance().workerApproveStatus == 1) text1 = "审核中";
                else if (UserInfo.getInstance().workerApproveStatus == 2) text1 = "已认证";
                else if (UserInfo.getInstance().workerApproveStatus == 3) text1 = "审核不通过";
                tvMyinfoNickAuthentication.setText("个人" + text1);

                // If either time is empty, only the prompt text is set and the end-time view keeps
                // whatever it showed before.
                if (StringUtils.isEmpty(response.getData().getWorkerWorkingStarttime())
                        || StringUtils.isEmpty(response.getData().getWorkerWorkingEndtime())) {
                    tvMasterMyinfoStartTime.setText("设置后系统自动帮你开收工");
                } else {
                    String start = response.getData().getWorkerWorkingStarttime();
                    String end = response.getData().getWorkerWorkingEndtime();
                    String startText = "已设置为每天" + start + "开工,";
                    String endText = end + "收工";
                    // 时间部分标红
                    SpannableStringBuilder style = new SpannableStringBuilder(startText);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    // The start text is the six-character prefix 已设置为每天, the time, and the three
                    // characters 开工,, so only the time is coloured. For start 08:00 the length is
                    // 6 + 5 + 3 = 14 and the span covers indexes 6 to 11, which is exactly 08:00.
                    style.setSpan(redSpan, 6, startText.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMasterMyinfoStartTime.setText(style);

                    SpannableStringBuilder stylee = new SpannableStringBuilder(endText);
                    // The end text is the time followed by the two characters 收工, so the span from
                    // 0 to length minus 2 colours only the time; for 18:00 it covers indexes 0 to
                    // 5.
                    stylee.setSpan(redSpan, 0, endText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMasterMyinfoEndTime.setText(stylee);
                }
                break;
        }
    }

    /**
     * Handles every row registered in initView; the row's id picks either a screen to start or an
     * action to run.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_master_myinfo_my_message:
                getActivity().startActivity(new Intent(getActivity(), MasterMessageActivity.class));
                break;
            case R.id.tv_master_myinfo_my_account: //我的账户
                // Account and order are not opened here: the host receives an index, 2 for account
                // and 1 for order, and decides what to show.
                listener.toAccountOrder(2);
                break;
            case R.id.tv_master_myinfo_my_order: //我的订单
                listener.toAccountOrder(1);
                break;
            case R.id.tv_master_myinfo_my_skill: //我的技能
                getActivity().startActivity(new Intent(getActivity(), MasterMySkillActivity.class));
                break;
            case R.id.tv_master_myinfo_my_switch: //身份切换
                // Opens the identity chooser with flag false and finishes the host activity, so
                // going back does not return to this profile.
                getActivity().startActivity(new Intent(getActivity(), LoginTypeActivity.class).putExtra("flag",false));
                getActivity().finish();
                break;
            case R.id.tv_master_myinfo_my_security: //账户安全
                Intent intent = new Intent(getActivity(), AccountSecurityActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_master_myinfo_my_about: //关于我们
                Intent aboutUs = new Intent(getActivity(), AboutUsActivity.class);
                getActivity().startActivity(aboutUs);
                break;
            case R.id.tv_master_myinfo_my_share: //分享
                // The share popup opens only if a package named com.tencent.mm is installed;
                // otherwise a toast asks the user to install the client and nothing else happens.
                if (isWeixinAvilible(getActivity())) {
                    SharePopWindow sharePopWindow = new SharePopWindow(getActivity());
                    sharePopWindow.showPopupWindow(tvMasterMyinfoMyShare,getActivity());
                } else {
                    Toast.makeText(mContext, "请下载微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.btn_master_myinfo_start_finish_time: //设定开收工时间
                Intent setStartFinishTime = new Intent(getActivity(), MasterStartEndTimeActivity.class);
                Bundle bundle = new Bundle();
                // The whole response is sent as a Serializable extra under the key response; if no
                // fetch has succeeded yet, this value is null.
                bundle.putSerializable("response", response);
                setStartFinishTime.putExtras(bundle);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 444.
                startActivityForResult(setStartFinishTime, 444);
                break;
            case R.id.iv_master_myinfo_head: //认证
                // Nothing happens unless the UserInfo PersonalInformation flag is set. For
                // identities 0 and 1, status 0 (pending) or 3 (rejected) opens the matching
                // authentication form, with a toast first for identity 1, and any other status
                // opens PersonInfoActivity. Other identities do nothing.
                if (UserInfo.getInstance().PersonalInformation){
                    if (UserInfo.getInstance().conIdentity == 0) { //客户
                        if (UserInfo.getInstance().keeperApproveStatus == 0 || UserInfo.getInstance().keeperApproveStatus == 3) {
                            getActivity().startActivity(new Intent(getActivity(), ManagerPersonInfoAuthenticationInputActivity.class));
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                        }
                    } else if (UserInfo.getInstance().conIdentity == 1) { //大师傅
                        if (UserInfo.getInstance().workerApproveStatus == 0 || UserInfo.getInstance().workerApproveStatus == 3) {
                            Toast.makeText(getActivity(), "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                            getActivity().startActivity(new Intent(getActivity(), MasterPersonInfoAuthenticationInputActivity.class));
                        } else {
                            getActivity().startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                        }
                    }
                }
                break;
            case R.id.tv_receive_subsidies: //领取补贴
                // This check reads the worker approval status whatever the identity is; status 0
                // or 3 sends the user to the master authentication form instead of claiming.
                if (UserInfo.getInstance().workerApproveStatus == 0 || UserInfo.getInstance().workerApproveStatus == 3) {
                    Toast.makeText(getActivity(), "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    Intent intentCompile = new Intent(getActivity(), MasterPersonInfoAuthenticationInputActivity.class);
                    startActivity(intentCompile);
                } else {
                    getCompensate();
                }
                break;
            case R.id.tv_my_distribution://我的分销
                Intent intent1 = new Intent(MyInfoFragment.this.getActivity(), MyDistributionActivity.class);
                MyInfoFragment.this.getActivity().startActivity(intent1);
                break;
            case R.id.tv_master_myinfo_my_customer_service://联系客服
                // Opens a RongIM customer-service chat using the service id stored in UserInfo.
                RongIM.getInstance().startCustomerServiceChat(mContext, UserInfo.getInstance().rong_kefu_id, "", null);
                break;
            case R.id.tv_master_myinfo_my_address://我的收货地址
                mContext.startActivity(new Intent(mContext, LocationMessageActivity.class));
                break;
            case R.id.tv_master_myinfo_my_collection://我的收藏
                mContext.startActivity(new Intent(mContext, MyCollectionActivity.class));
                break;
            case R.id.tv_master_myinfo_my_evaluate://我的评价
                mContext.startActivity(new Intent(mContext, MyEvaluateActivity.class));
                break;
            case R.id.cy_sign_in://签到
                Intent signIn = new Intent(MyInfoFragment.this.getActivity(), MasterSignInActivity.class);
                getActivity().startActivity(signIn);
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes only when the result code is 444; the request code is not checked, so the
     * working-hours screen has to finish with result 444 for the profile to reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                break;
            case 444:
                personalInformation();
                break;
        }
    }

    /**
     * Only the first non-null listener is kept; later calls, including ones passing a different
     * host, are ignored.
     */
    public void setMyAccountOrderListener(MyAccountOrderListener listener) {
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    /**
     * Implemented by the host so it can switch to the account page (index 2) or the order page
     * (index 1).
     */
    public interface MyAccountOrderListener {
        void toAccountOrder(int index);
    }

    /**
     * Goes through every installed package returned by the PackageManager with flags 0 and reports
     * whether one matches the name exactly. A null list or no match gives false.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
}
