/*
 * Adapts an RxJava Flowable to the app's callbacks. onSubscribe stores the subscription and
 * requests items, and onNext hands the item to the success callback and then cancels, so one item
 * is delivered per subscription. Callback exceptions and upstream errors both go to ErrorUtils
 * with the optional error callback, but only when a Context was given.
 */
package com.talvitro.yg.observer;

import android.content.Context;

import com.talvitro.yg.callback.MyCallBack;
import com.talvitro.yg.callback.MyErrorCallBack;
import com.talvitro.yg.util.ErrorUtils;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class BaseObserver<T> implements FlowableSubscriber<T> {
    private final String TAG = BaseObserver.class.getSimpleName();
    MyCallBack callBack = null;
    MyErrorCallBack errorCallBack = null;
    private Context mContext;
    Subscription s;

    public BaseObserver(Context mContext, MyCallBack<T> callBack) {
        this.callBack = callBack;
        this.mContext = mContext;
    }

    public BaseObserver(Context mContext, MyCallBack<T> callBack,MyErrorCallBack errorCallBack) {
        this.callBack = callBack;
        this.mContext = mContext;
        setErrorCallBack(errorCallBack);
    }

    public void setErrorCallBack(MyErrorCallBack errorCallBack){
        this.errorCallBack = errorCallBack;
    }

    @Override
    public void onSubscribe(Subscription s) {
        this.s = s;
        // Requesting Integer.MAX_VALUE leaves the source free to emit as soon as it has data.
        s.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        try {
            callBack.onNext(t);
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext != null)
                ErrorUtils.paserError(mContext, e, errorCallBack);
        }
        // Cancelling runs even when the callback threw. It relies on s having been set by
        // onSubscribe, which Reactive Streams calls before onNext.
        s.cancel();
    }

    @Override
    public void onError(Throwable e) {
        s.cancel();
        e.printStackTrace();
        if (mContext != null) {
            ErrorUtils.paserError(mContext, e, errorCallBack);
        }
    }

    @Override
    public final void onComplete() {

    }

    /**
     * Lets callers implement only receiverData, because the default onNext forwards each item to
     * it.
     */
    public interface BaseSuccessListener<T> extends MyCallBack<T> { void receiverData(T t); default void onNext(T t) { receiverData(t); } }
}
