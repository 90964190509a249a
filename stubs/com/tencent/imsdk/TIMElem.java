// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. One part of a message (text, custom data, …).
package com.tencent.imsdk;

public class TIMElem {
}
