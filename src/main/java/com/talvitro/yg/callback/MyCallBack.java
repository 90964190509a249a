/*
 * Generic single-method callback that hands one result of type T to onNext.
 */
package com.talvitro.yg.callback;

public interface MyCallBack<T> {
    void onNext(T result);
}
