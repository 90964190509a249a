/*
 * Generic callback that receives each result value of type T through onNext.
 */
package com.talvitro.yg.http98;

public interface MyCallBack<T> {
    public void onNext(T t);
}
