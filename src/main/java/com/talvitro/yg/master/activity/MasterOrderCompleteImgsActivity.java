/*
 * Lets the user pick up to nine images, shows each as a thumbnail, and starts an AliOss upload for
 * every newly picked path. The uploaded map ties these steps together. onActivityResult drops the
 * keys of deselected paths. upload adds a null placeholder, and its callback fills in the address
 * only if the key is still there. submit refuses to return while the map is empty or holds any
 * null, so nothing is returned until every selected image has an address.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.util.AliOss;
import com.talvitro.yg.util.GlideImageLoaderUntil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Photos of a finished work ("workTitle" extra). Each picked image is uploaded at once; submitting
 * returns result code 153 with the uploaded addresses, in pick order, under "uploadlist".
 */
public class MasterOrderCompleteImgsActivity extends BaseActivity {
    public static final int RESULT_UPLOAD_LIST = 153;
    /**
     * onActivityResult ignores any result that carries another request code.
     */
    private static final int REQUEST_PICK = 100;
    private static final int SELECT_LIMIT = 9;

    private LinearLayout llImgs;
    /**
     * Null until the first pick; it is handed back to the picker so the picker opens with these
     * images already chosen.
     */
    private ArrayList<ImageItem> items;
    /**
     * Local path -> uploaded address, null while that upload is still running.
     */
    private final Map<String, String> uploaded = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker settings below go onto the ImagePicker singleton, so they stay in effect
        // after this screen until something else changes them.
        setContentView(R.layout.activity_master_order_complete_imgs);
        initTitle(getTitleText(), true, false);

        TextView tvWorkTitle = (TextView) findViewById(R.id.tv_complete_imgs_work_title);
        String workTitle = getIntent().getStringExtra("workTitle");
        tvWorkTitle.setText(workTitle == null ? "" : workTitle);
        llImgs = (LinearLayout) findViewById(R.id.ll_complete_imgs);
        findViewById(R.id.tv_complete_imgs_add).setOnClickListener(v -> pickImages());
        findViewById(R.id.btn_complete_imgs_submit).setOnClickListener(v -> submit());

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderUntil());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(SELECT_LIMIT);
    }

    /**
     * Called by onCreate for the title; MasterSkillCertificatesActivity overrides it to reuse this
     * screen.
     */
    protected String getTitleText() {
        return "完工图片";
    }

    private void pickImages() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The picker returns the whole selection, starting with these.
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, items);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result returns here and leaves items, the thumbnails and the
        // uploads as they were.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS || requestCode != REQUEST_PICK || data == null) {
            return;
        }
        // This replaces the whole selection, because the picker returns every chosen image, not
        // only the new ones.
        items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        ArrayList<String> paths = new ArrayList<>();
        if (items != null) {
            for (ImageItem item : items) {
                paths.add(item.path);
            }
        }
        // Dropping the keys of deselected paths means submit neither returns their addresses nor
        // waits for them. For example, if the map holds {a, b} and the new pick is [b, c], the map
        // becomes {b}, and the loop below starts an upload for c only.
        uploaded.keySet().retainAll(paths);
        // The thumbnails are rebuilt from scratch, in the order the picker returned.
        llImgs.removeAllViews();
        // Converts 88 dp to pixels for the screen density; at density 3.0 that is 264 px, which
        // gives a right margin of 264 / 11 = 24 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, getResources().getDisplayMetrics());
        for (String path : paths) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 11;
            llImgs.addView(imageView, params);
            Glide.with(this).load(path).into(imageView);
            // A path that is already a key is either pending or done, so picking it again starts
            // no second upload.
            if (!uploaded.containsKey(path)) {
                upload(path);
            }
        }
    }

    private void upload(String path) {
        // The null marks this upload as pending for submit, and it also fixes the path's place in
        // the LinkedHashMap, so addresses come out in insertion order.
        uploaded.put(path, null);
        // The object name is the current time in milliseconds, an underscore, a random UUID and
        // ".jpg", so two images started in the same millisecond still get different names.
        AliOss.getInstance().uplodImage(getApplication(), System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg", path, url -> {
            // A path dropped from the selection meanwhile stays dropped.
            if (uploaded.containsKey(path)) {
                uploaded.put(path, url);
            }
        });
    }

    private void submit() {
        if (uploaded.isEmpty()) {
            showToast("请添加图片");
            return;
        }
        ArrayList<String> uploadList = new ArrayList<>();
        // Values are read in insertion order. A single null means an upload is still pending, and
        // the whole submit is refused, with no partial list returned.
        for (String url : uploaded.values()) {
            if (url == null) {
                showToast("图片上传中，请稍候");
                return;
            }
            uploadList.add(url);
        }
        setResult(RESULT_UPLOAD_LIST, new Intent().putExtra("uploadlist", uploadList));
        finish();
    }
}
