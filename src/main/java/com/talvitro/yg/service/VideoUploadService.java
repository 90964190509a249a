package com.talvitro.yg.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.response.NoDataBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a short video in the background. ShiPinFaBuActivity starts it with ACTION_VIDEO and a
 * VideoUploadBean under EXTRA_PARAM1 and closes at once; the user learns the result from a
 * notification. The service stops itself when the last upload has ended.
 */
public class VideoUploadService extends Service {

    public static final String ACTION_VIDEO = "com.talvitro.yg.service.action.VIDEO";
    public static final String EXTRA_PARAM1 = "com.talvitro.yg.service.extra.PARAM1";
    private static final String CHANNEL_ID = "video_upload";

    /**
     * Uploads still in flight. lastStartId is handed to stopSelf so that a start arriving while
     * the last upload finishes is not lost.
     */
    private int running;
    private int lastStartId;
    private int notifyId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null && ACTION_VIDEO.equals(intent.getAction())) {
            VideoUploadBean bean = (VideoUploadBean) intent.getSerializableExtra(EXTRA_PARAM1);
            if (bean != null) {
                handleActionVideo(bean);
            }
        }
        stopIfIdle();
        return START_NOT_STICKY;
    }

    /**
     * Sends the video and its cover as the parts "file" and "coverPic" of
     * videoUpload/publistShortVideo.htm, with the text parts duration, lable, introduce, title,
     * scope, conid and videoType. A compressed copy at compressPath is sent when one exists,
     * otherwise the original file.
     */
    private void handleActionVideo(VideoUploadBean bean) {
        File video = null;
        if (!TextUtils.isEmpty(bean.getCompressPath()) && new File(bean.getCompressPath()).length() > 0) {
            video = new File(bean.getCompressPath());
        } else if (!TextUtils.isEmpty(bean.getPath())) {
            video = new File(bean.getPath());
        }
        if (video == null || !video.isFile()) {
            notifyResult("视频上传失败", "找不到视频文件");
            return;
        }
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", video.getName(),
                RequestBody.create(MediaType.parse("video/mp4"), video));
        // Without a cover the part is left out; Retrofit skips a null part.
        MultipartBody.Part coverPic = null;
        if (!TextUtils.isEmpty(bean.getImag()) && new File(bean.getImag()).isFile()) {
            File cover = new File(bean.getImag());
            coverPic = MultipartBody.Part.createFormData("coverPic", cover.getName(),
                    RequestBody.create(MediaType.parse("image/png"), cover));
        }
        // The module of the video: the tag given by the publishing page, else the module the user
        // is in (SPUtils "model": 1 job seeking, 0 recruitment).
        String videoType = !TextUtils.isEmpty(bean.getTag()) ? bean.getTag() : String.valueOf(SPUtils.getInstance().getInt("model"));

        running++;
        // DataResposible hands its nine arguments on in ApiService order: duration, lable,
        // introduce, title, scope, conid, videoType.
        DataResposible.getInstance().videoUploading(file, coverPic,
                text(bean.getTime()),
                text(bean.getLable()),
                text(bean.getIntroduce()),
                text(bean.getTitle()),
                text(bean.getScope()),
                text(String.valueOf(SPUtils.getInstance().getInt("conid"))),
                text(videoType))
                .subscribe(new CommonSubscriber<NoDataBean>(this, false) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        notifyResult("视频上传成功", "《" + bean.getTitle() + "》已上传，审核通过后即可展示");
                        finishOne();
                    }

                    @Override
                    protected void failed(String message) {
                        notifyResult("视频上传失败", TextUtils.isEmpty(message) ? "请稍后重试" : message);
                        finishOne();
                    }
                });
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value == null ? "" : value);
    }

    private void finishOne() {
        running--;
        stopIfIdle();
    }

    private void stopIfIdle() {
        if (running <= 0) {
            stopSelf(lastStartId);
        }
    }

    private void notifyResult(String title, String content) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "视频上传", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        manager.notify(CHANNEL_ID, ++notifyId, builder.build());
    }
}
