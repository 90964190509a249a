package com.talvitro.yg.util;

import android.os.Environment;

import com.talvitro.yg.update.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded body (the update package) to the Download folder of external storage,
 * reporting progress as it goes.
 */
public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    private FileUtil() {
    }

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Reads downInfo's stream to its end into Download/update.apk (replacing an older copy), then
     * closes the stream, stores the file in downInfo and calls onDownLoadFinish. The listener may
     * be null.
     */
    public void writeFile(UpdateManager.DownInfo downInfo, UpdateManager.OnDownLoadUpdateListener listener) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "update.apk");
        long total = downInfo.getContentLength();
        long current = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = downInfo.getByteStream(); OutputStream out = new FileOutputStream(file, false)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                current += len;
                if (listener != null) {
                    listener.onDownLoadUpdate(current, total);
                }
            }
            out.flush();
        }
        downInfo.setFile(file);
        if (listener != null) {
            listener.onDownLoadFinish(file);
        }
    }
}
