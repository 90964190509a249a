/*
 * Lets the user pick one certificate photo, uploads it to OSS in the background, and returns the
 * uploaded URL to the caller. Tapping the image opens the picker set up in initImagePager.
 * onActivityResult stores the picked items, clears certificatesUrl, starts uploadOss and shows a
 * local preview. The upload callback fills certificatesUrl, and the save button can return it only
 * after both a pick and that pick's upload have completed.
 */
package com.talvitro.yg.master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.util.AliOss;
import com.talvitro.yg.util.GlideImageLoaderUntil;

import java.util.ArrayList;

public class MasterPersonInfoMyCertificatesActivity extends BaseActivity {

    private LinearLayout llMasterPersonInfoCerieficatesImageLayout;
    private ImageView tvMasterPersonInfoCerieficatesImage;
    /**
     * Starts as an empty string rather than null, so the save check can call isEmpty on it. An
     * empty value means the current pick has no finished upload.
     */
    private String certificatesUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_person_info_my_certificates);

        initTitle("我的证件", true, false);

        llMasterPersonInfoCerieficatesImageLayout = findViewById(R.id.ll_master_person_info_cerieficates_image_layout);
        tvMasterPersonInfoCerieficatesImage = findViewById(R.id.tv_master_person_info_cerieficates_image);

        tvMasterPersonInfoCerieficatesImage.setOnClickListener(view -> getImageInfo());

        ViewGroup.LayoutParams layoutParams = llMasterPersonInfoCerieficatesImageLayout.getLayoutParams();
        // The image area is set to a quarter of the screen height, e.g. 480 px on a 1920 px tall
        // screen. The params object is edited in place while still in onCreate, before the first
        // layout pass.
        layoutParams.height = getScreenHeight() / 4;

        findViewById(R.id.btn_master_person_info_cerieficates_save).setOnClickListener(view -> {
            // Saving needs a picked image whose upload has finished. The returned extra is
            // certificatesUrl, which is cleared on each pick and set by the upload callback.
            if (items != null && !items.isEmpty() && !certificatesUrl.isEmpty()) {
                setResult(INPUT_IDCARD_IMAGE, new Intent().putExtra(INPUT_KEY_IDCARD_IMAGE, certificatesUrl));
                finish();
            } else {
                Toast.makeText(this, "请添加身份证照片", Toast.LENGTH_SHORT).show();
            }
        });
        // Configures the shared ImagePicker singleton. The user can only tap the image after
        // onCreate returns, so the picker is always set up before it opens.
        initImagePager();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry picked items are handled, and only for request code 100, which
        // getImageInfo sends. Any other result code leaves the previous selection and URL as they
        // were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (items != null && !items.isEmpty()) {
                    Log.e("items", items.get(0).path);

                    // Clearing first keeps save blocked until this new upload reports back, so an
                    // earlier URL is never returned for a new photo.
                    certificatesUrl = "";
                    uploadOss(items.get(0).path);

                    tvMasterPersonInfoCerieficatesImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(this).load(items.get(0).path).error(R.mipmap.default_image).placeholder(R.mipmap.default_image).into(tvMasterPersonInfoCerieficatesImage);

                }
            } else {
                showToast("没有数据");
            }
        }

    }

    private void uploadOss(String path) {
        WaitUI.Show(this);
        final String localPath = path;
        // The object name is the current time in milliseconds plus .jpg, e.g. 123456789.jpg. The
        // wait dialog shown above is closed in onSuccess.
        AliOss.getInstance().uplodImage(getApplication(), System.currentTimeMillis() + ".jpg", path, new AliOss.OnOosUploadListener() {
            @Override
            public void onSuccess(String path) {

                Log.e("onSuccess", "onSuccess = " + path);
                WaitUI.Cancel();
                // The result is kept only if the first picked path still matches the path this
                // upload started with. Example: the user picks A, then picks B before A finishes.
                // A's callback sees B as items.get(0), so it is dropped, and certificatesUrl stays
                // empty until B's callback arrives.
                if (items != null && !items.isEmpty() && localPath.equals(items.get(0).path)) {
                    certificatesUrl = path;
                }
            }
        });
    }


    ImagePicker imagePicker;
    /**
     * Holds the latest picker selection. It is null before the first pick, and only its first
     * element is ever used.
     */
    ArrayList<ImageItem> items;


    private void initImagePager() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaderUntil());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        // Multi-select mode with the select limit of 1 set below still yields at most one item.
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        int px400 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
        int px280 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());

        imagePicker.setFocusWidth(px400);                                                       //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(px280);  //裁剪框的高度，单位像素

        imagePicker.setSelectLimit(1);                                                          //选中数量限制

    }

    private void getImageInfo() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The current selection, which is null before the first pick, is passed to the picker as
        // its preset images under request code 100.
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, items);
        startActivityForResult(intent, 100);
    }

    public static final String INPUT_KEY_IDCARD_IMAGE = "INPUT_KEY_IDCARD_IMAGE";
    public static final int INPUT_IDCARD_IMAGE = 1299;

    @Override
    public void onLeftClick() {
        finish();
    }
}
