/*
 * Settings screen that shows the signed-in account's masked phone number, cache size, two privacy
 * switches and the bindwx/bindalipay binding state, and sends taps to the related screens.
 * onCreate binds views, then initView fills them from the default SPUtils store, initData asks the
 * server for the binding state, and initEvnet attaches listeners last, so the switches' setChecked
 * calls in initView reach no listener. The keys "isshow", "isreceive", "conid" and "isPaypwd" are
 * shared by the listeners, the server callbacks and initView. A switch change is sent to the
 * server, and its key is written only when that call succeeds.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.UpdateShowPhoneRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SettingResponse;
import com.talvitro.yg.newui.activity.BangDingWeiXinActivity;
import com.talvitro.yg.newui.activity.BangDingZhiFuBaoActivity;
import com.talvitro.yg.utils.CleanDataUtils;
import com.talvitro.yg.utils.DataCleanManager;
import com.talvitro.yg.widget.TipDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvMiMa)
    TextView tvMiMa;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    @BindView(R.id.tvQing)
    TextView tvQing;
    @BindView(R.id.show_phone_switch)
    SwitchCompat showPhoneSwitch;
    @BindView(R.id.user_submit)
    TextView userSubmit;
    @BindView(R.id.dia_phoneNum_switch)
    SwitchCompat diaPhoneNumSwitch;
    @BindView(R.id.tv_pay_psw)
    TextView tvPayPsw;
    @BindView(R.id.user_log_out)
    TextView userLogOut;
    @BindView(R.id.log_in_out_tv)
    TextView logInOutTv;
    @BindView(R.id.tvWeiXin)
    TextView tvWeiXin;
    @BindView(R.id.tvZhiFuBao)
    TextView tvZhiFuBao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // ButterKnife.bind must run after setContentView because it looks up the fields' views in
        // the layout just inflated; every later step uses those fields.
        ButterKnife.bind(this);
        initView();
        initData();
        // Runs after initView so the listeners are not yet attached while initView sets the
        // switches' starting state.
        initEvnet();
    }

    private void initEvnet() {
        userLogOut.setOnClickListener(v -> {
            // A "conid" of 0 means no one is signed in, so this row opens the login screen instead
            // of signing out.
            if (SPUtils.getInstance().getInt("conid") == 0) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // Local sign-in state is wiped before the IM logout is tried, so it is gone even
                // if that logout fails. The explicit values written next leave these keys present
                // with signed-out values rather than absent.
                SPUtils.getInstance().clear();
                SPUtils.getInstance().put("conid", 0);
                // This key lives in the separate "cannotdelete" store, which the clear() above
                // does not touch, so it has to be reset here on its own.
                SPUtils.getInstance("cannotdelete").put("isFirstSetShowPhone", 0);
                SPUtils.getInstance().put("identity", 0);
                SPUtils.getInstance().put("content", "");
                // The IM logout is called only when the IM SDK reports a logged-in user; otherwise
                // the screen returns to MainActivity at once.
                if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    TIMManager.getInstance().logout(new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // On an IM logout error only a toast is shown, and this screen stays
                            // open.
                            ToastUtils.showShort("退出异常");
                        }

                        @Override
                        public void onSuccess() {
                            // Finishes every activity above MainActivity while keeping
                            // MainActivity itself, which returns the user there.
                            ActivityUtils.finishToActivity(MainActivity.class, false);
                            ToastUtils.showShort("退出成功");
                        }
                    });
                } else {
                    ActivityUtils.finishToActivity(MainActivity.class, false);
                    ToastUtils.showShort("退出成功");
                }
            }
        });
        showPhoneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips the request when the stored value already matches the new state, which is what
            // stops a loop when swithc's failure path reverts the switch. With "isshow" at 0,
            // turning the switch on sends swithc(1). If that fails, setChecked(false) fires this
            // listener again, false equals false, and it returns.
            if ((SPUtils.getInstance().getInt("isshow") != 0) == isChecked) return;
            if (isChecked) {
                swithc(1);
            } else {
                swithc(0);
            }
        });
        diaPhoneNumSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same guard as the show-phone switch, checked against "isreceive", so a revert from
            // swithDiaNum's failure path sends no new request.
            if ((SPUtils.getInstance().getInt("isreceive") != 0) == isChecked) return;
            if (isChecked) {
                swithDiaNum(1);
            } else {
                swithDiaNum(0);
            }


        });
        tvPayPsw.setOnClickListener(v -> {
            // An "isPaypwd" of 0 opens the screen for setting a first pay password; any other
            // value opens the screen for changing an existing one.
            if (SPUtils.getInstance().getInt("isPaypwd") == 0) {
                startActivity(new Intent(this, SetPayPswActivity.class));
            } else {
                startActivity(new Intent(this, ModifyPayPswActivity.class));
            }

        });
    }

    /**
     * Fetches the two binding flags and sets one label per row. It runs on create and again from
     * onActivityResult after a binding screen returns RESULT_OK.
     */
    private void initData() {
        DataResposible.getInstance().getSettingInfo(new NullRequest()).subscribe(new CommonSubscriber<SettingResponse>(this, true) {
            @Override
            protected void success(SettingResponse response) {
                // Only a value of exactly 1 counts as bound; any other value shows the prompt to
                // bind.
                if (response.getBindwx() == 1) {
                    tvWeiXin.setText("已绑定");
                } else {
                    tvWeiXin.setText("去绑定");
                }
                if (response.getBindalipay() == 1) {
                    tvZhiFuBao.setText("已绑定");
                } else {
                    tvZhiFuBao.setText("去绑定");
                }
            }

            @Override
            protected void failed(String message) {
                // On failure the labels keep whatever text they already had.
                ToastUtils.showLong(message);
            }
        });
    }

    /**
     * Fills the views from stored values only; no server call is made here.
     */
    private void initView() {
        baseTitleTv.setText("设置");
        String phone = SPUtils.getInstance().getString("conphone");
        //判断手机号码是不是空
        if (!TextUtils.isEmpty(phone)) {
            //保留前3位和第8位之后，中间用****代替
            String strMobile = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            // For an 11-character value such as 12345678901 this shows 123****8901: characters 0
            // to 2, four asterisks, then everything from index 7 to the end.
            tvTel.setText("" + strMobile);
        }
        // A failure to measure the cache is only printed, and the cache label keeps its layout
        // text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(getApplicationContext());
            tvQing.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any non-zero "isshow" turns the switch on. No listener is attached yet, so nothing is
        // sent to the server.
        if (SPUtils.getInstance().getInt("isshow") == 0) {
            showPhoneSwitch.setChecked(false);
        } else {
            showPhoneSwitch.setChecked(true);
        }
        if (SPUtils.getInstance().getInt("isreceive") == 0) {
            diaPhoneNumSwitch.setChecked(false);
        } else {
            diaPhoneNumSwitch.setChecked(true);
        }
        // The row's label follows "conid" by the same test that the log-out click handler uses.
        if (SPUtils.getInstance().getInt("conid") == 0) {
            logInOutTv.setText("登录");
        } else {
            logInOutTv.setText("退出登录");
        }
    }

    /**
     * 是否同意接听电话
     *
     * @param isShow 1 同意，0 拒绝
     */
    private void swithDiaNum(int isShow) {
        // Sends the receive-calls flag. "isreceive" is written only on success, so a failed
        // request leaves the previous stored value in place.
        DataResposible.getInstance().canDiaUserPhone(new UpdateShowPhoneRequest(isShow))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean bean) {
                        if (isShow == 1){
                            ToastUtils.showShort("已同意接听电话");
                            SPUtils.getInstance().put("isreceive", 1);
                        } else {
                            SPUtils.getInstance().put("isreceive", 0);
                            ToastUtils.showShort("已拒绝接听电话");
                        }
                    }
                    @Override
                    protected void failed(String s) {
                        ToastUtils.showShort(s);
                        // Puts the switch back to the stored value; the listener's guard then sees
                        // a match and sends nothing.
                        diaPhoneNumSwitch.setChecked(SPUtils.getInstance().getInt("isreceive") != 0);
                    }
                });
    }
    /**
    * 手机号可被用户查看
    * */
    private void swithc(int isShow) {
        // Works like swithDiaNum, but for the "isshow" key and the show-phone switch.
        DataResposible.getInstance().updateShowPhone(new UpdateShowPhoneRequest(isShow))
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean bean) {
                        if (isShow == 1) {
                            ToastUtils.showShort("已开启手机号可被查看功能");
                            SPUtils.getInstance().put("isshow", 1);
                        } else {
                            SPUtils.getInstance().put("isshow", 0);
                            ToastUtils.showShort("已关闭手机号可被查看功能");
                        }
                    }
                    @Override
                    protected void failed(String s) {
                        ToastUtils.showShort(s);
                        // Reverts the switch to the stored "isshow" state without a new request,
                        // through the same guard.
                        showPhoneSwitch.setChecked(SPUtils.getInstance().getInt("isshow") != 0);
                    }
                });
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick({R.id.tvTel, R.id.tvMiMa, R.id.tvXieYi, R.id.tvQing, R.id.tvWeiXin, R.id.tvZhiFuBao})
    public void onViewClicked(View view) {
        // Handles the six rows listed in @OnClick; the feedback row uses the no-argument overload
        // below.
        switch (view.getId()) {
            case R.id.tvWeiXin: {
                // Both binding rows use request code 10002, the only code onActivityResult reacts
                // to.
                startActivityForResult(new Intent(this, BangDingWeiXinActivity.class), 10002);
            }
            break;
            case R.id.tvZhiFuBao: {
                startActivityForResult(new Intent(this, BangDingZhiFuBaoActivity.class), 10002);
                break;
            }
            case R.id.tvTel: //更换手机号
                startActivity(new Intent(this, UpdateTelActivity.class));
                break;
            case R.id.tvMiMa: //修改密码
                startActivity(new Intent(this, UpdatePassActivity.class));
                break;
            case R.id.tvXieYi: //用户协议
                // Opens the agreement page in the in-app web view, passing the page address, a
                // title and an isAgree value of 1 as extras.
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("url", "http://www.company.example/ygadmin/employAgreement.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("isAgree", 1);
                startActivity(intent);
                break;
            case R.id.tvQing:   //清除缓存
                // A new dialog is built on each tap, and the cache is cleared only when the
                // confirm button is pressed.
                TipDialog mDialog = new TipDialog(this);
                mDialog.setMessage("是否清除数据缓存");
                mDialog.setNoOnclickListener("否", () -> mDialog.dismiss());
                mDialog.setYesOnclickListener("是", () -> {
                    try {
                        // After clearing, the size is measured again with CleanDataUtils (initView
                        // used DataCleanManager) and shown. An exception skips the label update,
                        // but the dialog is still dismissed.
                        CleanDataUtils.clearAllCache(this);
                        String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
                        tvQing.setText(totalCacheSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mDialog.dismiss();
                });
                mDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Bound to user_submit through the no-argument handler, separate from the id-switching
     * onViewClicked(View).
     */
    @OnClick(R.id.user_submit)
    public void onViewClicked() {
        //留言反馈
        startActivity(new Intent(this, LeaveMessageActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the binding labels only when a binding screen returns RESULT_OK with code 10002;
        // a cancelled screen leaves them unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10002) {
                initData();
            }
        }

    }
}
