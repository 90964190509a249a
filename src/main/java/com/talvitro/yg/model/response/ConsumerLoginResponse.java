/*
 * Models a login result. The outer class extends BaseResponse98 without a type argument and adds a
 * data field whose DataBean holds the consumer id, a token and four int status codes. Callers read
 * getData() first, which is null until setData runs, and then read the codes and token inside.
 */
package com.talvitro.yg.model.response;

import com.talvitro.yg.http98.BaseResponse98;

public class ConsumerLoginResponse extends BaseResponse98 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int code with no named constants here; an unset value reads 0.
         */
        private int keeperApproveStatus;
        private int consumerStatus;
        private int conIdentity;  // 是否是帮工身份  0 普通用户 1 成为过帮工认证 2 成为过保姆认证
        private int workerApproveStatus;  // 想要进入帮工模块的状态  0 未认证  2 认证通过
        /**
         * Reads 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int consumerId;
        /**
         * Null until setToken is called, and nothing here checks that it is non-empty.
         */
        private String token;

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

        public void setToken(String token) {
            this.token = token;
        }
    }
}
