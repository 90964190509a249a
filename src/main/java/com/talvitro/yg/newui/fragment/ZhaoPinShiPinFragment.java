/*
 * Shows a paged, label-filtered list of videos in a pull-to-refresh RecyclerView, lets the user
 * report an item or toggle its praise, and lets the user pick or record a video to hand to
 * ShiPinFaBuActivity. onCreateView binds the views and builds the adapter, then fetches labels;
 * that response creates the tabs and loads page 1. Tab changes, refreshes and praise changes
 * reload page 1 through initEvnet, while load-more advances the shared page field. Tapping the
 * camera icon checks the CAMERA permission, requests it if missing, and then offers a chooser.
 * onActivityResult resolves the returned Uri to a file path and a duration, saves a thumbnail
 * through saveFile, and passes the path that saveFile leaves in ends as the "img" extra.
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
import com.talvitro.yg.newui.adapter.ZhaoPinShiPinAdapter;
import com.talvitro.yg.widget.SelectDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the refresh and load-more listener, so the swipe layout and the adapter call
 * back into onRefresh and onLoadMoreRequested.
 */
public class ZhaoPinShiPinFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.shipin_list_rv)
    RecyclerView shipinListRv;
    /**
     * Set in onCreateView and cleared in onDestroyView; after unbind the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_shipin_srfl)
    SwipeRefreshLayout fragmentShipinSrfl;
    private ZhaoPinShiPinAdapter mAdapter;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.ivShiPin)
    ImageView ivShiPin;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.video_tabs)
    TabLayout videoTabs;
    /**
     * Holds the labels from the last getLabels response; the first entry's name becomes the
     * starting filter.
     */
    private List<VideoLabelBean.ListBean> typeList = new ArrayList<>();
    /**
     * Sent with every list request. It is set from the first label on load and from each selected
     * tab's text, and stays null if no labels arrive.
     */
    private String labelTypeStr;
    /**
     * Page for the next load-more request. onRefresh, tab changes and praise reloads reset it
     * to 1.
     */
    int page = 1;

    public static ZhaoPinShiPinFragment newInstance() {
        return new ZhaoPinShiPinFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipin, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs before any request so that mAdapter exists when list results come back.
        initView();
        getLabels();
        initEvents();
        return view;
    }

    private void initEvents() {
        videoTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text equals a label's type name because getLabels builds each tab from
                // getTypeName.
                labelTypeStr = tab.getText().toString();
                // Resetting the field keeps it in step with the page-1 request, so the next
                // load-more asks for page 2 of the new label.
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

    private void getLabels() {
        VideoLabelRequest videoLabelRequest = new VideoLabelRequest();
        videoLabelRequest.setModel(1);
        DataResposible.getInstance().getvideoLableList(videoLabelRequest).subscribe(new CommonSubscriber<VideoLabelBean>(getContext(), true) {
            @Override
            protected void success(VideoLabelBean videoLabelBean) {
                // Clearing first keeps a repeated label response from duplicating entries; this
                // method only appends tabs and never removes them.
                typeList.clear();
                typeList.addAll(videoLabelBean.getList());
                // With no labels, no tabs are added and labelTypeStr keeps its previous value, but
                // the list still loads below.
                if (typeList != null && typeList.size() > 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        videoTabs.addTab(videoTabs.newTab().setText(typeList.get(i).getTypeName()));
                    }
                    labelTypeStr = typeList.get(0).getTypeName();
                }

                // Loads page 1 whether or not any labels arrived; if the label request fails,
                // nothing loads, because failed is empty.
                initEvnet(1);
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void initView() {
        shipinListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps an existing adapter when the view is recreated, so only the RecyclerView wiring
        // and the listeners are rebuilt.
        if (mAdapter == null) {
            mAdapter = new ZhaoPinShiPinAdapter(R.layout.adapter_shipin);
        }

        fragmentShipinSrfl.setOnRefreshListener(this);

        shipinListRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast holds because initEvnet only ever fills the adapter with
                // GetVideoListsBean video lists.
                GetVideoListsBean.VideoListsBean listsBean = (GetVideoListsBean.VideoListsBean) adapter.getData().get(position);
                if (view.getId() == R.id.jubao_video_iv) {

                    new XPopup.Builder(getContext())
                            .asInputConfirm("举报视频", "", "", "请输入举报原因", new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // An empty reason shows a toast and sends nothing.
                                    if (TextUtils.isEmpty(text)) {
                                        ToastUtils.showLong("举报内容不能为空");
                                        return;
                                    } else {
                                        ReportVideoRequest reportVideoRequest = new ReportVideoRequest();

                                        reportVideoRequest.setContent(text);
                                        reportVideoRequest.setObjid(listsBean.getVideoid());
                                        consumerReport(reportVideoRequest);
                                    }
                                }
                            })
                            .show();

                } else {

                    // A praiseStatus of 1 sends type 2; anything else sends type 1. The new state
                    // appears only after dianZanById reloads page 1.
                    if (listsBean.getPraiseStatus() == 1) {
                        dianZanById(listsBean.getVideoid(), 2);
                    } else {

                        dianZanById(listsBean.getVideoid(), 1);
                    }
                }


            }
        });
        shipinListRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row scrolls off screen and its player holds the URL that is playing, all
                // players are released, unless the current player's screen field is 1. This stops
                // playback from continuing in a row that is off screen.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();

                    }
                }
            }
        });

        // Load-more is tied to this RecyclerView, and the adapter is told not to trigger it while
        // the items don't fill the list.
        mAdapter.setOnLoadMoreListener(this, shipinListRv);
        mAdapter.disableLoadMoreIfNotFullPage();

    }

    /**
     * Sends a praise request of the given type and shows one of two toasts chosen by type. It then
     * reloads page 1 so the item state comes from the server. A failure only shows the server's
     * message.
     */
    private void dianZanById(int videoid, int type) {
        PraiseVideoRequest praiseVideoRequest = new PraiseVideoRequest(videoid, type);
        praiseVideoRequest.setModel(0);
        DataResposible.getInstance().praiseVideo(praiseVideoRequest).subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
            @Override
            protected void success(NoDataBean noDataBean) {

                if (type == 1) {

                    ToastUtils.showShort("取消收藏成功");
                } else {
                    ToastUtils.showShort("收藏成功");

                }
                page = 1;
                initEvnet(1);
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The parameter page shadows the field, so each callback sees the page that was actually
     * requested even if the field changes in the meantime. Page 1 replaces the rows; later pages
     * append them or end load-more.
     */
    private void initEvnet(int page) {
        //初始GetVideoListsRequest
        GetVideoListsRequest getVideoListsRequest = new GetVideoListsRequest(0, 10, page);
        getVideoListsRequest.setModel(0);
        getVideoListsRequest.setLabel(labelTypeStr);
        DataResposible.getInstance().getVideoLists(getVideoListsRequest).subscribe(new CommonSubscriber<GetVideoListsBean>(getContext(), true) {

            @Override
            protected void success(GetVideoListsBean getVideoListsBean) {
                // A response can arrive after onDestroyView has cleared the bound views; returning
                // here avoids touching them.
                if (fragmentShipinSrfl == null) {
                    return;
                }
                fragmentShipinSrfl.setRefreshing(false);
                if (page == 1) {
                    List<GetVideoListsBean.VideoListsBean> videoLists = getVideoListsBean.getVideoLists();
                    if (videoLists != null && videoLists.size() > 0) {

                        mAdapter.setNewData(videoLists);
                    } else {
                        // Clears the old rows and shows empty_layout inside rootLl when page 1
                        // comes back empty.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(R.layout.empty_layout, rootLl);
                    }
                    // Resets the load-more footer so that scrolling can request page 2 again.
                    mAdapter.loadMoreComplete();
                } else {
                    // Example: with totalPage 3, a request for page 4 calls loadMoreEnd and
                    // appends nothing.
                    if (page > getVideoListsBean.getTotalPage()) {
                        mAdapter.loadMoreEnd();
                    } else {

                        mAdapter.addData(getVideoListsBean.getVideoLists());
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            protected void failed(String msg) {
                // Example: a failed page 3 sets the field to 2, so the next increment asks for
                // page 3 again. A failed page 1 leaves the field at 1.
                if (page > 1) {
                    ZhaoPinShiPinFragment.this.page = page - 1;
                }
                // The page rollback above happens before this check, so the counter is corrected
                // even when the view is gone.
                if (fragmentShipinSrfl == null) {
                    return;
                }
                fragmentShipinSrfl.setRefreshing(false);
                // Only a load-more failure marks the footer as failed; a page-1 failure just stops
                // the refresh spinner.
                if (page > 1) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Also triggered by the swipe gesture; the page-1 success replaces every row.
        page = 1;
        initEvnet(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; a failed load steps it back so the same page is
        // requested on the next attempt.
        page++;
        initEvnet(page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


    /**
     * Request code for the video-capture intent. choiceVideo uses 101 for the gallery pick, and
     * onActivityResult tells the two apart by these values.
     */
    int REQUEST_CODE_CAMERA = 100;

    private void choiceVideo() {
        // 告诉程序我们想要打开video
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(innerIntent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled pick or capture does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA && data != null) {


                Uri uri = data.getData();


                // Queries every column of the returned Uri, but reads only the first row.
                Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                String path = "";
                if (cursor != null && cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    // The DURATION column is in milliseconds and is turned into whole seconds as
                    // text; for example, 15400 becomes "15".
                    String duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)) / 1000 + "";
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                    try {
                        // Even when saving fails, saveFile has already set ends to the new file
                        // path, so the "img" extra names that path whether or not the file was
                        // written.
                        saveFile(bitmap, System.currentTimeMillis() + ".png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    cursor.close();

                    // The extras carry the video path, the duration in seconds as text, the
                    // thumbnail path and the tag "0".
                    Intent intent = new Intent();
                    intent.putExtra("path", path);
                    intent.putExtra("time", duration);
                    intent.putExtra("img", ends);
                    intent.putExtra("tag", "0");

                    intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                    startActivity(intent);
                } else if (cursor != null) {
                    cursor.close();
                }
            }

            // Gallery branch: only the DATA column is projected, to obtain a file path.
            if (requestCode == 101) {

                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uris = data.getData(); //获取目录下的Uri
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor actualimagecursor = getActivity().getContentResolver().query(uris, proj, null, null, null);
                        // A null cursor aborts without opening the publish screen.
                        if (actualimagecursor == null) {
                            return;
                        }
                        actualimagecursor.moveToFirst();
                        int actual_image_column_index = actualimagecursor
                                .getColumnIndex(proj[0]);
                        String video_path = actualimagecursor
                                .getString(actual_image_column_index);

                        String duration = "";
                        // Preparing a MediaPlayer on the path yields the duration. On IOException
                        // the duration stays empty, and the finally block releases the player in
                        // either case.
                        MediaPlayer mp = new MediaPlayer();
                        try {
                            mp.setDataSource(video_path);
                            mp.prepare();
                            duration = mp.getDuration() / 1000 + "";
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            mp.release();
                        }

                        // This branch uses the smaller MICRO_KIND thumbnail, whereas the capture
                        // branch uses MINI_KIND.
                        Bitmap bitmap1 = ThumbnailUtils.createVideoThumbnail(video_path, MediaStore.Images.Thumbnails.MICRO_KIND);
                        try {
                            saveFile(bitmap1, System.currentTimeMillis() + ".png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        actualimagecursor.close();

                        Intent intent = new Intent();
                        intent.putExtra("path", video_path);
                        intent.putExtra("time", duration);
                        intent.putExtra("img", ends);
                        intent.putExtra("tag", "0");

                        intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                        startActivity(intent);

                    }
                }

            }
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, names);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Root folder for saved thumbnails: external storage when it is mounted, otherwise a fixed
     * /mnt/sdcard path. It is evaluated once, when the fragment is constructed.
     */
    private String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard"; //保存到SD卡
    private String SAVE_REAL_PATH = SAVE_PIC_PATH + "/shipin/savePic";//保存的确切位置
    /**
     * Path of the last file saveFile targeted; onActivityResult reads it right after calling
     * saveFile.
     */
    String ends;

    /**
     * Creates the folders first and records the target path in ends before any point that can
     * fail. It throws IOException on a null bitmap, writes the image, then asks the media scanner
     * to index the file.
     */
    private void saveFile(Bitmap bm, String fileName) throws IOException {
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        ends = myCaptureFile.getPath();
        if (bm == null) {
            throw new IOException("no thumbnail");
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // Encodes as JPEG at quality 100; the finally block closes the stream even if compress
            // throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        getActivity().sendBroadcast(intent);
    }

    /**
     * The view binding wires both ids to this method.
     */
    @OnClick({R.id.back_iv, R.id.ivShiPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                getActivity().finish();
                break;
            case R.id.ivShiPin:

                // Only CAMERA is checked. If it is granted, the chooser opens at once; otherwise
                // showRequest opens it after permission is granted.
                if (XXPermissions.isHasPermission(getContext(), permissions)) {
                    chooseClick();
                } else {

                    showRequest();
                }

                break;
        }
    }

    /**
     * Index 0 opens the gallery pick with request code 101. Index 1 records for up to 15 seconds
     * at high quality (1) and uses REQUEST_CODE_CAMERA.
     */
    private void chooseClick() {
        List<String> names = new ArrayList<>();
        names.add("选择本地视频");
        names.add("拍摄视频");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        choiceVideo();
                        break;
                    case 1:
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        break;
                }

            }
        }, names);
    }

    private void showRequest() {
        XXPermissions.with(getActivity())
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(permissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            chooseClick();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // A permanent denial shows a toast and opens the app's permission
                        // settings; any other denial does nothing here.
                        if (never) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(getContext());
                        }
                    }
                });
    }


    /**
     * Although declared after its uses, this field is initialized at construction like the other
     * field initializers, so it is set before any click.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Sends the report and toasts either success or the server's failure message; the list is not
     * reloaded.
     */
    private void consumerReport(final ReportVideoRequest reportVideoRequest) {

        DataResposible.getInstance().consumerReport(reportVideoRequest).subscribe(new CommonSubscriber<NoDataBean>(this.getContext(), true) {
            @Override
            protected void success(NoDataBean noDataBean) {
                ToastUtils.showShort("举报成功");
            }

            @Override
            protected void failed(String msg) {

                ToastUtils.showShort(msg);
            }
        });
    }

}
