// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. One member of a group and the role (TIMGroupMemberRoleType) the member has there.
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMGroupMemberInfo implements Serializable {
    private String user = "";
    private int role = TIMGroupMemberRoleType.ROLE_TYPE_NOT_MEMBER;
    private String nameCard = "";

    public TIMGroupMemberInfo() {
    }

    public TIMGroupMemberInfo(String user) {
        setUser(user);
    }

    public String getUser() {
        return user;
    }

    protected void setUser(String user) {
        this.user = user == null ? "" : user;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /** The member's nickname in the group ("" when none is set). */
    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard == null ? "" : nameCard;
    }
}
