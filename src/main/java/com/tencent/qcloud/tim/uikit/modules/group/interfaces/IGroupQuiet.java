/*
 * Contract for modifying by an int code and chat ID, and for deleting.
 */
package com.tencent.qcloud.tim.uikit.modules.group.interfaces;

public interface IGroupQuiet {

    public void modify(int code, String chatId);

    public void delete();

}
