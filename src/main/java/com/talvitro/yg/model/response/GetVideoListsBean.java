/*
 * Holds one page of video listings: a total page count plus two lists, videoLists and myVideoList,
 * both built from the same VideoListsBean entry type. Each entry mixes int ids, counts and status
 * codes with String ids, times and display texts. Its fields are declared in two groups, with the
 * video id, cover, link and title placed after the first block of accessors. All members are plain
 * fields with getters and setters and no checks.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class GetVideoListsBean {
    /**
     * Reads 0 when absent. It is stored as sent and never compared with the size of either list.
     */
    private int totalPage;
    /**
     * The two lists are independent references that stay null until set. Since they share an
     * element type, one entry object can be placed in both.
     */
    private List<VideoListsBean> videoLists;
    private List<VideoListsBean> myVideoList;

    public List<VideoListsBean> getMyVideoList() {
        return myVideoList;
    }

    public void setMyVideoList(List<VideoListsBean> myVideoList) {
        this.myVideoList = myVideoList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<VideoListsBean> getVideoLists() {
        return videoLists;
    }

    public void setVideoLists(List<VideoListsBean> videoLists) {
        this.videoLists = videoLists;
    }

    public static class VideoListsBean {
        /**
         * Reads 0 when absent, the same as a real level 0.
         */
        private int level;//打手等级
        private String buyrenShopid;
        private String workShopid;
        /**
         * An int code that reads 0 when absent. No range is enforced here.
         */
        private int state;//审核状态
        private String lable;
        /**
         * conid is a String while videoid further down is an int, so the two kinds of id are
         * compared in different ways.
         */
        private String conid;
        /**
         * time and duration are plain text, so sorting by them or doing arithmetic on them needs
         * parsing first.
         */
        private String time;//发布时间
        private String duration;//视频时长
        /**
         * Reads 0 when absent and is not tied to any other field.
         */
        private int playCount;//播放数
        private String littleHead;
        /**
         * praiseCount and praiseStatus are stored separately and nothing here keeps them in step,
         * so code that changes one has to set the other as well.
         */
        private int praiseCount;//点赞数
        private String conName;
        private int praiseStatus;//点赞状态：0未点赞，1已点赞
        /**
         * An unset field reads 0, which the legend gives as the ordinary-user type.
         */
        private int  videoType;//视频类型：0普通用户，1渠道商

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getBuyrenShopid() {
            return buyrenShopid;
        }

        public void setBuyrenShopid(String buyrenShopid) {
            this.buyrenShopid = buyrenShopid;
        }

        public String getWorkShopid() {
            return workShopid;
        }

        public void setWorkShopid(String workShopid) {
            this.workShopid = workShopid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getConid() {
            return conid;
        }

        public void setConid(String conid) {
            this.conid = conid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getLittleHead() {
            return littleHead;
        }

        public void setLittleHead(String littleHead) {
            this.littleHead = littleHead;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getConName() {
            return conName;
        }

        public void setConName(String conName) {
            this.conName = conName;
        }

        public int getPraiseStatus() {
            return praiseStatus;
        }

        public void setPraiseStatus(int praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        /**
         * A second block of fields placed after the accessors above. Declaration order has no
         * effect on behavior in Java, and videoid reads 0 when absent.
         */
        private int videoid;
        /**
         * The cover and link texts stay null until set, so display code needs a fallback for each.
         */
        private String videocover;
        private String videolink;
        private String title;

        public int getVideoid() {
            return videoid;
        }

        public void setVideoid(int videoid) {
            this.videoid = videoid;
        }

        public String getVideocover() {
            return videocover;
        }

        public void setVideocover(String videocover) {
            this.videocover = videocover;
        }

        public String getVideolink() {
            return videolink;
        }

        public void setVideolink(String videolink) {
            this.videolink = videolink;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
