/*
 * Holds a message string and an int status as set, with no check or mapping between the two.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST indexController/receiverActivity.htm.
 */
public class HongBaoResponse {

    private String message;
    /**
     * status reads 0 when it was never set.
     */
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
