/*
 * Hosts a search box above a tabbed pager of video lists, plus a button that lets the user pick or
 * record a video to publish. When the view is created, it restores the search text from its
 * arguments and asks the server for label types. It then builds one VideoCommonFragment page per
 * type, and every search (keyboard action, history label tap, clear button, returned result) goes
 * to the page of the currently selected tab through toSearch. While the soft keyboard is open, the
 * search history is fetched and shown as tappable labels. Picking or recording a video saves a
 * thumbnail on external storage and opens ShiPinFaBuActivity with the video path, duration in
 * seconds and thumbnail path.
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
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelRecordByIdRequest;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.VideoLabelRequest;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.VideoLabelBean;
import com.talvitro.yg.newui.activity.ShiPinFaBuActivity;
import com.talvitro.yg.widget.CustomToast;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.SelectDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QiuZhiShiPinCommonFragment extends Fragment {


    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.ivShiPin)
    ImageView ivShiPin;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.shop_tabs)
    SlidingTabLayout shopTabs;
    @BindView(R.id.shop_tab_vp)
    ViewPager shopTabVp;
    @BindView(R.id.clear_search_iv)
    ImageView clearSearchIv;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.clear_search_record_tv)
    TextView clearSearchRecordTv;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    private String[] tabTitle;
    /**
     * Tab titles in server order; title i belongs to page i in mFragments.
     */
    private List<String> tabsList = new ArrayList<>();
    /**
     * One page per entry of tabsList, filled only after the label request succeeds, so it is empty
     * until then and every search path checks it before indexing by the current tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Initial query from the arguments; it is applied to the current page once tabs exist, and the
     * clear button resets it to empty.
     */
    private String searchStr;
    private List<VideoLabelBean.ListBean> typeList = new ArrayList<>();
    /**
     * Chooses the label request model (2 gives model 2, any other value model 1) and is passed on
     * to every page.
     */
    private int skiptoWitch;


    /**
     * The query travels in the arguments under "searchStr", which onCreate reads back, so it
     * survives the fragment being re-created.
     */
    public static QiuZhiShiPinCommonFragment newInstance(String str) {

        QiuZhiShiPinCommonFragment fragment = new QiuZhiShiPinCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchStr", str);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shipin_common, container, false);
        // Binding must come before any use of the annotated fields, such as filling the search box
        // on the next line.
        unbinder = ButterKnife.bind(this, view);
        // searchStr was read in onCreate, which the fragment lifecycle runs before onCreateView.
        moudleSearchEt.setText(searchStr);
        // A positive height means the keyboard is showing, so the history is fetched; a height of
        // zero means it closed, so the history panel is hidden.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    getSearchList();
                } else {
                    searchLl.setVisibility(View.GONE);
                }
            }
        });
        // Tabs are built later, when this request returns; nothing below waits for it.
        getLabels();
        initEvent();
        return view;
    }

    private void initEvent() {
        // Clears the whole history of search type 22, the same type number that getSearchList and
        // saveSearchHistory use.
        clearSearchRecordTv.setOnClickListener(view -> {
            DelRecordByIdRequest request = new DelRecordByIdRequest();
            request.setSearchType(22);
            DataResposible.getInstance()
                    .delSeachHistory(request)
                    .subscribe(new CommonSubscriber<NoDataBean>(getContext(), true) {
                        @Override
                        protected void success(NoDataBean bean) {
                            ToastUtils.showShort("清空成功");
                        }

                        @Override
                        protected void failed(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        });
        // Tapping a history label closes the panel and runs the label's text as a search on the
        // current tab.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                String string = label.getText().toString().trim();

                searchLl.setVisibility(View.GONE);

                // Pages exist only after getLabels succeeds; before that, a tap only hides the
                // panel.
                if (mFragments.isEmpty()) {
                    return;
                }
                ((VideoCommonFragment) mFragments.get(shopTabs.getCurrentTab())).toSearch(string);
            }
        });
        // Clearing empties both the box and searchStr, then reruns the current tab's search with
        // an empty string; a box holding only whitespace counts as empty, so nothing happens.
        clearSearchIv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(moudleSearchEt.getText().toString().trim())) {
                moudleSearchEt.setText("");
                searchStr = "";
                if (mFragments.isEmpty()) {
                    return;
                }
                ((VideoCommonFragment) mFragments.get(shopTabs.getCurrentTab())).toSearch(searchStr);
            }
        });
        moudleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is handled; returning false for other actions
                // leaves them to the EditText's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String mnoopenId = moudleSearchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(mnoopenId)) {

                        ToastUtils.showLong("检索内容不能为空");

                        return false;
                    }

                    if (mFragments.isEmpty()) {
                        return false;
                    }
                    ((VideoCommonFragment) mFragments.get(shopTabs.getCurrentTab())).toSearch(mnoopenId);
                    // Returning true marks the action as consumed.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance, leaving searchStr
        // null.
        if (getArguments() != null) {
            searchStr = getArguments().getString("searchStr");
        }
    }

    private void getLabels() {

        VideoLabelRequest request = new VideoLabelRequest();
        // For example, a skiptoWitch of 0 sends model 1.
        if (skiptoWitch == 2) {
            request.setModel(2);
        } else {
            request.setModel(1);
        }

        DataResposible.getInstance().getvideoLableList(request).subscribe(new CommonSubscriber<VideoLabelBean>(getContext(), true) {
            @Override
            protected void success(VideoLabelBean labelBean) {

                typeList.clear();
                typeList.addAll(labelBean.getList());

                // Tab names are taken from each type's getTypeName in response order; an empty
                // list builds nothing, leaving the pager without pages.
                if (typeList != null && typeList.size() > 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        tabsList.add(typeList.get(i).getTypeName());
                    }

                    initFragment();
                }

            }

            // Failures are ignored, so the fragment stays without tabs.
            @Override
            protected void failed(String message) {

            }
        });
    }

    /**
     * Runs only from the label callback, after tabsList is filled; each page gets its title, a
     * fixed 1 and skiptoWitch.
     */
    private void initFragment() {
        tabTitle = tabsList.toArray(new String[tabsList.size()]);
        for (int i = 0; i < tabsList.size(); i++) {

            mFragments.add(VideoCommonFragment.newInstance(tabsList.get(i), 1, skiptoWitch));
        }

        // Links the tab strip, the pager and the pages; getCurrentTab then reports the pager's
        // initial page.
        shopTabs.setViewPager(shopTabVp, tabTitle, getActivity(), mFragments);

        // The box was filled before any page existed, so the initial query is sent here, once the
        // current page is available.
        if (!TextUtils.isEmpty(searchStr)) {
            ((VideoCommonFragment) mFragments.get(shopTabs.getCurrentTab())).toSearch(searchStr);
        }
    }


    /**
     * 录制和上传视频需要的东西
     */
    int REQUEST_CODE_CAMERA = 100;
    /**
     * Path of the thumbnail last written by saveFile; it is read right after saveFile to fill the
     * "img" extra.
     */
    String savedImgPath;
    /**
     * Falls back to a fixed path when external storage is not mounted.
     */
    private String SAVE_PIC_PATH = android.os.Environment.getExternalStorageState().equalsIgnoreCase(android.os.Environment.MEDIA_MOUNTED) ? android.os.Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard"; // 保存到SD卡
    /**
     * Thumbnail folder; saveFile creates it on first use.
     */
    private String SAVE_REAL_PATH = SAVE_PIC_PATH + "/shipin/savePic";

    /**
     * dialog
     *
     * @param listener
     * @param listStr
     * @return
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> listStr) {
        // The dialog is built in every case but shown only while the activity is not finishing;
        // the caller gets it either way.
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle, listener, listStr);
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


        // Releasing all players when the fragment is hidden stops videos in the pages from playing
        // out of sight.
        if (hidden) {
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the two click listeners set at bind time.
        unbinder.unbind();
        // Pairs with the registration in onCreateView, so the keyboard listener does not outlive
        // the view.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    /**
     * 选择本地视频
     */
    private void choiceVideo() {
        // The chosen video returns in onActivityResult with request code 101.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {

            // Recording result: the returned content Uri is queried for the file path and the
            // duration.
            if (requestCode == REQUEST_CODE_CAMERA && data != null) {
                Uri uri = data.getData();

                Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));//视频id
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));//视频路径
                    // DURATION is in milliseconds, and long division drops the fraction; for
                    // example, 15480 gives "15".
                    String videoDuration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)) / 1000L + "";
                    cursor.close();
                    // Kind 1 is the MediaStore MINI_KIND thumbnail.
                    Bitmap thump = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
                    // A failed save is only logged; the publish screen still opens with the
                    // current savedImgPath.
                    try {
                        saveFile(thump, System.currentTimeMillis() + ".png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Both video paths pass the same four extras, with "tag" fixed to "1".
                    Intent intent = new Intent();
                    intent.putExtra("path", videoPath);
                    intent.putExtra("time", videoDuration);
                    intent.putExtra("img", savedImgPath);
                    intent.putExtra("tag", "1");
                    intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                    startActivity(intent);
                } else if (cursor != null) {
                    cursor.close();
                }
            }
            //选择视频返回
            if (requestCode == 101 && resultCode == Activity.RESULT_OK && null != data) {

                Uri selectedVideo = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedVideo,
                        filePathColumn, null, null, null);
                // If the query returns null, nothing happens for this result.
                if (cursor == null) {
                    return;
                }
                String videoPath;
                try {
                    // Only the first row is read; the finally block closes the cursor even if
                    // reading throws.
                    cursor.moveToFirst();
                    videoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                } finally {
                    cursor.close();
                }
                String videoDuration = "";
                // The duration comes from preparing a MediaPlayer on the file; for example, 9800
                // ms gives "9". If setDataSource or prepare throws an IOException, the time stays
                // an empty string, and the player is released in either case.
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(videoPath);
                    mp.prepare();
                    int duration = mp.getDuration();
                    videoDuration = duration / 1000 + "";
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mp.release();
                }
                // Kind 3 is the smaller MediaStore MICRO_KIND thumbnail.
                Bitmap thump = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                try {
                    saveFile(thump, System.currentTimeMillis() + ".png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("path", videoPath);
                intent.putExtra("time", videoDuration);
                intent.putExtra("img", savedImgPath);
                intent.putExtra("tag", "1");
                intent.setClass(getActivity(), ShiPinFaBuActivity.class);
                startActivity(intent);
            }

            // Result carrying a search string under "search"; it is shown in the box and run on
            // the current tab.
            if (requestCode == 200) {
                if (data != null) {
                    String searchStr = data.getStringExtra("search");
                    moudleSearchEt.setText(searchStr);
                    ((VideoCommonFragment) mFragments.get(shopTabs.getCurrentTab())).toSearch(searchStr);
                }
            }

        }

    }

    /**
     * 保存录制视频后的照片
     *
     * @param bm       ：视频照片
     * @param fileName ：视频照片名字
     * @throws IOException
     */
    private void saveFile(Bitmap bm, String fileName) throws IOException {
        // Writes the bitmap into SAVE_REAL_PATH under fileName and records its path in
        // savedImgPath, then asks the media scanner to index it. Callers name files by millisecond
        // timestamp, so each save gets a new file.
        String subForder = SAVE_REAL_PATH;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        savedImgPath = myCaptureFile.getPath();// 本地保存图片路径
        // A null bitmap means no thumbnail could be made; it is reported as an IOException, which
        // both callers catch and log.
        if (bm == null) {
            throw new IOException("no thumbnail");
        }
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        // The stream is closed in finally, so a failed compress or flush still releases the file.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // Quality 100 is the highest JPEG quality.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        intent.setData(Uri.fromFile(myCaptureFile));
        getActivity().sendBroadcast(intent);
    }


    /**
     * Only the camera permission is checked, and it guards both chooser options.
     */
    String[] permissions = {Manifest.permission.CAMERA};


    /**
     * Wired up by QiuZhiShiPinCommonFragment_ViewBinding with a debouncing click listener.
     */
    @OnClick({R.id.backIv, R.id.ivShiPin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                getActivity().finish();
                break;
            case R.id.ivShiPin:
                // If the permission is already granted, the chooser opens at once; otherwise it
                // opens after a request grants everything.
                if (XXPermissions.isHasPermission(getContext(), permissions)) {
                    showchooseClick();
                } else {
                    showRequest();
                }
                break;
        }
    }

    /**
     * Position 0 picks from the gallery (request 101), and position 1 records with the system
     * camera (REQUEST_CODE_CAMERA); both continue in onActivityResult.
     */
    private void showchooseClick() {
        List<String> listStr = new ArrayList<>();
        listStr.add("选择本地视频");
        listStr.add("拍摄视频");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        choiceVideo();
                        break;
                    case 1:
                        // The hint is shown just before the camera app is started.
                        new CustomToast.Builder(getContext())
                                .setMessage("横屏拍摄视频能更快的通过审核,录制时间15秒")
                                .setSuccess(false)
                                .ishideIcon(true)
                                .create()
                                .show();

                        //系统录制视频
                        Intent intent2 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent2.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//0低质量，1高质量
                        intent2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);//15秒
                        startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                        break;
                    default:
                        break;
                }
            }
        }, listStr);
    }

    private void showRequest() {
        XXPermissions.with(getActivity())
                .constantRequest()
                .permission(permissions)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The chooser opens only when every requested permission was granted.
                        if (isAll) {
                            showchooseClick();
                        }

                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Any other denial does nothing, so tapping the button again asks again.
                        if (quick) {
                            Toast.makeText(getContext(), "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(getContext());
                        }
                    }
                });
    }

    /**
     * Fetches history for the user id stored under "conid" with mark 22. Labels are shown only for
     * a non-empty list; otherwise the panel keeps its current visibility, and failures are
     * ignored.
     */
    private void getSearchList() {
        GetSearchRecordRequest request = new GetSearchRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setMark(22);
        DataResposible.getInstance()
                .getSearchRecord(request)
                .subscribe(new CommonSubscriber<GetSearchRecordBean>(getContext(), false) {
                    @Override
                    protected void success(GetSearchRecordBean getSearchRecordBean) {
                        List<GetSearchRecordBean.SearchRecordListBean> searchRecordList = getSearchRecordBean.getSearchRecordList();
                        if (searchRecordList != null && searchRecordList.size() > 0) {
                            searchLl.setVisibility(View.VISIBLE);
                            labels.setLabels(searchRecordList, new LabelsView.LabelTextProvider<GetSearchRecordBean.SearchRecordListBean>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, GetSearchRecordBean.SearchRecordListBean data) {
                                    // The long-press handler is attached while each label's text
                                    // is supplied; after confirmation, it deletes that single
                                    // record by its search id.
                                    label.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            new XPopup.Builder(getContext())
                                                    .asConfirm("警告","确定要删除此条搜索记录吗", new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            DelRecordByIdRequest request = new DelRecordByIdRequest();
                                                            request.setSearchId(String.valueOf(data.getSearchid()));
                                                            DataResposible.getInstance()
                                                                    .delSeachHistory(request)
                                                                    .subscribe(new CommonSubscriber<NoDataBean>(getContext(), false) {
                                                                        @Override
                                                                        protected void success(NoDataBean bean) {
                                                                            ToastUtils.showShort("删除成功");
                                                                        }

                                                                        @Override
                                                                        protected void failed(String message) {
                                                                            ToastUtils.showShort(message);
                                                                        }
                                                                    });
                                                        }
                                                    })
                                                    .show();
                                            return true;
                                        }
                                    });
                                    // The label shows the record's browContent, which the tap
                                    // handler then uses as the query.
                                    return data.getBrowContent();
                                }
                            });
                        }
                    }

                    @Override
                    protected void failed(String message) {

                    }
                });
    }

    /**
     * Stores a query in history type 22 under the same "conid" user id; success is silent, and
     * failure shows the server message.
     */
    private void saveSearchHistory(String searchContent) {
        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setBrowType(22);
        request.setBrowContent(searchContent);
        DataResposible.getInstance()
                .saveConsumerBrowRecord(request)
                .subscribe(new CommonSubscriber<NoDataBean>(getContext(), false) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                    }

                    @Override
                    protected void failed(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
