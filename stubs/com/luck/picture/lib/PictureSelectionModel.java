// Stand-in for PictureSelector 2.x's PictureSelectionModel (not served in the matching API): holds
// the options the callers chain and, on forResult, opens the system picker with their request code.
// Grid look (imageSpanCount) and freestyle cropping have no system-picker equivalent and are kept
// as settings; cropping is done as a centre crop when the result is read.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity activity;
    final int mimeType;
    int maxSelectNum = 9;
    int minSelectNum = 0;
    int imageSpanCount = 4;
    boolean compress = false;
    int minimumCompressSize = 100;
    boolean enableCrop = false;
    boolean freeStyleCropEnabled = false;
    int aspectRatioX = 0;
    int aspectRatioY = 0;
    int cropWidth = 0;
    int cropHeight = 0;
    List<LocalMedia> selectionMedia;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** Fills LocalMedia.getCompressPath with a smaller JPEG copy. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Files up to this many KB are not compressed (their compress path is the file itself). */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    /** Size, in pixels, of the compressed copy. */
    public PictureSelectionModel cropWH(int width, int height) {
        this.cropWidth = width;
        this.cropHeight = height;
        return this;
    }

    /** Already picked media; they come back first in obtainMultipleResult. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? null : new ArrayList<>(selectionMedia);
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.lastRequest = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeFilter());
        if (mimeType == PictureMimeType.TYPE_ALL) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(activity, "没有可用的相册", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private String mimeFilter() {
        switch (mimeType) {
            case PictureMimeType.TYPE_IMAGE:
                return "image/*";
            case PictureMimeType.TYPE_VIDEO:
                return "video/*";
            case PictureMimeType.TYPE_AUDIO:
                return "audio/*";
            default:
                return "*/*";
        }
    }

    String defaultMimeType() {
        switch (mimeType) {
            case PictureMimeType.TYPE_VIDEO:
                return "video/mp4";
            case PictureMimeType.TYPE_AUDIO:
                return "audio/mpeg";
            default:
                return "image/jpeg";
        }
    }
}
