/*
 * Shows a worker's daily sign-in screen: it loads the sign-in status, the per-day grid and the
 * streak count from the server, and lets the worker sign in once for the day. getSignInInfo fills
 * the fields and the list that the grid adapter shares. Both the sign-in button and the grid's
 * first cell go through onClick, which calls signIn only while the loaded status is 0. A
 * successful sign-in reloads the info and shows a popup with the day's price. The info is also
 * reloaded on every resume and after a result code of 444.
 */
package com.talvitro.yg.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.model.requestbody.GetSignInInfoRequest;
import com.talvitro.yg.model.requestbody.PersonalInformationRequest;
import com.talvitro.yg.model.requestbody.SignInRequest;
import com.talvitro.yg.model.response.GetSignInInfoResponse;
import com.talvitro.yg.ui.adapter.GetSignInInfoAdapter;
import com.talvitro.yg.widget.SignInSucPopWindow;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人签到页面
 */
public class MasterSignInActivity extends BaseActivity implements View.OnClickListener {

    private ImageView btnimg;
    private TextView tvTitle;
    private TextView tvSignIn;//签到按钮
    private TextView tvSignInPrice;//今日签到价格
    private TextView tvContinuousCheckInNum;//连续签到天数
    private RecyclerView recyclerView;
    private GetSignInInfoAdapter getSignInInfoAdapter;
    /**
     * Shared with the grid adapter: it is cleared and refilled in place, never replaced, so the
     * adapter built in onCreate keeps seeing the current data.
     */
    private List<GetSignInInfoResponse.DataBean.DateBean> signInfos;
    private int isCanSign;//（0：可签到，1：已签到）
    private String img,url;
    private String spreadImage;
    private int isStart;
    private int signCould;
    private int workerApproveStatus;
    private double signInPrice;//今日签到价格
    /**
     * Holds the response code of the last getSignInInfo call, for example 200 on success.
     */
    private int isNeedSendWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        btnimg = (ImageView) findViewById(R.id.btn_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的签到");
        btnimg.setOnClickListener(view -> finish());

        tvSignIn = (TextView) findViewById(R.id.tv_sign_in);
        tvSignInPrice = (TextView) findViewById(R.id.tv_sign_in_today_price);
        tvContinuousCheckInNum = (TextView) findViewById(R.id.tv_continuous_checkIn_num);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Seven cells per row in the sign-in grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(gridLayoutManager);
        signInfos = new ArrayList<>();
        getSignInInfoAdapter = new GetSignInInfoAdapter(this, signInfos);
        recyclerView.setAdapter(getSignInInfoAdapter);
        // today's cell (row 0) signs in like the button
        getSignInInfoAdapter.setOnTypeItemClickListener((view, pos) -> {
            // Only position 0 signs in; routing through onClick keeps the already-signed check in
            // one place.
            if (pos == 0) {
                onClick(tvSignIn);
            }
        });
        tvSignIn.setOnClickListener(this);
        getSignInInfo();

    }

    private void getSignInInfo() {
        WaitUI.Show(this);
        GetSignInInfoRequest request = new GetSignInInfoRequest(SPUtils.getInstance().getInt("conid"));
        HttpAction.getInstance().getSignInInfo(request).subscribe(new BaseObserver<>(this, response -> {
            WaitUI.Cancel();
            // Keeps the response code. Anything other than 200 shows the server message, and the
            // data below is still read when the response carries it.
            isNeedSendWechat = response.getCode();
            if (isNeedSendWechat !=200) {
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                if (response.getData() == null) {
                    return;
                }
            }
            // 0 sets the button to "签到" and 1 to "已签到"; any other value leaves the button text as
            // it was.
            isCanSign = response.getData().getSignInStatus();
            img = response.getData().getImg();
            url = response.getData().getUrl();
            if (isCanSign == 0) {
                tvSignIn.setText("签到");
            } else if (isCanSign == 1) {
                tvSignIn.setText("已签到");
            }

            spreadImage = response.getData().getSpreadImage();
            isStart = response.getData().getIsStart();
            signCould = response.getData().getSignCould();
            workerApproveStatus = response.getData().getWorkerApproveStatus();
            // clear plus addAll keeps the same list instance the adapter was built with;
            // notifyDataSetChanged at the end redraws the grid.
            signInfos.clear();
            signInfos.addAll(response.getData().getDate());

            // The first date entry supplies the price that is shown here and later sent by signIn,
            // so the date list is expected to hold at least one entry.
            signInPrice = signInfos.get(0).getSignInPrice();
            tvSignInPrice.setText("今日签到可领取" + signInPrice + "元,连续签到有更多惊喜哦!");
            tvContinuousCheckInNum.setText(response.getData().getContinuousCheckInNum() + " 天");
            getSignInInfoAdapter.notifyDataSetChanged();

        }));

    }

    private void signIn() {
        WaitUI.Show(this);
        // Sends the price from the most recent getSignInInfo result, so the load must have
        // finished first.
        SignInRequest signInRequest = new SignInRequest(SPUtils.getInstance().getInt("conid"), signInPrice);
        HttpAction.getInstance().signIn(signInRequest).subscribe(new BaseObserver<>(this, response -> {
            WaitUI.Cancel();
            if (response.getCode() != 200) {
                Toast.makeText(MasterSignInActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Reloads so the button switches to "已签到" and the streak and grid update; the
                // popup shows the same price that was submitted.
                getSignInInfo();
                SignInSucPopWindow signInSucPopWindow = new SignInSucPopWindow(this, signInPrice);
                signInSucPopWindow.showPopupWindow(tvSignIn, this);

            }
        }));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_in://签到
                // Uses the status from the last load; when it is 1, showFailMsg reports that today
                // is already signed.
                if (isCanSign == 0) {
                    signIn();
                } else
                    showFailMsg("当前已签到");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 444 is the result code MasterStartEndTimeActivity sets after its update succeeds; both
        // the profile and the sign-in info are requested again.
        if (resultCode == 444) {
            personalInformation();
            getSignInInfo();
        }
    }


    /**
     * 获取用户详细资料，
     */
    private void personalInformation() {
        // The response is ignored, because the callback body is empty.
        PersonalInformationRequest request = new PersonalInformationRequest(String.valueOf(SPUtils.getInstance().getInt("conid")));
        HttpAction.getInstance().personalInformation(request)
                .subscribe(new BaseObserver<>(this, response -> {
                }));
    }

    /**
     * Scans every installed package for one fixed package name and returns true at the first
     * match; it returns false when the list is null or nothing matches.
     */
    public static boolean isWeixinAvilible(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display requests the info twice,
        // and returning to this screen refreshes it.
        getSignInInfo();
    }

}
