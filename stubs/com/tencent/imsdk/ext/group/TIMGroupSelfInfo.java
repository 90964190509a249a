// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. The logged-in user's own membership of a group.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

public class TIMGroupSelfInfo extends TIMGroupMemberInfo {
    public TIMGroupSelfInfo(String user) {
        super(user);
    }
}
