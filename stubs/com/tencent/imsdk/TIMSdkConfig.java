// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. The app id the IM is initialised with.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }
}
