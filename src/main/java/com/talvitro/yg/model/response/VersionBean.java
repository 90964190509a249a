/*
 * Models the whole version-check response: a string code and a data object holding the update
 * message, the download address, an int appVersion and an int isforce.
 */
package com.talvitro.yg.model.response;

/**
 * Whole body of GET system/getAppVersionAndUrl.htm.
 */
public class VersionBean {

    private String code;
    private DataBean data;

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
     * getData may return null even when code is filled, because data is only present after
     * setData.
     */
    public static class DataBean {

        private String appUpMessage;
        private String appUrl;
        /**
         * appVersion and isforce are ints that read 0 if never set. This class gives no meaning to
         * their values.
         */
        private int appVersion;
        private int isforce;

        public String getAppUpMessage() {
            return appUpMessage;
        }

        public void setAppUpMessage(String appUpMessage) {
            this.appUpMessage = appUpMessage;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(int appVersion) {
            this.appVersion = appVersion;
        }

        public int getIsforce() {
            return isforce;
        }

        public void setIsforce(int isforce) {
            this.isforce = isforce;
        }
    }
}
