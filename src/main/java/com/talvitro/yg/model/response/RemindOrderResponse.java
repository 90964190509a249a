/*
 * Holds a single int status, which reads 0 if nothing set it.
 */
package com.talvitro.yg.model.response;

/**
 * Data payload of POST shopsorder/remindDelivrProduct.htm.
 */
public class RemindOrderResponse {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
