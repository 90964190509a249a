/*
 * Holds the result of a consumer login as a BaseResponse plus one nested DataBean. The bean
 * carries the account id, a token string and several integer status codes. Callers read it through
 * getData() and then the bean's getters.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

public class ConsumerLoginResponse extends BaseResponse {

    /**
     * Stays null until setData is called, so getData() can return null and callers must check it
     * before reading any field of the bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing response instance. Each int field reads 0
     * when never set, which cannot be told apart from a real 0.
     */
    public static class DataBean {

        private int consumerId;
        private String token;
        private int workerApproveStatus;
        private int conIdentity;
        private int consumerStatus;
        private int keeperApproveStatus;

        public int getKeeperApproveStatus() {
            return keeperApproveStatus;
        }

        public void setKeeperApproveStatus(int keeperApproveStatus) {
            this.keeperApproveStatus = keeperApproveStatus;
        }

        public int getConsumerStatus() {
            return consumerStatus;
        }

        public void setConsumerStatus(int consumerStatus) {
            this.consumerStatus = consumerStatus;
        }

        public int getConIdentity() {
            return conIdentity;
        }

        public void setConIdentity(int conIdentity) {
            this.conIdentity = conIdentity;
        }

        public int getWorkerApproveStatus() {
            return workerApproveStatus;
        }

        public void setWorkerApproveStatus(int workerApproveStatus) {
            this.workerApproveStatus = workerApproveStatus;
        }

        public int getConsumerId() {
            return consumerId;
        }

        public void setConsumerId(int consumerId) {
            this.consumerId = consumerId;
        }

        public String getToken() {
            return token;
        }

        /**
         * Stores the reference as given, including null; no trimming or validation happens here.
         */
        public void setToken(String token) {
            this.token = token;
        }
    }
}
