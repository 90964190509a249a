/*
 * Shows a promoter QR image from a URL extra and shares it to WeChat friends or Moments. Each
 * share button shows the WaitUI loading indicator and starts a thread that runs getBitmap. That
 * method downloads and decodes the image, saves it as a PNG in a "98yg" folder on external
 * storage, then shares the bitmap. The friend button first checks the storage write permission; if
 * it is missing, the tap only requests it and the user must tap again.
 */
package com.talvitro.yg.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvitro.yg.R;
import com.talvitro.yg.http98.WaitUI;
import com.talvitro.yg.utils.WechatUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class InvitationShareActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivQRCode;
    private String promoterImgUrl = "";
    private static final int REQUEST_EXTERNAL_STRONGE = 1234;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_share);
        getWindow().setStatusBarColor(getResources().getColor(R.color.invitation_color));
        promoterImgUrl = getIntent().getExtras().getString("promoterImgUrl");
        ivQRCode = (ImageView) findViewById(R.id.iv_QR_code);
        // bjt is shown while the image loads and stays if loading fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.bjt).placeholder(R.drawable.bjt);
        Glide.with(this).load(promoterImgUrl)
                .apply(options)
                .into(ivQRCode);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        findViewById(R.id.wx_circle).setOnClickListener(this);
    }

    /**
     * Runs blocking network and file work, so it is called from a worker thread. type 0 shares to
     * friends and type 1 to Moments; any other value downloads and saves but shares nothing.
     * Returns null when the download or decoding fails.
     */
    public Bitmap getBitmap(String path, int type) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // Content-Length is -1 when the server doesn't send it. Only a positive length is used
            // as the buffer size, because BufferedInputStream rejects a size of 0 or less; for
            // example, -1 leads to the default buffer.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = null;
            BufferedInputStream bis = null;
            try {
                is = conn.getInputStream();
                bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
                bitmap = BitmapFactory.decodeStream(bis);
            } finally {
                if (bis != null) {
                    bis.close();
                }
                if (is != null) {
                    is.close();//关闭流
                }
                ((HttpURLConnection) conn).disconnect();
            }
            // A stream that isn't a decodable image yields null. Turning that into an exception
            // skips the save and the share.
            if (bitmap == null) {
                throw new IOException("Image could not be decoded");
            }
            //保存图片到指定目录
            String saveDir = Environment.getExternalStorageDirectory() + File.separator + "98yg";
            File dir = new File(saveDir);
            if (!dir.exists()) {//本地文件不存在，创建
                dir.mkdirs();
            }
            File file = new File(saveDir, "98yg_QRCode.png");
            // The file name is fixed, so each share replaces the previous saved copy.
            if (file.exists()) {//本地文件存在删除
                file.delete();
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception r) {
                r.printStackTrace();
            }
            WaitUI.Cancel();
            if (type == 0) {
                WechatUtils.getInstance().initWechatUtils(this).shareImages(bitmap, type);
            } else if (type == 1) {
                WechatUtils.getInstance().initWechatUtils(this).shareImages(bitmap, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancelling here as well closes the loading indicator on the failure path, which skips
        // the earlier call.
        WaitUI.Cancel();
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && requestCode == REQUEST_EXTERNAL_STRONGE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.wx_friend:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有保存的权限
                    // Both read and write storage access are requested. Returning here means
                    // nothing is downloaded or shared on this tap.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STRONGE);
                    return;
                }else {
                    WaitUI.Show(this);
                    new Thread(() -> {
                        //分享二维码图片到微信好友
                        getBitmap(promoterImgUrl, 0);
                    }).start();
                }
                break;
            case R.id.wx_circle:
                WaitUI.Show(this);
                new Thread(() -> {
                    //分享二维码图片到微信朋友圈
                    getBitmap(promoterImgUrl, 1);
                }).start();
                break;
            default:
                break;
        }
    }
}
