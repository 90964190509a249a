/*
 * Publish screen for a recorded video: it takes the video path, time, image and tag from the
 * launching intent and collects a title, a label, an introduction and a visibility scope. Labels
 * load from the server into a list that a bottom sheet shows when the label field is tapped, and a
 * pick there fills labelStr. The publish button checks title, label and agreement, then asks for
 * confirmation twice. After both confirmations it packs everything into a VideoUploadBean, starts
 * VideoUploadService with it and closes.
 */
package com.talvitro.yg.newui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.response.VideoLabelBean;
import com.talvitro.yg.service.VideoUploadBean;
import com.talvitro.yg.service.VideoUploadService;
import com.talvitro.yg.ui.activity.MyWebViewActivity;
import com.talvitro.yg.ui.adapter.BottomPopItemAdapter;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShiPinFaBuActivity extends BaseActivity {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.etBiaoTi)
    EditText etBiaoTi;
    @BindView(R.id.video_label_tv)
    TextView videoLabelTv;
    @BindView(R.id.etJieShao)
    EditText etJieShao;
    @BindView(R.id.video_deal_tv)
    TextView videoDealTv;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.btnFaBu)
    Button btnFaBu;
    @BindView(R.id.rbGongKai)
    RadioButton rbGongKai;
    @BindView(R.id.rbZiJi)
    RadioButton rbZiJi;
    /**
     * Built once when the activity is created from the app's external movies path, the current
     * time in milliseconds and ".mp4", so each opening of the screen gives a different name. It is
     * only handed to the upload service as the compress target.
     */
    private String compressVideoPath = PathUtils.getExternalAppMoviesPath() + TimeUtils.getNowMills() + ".mp4";
    /**
     * path, time and img come from the launching intent and go into the upload bean unchanged.
     */
    String path;
    String time;
    String img;
    /**
     * Captured from the form when the publish button's checks pass, then read by the confirm
     * callbacks.
     */
    String title, biaoqian, jiaoshao;
    @BindView(R.id.video_publish_deal_cb)
    CheckBox videoPublishDealCb;
    private BottomSheetDialog dialog;
    /**
     * Filled by getLabels and handed to the sheet's adapter each time the label field is tapped.
     */
    private List<VideoLabelBean.ListBean> list=new ArrayList<>();
    private int labelId = -1;
    /**
     * Set only by a pick in the label sheet. The publish check uses this rather than the field's
     * text, so only a real pick passes.
     */
    private String labelStr = "";
    private BottomPopItemAdapter adapter;
    private LoadingPopupView loading;
    /**
     * Visibility value sent with the upload: "0" while rbGongKai is checked and "1" for the other
     * button. It stays "0" if the group never changes.
     */
    String scope="0";
    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_shipin);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        tag=getIntent().getStringExtra("tag");
        StatusBarUtil.setImmersiveStatusBar(this, true);
        baseTitleTv.setText("确认发布");

        path = getIntent().getStringExtra("path");
        time = getIntent().getStringExtra("time");
        img = getIntent().getStringExtra("img");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId()==R.id.rbGongKai){
                    scope="0";
                }else {
                    scope="1";
                }
            }
        });
        initEvent();
        // Labels load asynchronously, so opening the sheet before the reply arrives shows an empty
        // list.
        getLabels();
        initPop();
    }
    private void getLabels() {
        DataResposible.getInstance().videoLableList().subscribe(new CommonSubscriber<VideoLabelBean>(this, true) {
            @Override
            protected void success(VideoLabelBean videoLabelBean) {
                // The list is cleared before refilling. A failed load leaves it as it was, which
                // is empty on the first call.
                list.clear();
                if (videoLabelBean.getList()!=null&&videoLabelBean.getList().size()>0){
                    list.addAll(videoLabelBean.getList());
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void initEvent() {
        videoDealTv.setOnClickListener(view -> {
            Intent intent = new Intent(ShiPinFaBuActivity.this, MyWebViewActivity.class);
            intent.putExtra("url", "http://www.videoapp.example/ygadmin/video.html");
            intent.putExtra("title", "视频协议");
            intent.putExtra("isAgree", 1);
            startActivity(intent);
        });
        videoLabelTv.setOnClickListener(view ->{
            dialog.show();
            // The list is set each time the sheet opens, so labels that arrive after initPop still
            // show.
            adapter.setNewData(list);
        });
    }

    @OnClick({R.id.back_iv, R.id.btnFaBu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.btnFaBu:
                title=etBiaoTi.getText().toString();
                // The label text is read from the field itself, which holds the picked label once
                // labelStr is set.
                biaoqian=videoLabelTv.getText().toString();
                jiaoshao=etJieShao.getText().toString();
                // Checks run in order: title, label, agreement. The first failure shows a toast
                // and stops. The title is not trimmed, so spaces alone pass.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(labelStr)) {
                    ToastUtils.showShort("请选择标签");
                    return;
                }
                if (!videoPublishDealCb.isChecked()) {
                    ToastUtils.showShort("请同意协议后操作");
                    return;
                }
                // Both confirm dialogs must be accepted. Cancelling either one has a null
                // listener, so nothing is sent and the form stays as filled.
                new XPopup.Builder(this)
                        .asConfirm("提示",
                                "本平台仅限于发布工作、生活类的技能视频，比如维修类、救助类、窍门类、技术类、特长展示等，不接受心灵鸡汤类视频上传！严禁用户上传（黄，赌，毒）等违规视频。一经发现立即下架，并追记用户责任，并封号处理.\n" +
                                        "您发布的视频会在24小时内审核祝您生活愉快", "取消"
                                , "确认"
                                , new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        new XPopup.Builder(ShiPinFaBuActivity.this)
                                                .asConfirm("提示",
                                                        "点击确认,视频即转入后台静默上传,上传成功后会通知您"
                                                        , "取消"
                                                        , "确认"
                                                        , new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // The bean carries everything the service needs,
                                                                // because it travels as an intent extra and this
                                                                // activity finishes right after. Passing it through
                                                                // putExtra requires it to be Serializable or
                                                                // Parcelable.
                                                                VideoUploadBean bean = new VideoUploadBean();
                                                                bean.setTitle(title);
                                                                bean.setPath(path);
                                                                bean.setCompressPath(compressVideoPath);
                                                                bean.setIntroduce(jiaoshao);
                                                                bean.setLable(biaoqian);
                                                                bean.setTime(time);
                                                                bean.setImag(img);
                                                                bean.setScope(scope);
                                                                bean.setTag(tag);
                                                                Intent intent=new Intent(ShiPinFaBuActivity.this,VideoUploadService.class);
                                                                intent.setAction("com.talvitro.yg.service.action.VIDEO");
                                                                intent.putExtra("com.talvitro.yg.service.extra.PARAM1",bean);
                                                                startService(intent);
                                                                // Closing here leaves the upload to the service;
                                                                // this screen does not wait for a result.
                                                                finish();

                                                            }
                                                        }, null, true)
                                                .show();
                                    }
                                }, null, true)
                        .show();

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Called once from onCreate, so the dialog and adapter exist before the label field can be
     * tapped. The null check keeps any existing adapter.
     */
    private void initPop() {
        dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);

        View view = View.inflate(this, R.layout.map_recommend_pop_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.home_comment_pop_rv);
        TextView titleTv=view.findViewById(R.id.title_tv);
        titleTv.setText("请选择一项标签");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        if (adapter == null) {
            adapter = new BottomPopItemAdapter(R.layout.item_text_only_layout);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's current data, which is the list given when
                // the sheet was last opened.
                VideoLabelBean.ListBean entity= (VideoLabelBean.ListBean) adapter.getData().get(position);
                labelStr =entity.getTypeName();
                videoLabelTv.setText(labelStr);
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(view);
        // Tapping outside the sheet or pressing back closes it without changing the chosen label.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }
}
