// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. The push token of the phone maker's push service, with the IM console's certificate id for it.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private long bussid;
    private String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public TIMOfflinePushToken setToken(String token) {
        this.token = token;
        return this;
    }

    public long getBussid() {
        return bussid;
    }

    public TIMOfflinePushToken setBussid(long bussid) {
        this.bussid = bussid;
        return this;
    }
}
