/*
 * Shows a promoter image whose URL arrives in the "promoterImgUrl" extra and shares it to WeChat,
 * either to a friend or to the timeline. Both share buttons first check storage write permission;
 * when it is held they show the wait indicator and start a worker thread that runs getBitmap with
 * type 0 for a friend or 1 for the timeline. getBitmap downloads and decodes the image, writes it
 * as a PNG to one fixed file on external storage, and hands WechatUtils the bitmap for type 0 or
 * the saved file for type 1. A permission grant only returns to onRequestPermissionsResult and
 * does not start a share.
 */
package com.talvitro.yg.common.activity;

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
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.wxutil.WechatUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class InvitationShareActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set once in onCreate and then read both by the on-screen Glide load and by each share
     * thread.
     */
    private String promoterImgUrl="";
    private ImageView ivQRCode;

    /**
     * Needed because setStatusBarColor below exists only from Lollipop onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_share);
        getWindow().setStatusBarColor(getResources().getColor(R.color.invitation_color));
        hideTitleView();
        promoterImgUrl=getIntent().getExtras().getString("promoterImgUrl");
        ivQRCode=findViewById(R.id.iv_QR_code);
        // Glide shows the bjt drawable while loading and also on failure, and the custom target
        // wraps the decoded bitmap before it reaches the view.
        Glide.with(this)
                .asBitmap()
                .load(promoterImgUrl)
                .centerCrop()
                .error(R.drawable.bjt)
                .placeholder(R.drawable.bjt)
                .into(new BitmapImageViewTarget(ivQRCode) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        // With circular off and no corner radius set here, the drawable is drawn
                        // as the full rectangular image.
                        circularBitmapDrawable.setCircular(false);
                        ivQRCode.setImageDrawable(circularBitmapDrawable);
                    }
                });
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.wx_friend).setOnClickListener(this);
        findViewById(R.id.wx_circle).setOnClickListener(this);

    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    /**
     * Runs on the worker thread started in onClick and returns the decoded bitmap, or null if the
     * download or decode throws before it is assigned. Type 0 shares the bitmap and type 1 shares
     * the saved file; any other value only downloads and saves.
     */
    public Bitmap getBitmap(String resULR, int type) {
        Bitmap bm = null;
        try
        {
            URL aURL = new URL(resULR);
            URLConnection conn = aURL.openConnection();
            // The cast assumes an http or https URL; any other scheme throws here and lands in the
            // outer catch, which still hides the wait indicator.
            int length = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // content length is -1 when the server does not report it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // decodeStream yields null when the bytes are not a decodable image.
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();

            // Writing here relies on the storage permission that onClick checks before it starts
            // this thread.
            String savePath = Environment.getExternalStorageDirectory() + File.separator + "98yg";
            String saveFileName = "98yg_QRCode.png";
            File dir = new File(savePath);
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            File file = new File(savePath, saveFileName);
            // The file name is fixed, so each share replaces the previous copy instead of piling
            // up files.
            if(file.exists()){
                file.delete();
            }
            FileOutputStream fileOutStream = null;
            try
            {
                fileOutStream = new FileOutputStream(file);
                // PNG is lossless, so the quality argument of 100 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fileOutStream);
                fileOutStream.flush();
            }
            catch (Exception e)
            {
                // Only the timeline share reads the file; a friend share sends the bitmap itself.
                if (type == 1) {
                    // Rethrowing skips the timeline share and goes to the outer catch, because
                    // that share has no file to send.
                    throw e;
                }
                e.printStackTrace();
            }
            finally
            {
                if (fileOutStream != null) {
                    fileOutStream.close();
                }
            }
            // The indicator is hidden before the hand-off to WeChat; the second Cancel after the
            // outer catch covers the paths that throw.
            WaitUI.Cancel();
            if (type == 0) {
                WechatUtils.getInstance().initWechatUtils(this).shareImages(bm, type);
            } else if (type == 1) {
                WechatUtils.getInstance().initWechatUtils(this).
                        shareMultiplePictureToTimeLine(file, "你的好友邀请你来98易工一起赚钱");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        WaitUI.Cancel();
        return bm;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            switch (requestCode) {
                // This is the only request code these permission requests use, and a grant does
                // nothing beyond returning here.
                case REQUEST_EXTERNAL_STRONGE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    }
                    break;
            }
        }
    }

    /**
     * Shared by the permission requests of both share buttons.
     */
    private static final int REQUEST_EXTERNAL_STRONGE = 1234;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_friend:
                // Both share actions check storage permission, and a grant does not start the
                // share, so the user taps again.
                int check = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (check != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_EXTERNAL_STRONGE);
                } else {
                    WaitUI.Show(this);
                    // The download goes on a new thread because Android forbids network I/O on the
                    // main thread.
                    new Thread(() -> getBitmap(promoterImgUrl, 0)).start();

                }
                break;
            case R.id.wx_circle:
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_EXTERNAL_STRONGE);
                    // Leaving the switch early keeps the share from starting until the user taps
                    // again after granting.
                    break;
                }
                WaitUI.Show(this);
                new Thread(() -> getBitmap(promoterImgUrl, 1)).start();

                break;
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }
}
