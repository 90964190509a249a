package com.talvitro.yg.http98;

/**
 * Result callback for BaseObserver under the name onSubscribeOnNext.
 */
public interface SubscribeOnNextListener<T> extends MyCallBack<T> {

    void onSubscribeOnNext(T t);

    @Override
    default void onNext(T t) {
        onSubscribeOnNext(t);
    }
}
