package com.talvitro.yg.update;

import android.app.Activity;

import com.talvitro.yg.http98.UpdateNewManager;

import java.io.File;
import java.io.InputStream;

/**
 * The worker program's name for the version check: the same thing as http98.UpdateNewManager
 * (checkVersion, the update dialog, download and install). It adds the two types that
 * http.HttpAction.downloadFile and util.FileUtil.writeFile use to stream a download to disk.
 */
public class UpdateManager extends UpdateNewManager {

    public UpdateManager(Activity context) {
        super(context);
    }

    /**
     * Told how far a download has got while FileUtil.writeFile writes it.
     */
    public interface OnDownLoadUpdateListener {
        /**
         * @param current bytes written so far
         * @param total   the response's content length, -1 when the server gave none
         */
        void onDownLoadUpdate(long current, long total);

        /**
         * The whole body has been written to file.
         */
        void onDownLoadFinish(File file);
    }

    /**
     * A response body on its way to disk: its length and its still open byte stream. The writer
     * sets file once the bytes are on disk, so the subscriber of downloadFile finds it there.
     */
    public static class DownInfo {
        private long contentLength;
        private InputStream byteStream;
        private File file;

        public DownInfo(long contentLength, InputStream byteStream) {
            this.contentLength = contentLength;
            this.byteStream = byteStream;
        }

        public long getContentLength() {
            return contentLength;
        }

        public void setContentLength(long contentLength) {
            this.contentLength = contentLength;
        }

        public InputStream getByteStream() {
            return byteStream;
        }

        public void setByteStream(InputStream byteStream) {
            this.byteStream = byteStream;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }
    }
}
