/*
 * Wraps one Android CountDownTimer and forwards its ticks and finish event to one optional
 * listener. Starting again cancels any running countdown first, so a single DownTimer drives at
 * most one countdown at a time, and stopDown cancels it and forgets it. The listener field is read
 * on each callback, so it can be set before or after starting.
 */
package com.talvitro.yg.listener;

import android.os.CountDownTimer;

public class DownTimer {
    private final String TAG = DownTimer.class.getSimpleName();

    private CountDownTimer mCountDownTimer;
    private DownTimerListener listener;

    public void startDown(long millisInFuture) {
        startDown(millisInFuture, 1000L);
    }

    public void startDown(long millisInFuture, long countDownInterval) {
        // Cancel the earlier countdown so two timers do not feed ticks to the same listener.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();//倒计时结束
                if (mCountDownTimer != null) mCountDownTimer.cancel();// 取消
            }
        }.start();
    }

    //取消
    public void stopDown() {
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Clearing the reference means a later stopDown or startDown finds nothing to cancel.
        mCountDownTimer = null;
    }

    public void setListener(DownTimerListener listener) {
        this.listener = listener;
    }

    public interface DownTimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

}
