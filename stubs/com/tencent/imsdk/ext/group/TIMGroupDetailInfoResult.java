// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. What getGroupInfo answers for one group id; result code 0 = found.
package com.tencent.imsdk.ext.group;

/**
 * Carries only id, result code and info, name, owner, member count, introduction, notice and
 * creation time; the SDK's result also gives group type, face URL and more, which this stub lacks.
 */
public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final int resultCode;
    private final String resultInfo;
    private String groupName;
    private String groupOwner;
    private long memberNum;
    private String groupIntroduction;
    private String groupNotification;
    private long createTime;

    /** An id that could not be answered. */
    public TIMGroupDetailInfoResult(String groupId, int resultCode, String resultInfo) {
        this.groupId = groupId;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public TIMGroupDetailInfoResult(String groupId, String groupName, String groupOwner, long memberNum,
                                    String groupIntroduction, String groupNotification, long createTime) {
        this(groupId, 0, "");
        this.groupName = groupName;
        this.groupOwner = groupOwner;
        this.memberNum = memberNum;
        this.groupIntroduction = groupIntroduction;
        this.groupNotification = groupNotification;
        this.createTime = createTime;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public long getCreateTime() {
        return createTime;
    }
}
