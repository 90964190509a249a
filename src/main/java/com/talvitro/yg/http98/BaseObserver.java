/*
 * FlowableSubscriber that forwards the first item to a MyCallBack and sends errors to
 * ErrorUtils.paserError along with the optional error callback. onSubscribe requests without
 * limit, and onNext cancels the subscription after handling one item, so later items are dropped.
 * Errors also cancel the subscription before they are reported. The nested interfaces let callers
 * implement OnSucceed or success instead of onNext, through default methods.
 */
package com.talvitro.yg.http98;

import android.content.Context;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public  class BaseObserver<T> implements FlowableSubscriber<T> {

    private final String TAG=BaseObserver.class.getSimpleName();
    MyCallBack callBack=null;
    MyErrorCallBack errorCallBack=null;

    private Context mContext;

    public BaseObserver(Context context, MyCallBack<T> callBack){
        this.callBack=callBack;
        mContext = context;
    }
    public BaseObserver(Context context, MyCallBack<T> callBack, MyErrorCallBack errorCallBack){
        this.callBack=callBack;
        mContext = context;
        setErrorCallBack(errorCallBack);
    }

    public void setErrorCallBack(MyErrorCallBack errorCallBack) {
        this.errorCallBack = errorCallBack;
    }

    Subscription subscription;

    @Override
    public void onSubscribe(Subscription s) {
        subscription=s;
        // Long.MAX_VALUE means unbounded demand in Reactive Streams, so the source is never
        // throttled.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable e) {
        subscription.cancel();
        e.printStackTrace();
        // Errors are reported only when a Context was given; with a null context they are only
        // printed.
        if (mContext!=null){
            ErrorUtils.paserError(mContext, e,errorCallBack);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public void onNext( T t) {

        try {
            callBack.onNext(t);
        } catch (Exception e) {
            e.printStackTrace();
            if (mContext!=null){
                ErrorUtils.paserError(mContext, e,errorCallBack);
            }
        }
        subscription.cancel();
    }

    public interface BaseListener<T> extends MyCallBack<T> {}
    public interface OnPayStatus<T> extends MyCallBack<T> {}
    public interface OnRequestListener<T> extends MyCallBack<T> { void OnSucceed(T t); default void onNext(T t) { OnSucceed(t); } }
    public interface Success<T> extends MyCallBack<T> { void success(T t); default void onNext(T t) { success(t); } }
}
