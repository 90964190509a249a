/*
 * Wraps Android's CountDownTimer so that one countdown runs at a time and its ticks and finish go
 * to an optional listener. Starting again replaces the running timer, and stopDown cancels it and
 * drops it.
 */
package com.talvitro.yg.util;

import android.os.CountDownTimer;

public class DownTimer {
    private final String TAG = DownTimer.class.getSimpleName();
    private CountDownTimer mCountDownTimer;
    private DownTimerListener listener;


    /**
     * Uses a one-second interval, so startDown(5000) reports remaining times roughly 1000 ms apart
     * and then calls onFinish.
     */
    public void startDown(long mills) {
        startDown(mills, 1000);
    }

    public void startDown(long mills, long conut) {
        // Cancelling the previous timer keeps two countdowns from driving the same listener.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = new CountDownTimer(mills, conut) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The listener is read on every tick, so setListener works before or after
                // startDown.
                if (listener != null)
                    listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null)
                    listener.onFinish();
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }
        };
        mCountDownTimer.start();
    }

    public void stopDown() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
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
