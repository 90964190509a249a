package com.talvitro.yg.service;

import java.io.Serializable;

/**
 * One short video waiting for upload. ShiPinFaBuActivity fills it and hands it to
 * VideoUploadService as an Intent extra, which is why it is Serializable.
 */
public class VideoUploadBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String path;//本地视频路径
    private String compressPath;//压缩后视频路径
    private String title;//标题
    private String introduce;//介绍
    private String lable;//标签
    private String time;//视频时长（秒）
    private String imag;//封面图片路径
    private String scope;//0公开 1仅自己可见
    private String tag;//模块：1求职 0招聘

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImag() {
        return imag;
    }

    public void setImag(String imag) {
        this.imag = imag;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
