// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library (libImSDK.so)
// and cannot run off-device. A user's IM profile.
package com.tencent.imsdk;

import java.io.Serializable;

/**
 * Keeps only identifier, nick name, face URL and signature; the SDK's profile also has gender,
 * birthday, custom info and more, which this stub lacks.
 */
public class TIMUserProfile implements Serializable {
    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";
    public static final String TIM_PROFILE_TYPE_KEY_SELFSIGNATURE = "Tag_Profile_IM_SelfSignature";

    private String identifier = "";
    private String nickName = "";
    private String faceUrl = "";
    private String selfSignature = "";

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    TIMUserProfile copy() {
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = identifier;
        p.nickName = nickName;
        p.faceUrl = faceUrl;
        p.selfSignature = selfSignature;
        return p;
    }
}
