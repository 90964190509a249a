// Stand-in for lzy ImagePicker's ImageGridActivity (not served by any registry): an Activity with no
// screen of its own that opens the system picker (ACTION_GET_CONTENT for images, with the camera
// offered too when ImagePicker.isShowCamera()) and returns the choice as an ArrayList<ImageItem>
// under ImagePicker.EXTRA_RESULT_ITEMS with result code ImagePicker.RESULT_CODE_ITEMS.
// Images passed in under EXTRAS_IMAGES come first; past the select limit the oldest are dropped.
// Must be declared in the manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    public static final String EXTRAS_IMAGES = "IMAGES";
    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the picker is already open; its result comes to onActivityResult
        }
        ImagePicker picker = ImagePicker.getInstance();
        // The system picker takes the place of the library's own grid screen, with its camera
        // cell, preview and crop step, so the crop, style and focus size settings kept in
        // ImagePicker never take effect here.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, picker.isMultiMode() && picker.getSelectLimit() > 1);
        Intent intent = pick;
        if (picker.isShowCamera()) {
            intent = Intent.createChooser(pick, "选择图片");
            // The camera is started without EXTRA_OUTPUT, so only the small thumbnail under "data"
            // comes back, rather than the full-size photo the library's own camera step writes to
            // a file.
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<ImageItem> picked = resultCode == RESULT_OK ? read(data) : new ArrayList<>();
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        Object before = getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (before instanceof List) {
            for (Object o : (List<?>) before) {
                if (o instanceof ImageItem) {
                    items.add((ImageItem) o);
                }
            }
        }
        items.addAll(picked);
        int limit = ImagePicker.getInstance().isMultiMode() ? Math.max(1, ImagePicker.getInstance().getSelectLimit()) : 1;
        // The library stops the user from picking past the limit; here every pick is taken and the
        // oldest entries are dropped instead. With a limit of 9, 7 images passed in and 4 picked,
        // the list holds 11 and loses the first 2 passed in.
        while (items.size() > limit) {
            items.remove(0);
        }
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    /** The images in the picker's answer: Uri(s), or a camera thumbnail under "data". */
    private ArrayList<ImageItem> read(Intent data) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (data == null) {
            return items;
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
            add(items, pathOf(uri));
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (uris.isEmpty() && thumbnail instanceof Bitmap) {
            File out = new File(cacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, os);
                add(items, out.getAbsolutePath());
            } catch (Exception ignored) {
                // nothing usable came back
            }
        }
        return items;
    }

    private static void add(List<ImageItem> items, String path) {
        if (path == null) {
            return;
        }
        // Only path and name are filled in, unlike the library, whose ImageItem also carries size,
        // width, height, mime type and time added.
        ImageItem item = new ImageItem();
        item.path = path;
        item.name = new File(path).getName();
        items.add(item);
    }

    /** A readable file path: the media file itself when readable, else a copy in the cache folder. */
    private String pathOf(Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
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
            // not every provider answers queries; the copy below still works
        }
        if (name == null || name.isEmpty()) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        File out = new File(cacheDir(), System.nanoTime() + "_" + name.replace('/', '_'));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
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

    private File cacheDir() {
        File dir = new File(getCacheDir(), "image_picker");
        dir.mkdirs();
        return dir;
    }
}
