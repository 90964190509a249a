package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST wallet/getMyTeamList.htm.
 */
public class MyTeamResponse {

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

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String CTime;
            private String con_phone;
            private String img;
            private String name;

            public String getCTime() {
                return CTime;
            }

            public void setCTime(String CTime) {
                this.CTime = CTime;
            }

            public String getCon_phone() {
                return con_phone;
            }

            public void setCon_phone(String con_phone) {
                this.con_phone = con_phone;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
