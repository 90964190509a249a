// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. Result of an IM call that returns a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
