/*
 * Holds the workers near a keeper for the home page: data wraps a list with one ListBean per
 * worker. Each ListBean carries the worker's id, name, image, text sex code, birthday, category
 * name, distance in metres and collected flag.
 */
package com.talvitro.yg.manager.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 管家首页附近的工人
 */
public class GetPersonInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null unless set, so check for null before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * distance is in metres; coll is 1 when the keeper has collected this worker.
         * sex: "0" 男, "1" 女, "2" 未填.
         */
        public static class ListBean {

            /**
             * An int here, while GetSignUpworkerlistResponse.DataBean carries userId as text.
             */
            private int userId;
            private String name;
            private String img;
            /**
             * Text, so compare it with "0", "1" or "2" using equals, not ==.
             */
            private String sex;
            /**
             * Birthday as text; it is not parsed here.
             */
            private String birthday;
            private String catname;
            /**
             * Metres as a double; shown in kilometres, 1530.0 becomes 1530.0 / 1000 = 1.53.
             */
            private double distance;
            /**
             * An int flag, set to 1 for a worker the keeper has collected.
             */
            private int coll;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getColl() {
                return coll;
            }

            public void setColl(int coll) {
                this.coll = coll;
            }
        }
    }
}
