/*
 * Callback contract for a delete action given a string code and group ID.
 */
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

public interface IGroupMemberDelete {
    public void delete(String code, String groupId);
}
