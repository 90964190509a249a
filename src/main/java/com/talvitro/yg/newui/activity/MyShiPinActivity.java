/*
 * Screen with two tabs, labelled my videos and my favourites, plus a button that lets the user
 * pick a stored video or record one, then opens ShiPinFaBuActivity with the video's path, its
 * length in seconds and a thumbnail path. initView builds two MyShiPinFragment instances and their
 * tabs in the same order, and each tab selection passes the tab index to FragmentSwitchManager.
 * Both video sources come back through onActivityResult, which reads the path and duration, saves
 * a thumbnail through saveFile and starts the next screen. saveFile and onActivityResult share the
 * ends field, which carries the saved thumbnail path from one to the other.
 */
package com.talvitro.yg.newui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.talvitro.yg.R;
import com.talvitro.yg.newui.fragment.MyShiPinFragment;
import com.talvitro.yg.utils.FragmentSwitchManager;
import com.talvitro.yg.widget.SelectDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频
 */
public class MyShiPinActivity extends AppCompatActivity {
    /**
     * Tab labels, whose order must match mFragments, because a tab's position is used as the index
     * into the fragment list.
     */
    private static final String[] mTitles = {"我的视频", "我的收藏"};
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.ivShiPin)
    ImageView ivShiPin;
    @BindView(R.id.my_publish_tab)
    TabLayout myPublishTab;
    @BindView(R.id.my_publish_container_fl)
    FrameLayout myPublishContainerFl;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentSwitchManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shipin);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come after setContentView so the annotated views exist when initView uses
        // myPublishTab.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvnet();
    }

    @Override
    public void onBackPressed() {
        // When the video player library handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void initEvnet() {
    }

    private void initData() {
    }

    private void initView() {
        //设置Tab
        mFragments.add(MyShiPinFragment.newInstance(1));
        mFragments.add(MyShiPinFragment.newInstance(2));
        manager = new FragmentSwitchManager(getSupportFragmentManager(),
                R.id.my_publish_container_fl, mFragments);

        for (int i = 0; i < mTitles.length; i++) {
            myPublishTab.addTab(myPublishTab.newTab().setText(mTitles[i]));
        }
        // The listener is attached after the tabs are added, so adding them does not call
        // setFragments; only later tab selections do.
        myPublishTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                manager.setFragments(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.ivShiPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ivShiPin:
                // The dialog's item positions follow this list: position 0 picks a stored video
                // and position 1 records a new one.
                List<String> list = new ArrayList<>();
                list.add("选择本地视频");
                list.add("拍摄视频");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                choiceVideo();
                                break;
                            case 1:
                                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);//限制时长
                                // Quality value 1 asks the camera app for high quality, and the
                                // result comes back under REQUEST_CODE_CAMERA (100).
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                break;
                        }
                    }
                }, list);
                break;
        }
    }

    private void choiceVideo() {
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 marks a gallery pick, so onActivityResult can tell it apart from a
        // recording (100).
        startActivityForResult(picture, 101);
    }

    String ends;
    /**
     * Request code for recordings; gallery picks use the literal 101 instead.
     */
    int REQUEST_CODE_CAMERA = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through without starting the publish screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                Uri uri = data.getData();
                ContentResolver cr = getContentResolver();
                Cursor cursor = cr.query(uri, null, null, null, null);
                // Only the first row is read. A null or empty cursor skips the publish screen, and
                // the cursor is closed whenever it exists.
                if (cursor != null && cursor.moveToNext()) {
                    /** 视频ID:MediaStore.Audio.Media._ID */
                    int videoId = cursor.getInt(cursor
                            .getColumnIndex(MediaStore.Audio.Media._ID));
                    /** 视频路径：MediaStore.Audio.Media.DATA */
                    String videoPath = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Audio.Media.DATA));
                    /** 视频时长：MediaStore.Audio.Media.DURATION */
                    String videoTime = cursor.getLong(cursor
                            .getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) / 1000 + "";

                    // MINI_KIND is the larger of the two platform thumbnail sizes; the gallery
                    // branch below uses the small MICRO_KIND.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
                    try {
                        // The file name is the current time in milliseconds, so each save gets a
                        // new name unless two saves fall in the same millisecond.
                        long timr = System.currentTimeMillis();
                        saveFile(bitmap, timr + ".png");
                    } catch (IOException e) {
                        e.printStackTrace();
                        // saveFile may already have set ends before the write failed, and a null
                        // bitmap would leave an older path in place, so ends is cleared in both
                        // cases.
                        ends = null;
                    }
                    cursor.close();
                    Intent intent = new Intent();
                    intent.putExtra("path", videoPath);
                    // time is the duration in whole seconds as text. For example, a 15300 ms clip
                    // gives "15", because the long division truncates.
                    intent.putExtra("time", videoTime);
                    // ends holds the new path, or null when the thumbnail could not be saved.
                    intent.putExtra("img", ends);
                    intent.setClass(this, ShiPinFaBuActivity.class);
                    startActivity(intent);
                } else if (cursor != null) {
                    cursor.close();
                }
            }
            // Gallery picks also need non-null data; the resultCode test repeats the outer check.
            if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
                // 获得视频的uri
                Uri originalUri = data.getData();
                String[] proj = {MediaStore.Video.Media.DATA};

// 获取游标
                Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);

// 获得视频路径列的索引值
                int column_index = cursor.getColumnIndex(proj[0]);

// 将光标移至开头 ，这个很重要，不小心很容易引起越界
                cursor.moveToFirst();

// 最后根据索引值获取视频路径
                String path = cursor.getString(column_index);
                // Stays empty when MediaPlayer cannot open or prepare the file, and in that case
                // the publish screen receives an empty time.
                String videoTime = "";
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(path);
                    // prepare() is synchronous, so the duration, in milliseconds, is available as
                    // soon as it returns.
                    mp.prepare();

                    videoTime = mp.getDuration() / 1000 + "";
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Released in finally so the player's resources are freed whether or not
                    // reading the duration succeeded.
                    mp.release();
                }

                // If no thumbnail can be made, the bitmap is null, saveFile throws, and img is
                // passed on as null.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
                try {
                    long timr = System.currentTimeMillis();
                    saveFile(bitmap, timr + ".png");
                } catch (IOException e) {
                    e.printStackTrace();
                    ends = null;
                }
                cursor.close();
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("time", videoTime);
                intent.putExtra("img", ends);
                intent.setClass(this, ShiPinFaBuActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds the selection dialog and shows it only when the activity is not finishing, which
     * avoids opening a window for a closing screen; the dialog is returned in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!MyShiPinActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Root for saved thumbnails: the external storage directory when it is mounted, and the fixed
     * /mnt/sdcard path otherwise.
     */
    private String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * Thumbnails land in this folder, for example root/shipin/savePic/1700000000000.png for a save
     * at that millisecond.
     */
    private String SAVE_REAL_PATH = SAVE_PIC_PATH + "/shipin/savePic";

    /**
     * Writes bm to SAVE_REAL_PATH/fileName, records that path in ends, then asks the media scanner
     * to index the file. Throws IOException if bm is null or the file cannot be created or written.
     */
    private void saveFile(Bitmap bm, String fileName) throws IOException {
        if (bm == null) {
            throw new IOException("No thumbnail");
        }
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        // mkdirs also creates any missing parent folders. Its result is not checked, so a failure
        // only shows up when the file is created or opened.
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        String path = myCaptureFile.getPath();
        // ends is set before anything is written, so a later write failure leaves it pointing at
        // an incomplete file until the caller's catch clears it.
        ends = path;
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Quality 100 keeps full JPEG quality. The stream is flushed and closed before the scan
        // request, so the scanner sees the complete file.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        this.sendBroadcast(intent);

    }
}
