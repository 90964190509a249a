/*
 * Measures and empties the app's cache folders: the internal one always, and the external one only
 * while external storage reports MEDIA_MOUNTED. Sizes are summed recursively over files and shown
 * as a two-decimal figure with a unit from KB upward. Clearing removes each folder's contents but
 * leaves the folders themselves.
 */
package com.talvitro.yg.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches: the internal cache folder and, when external storage
 * is mounted, the external one.
 */
public class CleanDataUtils {

    protected CleanDataUtils() {
    }

    /**
     * Total size of both caches, formatted like "0.00KB", "1.52MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything inside dir; dir itself stays.
     */
    private static void deleteDir(File dir) {
        // A null folder, or one that listFiles cannot list and so returns null for, is treated as
        // empty.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's contents are deleted first, because File.delete fails on a non-empty
                // directory.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Even small sizes are given in KB, so 512 bytes becomes 0.50KB. 1,594,000 bytes gives
        // 1556.64 KB, which is divided once more to 1.52MB. TB is the largest unit, however big
        // the value gets.
        double value = bytes / 1024d;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
