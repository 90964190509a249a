// Part of the stand-in for PictureSelector 2.x (not served in the matching API): turns the Uris the
// system picker returns into readable file paths, and writes the compressed / cropped copies.
package com.luck.picture.lib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PictureFileUtils {

    /** Longest side, in pixels, a compressed copy is brought down to. */
    private static final int MAX_SIDE = 1920;

    private PictureFileUtils() {
    }

    /**
     * A readable path for uri: file Uris give their path, content Uris the media file when it can be
     * read, otherwise a copy in the cache folder. Null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    name = cursor.getString(display);
                }
            }
        } catch (Exception ignored) {
            // Not every provider answers queries; the copy below still works.
        }
        if (name == null || name.isEmpty()) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "media_" + System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File out = new File(dir, System.nanoTime() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The MIME type of uri, from the provider or else from the file extension. */
    public static String getMimeType(Context context, Uri uri, String path, String fallback) {
        String type = context.getContentResolver().getType(uri);
        if (type == null && path != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        }
        return type == null ? fallback : type;
    }

    /**
     * Writes a JPEG copy of the image at path into the cache folder: at most MAX_SIDE on its longest
     * side, center-cropped to aspectX:aspectY when both are above 0, then scaled to width x height
     * when both are above 0. Returns null when the image cannot be decoded.
     */
    public static String compress(Context context, String path, int aspectX, int aspectY, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (bounds.outWidth / sample > MAX_SIDE * 2 || bounds.outHeight / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (aspectX > 0 && aspectY > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = w;
            int cropH = w * aspectY / aspectX;
            if (cropH > h) {
                cropH = h;
                cropW = h * aspectX / aspectY;
            }
            if (cropW > 0 && cropH > 0 && (cropW != w || cropH != h)) {
                bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            }
        }
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        } else {
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
        }
        File dir = new File(context.getCacheDir(), "picture_compress");
        dir.mkdirs();
        File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
