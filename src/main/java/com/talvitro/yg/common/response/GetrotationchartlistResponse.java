/*
 * Carousel reply: data holds one DataBean per banner, and each DataBean keeps only its picture's
 * imgUrl, next to the inherited code and msg.
 */
package com.talvitro.yg.common.response;

import com.talvitro.yg.base.BaseResponse;

import java.util.List;

/**
 * 首页轮播图
 */
public class GetrotationchartlistResponse extends BaseResponse {

    /**
     * Null when never set; getData hands back the same list object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
