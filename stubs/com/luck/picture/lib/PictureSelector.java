// Stand-in for PictureSelector 2.x's PictureSelector (not served in the matching API): openGallery()
// .forResult(code) opens the system picker (ACTION_GET_CONTENT, else ACTION_PICK) under the caller's
// request code; obtainMultipleResult(data) turns the returned Uri(s) into LocalMedia (file path,
// MIME type, compressed/cropped copy as the last request asked). Previews: images in
// PictureExternalPreviewActivity, video and audio through ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Application context and settings of the last forResult, read by obtainMultipleResult. */
    static Context appContext;
    static PictureSelectionModel lastRequest;

    private final Activity activity;
    private int themeStyleId;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType: PictureMimeType.ofImage() and its siblings. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** Theme for the preview screen. */
    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    /** Shows the pictures of medias, starting at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
        }
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS, paths);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_THEME, themeStyleId);
        activity.startActivity(intent);
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), type);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The media picked in the system picker (Intent data / ClipData). Media handed to
     * selectionMedia() come first, so the list is the whole selection; when it holds more than
     * maxSelectNum the oldest are dropped. Empty for a null Intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = lastRequest;
        if (request != null && request.selectionMedia != null) {
            result.addAll(request.selectionMedia);
        }
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = PictureFileUtils.getPath(appContext, uri);
            if (path == null) {
                continue;
            }
            LocalMedia media = new LocalMedia(path, PictureFileUtils.getMimeType(appContext, uri, path,
                    request == null ? "image/jpeg" : request.defaultMimeType()));
            if (request == null || request.compress) {
                media.setCompressPath(compressed(request, path));
            }
            result.add(media);
        }
        int max = request == null ? Integer.MAX_VALUE : request.maxSelectNum;
        while (result.size() > max) {
            result.remove(0);
        }
        return result;
    }

    private static String compressed(PictureSelectionModel request, String path) {
        boolean crop = request != null && request.enableCrop;
        int minimumKb = request == null ? 100 : request.minimumCompressSize;
        if (!crop && new File(path).length() <= minimumKb * 1024L) {
            return path;
        }
        int aspectX = 0;
        int aspectY = 0;
        int width = 0;
        int height = 0;
        if (request != null) {
            if (request.cropWidth > 0 && request.cropHeight > 0) {
                aspectX = width = request.cropWidth;
                aspectY = height = request.cropHeight;
            } else if (crop) {
                aspectX = request.aspectRatioX;
                aspectY = request.aspectRatioY;
            }
        }
        String out = PictureFileUtils.compress(appContext, path, aspectX, aspectY, width, height);
        return out != null ? out : path;
    }
}
