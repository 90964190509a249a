/*
 * Supplies a Flowable transformer that runs subscription and cancellation on the io scheduler and
 * delivers items and terminal events on the Android main thread.
 */
package com.talvitro.yg.http.schedule;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一的线程调度：请求在 io 线程，结果回到主线程。
 */
public class ScheduleTranform {

    public static <T> FlowableTransformer<T, T> schedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
