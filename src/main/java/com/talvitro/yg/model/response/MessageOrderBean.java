/*
 * Holds an int messageCount and a shopMessage list of Integer values. messageCount reads 0 when
 * unset; the list is null until set and shared by reference.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class MessageOrderBean {
    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    private int messageCount;
    private List<Integer> shopMessage;

    public List<Integer> getShopMessage() {
        return shopMessage;
    }

    public void setShopMessage(List<Integer> shopMessage) {
        this.shopMessage = shopMessage;
    }
}
