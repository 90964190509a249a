/*
 * Wraps a list of grade entries two levels deep: the outer class holds a DataBean, which holds the
 * list of ListBean items. Each item carries a level, a role image and text, a spread count and a
 * selected int; nothing here requires exactly one item to be selected.
 */
package com.talvitro.yg.model.response;

import java.util.List;

/**
 * Whole body of POST user/getMySpreadCount.htm.
 */
public class SelectGradeListBean {

    /**
     * There is no code field in this class, so data, null when absent, is all it carries.
     */
    private DataBean data;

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

            private String leagueRoleImg;
            private String leagueRoleText;
            private int level;
            /**
             * selected is an int, not a boolean, so tests compare it with a number; it reads 0
             * when unset.
             */
            private int selected;
            /**
             * An int count that reads 0 when unset.
             */
            private int spreadCount;

            public String getLeagueRoleImg() {
                return leagueRoleImg;
            }

            public void setLeagueRoleImg(String leagueRoleImg) {
                this.leagueRoleImg = leagueRoleImg;
            }

            public String getLeagueRoleText() {
                return leagueRoleText;
            }

            public void setLeagueRoleText(String leagueRoleText) {
                this.leagueRoleText = leagueRoleText;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getSpreadCount() {
                return spreadCount;
            }

            public void setSpreadCount(int spreadCount) {
                this.spreadCount = spreadCount;
            }
        }
    }
}
