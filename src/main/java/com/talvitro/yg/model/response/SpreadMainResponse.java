/*
 * Models a response envelope with a text msg, a text code and a nested DataBean payload; the
 * payload carries a message, a status and five integer level values.
 */
package com.talvitro.yg.model.response;

public class SpreadMainResponse {

        /**
         * msg :
         * data : {"message":"\t\t\n        好的","status":1}
         * code : 200
         */


        private String msg;
        /**
         * Kept as a String, so checking it against a status number needs a string comparison such
         * as "200".equals(code).
         */
        private String code;
        private DataBean data;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload of the envelope; every number field is a primitive int, so a value absent from
         * the response stays 0 instead of null and cannot be told apart from a real 0.
         */
        public static class DataBean {
            /**
             * message   各等级提成
             * status
             */
            private int guanlevel;
            private int bailevel;
            private int zuanlevel;
            private int huanglevel;
            /**
             * Plain text; the sample in the envelope comment shows it may carry leading tabs and
             * newlines, which are kept as they arrive.
             */
            private String message;
            private int pulevel;   //普通提成
            /**
             * Integer status carried alongside the envelope's own code; the sample shows 1.
             */
            private int status;
            public int getGuanlevel() {
                return guanlevel;
            }
            public void setGuanlevel(int guanlevel) {
                this.guanlevel = guanlevel;
            }
            public int getBailevel() {
                return bailevel;
            }

            public void setBailevel(int bailevel) {
                this.bailevel = bailevel;
            }
            public int getZuanlevel() {
                return zuanlevel;
            }
            public void setZuanlevel(int zuanlevel) {
                this.zuanlevel = zuanlevel;
            }

            public int getHuanglevel() {
                return huanglevel;
            }

            public void setHuanglevel(int huanglevel) {
                this.huanglevel = huanglevel;
            }
            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
            public int getPulevel() {
                return pulevel;
            }

            public void setPulevel(int pulevel) {
                this.pulevel = pulevel;
            }
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
