/*
 * Models the whole face-token response: a string code and a data object holding a ticket id and a
 * token, both strings.
 */
package com.talvitro.yg.model.response;

/**
 * Whole body of POST face/getToken.htm.
 */
public class VertifyTokenResponse {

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
     * Both values are strings passed through as received. getData returns null until setData is
     * called.
     */
    public static class DataBean {

        private String ticketId;
        private String token;

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
