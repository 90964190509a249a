// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. Roles of a group member.
package com.tencent.imsdk;

public class TIMGroupMemberRoleType {
    public static final int ROLE_TYPE_OWNER = 400;
    public static final int ROLE_TYPE_ADMIN = 300;
    public static final int ROLE_TYPE_NORMAL = 200;
    public static final int ROLE_TYPE_NOT_MEMBER = 0;
}
