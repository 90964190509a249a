// Stand-in for PictureSelector 2.x's PictureMimeType (not served in the matching API): the gallery
// kinds and the MIME-type to kind mapping its callers use.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** 2 for a video MIME type, 3 for audio, 1 (image) otherwise. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }
}
