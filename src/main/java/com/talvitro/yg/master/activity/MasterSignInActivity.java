/*
 * Shows a worker's sign-in calendar and lets them sign in for the day's reward. getSignInInfo
 * loads the sign-in status, the day entries for a seven-column grid, the reward price and the
 * streak length. signIn sends that stored price; on success it reloads the info and shows a
 * success popup. The button and the first grid cell both go through onClick. onClick sends workers
 * whose approval status is 0 or 3 to the authentication screen instead of signing them in.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.adapter.GetSignInInfoAdapter;
import com.talvitro.yg.master.request.GetSignInInfoRequest;
import com.talvitro.yg.master.request.SignInRequest;
import com.talvitro.yg.master.response.GetSignInInfoResponse;
import com.talvitro.yg.myview.SignInSucPopWindow;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MasterSignInActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvSignIn;
    private RecyclerView recyclerView;
    private GetSignInInfoAdapter getSignInInfoAdapter;
    private TextView tvSignInPrice;
    /**
     * Set from the first day entry by getSignInInfo. It stays 0.0 until that load succeeds, and
     * signIn sends whatever value it holds.
     */
    private double signInPrice;
    private TextView tvContinuousCheckInNum;
    /**
     * The adapter holds this same list, which is why getSignInInfo refills it in place before
     * notifying.
     */
    private List<GetSignInInfoResponse.DataBean.DateBean> signInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        initTitle("签到", true, false);

        tvSignIn = findViewById(R.id.tv_sign_in);
        tvSignInPrice = findViewById(R.id.tv_sign_in_today_price);
        tvContinuousCheckInNum = findViewById(R.id.tv_continuous_checkIn_num);
        recyclerView = findViewById(R.id.rv);

        // Seven cells per row in the day grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(layoutManager);
        signInfos = new ArrayList<>();
        getSignInInfoAdapter = new GetSignInInfoAdapter(this, signInfos);
        recyclerView.setAdapter(getSignInInfoAdapter);
        // today's cell (row 0) signs in like the button
        getSignInInfoAdapter.setOnTypeItemClickListener((view, position) -> {
            if (position == 0) {
                onClick(tvSignIn);
            }
        });

        tvSignIn.setOnClickListener(this);
        getSignInInfo();
    }

    private void getSignInInfo() {
        WaitUI.Show(this);
        HttpAction.getInstance().getSignInInfo(new GetSignInInfoRequest(UserInfo.getInstance().consumerId))
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A status other than 0 or 1 leaves the button text unchanged.
                        if (response.getData().getSignInStatus() == 0) {
                            tvSignIn.setText("签到");
                        } else if (response.getData().getSignInStatus() == 1) {
                            tvSignIn.setText("已签到");
                        }
                        signInfos.clear();
                        signInfos.addAll(response.getData().getDate());
                        // The price shown and later submitted comes from the first entry. For
                        // example, a price of 0.5 appears in the message as 0.5 and signIn sends
                        // 0.5.
                        signInPrice = signInfos.get(0).getSignInPrice();
                        tvSignInPrice.setText("今日签到可领取" + signInPrice + "元,连续签到有更多惊喜哦!");
                        tvContinuousCheckInNum.setText(response.getData().getContinuousCheckInNum() + " 天");
                        getSignInInfoAdapter.notifyDataSetChanged();
                    }
                }));
    }


    private void signIn() {
        WaitUI.Show(this);
        HttpAction.getInstance().signIn(new SignInRequest(UserInfo.getInstance().consumerId, signInPrice))
                .subscribe(new BaseObserver<>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The reload refreshes the status, grid and streak. The popup uses
                        // signInPrice as it stands before that reload returns, which is the amount
                        // just sent.
                        getSignInInfo();
                        SignInSucPopWindow signInSucPopWindow = new SignInSucPopWindow(this, signInPrice);
                        signInSucPopWindow.showPopupWindow(tvSignIn, this);
                    }
                }));
    }


    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_in:
                //实名认证验证
                if (UserInfo.getInstance().workerApproveStatus == 0 || UserInfo.getInstance().workerApproveStatus == 3) {
                    Toast.makeText(this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, MasterPersonInfoAuthenticationInputActivity.class);
                    startActivity(intent);
                    return;
                }
                signIn();
                break;
        }
    }
}
