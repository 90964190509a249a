/*
 * Lets the user change the bound phone number on one screen: first request an SMS verification
 * code for the entered number, then submit the number with the code. Tapping the code label checks
 * the number with isMobile, sends the request and starts a background thread that ticks once a
 * second. Each tick posts the remaining seconds to mHandler, which updates the label on the main
 * thread and allows new requests again at zero. The isclicked flag blocks new requests while a
 * countdown runs, and onDestroy interrupts the thread and clears queued messages.
 */
package com.talvitro.yg.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.PhoneRequest;
import com.talvitro.yg.model.requestbody.SendCheckCodeRequest;
import com.talvitro.yg.model.response.NoDataBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateTelTwoActivity extends AppCompatActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_toolbar_tl)
    Toolbar baseToolbarTl;
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.tvYZM)
    TextView tvYZM;
    @BindView(R.id.etYZM)
    EditText etYZM;
    /**
     * True while a new code may be requested; set false when a request starts and back to true
     * only when the countdown reaches 0.
     */
    private boolean isclicked = true;
    private Thread mCountdownThread;
    private static final int NTF_SECOND = 1;
    /**
     * Created on the main thread, so handleMessage runs there and may touch tvYZM even though the
     * ticks come from the countdown thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == NTF_SECOND){
                // obj carries the boxed Integer count sent by the countdown thread.
                int seconds = (int)msg.obj;
                tvYZM.setText("倒计时"+seconds+"秒");
                // At 0 the countdown text just set is replaced by the prompt text, and requests
                // are allowed again.
                if(seconds==0){
                    isclicked=true;
                    tvYZM.setText("获取验证码");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_tel_two);
        ButterKnife.bind(this);
        baseTitleTv.setText("修改手机号");
    }

    @Override
    protected void onDestroy() {
        if (mCountdownThread != null) {
            mCountdownThread.interrupt();
        }
        // Removes every pending tick so handleMessage does not update views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Sends the code request for phone and reports the result only by toast; the caller starts the
     * countdown without waiting for this result.
     */
    private void sendYzm(int type, String phone){
        DataResposible.getInstance().sendCheckCode(new SendCheckCodeRequest(type,phone))
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发送验证码成功");
                    }

                    @Override
                    protected void failed(String error) {
                        ToastUtils.showShort(error);
                    }
                });
    }

    @OnClick({R.id.tvYZM, R.id.btnOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvYZM:
                // Taps during a running countdown fall through and do nothing.
                if(isclicked) {
                    String tel = etTel.getText().toString();
                    if(!TextUtils.isEmpty(tel)&&isMobile(tel)){
                        // Cleared before the request and the thread start, so a second tap cannot
                        // start a second countdown.
                        isclicked=false;
                        sendYzm(6,tel);
                        mCountdownThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int mCount = 60;
                                // Sleeps first, then posts, so the label shows 60 one second after
                                // the tap and reaches 0 after 61 seconds, 61 messages in all.
                                for (int i = mCount; i >= 0; i--) {
                                    try {
                                        Thread.sleep( 1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        // An interrupt from onDestroy ends the countdown without
                                        // posting the remaining ticks.
                                        return;
                                    }
                                    mHandler.sendMessage(mHandler.obtainMessage(NTF_SECOND, i));
                                }
                            }
                        });
                        mCountdownThread.start();
                    }else{
                        ToastUtils.showLong("请填写正确的手机号");
                    }
                }
                break;
            case R.id.btnOK:
                String tel = etTel.getText().toString();
                String yzm = etYZM.getText().toString();
                // The number is checked before the code, so when both are invalid only the
                // phone-number toast shows.
                if(!TextUtils.isEmpty(tel)&&isMobile(tel)){
                    if(!TextUtils.isEmpty(yzm)){
                        DataResposible.getInstance().changeBindPhone(new PhoneRequest("",yzm,tel))
                                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                                    @Override
                                    protected void success(NoDataBean noDataBean) {
                                        // On success the screen closes; on failure the error text
                                        // is shown and the user can try again.
                                        finish();
                                    }

                                    @Override
                                    protected void failed(String error) {
                                        ToastUtils.showShort(error);
                                    }
                                });
                    }else{
                        ToastUtils.showLong("请输入验证码");
                    }

                }else{
                    ToastUtils.showLong("请填写正确的手机号");
                }

                break;
        }
    }


    /**
     * 手机合法性校验
     */
    public static boolean isMobile(String phone) {
        // Requires exactly 11 characters: a 1, one of 3,5,6,7,8,9, then 9 digits. For example,
        // "13812345678" matches, "12812345678" fails on the second digit, and 10 or 12 digits fail.
        Pattern p = Pattern.compile("^[1][356789][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
