/*
 * Shows a paged list of videos from the server, filtered by label tabs, with pull-to-refresh,
 * load-more, reporting and favourite toggles, and lets the user pick or record a video to pass to
 * ShiPinFaBuActivity. onCreateView binds the views and sets up the list, then getLabels adds the
 * tabs and loads page 1. Tab selection, refresh, load-more and favourite changes all go through
 * initEvnet, using the shared page field and labelTypeStr. The video button checks the camera
 * permission and opens a chooser. onActivityResult reads the path and duration, saves a thumbnail
 * through saveFile, which records its path in ends, and forwards all three.
 */
package com.talvitro.yg.newui.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetVideoListsRequest;
import com.talvitro.yg.model.requestbody.PraiseVideoRequest;
import com.talvitro.yg.model.requestbody.ReportVideoRequest;
import com.talvitro.yg.model.requestbody.VideoLabelRequest;
import com.talvitro.yg.model.response.GetVideoListsBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.VideoLabelBean;
import com.talvitro.yg.newui.activity.ShiPinFaBuActivity;
import com.talvitro.yg.newui.adapter.ShiPinAdapter;
import com.talvitro.yg.widget.CustomToast;
import com.talvitro.yg.widget.SelectDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's load-more listener and the swipe layout's refresh listener; initView
 * registers both.
 */
public class QiuZhiShiPinFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and released in onDestroyView, which sets every bound view field back to
     * null.
     */
    Unbinder unbinder;

    @BindView(R.id.shipin_list_rv)
    RecyclerView shipinListRv;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;

    /**
     * Holds the path of the last thumbnail file chosen by saveFile and is sent as the img extra.
     * It is assigned before the bitmap is checked, so it holds a path even when no thumbnail was
     * written.
     */
    String ends;
    @BindView(R.id.ivShiPin)
    ImageView ivShiPin;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.video_tabs)
    TabLayout videoTabs;
    /**
     * Labels from the server in tab order; cleared and refilled on each getLabels success.
     */
    private List<VideoLabelBean.ListBean> typeList = new ArrayList<>();
    /**
     * Label sent with every list request: null until labels arrive, then the first label's name,
     * then the text of the tab selected last.
     */
    private String labelTypeStr;

    public static QiuZhiShiPinFragment newInstance(int position) {
        QiuZhiShiPinFragment fragment = new QiuZhiShiPinFragment();

        return fragment;
    }

    private ShiPinAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipin, container, false);

        // Binding must come before initView and initEvent, because both use the bound views
        // directly.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getLabels();
        initEvent();
        return view;
    }

    /**
     * Requests the label list with model 1. On success it rebuilds typeList, adds one tab per
     * label, takes the first label as labelTypeStr and loads page 1. Failures are ignored, so
     * neither tabs nor a list load follow.
     */
    private void getLabels() {
        VideoLabelRequest request = new VideoLabelRequest();
        request.setModel(1);
        DataResposible
                .getInstance()
                .getvideoLableList(request)
                .subscribe(new CommonSubscriber<VideoLabelBean>(getContext(), true) {
                    @Override
                    protected void success(VideoLabelBean vlb) {
                        typeList.clear();
                        typeList.addAll(vlb.getList());
                        // With an empty list no tab is added and labelTypeStr keeps its previous
                        // value, yet page 1 is still requested below.
                        if (typeList != null && typeList.size() > 0) {
                            for (int i = 0; i < typeList.size(); i++) {
                                videoTabs.addTab(videoTabs.newTab().setText(typeList.get(i).getTypeName()));
                            }
                            labelTypeStr = typeList.get(0).getTypeName();
                        }
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String message) {

                    }
                });
    }

    /**
     * Each tab selection resets page to 1 and reloads with the tab's text as the label, so the tab
     * text must match the label names the server accepts.
     */
    private void initEvent() {
        videoTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String tabText = tab.getText().toString();
                labelTypeStr = tabText;
                page = 1;
                initEvnet(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Creates the adapter only once per fragment instance, so a recreated view reuses the same
     * adapter. Also wires refresh, child clicks, the detach handling and load-more.
     */
    private void initView() {
        shipinListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mAdapter == null)
            mAdapter = new ShiPinAdapter( R.layout.adapter_shipin);

        fragmentShipinSrfl.setOnRefreshListener(this);
        shipinListRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The report icon opens a reason prompt; any other child click toggles the
                // favourite state of that item.
                final GetVideoListsBean.VideoListsBean listsBean = (GetVideoListsBean.VideoListsBean) adapter.getData().get(position);
                if (view.getId() == R.id.jubao_video_iv) {
                    new XPopup.Builder(getContext())
                            .asInputConfirm("举报视频", "", "", "请输入举报原因", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // An empty reason is rejected locally and no request is sent.
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.showLong("举报内容不能为空");
                                        return;
                                    }
                                    ReportVideoRequest request = new ReportVideoRequest();
                                    request.setContent(text);
                                    request.setObjid(listsBean.getVideoid());
                                    consumerReport(request);
                                }
                            })
                            .show();
                } else {
                    // Status 1 sends mark 2 and any other status sends mark 1; for example, an
                    // item with praiseStatus 0 is sent as mark 1.
                    if (listsBean.getPraiseStatus() == 1) {
                        dianZanById(listsBean.getVideoid(), 2);
                    } else {
                        dianZanById(listsBean.getVideoid(), 1);
                    }
                }
            }
        });

        // Release the playing video when its item scrolls out, unless it is in full screen
        shipinListRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only items with a player view count, and only the one whose data source holds
                // the currently playing URL triggers the release.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null) {
                    if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

        // Passing the RecyclerView ties load-more to scrolling that list.
        // disableLoadMoreIfNotFullPage turns load-more off while the items shown do not fill it.
        mAdapter.setOnLoadMoreListener(this, shipinListRv);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Sends the favourite change for one video with model 1. On success it shows a toast chosen by
     * mark and reloads page 1 of the current label, so the item's status comes fresh from the
     * server.
     */
    private void dianZanById(int videoId, final int mark) {
        PraiseVideoRequest request = new PraiseVideoRequest(videoId, mark);
        request.setModel(1);
        DataResposible
                .getInstance()
                .praiseVideo(request)
                .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        if (mark == 1)
                            ToastUtils.showShort("取消收藏成功");
                        else
                            ToastUtils.showShort("收藏成功");
                        page = 1;
                        initEvnet(1);
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Loads one page of 10 videos for labelTypeStr with model 1. The parameter shadows the page
     * field, so callers set the field themselves before calling. Page 1 replaces the adapter data;
     * later pages append or end load-more.
     */
    private void initEvnet(final int page) {
        GetVideoListsRequest request = new GetVideoListsRequest(1, 10, page);
        request.setModel(1);
        request.setLabel(labelTypeStr);
        DataResposible
                .getInstance()
                .getVideoLists(request)
                .subscribe(new CommonSubscriber<GetVideoListsBean>(getContext(), true) {
                    @Override
                    protected void success(GetVideoListsBean getVideoListsBean) {
                        // onDestroyView sets the swipe layout to null, so a response that arrives
                        // after the view is gone is dropped here.
                        if (fragmentShipinSrfl == null) {
                            return;
                        }
                        fragmentShipinSrfl.setRefreshing(false);
                        if (page == 1) {
                            List<GetVideoListsBean.VideoListsBean> dataBeanList = getVideoListsBean.getVideoLists();
                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                mAdapter.setNewData(dataBeanList);
                            } else {
                                // Clearing the data and setting the empty layout shows a
                                // placeholder inside rootLl instead of the previous label's items.
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.empty_layout, rootLl);
                            }
                            mAdapter.loadMoreComplete();
                        } else {
                            // Example: with totalPage 3, a request for page 4 ends load-more
                            // without adding data, while page 3 appends and completes.
                            if (page > getVideoListsBean.getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.addData(getVideoListsBean.getVideoLists());
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    protected void failed(String message) {
                        if (fragmentShipinSrfl != null) {
                            fragmentShipinSrfl.setRefreshing(false);
                        }
                        // Only a failed load-more rolls the field back. For example, if page 3
                        // fails the field returns to 2, so the next attempt asks for 3 again. A
                        // failed page 1 leaves the list as it was.
                        if (page > 1) {
                            QiuZhiShiPinFragment.this.page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Releases all players when the fragment is hidden, so playback does not continue out of
     * sight.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.releaseAllVideos();
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // Resets the field as well as passing 1, so the next load-more asks for page 2.
        page = 1;
        initEvnet(page);
    }

    //加载
    @Override
    public void onLoadMoreRequested() {
        // Advances the field before the request; initEvnet rolls it back if that page fails.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the network callbacks check
        // fragmentShipinSrfl before touching views.
        unbinder.unbind();
    }

    /**
     * Opens the system picker over external video media; the result comes back to onActivityResult
     * with request code 101.
     */
    private void choiceVideo() {
        Intent mediaIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(mediaIntent,101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles two sources, each only on RESULT_OK: a recorded video (REQUEST_CODE_CAMERA) and
        // a picked video (101). Each reads the file path, works out the duration in whole seconds,
        // saves a thumbnail and starts ShiPinFaBuActivity with path, time, img and tag 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA && data != null) {
                Uri uri = data.getData();
                Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToNext()) {
                        cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        final String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        // DURATION is in milliseconds and integer division truncates; for example,
                        // 15800 becomes "15".
                        String duration = "" + cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)) / 1000;
                        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path,
                                MediaStore.Images.Thumbnails.MINI_KIND);
                        // A missing thumbnail makes saveFile throw, which is caught here, so the
                        // publish screen still starts with ends set to a path that was never
                        // written.
                        try {
                            saveFile(videoThumbnail, System.currentTimeMillis() + ".png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        cursor.close();
                        Intent intent = new Intent();
                        intent.putExtra("path", path);
                        intent.putExtra("time", duration);
                        intent.putExtra("img", ends);
                        intent.putExtra("tag", "1");
                        intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                        startActivity(intent);
                    } else {
                        cursor.close();
                    }
                }
            }
            if (requestCode == 101) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        String[] filePathColumns = {MediaStore.Video.Media.DATA};
                        // Only the DATA column is requested, so the duration is measured by
                        // preparing a MediaPlayer on the path rather than read from the row.
                        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumns, null, null, null);
                        if (cursor == null) {
                            return;
                        }
                        if (!cursor.moveToFirst()) {
                            cursor.close();
                            return;
                        }
                        int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                        String picturePath= cursor.getString(columnIndex);
                        String duration = "";
                        MediaPlayer mediaPlayer=new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(picturePath);
                            mediaPlayer.prepare();
                            // getDuration is in milliseconds, and dividing by 1000 truncates to
                            // whole seconds. If setDataSource or prepare throws, the time extra
                            // stays an empty string.
                            int time = mediaPlayer.getDuration()/1000;
                            duration = "" + time;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Releasing in finally frees the player whether or not preparation
                            // succeeded.
                            mediaPlayer.release();
                        }
                        // This branch uses the smaller MICRO_KIND thumbnail, while the camera
                        // branch uses MINI_KIND.
                        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(picturePath,
                                MediaStore.Images.Thumbnails.MICRO_KIND);
                        try {
                            saveFile(videoThumbnail, System.currentTimeMillis() + ".png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        cursor.close();
                        Intent intent = new Intent();
                        intent.putExtra("path", picturePath);
                        intent.putExtra("time", duration);
                        intent.putExtra("img", ends);
                        intent.putExtra("tag", "1");
                        intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Shows the chooser only while the host activity is not finishing, but returns the dialog
     * either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Creates the thumbnail folder if needed and writes the bitmap as JPEG at quality 100 under
     * fileName. It then broadcasts a media scan for the new file.
     */
    private void saveFile(Bitmap bm, String fileName) throws IOException {
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        // Set before the null check, so the caller gets this path even when the method throws for
        // a missing bitmap.
        ends = myCaptureFile.getPath();
        if (bm == null) {
            throw new IOException("no thumbnail");
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        //扫描系统后有刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(myCaptureFile));
        getActivity().sendBroadcast(intent);
    }

    /**
     * Shared page counter for refresh and load-more; tab selection and favourite changes also
     * reset it to 1.
     */
    int page = 1;
    /**
     * Request code for video capture; onActivityResult tells it apart from the picker's 101.
     */
    int REQUEST_CODE_CAMERA = 100;
    /**
     * Uses the external storage root when it is mounted, otherwise a fixed fallback path.
     */
    private String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * Must stay below SAVE_PIC_PATH, because field initialisers run in declaration order and an
     * earlier read would see it as null.
     */
    private String SAVE_REAL_PATH = SAVE_PIC_PATH + "/shipin/savePic";

    /**
     * The back icon finishes the host activity. The video icon checks the camera permission, then
     * either shows the chooser or asks for the permission.
     */
    @OnClick({R.id.backIv, R.id.ivShiPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                getActivity().finish();
                break;
            case R.id.ivShiPin:
                if (!XXPermissions.isHasPermission(getContext(), permissions)) {
                    showRequest();
                } else {
                    showchooseClick();
                }
                break;
        }
    }

    /**
     * Position 0 picks a local video. Position 1 shows a hint toast and starts capture at high
     * quality, limited to 15 seconds, with REQUEST_CODE_CAMERA.
     */
    private void showchooseClick() {
        String[] strings = {"选择本地视频", "拍摄视频"};
        List<String> names = new ArrayList<>();
        for (String str : strings) {
            names.add(str);
        }
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        choiceVideo();
                        break;
                    case 1:
                        CustomToast toast = new CustomToast.Builder(getContext()).setMessage("横屏拍摄视频能更快的通过审核").setSuccess(false).ishideIcon(true).create();
                        toast.show();
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        break;
                }
            }
        }, names);
    }

    /**
     * Requests the permissions through XXPermissions. The chooser opens only when all are granted,
     * and a permanent denial (quick true) sends the user to the app's permission settings.
     */
    private void showRequest() {
        XXPermissions.with(getActivity())
                .constantRequest()
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            showchooseClick();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.gotoPermissionSettings(getContext());
                        }
                    }
                });
    }

    /**
     * Only the camera permission is checked, and it gates both chooser options, including picking
     * a local video.
     */
    String[] permissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Sends the report and shows the server's message on failure.
     */
    private void consumerReport(ReportVideoRequest request) {
        DataResposible
                .getInstance()
                .consumerReport(request)
                .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("举报成功");
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

}
