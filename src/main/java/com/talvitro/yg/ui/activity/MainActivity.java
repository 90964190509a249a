/*
 * Builds and runs the home screen. It binds views and sets up every list adapter and click
 * handler. Then, 300 ms after creation, it starts the network loads for the banner, zone
 * categories, product grids and module entries, plus checks that run only for a logged-in user.
 * onResume runs a throttled refresh that fetches message counts, order alerts, the push
 * registration id and the job and recruitment tickers. The tickers are advanced by two fixed-rate
 * tasks whose positions are shared with the lists' scroll listeners. A stored "conid" of 0 is
 * treated as logged out and gates most taps and requests, while initMsg saves server flags into
 * SPUtils and then drives the IM login, red-packet UI and guide dialogs.
 */
package com.talvitro.yg.ui.activity;

import android.Manifest;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopOrderActivity;
import com.talvitro.yg.easybuy98.acitivty.GuideShopCertificationActivity;
import com.talvitro.yg.easybuy98.acitivty.MoudleEasyBuyActivity;
import com.talvitro.yg.easybuy98.acitivty.ShopDetailActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.BaseResponse98;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.http98.SubscribeOnNextListener;
import com.talvitro.yg.http98.UpdateNewManager;
import com.talvitro.yg.huawei.android.hms.agent.HMSAgent;
import com.talvitro.yg.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.talvitro.yg.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DelRecordByIdRequest;
import com.talvitro.yg.model.requestbody.GetHongbaoRequest;
import com.talvitro.yg.model.requestbody.GetJpushIdRequest;
import com.talvitro.yg.model.requestbody.GetSearchRecordRequest;
import com.talvitro.yg.model.requestbody.GetZoneBranchListRequest;
import com.talvitro.yg.model.requestbody.GetZoneProdListRequest;
import com.talvitro.yg.model.requestbody.HomeIndexRequest;
import com.talvitro.yg.model.requestbody.MainCancelColletShopProdRequest;
import com.talvitro.yg.model.requestbody.MainColletShopProdRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SetMessageReadRequest;
import com.talvitro.yg.model.requestbody.UploadLocationRequest;
import com.talvitro.yg.model.response.CheckCanGrapRpkBean;
import com.talvitro.yg.model.response.CollectShopGoodsBean;
import com.talvitro.yg.model.response.GetSearchRecordBean;
import com.talvitro.yg.model.response.GetZoneBranchListBean;
import com.talvitro.yg.model.response.GetZoneFreshProdListItemBean;
import com.talvitro.yg.model.response.GetZoneMasterListBean;
import com.talvitro.yg.model.response.GetZoneProdListBean;
import com.talvitro.yg.model.response.HomeIndexRotChartListBean;
import com.talvitro.yg.model.response.HongBaoResponse;
import com.talvitro.yg.model.response.MainHomeCateListItemBean;
import com.talvitro.yg.model.response.MainProdListBean;
import com.talvitro.yg.model.response.MainProdListItemBean;
import com.talvitro.yg.model.response.MainRecAndWantedItemBean;
import com.talvitro.yg.model.response.MainRecAndWantedListBean;
import com.talvitro.yg.model.response.MessageOrderBean;
import com.talvitro.yg.model.response.MsgBean;
import com.talvitro.yg.model.response.NewHomeMoudleData;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.SysMsgResponse;
import com.talvitro.yg.model.response.UserSignBean;
import com.talvitro.yg.model.response.ZoneBranchListItemBean;
import com.talvitro.yg.model.response.ZoneMasterListItemBean;
import com.talvitro.yg.model.response.ZoneSharingBean;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.newui.activity.RecurimentWantedActivity;
import com.talvitro.yg.redpackage.activity.GroupListActivity;
import com.talvitro.yg.redpackage.activity.RedPackageMapActivity;
import com.talvitro.yg.thirdpush.ThirdPushTokenMgr;
import com.talvitro.yg.ui.adapter.HomeMsgDialogAdapter;
import com.talvitro.yg.ui.adapter.MainCateListAdapter;
import com.talvitro.yg.ui.adapter.MainProdAdapter;
import com.talvitro.yg.ui.adapter.MainRecAndWantedListAdapter;
import com.talvitro.yg.ui.adapter.MainZoneFreshProdListAdapter;
import com.talvitro.yg.ui.adapter.ZoneMasterListAdapter;
import com.talvitro.yg.utils.NotificationUtils;
import com.talvitro.yg.utils.SmoothScrollLayoutManager;
import com.talvitro.yg.widget.LabelsView;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Gets location fixes through onLocationChanged and IM unread totals through updateUnread. The
 * location client is started in initView and the unread watcher is added in initEvnet; both are
 * released in onDestroy.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener, ConversationManagerKit.MessageUnreadWatcher {
    @BindView(R.id.main_select_moule_tv)
    TextView mainSelectMouleTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.go_sign_iv)
    ImageView goSignIv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.clear_search_record_tv)
    TextView clearSearchRecordTv;
    @BindView(R.id.labels)
    LabelsView labels;

    /**
     * Labels for the module picker. The picked index plus one becomes the case number in the
     * switch in initEvnet, so the order here must match cases 1 to 5: the third label, index 2,
     * reaches case 3.
     */
    private static final String[] moudlesData = {"求职", "招聘", "98易购", "工业品", "炫技视频"};
    @BindView(R.id.main_job_wanted_info_rv)
    RecyclerView mainJobWantedInfoRv;
    @BindView(R.id.main_recuriment_info_rv)
    RecyclerView mainRecurimentInfoRv;
    @BindView(R.id.moudle_cate_rv)
    RecyclerView moudleCateRv;
    @BindView(R.id.main_fresh_list_rv)
    RecyclerView mainFreshListRv;
    @BindView(R.id.main_latest_shop_goods_rv)
    RecyclerView mainLatestShopGoodsRv;
    @BindView(R.id.main_latest_industry_goods_rv)
    RecyclerView mainLatestIndustryGoodsRv;
    @BindView(R.id.main_hot_goods_rv)
    RecyclerView mainHotGoodsRv;
    @BindView(R.id.moudle_search_et)
    AppCompatEditText moudleSearchEt;
    @BindView(R.id.main_fresh_veg_rv)
    RecyclerView mainFreshVegRv;
    @BindView(R.id.main_share_zone_fresh_iv)
    ImageView mainShareZoneFreshIv;
    @BindView(R.id.online_number_tv)
    TextView onlineNumberTv;
    @BindView(R.id.home_hongbao)
    ImageView homeHongbao;
    @BindView(R.id.message_count_tv)
    TextView messageCountTv;
    @BindView(R.id.move_iv)
    ImageView moveIv;
    @BindView(R.id.open_rpk_rl)
    RelativeLayout openRpkRl;
    /**
     * Created lazily in initRecyclerView and filled by showData; a null or empty category list
     * leaves its previous items in place.
     */
    private MainCateListAdapter mainCateListAdapter;
    /**
     * Index the job ticker last moved to. Both JobTask on each tick and the job list's scroll
     * listener write it, so a manual scroll changes where the next automatic step continues from.
     */
    private int jobCurrentPos = 0;
    private MainRecAndWantedListAdapter mainRecAndWantedListAdapter;
    /**
     * Recruitment counterpart of jobCurrentPos, shared the same way between RecTask and the
     * recruitment list's scroll listener.
     */
    private int recruCurrentPos = 0;
    /**
     * A second MainRecAndWantedListAdapter on the same item layout, labelled for recruitment, so
     * the two tickers keep separate data and click handlers.
     */
    private MainRecAndWantedListAdapter mainRecAndWantedList2Adapter;
    /**
     * The three product adapters share one item layout and the same collect and open-detail
     * handlers; each is fed from its own list in the getProdList response.
     */
    private MainProdAdapter mainProdAdapterlatest;
    private MainProdAdapter mainProdAdapterIndustry;
    private MainProdAdapter mainProdAdapterHot;
    private ZoneMasterListAdapter zoneMasterListAdapter;
    private MainZoneFreshProdListAdapter mainZoneFreshProdListAdapter;
    /**
     * Filled from the message-count response in initMsg and 0 before it arrives. isLeagure is the
     * value sent under the "isShopper" extra by skipAcitivyt and by the red-packet map button.
     */
    private int isShopper,isLeagure;
    /**
     * Server flag copied into SPUtils in initMsg; loginTims reads the stored copy, and a value of
     * 1 shows openRpkRl.
     */
    private int rpkOpen;
    /**
     * One-based module number set from the picker in initEvnet.
     */
    int chooseMoudle = 1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The state is handed to the superclass first; the flag below then lets the next onResume
        // refresh at once, even inside the 3 s throttle window.
        super.onSaveInstanceState(outState);
        isToRefresh = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView and before initView, because the bound
        // view fields are null until then.
        setContentView(R.layout.activity_main);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        // The order matters: initView starts location and the keyboard listener, and
        // initRecyclerView creates every adapter the delayed network callbacks write into.
        initView();
        initRecyclerView();
        // The loads run 300 ms later on the shared handler. onDestroy clears that handler, so if
        // the activity is destroyed within that window the runnable does not run at all.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBannerInfo();
                getZoneProd();
                getProdList();

                //请求首页分类
                initData();
                //没有登录不获取数据
                if (SPUtils.getInstance().getInt("conid")!=0) {
                    initSysInfo();
                    checkGrapRpk();
                }
                initEvnet();
                // The permission request opens only when at least one entry of permissions is
                // missing, which keeps a fully granted user from seeing the dialog again.
                if (!XXPermissions.isHasPermission(MainActivity.this,permissions)){
                    showRequest();
                }
                // Notification and version checks run on every creation, whether or not the user
                // is logged in.
                checkNotification();
                checkUpdate();
            }
        }, 300);
    }

    private void checkGrapRpk() {
        // The silent subscriber, created with false as its second argument, reports nothing on
        // failure; the red-packet dialog appears only when canGrapRpk is exactly 1.
        DataResposible.getInstance().checkCanGrapRpk(new NullRequest()).subscribe(new CommonSubscriber<CheckCanGrapRpkBean>(this,false) {
            @Override
            protected void success(CheckCanGrapRpkBean checkCanGrapRpkBean) {
                if (checkCanGrapRpkBean.getCanGrapRpk()==1){
                    showHavePackage();
                }
            }

            @Override
            protected void failed(String msg) {
            }
        });
    }

    private void getZoneProd() {//获取加载大分类标题
        // Fills the horizontal zone category strip; a null or empty list leaves the adapter's
        // current data untouched.
        DataResposible.getInstance().getZoneMasterList(new NullRequest()).subscribe(new CommonSubscriber<GetZoneMasterListBean>(this,false) {
            @Override
            protected void success(GetZoneMasterListBean bean) {
                List<ZoneMasterListItemBean> zoneMasterList = bean.getZoneMasterList();
                if (zoneMasterList!=null&&zoneMasterList.size()>0){
                    zoneMasterListAdapter.setNewData(zoneMasterList);
                }

            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void getZoneBranch(int masterId, View view) {//获取分支
        // masterId selects the category whose branches are fetched, and view is the tapped item
        // the popup attaches to.
        DataResposible.getInstance().getZoneBranchList(new GetZoneBranchListRequest(masterId)).subscribe(new CommonSubscriber<GetZoneBranchListBean>(this, false) {
            @Override
            protected void success(GetZoneBranchListBean bean) {
                List<ZoneBranchListItemBean> zoneBranchList = bean.getZoneBranchList();
                if (zoneBranchList!=null&&zoneBranchList.size()>0){
                    //在点击的分类处弹出分支列表
                    String[] branchNames = new String[zoneBranchList.size()];
                    for (int i = 0; i < zoneBranchList.size(); i++) {
                        branchNames[i] = zoneBranchList.get(i).getCgName();
                    }
                    // The attach-list popup is anchored at the tapped category item, so the
                    // branches appear next to it.
                    new XPopup.Builder(MainActivity.this)
                            .atView(view)
                            .asAttachList(branchNames, null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // Picking a branch loads that branch's products using
                                            // its cgQuery value as the zone id.
                                            getZoneProdeList(zoneBranchList.get(position).getCgQuery());
                                        }
                                    })
                            .show();
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    final void getZoneProdeList(String zoneId){//获取产地特产根据zoneId
        // Requests the product list for one zone id. A non-empty result opens the overlay list for
        // ten seconds; an empty one only clears the adapter.
        DataResposible.getInstance().getFreshProdList(new GetZoneProdListRequest(zoneId)).subscribe(new CommonSubscriber<GetZoneProdListBean>(this, true) {
            @Override
            protected void success(GetZoneProdListBean bean) {
                List<GetZoneFreshProdListItemBean> freshProdList = bean.getFreshProdList();
                if (freshProdList!=null&&freshProdList.size()>0){
                    mainFreshListRv.setVisibility(View.VISIBLE);
                    mainZoneFreshProdListAdapter.setNewData(freshProdList);
                    //十秒之后隐藏rv
                    handler.removeCallbacksAndMessages(mainFreshListRv);
                    // The hide runs at the current uptime plus 10000 ms. With an uptime of 50000
                    // it fires at 60000, and only if the list is still visible.
                    handler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            if (mainFreshListRv.getVisibility()==View.VISIBLE){
                                mainFreshListRv.setVisibility(View.GONE);
                            }
                        }
                    }, mainFreshListRv, SystemClock.uptimeMillis() + 10000);
                }else{
                    // Clearing the data while leaving visibility unchanged means an empty result
                    // never opens the overlay by itself.
                    mainZoneFreshProdListAdapter.setNewData(null);
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void getProdList() {
        // Loads the three home product grids at once. It is also called again after every collect
        // or cancel, so each item's collect state is read back from the server.
        DataResposible.getInstance().getHomeProdList(new NullRequest()).subscribe(new CommonSubscriber<MainProdListBean>(this, true) {
            @Override
            protected void success(MainProdListBean bean) {
                List<MainProdListItemBean> ygProdList = bean.getYgProdList();
                List<MainProdListItemBean> gyProdList = bean.getGyProdList();
                List<MainProdListItemBean> hotProdList = bean.getHotProdList();
                // Each grid is replaced only when its list is non-empty, so an empty or missing
                // list keeps the items already shown.
                if (ygProdList != null && ygProdList.size() > 0) {
                    mainProdAdapterlatest.setNewData(ygProdList);
                }
                if (gyProdList != null && gyProdList.size() > 0) {
                    mainProdAdapterIndustry.setNewData(gyProdList);
                }
                if (hotProdList != null && hotProdList.size() > 0) {
                    mainProdAdapterHot.setNewData(hotProdList);
                }
            }

            @Override
            protected void failed(String msg) {
                // Shows the failure message through the base class.
                showFailMsg(msg);
            }
        });
    }

    /**
     * Item counts of the job and recruitment tickers, used by the tasks as the wrap-around bound;
     * both stay 0 until a non-empty list arrives.
     */
    private int jobTotalPosSize;
    private int recTotalPosSize;
    private void getRecAndWantedInfo() {
        // Loads both tickers and starts their auto-scroll. refreshInTime calls it on every
        // throttled resume, so the code below must cope with repeated calls.
        DataResposible.getInstance().getHomeRecAndWantList(new NullRequest()).subscribe(new CommonSubscriber<MainRecAndWantedListBean>(this, false) {
            @Override
            protected void success(MainRecAndWantedListBean bean) {
                List<MainRecAndWantedItemBean> jobList = bean.getJobList();
                List<MainRecAndWantedItemBean> recList = bean.getRecList();
                if (jobList != null && jobList.size() > 0) {
                    jobTotalPosSize = jobList.size();
                    mainRecAndWantedListAdapter.setNewData(jobList);
                }
                if (recList != null && recList.size() > 0) {
                    recTotalPosSize = recList.size();
                    mainRecAndWantedList2Adapter.setNewData(recList);
                }
                // Both positions restart at 0 so the tickers begin at the first item of the new
                // data.
                recruCurrentPos = 0;
                jobCurrentPos = 0;
                //开始滚动
                if (jobTask == null) {
                    jobTask = new JobTask();
                    // A single-thread pool runs the task every 700 ms; the task stays scheduled
                    // until onDestroy cancels it.
                    ThreadUtils.executeByFixedAtFixRate(1, jobTask, 700, TimeUnit.MILLISECONDS);
                }
                //开始滚动
                if (recTask == null) {
                    recTask = new RecTask();
                    // The recruitment ticker gets its own task with the same 700 ms period, so the
                    // two lists step together.
                    ThreadUtils.executeByFixedAtFixRate(1, recTask, 700, TimeUnit.MILLISECONDS);
                }
            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
            }
        });
    }

    private void getBannerInfo() {
        // Configures and starts the banner only after the image list arrives, so a failed request
        // leaves the banner unstarted.
        DataResposible.getInstance().getIndexRotChartList(new NullRequest()).subscribe(new CommonSubscriber<HomeIndexRotChartListBean>(this, true) {
            @Override
            protected void success(HomeIndexRotChartListBean bean) {
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置banner样式
                banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                //设置自动轮播，默认为true
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                //设置图片集合
                banner.setImages(bean.getRotChartList());
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
            }
        });
    }

    private void initRecyclerView() {
        // Four-column grid of module entries from showData.
        moudleCateRv.setLayoutManager(new GridLayoutManager(this,4));
        if (mainCateListAdapter == null) {
            mainCateListAdapter = new MainCateListAdapter(R.layout.main_moudle_cate_list_item_layout);
        }
        // A flag of 4 launches a WeChat mini program. Every other flag goes through skipAcitivyt,
        // using the class name from getAndroid and the entry's own login requirement.
        mainCateListAdapter.setOnItemClickListener((adapter, view, pos) -> {
            MainHomeCateListItemBean bean = (MainHomeCateListItemBean) adapter.getData().get(pos);
            if (bean.getFlag()==4){//点击跳转小程序
                IWXAPI api = WXAPIFactory.createWXAPI(MainActivity.this, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }else{
                // getIslogin decides whether a logged-out user is sent to login first; getMoName
                // becomes the title extra.
                skipAcitivyt(MainActivity.this, bean.getAndroid(), bean.getFlag(), bean.getMoName(),bean.getIslogin());
            }
        });
        //job info
        mainJobWantedInfoRv.setLayoutManager(new SmoothScrollLayoutManager(this));
        if (mainRecAndWantedListAdapter == null) {
            mainRecAndWantedListAdapter = new MainRecAndWantedListAdapter(R.layout.main_rec_and_wanted_item_layout);
            //设置label
            mainRecAndWantedListAdapter.setStr("求职");
        }
        // Tapping a job item while logged out opens login. Otherwise a browse record of type 13 is
        // saved, and the detail page opens only after that save succeeds; a failure shows a toast
        // and stays here.
        mainRecAndWantedListAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                MainRecAndWantedItemBean bean= (MainRecAndWantedItemBean)adapter.getData().get(pos);
                // The record carries the item content, the current conid, the publisher id and the
                // job id; the same job id and publisher id are reused for the detail intent.
                DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(bean.getContent(),SPUtils.getInstance().getInt("conid"), bean.getPublishid(), bean.getJobid(), 13)).subscribe(new CommonSubscriber<NoDataBean>(MainActivity.this,true) {
                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void success(NoDataBean noDataBean) {
                            Intent intent=new Intent(MainActivity.this, JobHuntingDetailActivity.class);
                            // The job id is sent as a string under "content", while the publisher
                            // id keeps its own type under "workerid".
                            intent.putExtra("content",bean.getJobid()+"");
                            intent.putExtra("workerid",bean.getPublishid());
                            startActivity(intent);
                    }
                });
            }
        });
        mainJobWantedInfoRv.setAdapter(mainRecAndWantedListAdapter);
        // Keeps jobCurrentPos on the first visible row while the list moves. If the list is empty
        // the position becomes -1 (RecyclerView.NO_POSITION), and the next tick adds one, giving
        // 0.
        mainJobWantedInfoRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    jobCurrentPos=((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
            }
        });
        //recuriment
        mainRecurimentInfoRv.setLayoutManager(new SmoothScrollLayoutManager(this));
        if (mainRecAndWantedList2Adapter == null) {
            mainRecAndWantedList2Adapter = new MainRecAndWantedListAdapter(R.layout.main_rec_and_wanted_item_layout);
            //设置label
            mainRecAndWantedList2Adapter.setStr("招聘");
        }
        // Same flow as the job list, but the browse record type is 12 and the target is
        // RecruitmentDetailActivity.
        mainRecAndWantedList2Adapter.setOnItemClickListener((adapter, view, pos) -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                MainRecAndWantedItemBean bean= (MainRecAndWantedItemBean)adapter.getData().get(pos);
                DataResposible.getInstance().saveConsumerBrowRecord(new SaveConsumerBrowRecordRequest(bean.getContent(),SPUtils.getInstance().getInt("conid"), bean.getPublishid(), bean.getJobid(), 12)).subscribe(new CommonSubscriber<NoDataBean>(MainActivity.this,true) {
                    @Override
                    protected void success(NoDataBean o) {
                        Intent intent=new Intent(MainActivity.this, RecruitmentDetailActivity.class);
                        intent.putExtra("content",bean.getJobid()+"");
                        intent.putExtra("workerid",bean.getPublishid());
                        startActivity(intent);
                    }

                    @Override
                    protected void failed(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
        mainRecurimentInfoRv.setAdapter(mainRecAndWantedList2Adapter);
        // Mirrors the job scroll listener so that RecTask continues from whatever row the user
        // left at the top.
        mainRecurimentInfoRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    recruCurrentPos=((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
            }
        });
        // Two-column grid of latest shop goods.
        mainLatestShopGoodsRv.setLayoutManager(new GridLayoutManager(this,2));
        if (mainProdAdapterlatest == null) {
            mainProdAdapterlatest = new MainProdAdapter(R.layout.main_prod_list_item_layout);
        }
        // A child-view click toggles the item's collect state once the user is logged in;
        // collectOrCancel reloads the grids afterwards.
        mainProdAdapterlatest.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getInt("conid")==0){
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }else{
                    MainProdListItemBean bean=(MainProdListItemBean)adapter.getData().get(position);
                    collectOrCancel(bean);
                }
            }
        });
        // Opening a product passes formHome set to 1 and the product id as goodsid; the industry
        // and hot grids and the fresh list below send the same extras.
        mainProdAdapterlatest.setOnItemClickListener((adapter, view, pos) -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                MainProdListItemBean bean = (MainProdListItemBean) adapter.getData().get(pos);
                Intent intent=new Intent(MainActivity.this, ShopDetailActivity.class);
                intent.putExtra("formHome",1);
                intent.putExtra("goodsid",bean.getProdid());
                startActivity(intent);
            }
        });
        mainLatestShopGoodsRv.setAdapter(mainProdAdapterlatest);
        // The industry and hot grids repeat the latest grid's setup with their own adapters.
        mainLatestIndustryGoodsRv.setLayoutManager(new GridLayoutManager(this,2));
        //工业品
        if (mainProdAdapterIndustry == null) {
            mainProdAdapterIndustry = new MainProdAdapter(R.layout.main_prod_list_item_layout);
        }
        mainProdAdapterIndustry.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getInt("conid")==0){
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }else{
                    MainProdListItemBean bean=(MainProdListItemBean)adapter.getData().get(position);
                    collectOrCancel(bean);
                }
            }
        });
        mainProdAdapterIndustry.setOnItemClickListener((adapter, view, pos) -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                MainProdListItemBean bean = (MainProdListItemBean) adapter.getData().get(pos);
                Intent intent=new Intent(MainActivity.this, ShopDetailActivity.class);
                intent.putExtra("goodsid",bean.getProdid());
                intent.putExtra("formHome",1);
                startActivity(intent);
            }
        });
        mainLatestIndustryGoodsRv.setAdapter(mainProdAdapterIndustry);
        mainHotGoodsRv.setLayoutManager(new GridLayoutManager(this,2));
        //hot prods
        if (mainProdAdapterHot == null) {
            mainProdAdapterHot = new MainProdAdapter(R.layout.main_prod_list_item_layout);
        }
        mainProdAdapterHot.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getInt("conid")==0){
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }else{
                    MainProdListItemBean bean=(MainProdListItemBean)adapter.getData().get(position);
                    collectOrCancel(bean);
                }
            }
        });
        mainProdAdapterHot.setOnItemClickListener((adapter, view, pos) -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                MainProdListItemBean bean = (MainProdListItemBean) adapter.getData().get(pos);
                Intent intent=new Intent(MainActivity.this, ShopDetailActivity.class);
                intent.putExtra("goodsid",bean.getProdid());
                intent.putExtra("formHome",1);
                startActivity(intent);
            }
        });
        mainHotGoodsRv.setAdapter(mainProdAdapterHot);
        moudleCateRv.setAdapter(mainCateListAdapter);
        // Horizontal strip of zone master categories filled by getZoneProd.
        mainFreshVegRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        if (zoneMasterListAdapter==null){
            zoneMasterListAdapter=new ZoneMasterListAdapter(R.layout.main_zone_master_list_item_layout);
        }
        // Tapping a category fetches its branches and anchors the branch popup at the tapped item
        // view.
        zoneMasterListAdapter.setOnItemClickListener((adapter, view, pos) -> {
            ZoneMasterListItemBean bean = (ZoneMasterListItemBean) adapter.getData().get(pos);
            getZoneBranch(bean.getMasterid(),view);
        });
        mainFreshVegRv.setAdapter(zoneMasterListAdapter);
        // Vertical overlay list shown by getZoneProdeList; it is hidden again by the delayed
        // runnable posted there.
        mainFreshListRv.setLayoutManager(new LinearLayoutManager(this));
        if (mainZoneFreshProdListAdapter==null){
            mainZoneFreshProdListAdapter=new MainZoneFreshProdListAdapter(R.layout.main_zone_prod_list_item_layout);
        }
        mainZoneFreshProdListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (SPUtils.getInstance().getInt("conid")==0){
                    startActivity(new Intent(MainActivity.this,LoginActivity.class));
                }else{
                    GetZoneFreshProdListItemBean bean = (GetZoneFreshProdListItemBean) adapter.getData().get(position);
                    Intent intent=new Intent(MainActivity.this, ShopDetailActivity.class);
                    intent.putExtra("goodsid",bean.getProdid());
                    intent.putExtra("formHome",1);
                    startActivity(intent);
                }
            }
        });
        mainFreshListRv.setAdapter(mainZoneFreshProdListAdapter);
    }

    private void collectOrCancel(MainProdListItemBean bean) {
        // An iscollect of 0 sends a collect request with collectType 1 built from the shop and
        // product ids. Any other value cancels the collection by collectid.
        if (bean.getIscollect()==0){
           MainColletShopProdRequest request=new MainColletShopProdRequest();
           request.setShopid(bean.getShopid());
           request.setProdid(bean.getProdid());
           request.setCollectType(1);
            DataResposible.getInstance().collectShopsProd(request).subscribe(new CommonSubscriber<CollectShopGoodsBean>(this,false) {
                @Override
                protected void success(CollectShopGoodsBean o) {
                    ToastUtils.showLong("收藏成功");
                    // After a change the whole product list is fetched again so the grid shows the
                    // new collect state.
                    getProdList();
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }else{
            MainCancelColletShopProdRequest request=new MainCancelColletShopProdRequest();
            request.setCollectid(bean.getCollectid());
            // Cancelling needs only the collect id stored on the item.
            DataResposible.getInstance().cancelShopProdCollect( request).subscribe(new CommonSubscriber<NoDataBean>(this,false) {
                @Override
                protected void success(NoDataBean o) {
                    ToastUtils.showShort("取消收藏成功");
                    getProdList();
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    private void initOcr() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {
                error.getCause().toString();
            }
        }, getApplication());

    }

    private void loginTim() {

        // getLoginUser gives the IM account currently logged in; an empty value means no IM
        // session, so a full login is started.
        String loginUser = TIMManager.getInstance().getLoginUser();
        LogUtils.eTag("tim",loginUser);
        if (!TextUtils.isEmpty(loginUser)){
            // Precondition: the IM user id is numeric, because Integer.parseInt throws on any
            // other text. A stored conid different from it means another account is logged in to
            // IM, so it logs in again.
            if (SPUtils.getInstance().getInt("conid")!=Integer.parseInt(loginUser)) {
                LogUtils.eTag("tim","登录1");
                loginTims();
            }else{
                //头像同步
                uploadHeader();
                prepareThirdPushToken();
                conversationLayout.initDefault();
            }
        }else{
            LogUtils.eTag("tim","登录2");
            loginTims();
        }

    }

    private void uploadHeader(){
        // Reads the IM profile and, only when it has no face URL, writes the stored "conImg" value
        // as the profile image; both calls just log their errors.
        TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
            @Override
            public void onError(int code, String desc) {
                Log.e("tim", "getSelfProfile failed: " + code + " desc");
            }

            @Override
            public void onSuccess(TIMUserProfile timUserProfile) {
                Log.e("tim", "getSelfProfile succ");
                if (TextUtils.isEmpty(timUserProfile.getFaceUrl())){
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("Tag_Profile_IM_Image",SPUtils.getInstance().getString("conImg"));

                    TIMFriendshipManager.getInstance().modifySelfProfile(param, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            //错误码code和错误描述desc，可用于定位请求失败原因
                            Log.e("tim", "modifySelfProfile failed: " + code + " desc" + desc);
                        }

                        @Override
                        public void onSuccess() {
                            Log.e("tim", "modifySelfProfile success");
                        }
                    });
                }
            }


        });
    }

    private void loginTims() {
        // IM login happens only while the stored rpkOpen is 1. initMsg stores that flag just
        // before calling loginTim, so the check reads the latest value.
        if (SPUtils.getInstance().getInt("rpkOpen")==1){
            DataResposible.getInstance().getUsersign(new NullRequest()).subscribe(new CommonSubscriber<UserSignBean>(MainActivity.this,false) {
                @Override
                protected void success(UserSignBean bean) {
                    String userSig = bean.getUserSig();
                    // Logs in to IM with the conid as text and the userSig fetched from the
                    // server.
                    TIMManager.getInstance().login(String.valueOf(SPUtils.getInstance().getInt("conid")), userSig, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.eTag("tim", desc + code);
                        }

                        @Override
                        public void onSuccess() {
                            //登录成功之后进行初始化第三方推送TOKEN
                            prepareThirdPushToken();
                            conversationLayout.initDefault();
                        }
                    });
                }

                @Override
                protected void failed(String msg) {

                }
            });
        }
    }

    private void checkNotification() {
        // When notifications are disabled, a confirm popup offers to open the settings page
        // through NotificationUtils; cancelling does nothing.
        NotificationUtils notificationUtils=new NotificationUtils(MainActivity.this);
        if (!(notificationUtils.isNotificationEnabled())){
            new XPopup.Builder(this)
                    .asConfirm("提示", "检测到您未打开通知权限,点击确定去开启",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    notificationUtils.gotoSet();
                                }
                            })
                    .show();
        }
    }

    private void initView() {
        // Starts one high-accuracy location request with addresses, repeating every 2000 ms until
        // onLocationChanged stops it after the first successful fix.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置返回地址信息，默认为true
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000ms
         mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        // A positive height means the soft keyboard opened, which loads the search history panel.
        // A height of 0 hides the panel again.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height>0){
                    getSearchList();
                }else{
                    searchLl.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initEvnet() {
        // Clears all search history of type 23, the same category getSearchList reads, and shows a
        // message on success; the label list is not refetched.
        clearSearchRecordTv.setOnClickListener(v -> {
            DelRecordByIdRequest request=new DelRecordByIdRequest();
            request.setSearchType(23);
            DataResposible.getInstance().delSeachHistory(request).subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                @Override
                protected void success(NoDataBean o) {
                    showDefaultMsg("删除成功");
                }

                @Override
                protected void failed(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        });
        // Picking a history label copies its trimmed text into the search field and closes the
        // panel.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                String str = label.getText().toString().trim();
                searchLl.setVisibility(View.GONE);
                moudleSearchEt.setText(str);
            }
        });
        //分享产地特产
        mainShareZoneFreshIv.setOnClickListener(v -> {
            // Sharing needs WeChat installed; otherwise only a toast is shown.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                DataResposible.getInstance().zoneSharing(new NullRequest()).subscribe(new CommonSubscriber<ZoneSharingBean>(this, false){
                    @Override
                    protected void success(ZoneSharingBean o) {
                        //分享
                        IWXAPI api = WXAPIFactory.createWXAPI(MainActivity.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始ID
                        // The zone id returned by zoneSharing is appended to the mini-program page
                        // path, so the shared page opens for that zone.
                        String path = "/views/mine/shareHb/shareHb?id=" + o.getZoneid();

                        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }

                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
            } else {
                Toast.makeText(MainActivity.this, "请下载微信客户端", Toast.LENGTH_SHORT).show();
            }
        });
        // Registers for unread totals delivered to updateUnread; onDestroy removes the same
        // watcher.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        //红包兑换
        homeHongbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toLogin opens the login screen and returns false when logged out, so the
                // exchange page opens only for a logged-in user.
                if (toLogin()) {
                    Intent intent = new Intent(MainActivity.this, MyAgentWebActivity.class);
                    intent.putExtra("title", "红包兑换");
                    intent.putExtra("url", "http://www.app-site.example/ygadmin/hongbao/hongbao.html");
                    startActivity(intent);
                }
            }
        });
        // Check-in goes through skipAcitivyt with isLogin 1, so a logged-out user lands on login.
        // The empty title makes it send the default title.
        goSignIv.setOnClickListener(v->skipAcitivyt(this,MasterSignInActivity.class.getName(),0,"",1));
        //抢红包地图
        moveIv.setOnClickListener(v -> {
            if (SPUtils.getInstance().getInt("conid")==0){
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }else{
                Intent intent=new Intent(MainActivity.this, GroupListActivity.class);
                // Sends isLeagure under the "isShopper" key, the same pairing skipAcitivyt uses.
                intent.putExtra("isShopper",isLeagure);
                startActivity(intent);
            }
        });
        mainSelectMouleTv.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .atView(mainSelectMouleTv)
                    .asAttachList(moudlesData, null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // with a search text, the picker searches the chosen module
                                    if (!TextUtils.isEmpty(moudleSearchEt.getText().toString().trim())) {
                                        new MainModuleSearchListener(MainActivity.this).onSelect(position, text);
                                        return;
                                    }
                                    //选择哪个功能就隐藏其他功能
                                    chooseMoudle = ++position;
                                    switch (position){
                                        //求职
                                        case 1:
                                            skipAcitivyt(MainActivity.this, JobWantedActivity.class.getName(), 1, "",0);
                                            break;
                                            //招聘
                                        case 2:
                                            skipAcitivyt(MainActivity.this, RecurimentWantedActivity.class.getName(), 1, "",0);
                                            break;
                                            //98易购
                                        case 3:
                                             startActivity(new Intent(MainActivity.this, MoudleEasyBuyActivity.class));
                                            break;
                                            //工业品
                                        case 4:
                                            // Opens the link in an external browser through
                                            // GoToWeb rather than in MyAgentWebActivity.
                                            GoToWeb("http://www.industry.example/");
                                            break;
                                            //炫技展示
                                        case 5:
                                            Intent intent = new Intent(MainActivity.this, MyAgentWebActivity.class);
                                            intent.putExtra("title", "炫技展示");
                                            intent.putExtra("url", "http://www.app-site.example/ygadmin/habDemonstrate/habDemonstrate.html");
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            })
                    .show();
        });
    }

    private void initData() {
        // Fetches the module entries and online count and shows a long toast on failure.
        DataResposible.getInstance().getHomeMoudleInfo(new NullRequest()).subscribe(new CommonSubscriber<NewHomeMoudleData>(this,true) {
            @Override
            protected void success(NewHomeMoudleData homeMoudleData) {
                  showData(homeMoudleData);
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    private void showData(NewHomeMoudleData homeMoudleData) {
        //设置在线人数
        onlineNumberTv.setText("在线人数\n"+homeMoudleData.getOnLineNumber()+"人");
        List<MainHomeCateListItemBean> list = homeMoudleData.getList();
        if (list!=null&&list.size()>0){
            mainCateListAdapter.setNewData(list);
        }
    }

    private void skipAcitivyt(Context context, String className, int flag,
                              String title,int isLogin) {
        try {
            Intent intent;
            // Entries needing login while conid is 0 open LoginActivity instead, and none of the
            // extras are added.
            if (isLogin==1&&SPUtils.getInstance().getInt("conid")==0){
                intent=new Intent(context,LoginActivity.class);
            }else{
                intent = new Intent(context, Class.forName(className));
                intent.putExtra("skiptoWitch", flag);
                intent.putExtra("isShopper",isLeagure);
                intent.putExtra("url","http://www.app-site.example/ygadmin/actProd/promotion.html");
                // An empty title falls back to the default title text; for example, the check-in
                // button passes "" and receives the default.
                intent.putExtra("title", TextUtils.isEmpty(title) ? "活动专区" : title);
            }
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Opens url in the device's browser; nothing happens when no app can show web pages.
     */
    private void GoToWeb(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private class OnMinuteTask extends ThreadUtils.SimpleTask<String> {

        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            return "";
        }

        @Override
        public void onSuccess(@Nullable String result) {
            DataResposible.getInstance().getHomeRecAndWantList(new NullRequest()).subscribe(new CommonSubscriber<MainRecAndWantedListBean>(MainActivity.this, false) {
                @Override
                protected void success(MainRecAndWantedListBean bean) {
                    List<MainRecAndWantedItemBean> jobList = bean.getJobList();
                    List<MainRecAndWantedItemBean> recList = bean.getRecList();
                    if (jobList != null && jobList.size() > 0) {
                        jobTotalPosSize = jobList.size();
                        mainRecAndWantedListAdapter.setNewData(jobList);
                    }
                    if (recList != null && recList.size() > 0) {
                        recTotalPosSize = recList.size();
                        mainRecAndWantedList2Adapter.setNewData(recList);
                    }
                    recruCurrentPos = 0;
                    jobCurrentPos = 0;
                }

                @Override
                protected void failed(String msg) {
                    showFailMsg(msg);
                }
            });
        }
    }

    private JobTask jobTask;
    /**
     * Ticks the job ticker forward by one row. ThreadUtils delivers onSuccess on the main thread,
     * which is why it may scroll the list; doInBackground only returns an empty string.
     */
    private class JobTask extends ThreadUtils.SimpleTask<String> {

        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            return "";
        }


        @Override
        public void onSuccess(@Nullable String result) {
            // Wraps at the item count. With 5 items, position 4 becomes 5, reaches the bound,
            // resets to 0 and jumps to the top. With 0 items every tick resets to 0.
            jobCurrentPos=jobCurrentPos+1;
            if (jobCurrentPos>=jobTotalPosSize){
                jobCurrentPos=0;
                // The jump to row 0 comes before the smooth scroll, so the list restarts from the
                // top instead of scrolling back through every row.
                SmoothScrollLayoutManager layoutManager= (SmoothScrollLayoutManager) mainJobWantedInfoRv.getLayoutManager();
                if (layoutManager!=null){
                    layoutManager.scrollToPositionWithOffset(0,0);
                }
            }
            mainJobWantedInfoRv.smoothScrollToPosition(jobCurrentPos);
        }
    }

    private RecTask recTask;
    /**
     * Recruitment twin of JobTask, bounded by recTotalPosSize and driving mainRecurimentInfoRv.
     */
    private class RecTask extends ThreadUtils.SimpleTask<String> {

        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            return "";
        }


        @Override
        public void onSuccess(@Nullable String result) {
            //根据adapter的item数量来判定
            recruCurrentPos=recruCurrentPos+1;
            //等于size从头开始滚动
            if (recruCurrentPos>=recTotalPosSize){
                recruCurrentPos=0;
                //从头开始滚屏
                SmoothScrollLayoutManager layoutManager= (SmoothScrollLayoutManager) mainRecurimentInfoRv.getLayoutManager();
                if (layoutManager!=null){
                    // recruCurrentPos was just set to 0, so this is the same jump to the top as in
                    // JobTask.
                    layoutManager.scrollToPositionWithOffset(recruCurrentPos,0);
                }
            }
            mainRecurimentInfoRv.smoothScrollToPosition(recruCurrentPos);
        }
    }

    private int zoneCurrentPos = 0;
    private ZoneTask zoneTask;
    private int zoneTotalPosSize;
    private class ZoneTask extends ThreadUtils.SimpleTask<String> {

        @Nullable
        @Override
        public String doInBackground() throws Throwable {
            return "";
        }


        @Override
        public void onSuccess(@Nullable String result) {
            zoneCurrentPos++;
            if (zoneCurrentPos >= zoneTotalPosSize) {
                zoneCurrentPos = 0;
            }
            mainJobWantedInfoRv.smoothScrollToPosition(zoneCurrentPos);
            SmoothScrollLayoutManager layoutManager= (SmoothScrollLayoutManager) mainJobWantedInfoRv.getLayoutManager();
            if (layoutManager!=null){
                layoutManager.scrollToPositionWithOffset(zoneCurrentPos,0);
            }
        }
    }

    private class MyLoader extends ImageLoader {
        /**
         * Banner image loader that loads each item's image URL with Glide, stretches it with
         * FIT_XY, rounds the corners with a 20 px radius and shows welcome_logo on error.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            HomeIndexRotChartListBean.RotChartListBean rotChartListBean = (HomeIndexRotChartListBean.RotChartListBean) path;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestBuilder<Drawable> request = Glide.with(context).load(rotChartListBean.getImgUrl());
            RequestOptions options = new RequestOptions();
            request.apply(options.bitmapTransform(new RoundedCorners(20)).error(R.drawable.welcome_logo)).into(imageView);
        }
    }

    /**
     * Storage, fine and coarse location, and camera; onCreate checks all of them together, and
     * showRequest asks for them as one group.
     */
    private String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.CAMERA};

    /**
     * Starts true so the first onResume refreshes at once; cleared there and set again by message
     * 100, by onSaveInstanceState and by a failed initMsg.
     */
    private boolean isToRefresh=true;
    /**
     * Main-thread handler shared by the delayed startup runnable, the fresh-list hide runnable and
     * the throttle message 100. onDestroy removes all three kinds at once.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what){
                case 100:
                    // Message 100, sent 3000 ms after a refresh, reopens the refresh window.
                    isToRefresh=true;
                    return true;
            }
            return false;
        }
    });

    /**
     * 检查版本更新
     */
    protected void checkUpdate() {
        new UpdateNewManager(this).checkVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //防止频繁刷新
        if (isToRefresh){
            isToRefresh=false;
            handler.sendEmptyMessageDelayed(100,3000);
            refreshInTime();
        }
    }

    private void checkOrder() {
        // Asks for unhandled shop order messages and prompts only when their count is above 0.
        DataResposible.getInstance().getShopMessageByConid(new NullRequest()).subscribe(new CommonSubscriber<MessageOrderBean>(this,false) {
            @Override
            protected void success(MessageOrderBean noDataBean) {
                if (noDataBean.getMessageCount()>0) {
                    new XPopup.Builder(MainActivity.this)
                            .asConfirm("提示", "您有新的订单消息需要处理,点击前往查看去处理", "稍后查看", "前往查看", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            List<Integer> shopMessage = noDataBean.getShopMessage();
                                            // Joins the ids with commas and no trailing comma: ids
                                            // 3, 7 and 9 give "3,7,9".
                                            String ids = "";
                                            for (int i = 0; i < shopMessage.size(); i++) {
                                                if (i == 0) {
                                                    ids = ids + shopMessage.get(i);
                                                } else {
                                                    ids = ids + "," + shopMessage.get(i);
                                                }
                                            }
                                            SetMessageReadRequest request = new SetMessageReadRequest(ids);
                                            // Message type is set to null here, unlike the
                                            // system-message path, which uses type 7.
                                            request.setMessageType(null);
                                            HttpAction.getInstance().setMessageRead(request).subscribe(new BaseObserver(MainActivity.this, new SubscribeOnNextListener<BaseResponse98<NoDataBean>>() {
                                                @Override
                                                public void onSubscribeOnNext(BaseResponse98<NoDataBean> noDataBeanBaseResponse98) {
                                                    if (noDataBeanBaseResponse98.getCode() != 200) {
                                                        ToastUtils.showShort(noDataBeanBaseResponse98.getMsg());
                                                    }
                                                }
                                            }));
                                            // The order screen opens right after the read request
                                            // is sent, without waiting for its result; a non-200
                                            // reply only shows a toast.
                                            Intent intent = new Intent(MainActivity.this, EasyBuyShopOrderActivity.class);
                                            startActivity(intent);
                                        }
                                    },
                                    new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false)
                            .show();
                }
            }

            @Override
            protected void failed(String msg) {
                showFailMsg(msg);
            }
        });
    }

    private void refreshInTime() {
        // The message counts, order check and push id upload need a logged-in user; the job and
        // recruitment tickers load for everyone.
        if (SPUtils.getInstance().getInt("conid")!=0) {
            initMsg();
            checkOrder();
            //获取jpushId上传后台
            if (!SPUtils.getInstance().contains("jpushid") || TextUtils.isEmpty(SPUtils.getInstance().getString("jpushid"))) {
                SPUtils.getInstance().put("jpushid", JPushInterface.getRegistrationID(MainActivity.this));
            }
            getJpushId();
        }
        getRecAndWantedInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message, including the startup loads,
        // the fresh-list hide and message 100.
        handler.removeCallbacksAndMessages(null);
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        // Stops the two ticker tasks, so no tick scrolls a list that belongs to a destroyed
        // activity.
        ThreadUtils.cancel(jobTask);
        ThreadUtils.cancel(recTask);
        // Removes the keyboard listener registered in initView.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * 上传jpushid
     */
    private void getJpushId(){
        // Uploads the stored phone and JPush id together; the server reply is ignored.
        HttpAction.getInstance().getJpushId(new GetJpushIdRequest(SPUtils.getInstance().getString("conphone"),SPUtils.getInstance().getString("jpushid"))).subscribe(new BaseObserver(this, new SubscribeOnNextListener<BaseResponse98<NoDataBean>>() {
            @Override
            public void onSubscribeOnNext(BaseResponse98<NoDataBean> result) {
            }
        }));
    }

    /**
     * Starts at 0, so the first back press is always far enough from it to show the toast.
     */
    private long lastBackPressedTime;// 上次点击的时间

    @Override
    public void onBackPressed() {
        //判断时间间隔
        if (System.currentTimeMillis() - lastBackPressedTime >= 2000) {
            //更新点击时间
            lastBackPressedTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次推出应用程序");
        } else {
            ActivityUtils.finishAllActivities();
        }
    }

    //提示用户认证信息
    private void initSysInfo() {
        // The response code is compared as the string "200". Only then, and only when the data
        // list is non-empty, is the message dialog shown.
        HttpAction.getInstance().getSysMSg(new NullRequest()).subscribe(new BaseObserver<SysMsgResponse>(this, new SubscribeOnNextListener<SysMsgResponse>() {
            @Override
            public void onSubscribeOnNext(SysMsgResponse response) {
                if (response.getCode().equals("200")) {
                    List<SysMsgResponse.DataBean> data = response.getData();
                    if (data != null && data.size() > 0) {
                        showMsg(data);
                    }
                }
            }
        }));

    }

    private void showMsg(List<SysMsgResponse.DataBean> data) {
        // Dialog with a list of system messages. Tapping outside does not close it; the close icon
        // only dismisses it, while the read button marks every listed message read first.
        View view = LayoutInflater.from(this).inflate(R.layout.home_dialog_msg_layout, null);
        AlertDialog show = new AlertDialog.Builder(this, R.style.dialogNoBg).setView(view).create();
        RecyclerView rv = view.findViewById(R.id.home_msg_rv);
        TextView readTv = view.findViewById(R.id.home_msg_read_tv);
        ImageView closeIv = view.findViewById(R.id.close_dialog_iv);
        closeIv.setOnClickListener(v -> show.dismiss());
        readTv.setOnClickListener(v -> {
            // All message ids are sent in one request, joined by getMessageIDs.
            setMessageRead(getMessageIDs(data));
            show.dismiss();
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new HomeMsgDialogAdapter(R.layout.home_msg_dialog_item_layout, data));
        show.setCanceledOnTouchOutside(false);
        show.show();

    }

    private void setMessageRead(String messsageIds) {
        // System messages are marked read with type 7; a non-200 reply shows the server message as
        // a toast.
        HttpAction.getInstance().setMessageRead(new SetMessageReadRequest(messsageIds, 7)).subscribe(new BaseObserver(this, new SubscribeOnNextListener<BaseResponse98<NoDataBean>>() {
            @Override
            public void onSubscribeOnNext(BaseResponse98<NoDataBean> noDataBeanBaseResponse98) {
                if (noDataBeanBaseResponse98.getCode() != 200) {
                    ToastUtils.showShort(noDataBeanBaseResponse98.getMsg());
                    return;
                }
            }
        }));
    }

    private String getMessageIDs(List<SysMsgResponse.DataBean> data) {
        // Joins the ids with a comma after each one, trailing comma included: ids 4 and 9 give
        // "4,9,". An empty list returns an empty string.
        if (data.isEmpty()) {
            return "";
        }
        int size = data.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(data.get(i).getId());
            stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }

    /**
     * 获取消息数量
     */
    private void initMsg() {
        // Reads the account state; every field below is saved to SPUtils for other screens, and
        // several flags open dialogs.
        DataResposible.getInstance().getMessageCount(new HomeIndexRequest("", "")).subscribe(new CommonSubscriber<MsgBean>(this, false) {
            @Override
            protected void success(MsgBean msgBean) {
                int isPaypwd = msgBean.getIsPaypwd();
                int ishow = msgBean.getIshow();
                isShopper = msgBean.getIsShopper();
                isLeagure = msgBean.getIsLeagure();
                SPUtils.getInstance().put("isLeagure",isLeagure);
                SPUtils.getInstance().put("ispersonal", String.valueOf(msgBean.getIspersonal()));
                // rpkOpen is stored before loginTim runs, because loginTims reads the stored value
                // to decide whether to log in to IM.
                rpkOpen = msgBean.getRpkOpen();
                String rpkPayDesc = msgBean.getRpkPayDesc();
                SPUtils.getInstance().put("rpkPayDesc",rpkPayDesc);
                SPUtils.getInstance().put("rpkOpen", rpkOpen);
                //登录TIM
                loginTim();
                if (rpkOpen == 1) {
                    openRpkRl.setVisibility(View.VISIBLE);
                } else {
                    openRpkRl.setVisibility(View.GONE);
                }
                SPUtils.getInstance().put("isShopper",isShopper);
                int level = msgBean.getLevel();
                SPUtils.getInstance().put("level", level);
                SPUtils.getInstance().put("ishow", ishow);
                SPUtils.getInstance().put("shopid", msgBean.getShopid());
                SPUtils.getInstance().put("isPaypwd", isPaypwd);
                SPUtils.getInstance().put("userdis", msgBean.getUserdis());
                SPUtils.getInstance().put("promdis", msgBean.getPromdis());
                // The guide checks are independent of each other, so one response can open several
                // popups at once, and the activity offer below can add one more.
                if (msgBean.getIsPerfect() == 1) {
                    showGuideShopCertifi();
                }
                if (msgBean.getUpShopLocaOpen() == 1) {
                    showGuideShopLocation(msgBean.getUpshopid(), msgBean.getUpshopname());
                }
                if (msgBean.getPerfectOpen() == 1) {
                    showDialogForShortName(msgBean.getPerfectShopName(), msgBean.getPerfectShopid());
                }
                // An isReceive of 0 shows and enables the exchange icon. Any other value makes it
                // invisible and not clickable while it still keeps its space in the layout.
                if (msgBean.getIsReceive() == 0) {//新用户注册领取红包
                    homeHongbao.setVisibility(View.VISIBLE);
                    homeHongbao.setClickable(true);
                } else {
                    homeHongbao.setVisibility(View.INVISIBLE);
                    homeHongbao.setClickable(false);
                }
                //是否领取红包
                isReceiveMoney = msgBean.getIsReceiveMoney();

                if (msgBean.getIsReceiveActivity() == 0) {//最新活动领取红包
                    showCongratulation();
                }
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
                // A failed request reopens the throttle window so the next resume tries again.
                isToRefresh =true;
            }
        });
    }

    private void showDialogForShortName(String shopName, int shopid) {
        // Popup that cannot be closed by tapping outside or pressing back. The final true hides
        // the cancel button, so confirm, which opens the short-name screen with the shop name and
        // id, is the only way out.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asConfirm("提示", "由于版本更新，您的商铺:" + shopName + "需要完善商铺简称",
                "", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(MainActivity.this, PerfectShopShortNameActivity.class);
                        intent.putExtra("shopName", shopName);
                        intent.putExtra("shopid", shopid);
                        startActivity(intent);
                    }
                }, null, true).show();
    }


    private void showGuideShopLocation(String shopid, String upshopname) {
        // Same locked popup style; confirming opens the address screen for the given shop id.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asConfirm("提示", "由于版本升级,需要您重新完善您的商铺-" + upshopname + "-的定位,点击确认按钮前往完善",
                        "", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(MainActivity.this, ShopCertifyAddAddressActivity.class);
                                intent.putExtra("shopid", shopid);
                                startActivity(intent);
                            }
                        }, null, true).show();
    }

    /**
     * Returns true when logged in. Otherwise it starts LoginActivity and returns false, so callers
     * can stop right away.
     */
    private boolean toLogin() {
        if (SPUtils.getInstance().getInt("conid") == 0) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    private void showRequest() {
        // constantRequest keeps asking after a denial. A permanent denial, where quick is true,
        // shows a toast and opens the app's permission settings.
        XXPermissions.with(this)
                // 可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .constantRequest()
                .permission(permissions)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(MainActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被拒绝就进入到系统设置中(手动开启权限)
                            XXPermissions.gotoPermissionSettings(MainActivity.this);
                        }
                    }
                });
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Overwritten by every successful fix before uploadLocation reads them.
     */
    private String longtitude = "116.045723", latitude = "36.459297";

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a usable fix; any other code is logged, and the client
            // keeps retrying every 2000 ms.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                latitude = String.valueOf(amapLocation.getLatitude());
                longtitude = String.valueOf(amapLocation.getLongitude());
                //保存经纬度后续使用
                SPUtils.getInstance("cannotdelete").put("latitude", latitude);
                SPUtils.getInstance("cannotdelete").put("longtitude", longtitude);
                //保存省市信息
                SPUtils.getInstance("cannotdelete").put("city", amapLocation.getCity());
                SPUtils.getInstance().put("province", amapLocation.getProvince());
                SPUtils.getInstance("cannotdelete").put("address", amapLocation.getAddress());
                uploadLocation();
                //定位成功后，停止定位
                mlocationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }

    private void uploadLocation() {
        // Sends the latest coordinates; success and failure are both ignored.
        DataResposible.getInstance().uploadLocation(new UploadLocationRequest(longtitude, latitude)).subscribe(new CommonSubscriber<NoDataBean>(this,false) {
            @Override
            protected void failed(String msg) {

            }

            @Override
            protected void success(NoDataBean noDataBean) {

            }
        });
    }

    /**
     * 领取现金红包
     */
    private void showHavePackage() {
        //弹出提示框
        final Dialog bottomDialog = new Dialog(this, R.style.Dialog);
        // Full-width red-packet dialog: the main image closes it and opens RedPackageMapActivity,
        // and the cancel icon only closes it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.have_redpackage_dialog, null);
        //设置详情
        ImageView cancel_iv = contentView.findViewById(R.id.cancel_iv);
        ImageView main_iv = contentView.findViewById(R.id.main_iv);
        cancel_iv.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        main_iv.setOnClickListener(
                (v -> {
                    bottomDialog.dismiss();
                    startActivity(new Intent(MainActivity.this,RedPackageMapActivity.class));
                })
        );
        bottomDialog.show();
        // The dialog is shown before its window width is set to the screen width, and its content
        // is set last.
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        bottomDialog.getWindow().setAttributes(lp); // 设置生效
        bottomDialog.setContentView(contentView);
    }

    /**
     * 最新活动
     */
    private void showCongratulation() {
        //弹出提示框
        final Dialog bottomDialog = new Dialog(this, R.style.Dialog);
        // Activity offer dialog; the go image closes it and starts the claim in showNexDialog.
        View contentView = LayoutInflater.from(this).inflate(R.layout.congratulation_red_layout, null);
        //设置详情
        ImageView cancel_iv = contentView.findViewById(R.id.cancel_iv);
        ImageView go_iv = contentView.findViewById(R.id.go_iv);
        cancel_iv.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        go_iv.setOnClickListener(
                (v -> {
                    bottomDialog.dismiss();
                    showNexDialog();
                })
        );
        bottomDialog.show();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        bottomDialog.getWindow().setAttributes(lp); // 设置生效
        bottomDialog.setContentView(contentView);
    }

    /**
     * Claim amount copied from initMsg; it stays null until that response arrives.
     */
    private String isReceiveMoney;

    private void showNexDialog() {
        // Sends the claim with the stored amount. A status of 1 opens the result dialog with that
        // amount and the server message; any other status shows a failure toast, and a request
        // error does nothing.
        DataResposible.getInstance().getHongbao(new GetHongbaoRequest(isReceiveMoney)).subscribe(new CommonSubscriber<HongBaoResponse>(this, false) {
            @Override
            protected void success(HongBaoResponse hongBaoResponse) {
                if (hongBaoResponse.getStatus() == 1) {
                    ToastUtils.showShort("领取成功");
                    //弹出提示框
                    final Dialog bottomDialog = new Dialog(MainActivity.this, R.style.Dialog);
                    View contentView = LayoutInflater.from(MainActivity.this).inflate(R.layout.congratulation_red_open_layout, null);
                    //设置详情
                    ImageView close_iv = contentView.findViewById(R.id.close_iv);
                    TextView main_tv = contentView.findViewById(R.id.main_tv);
                    TextView subtitle_tv = contentView.findViewById(R.id.subtitle_tv);
                    main_tv.setText("恭喜您获得" + isReceiveMoney + "元鼠年大礼");
                    subtitle_tv.setText(hongBaoResponse.getMessage());
                    close_iv.setOnClickListener(v -> {
                        bottomDialog.dismiss();
                    });
                    bottomDialog.show();
                    Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                    WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                    lp.width = d.getWidth(); // 宽度设置为屏幕宽度
                    bottomDialog.getWindow().setAttributes(lp); // 设置生效
                    bottomDialog.setContentView(contentView);
                } else {
                    ToastUtils.showShort("领取失败");
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }

    private void showGuideShopCertifi() {
        // Locked popup with no cancel button; confirming opens the shop certification guide.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asConfirm("提示", "由于版本升级,请完善您的店铺信息,点击确认按钮前往完善",
                        "", "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(MainActivity.this, GuideShopCertificationActivity.class));
                            }
                        }, null, true).show();

    }

    private void prepareThirdPushToken() {
        // The stored third-party token is pushed to IM first, and vendor-specific registration
        // follows.
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();

        // On Huawei devices the HMS agent is connected and a token is requested; both results are
        // ignored here.
        if (IMFunc.isBrandHuawei()) {
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                }
            });

            getHuaWeiPushToken();
        }

        if (IMFunc.isBrandVivo()) {
            // On vivo devices, a state of 0 from turnOnPush leads to reading the registration id,
            // saving it and pushing it to IM again.
            PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state == 0) {
                        String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                    }
                }
            });
        }
    }

    private void getHuaWeiPushToken() {
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
            }
        });
    }

    @Override
    public void updateUnread(int i) {
        if (i > 0) {
            startShakeByPropertyAnim(openRpkRl, 0.8f, 1.2f, 30f, 3000);
            moveIv.setImageResource(R.drawable.send_red_package_move_icon);
            messageCountTv.setVisibility(View.VISIBLE);
            if (i <= 99) {
                messageCountTv.setText(String.valueOf(i));
            } else {
                messageCountTv.setText("99+");
            }
        } else {
            messageCountTv.setVisibility(View.GONE);
            moveIv.setImageResource(R.drawable.send_red_package_move_icon);
        }
    }


    /**
     * 使用属性动画(ObjectAnimator)实现抖动效果
     *
     * @param view  执行动画的View
     * @param scaleSmall 按比例缩小的最小值 (范围：0~1 其中1表示View原始大小)
     * @param scaleLarge 按比例放大的最大值  (范围：1~2)
     * @param angle 晃动最大角度数
     * @param time 设置动画的周期
     */
    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float angle, long time) {
        // Returns at once for a null view, so nothing is animated.
        if (view == null) return;
        // Scale keyframes over the duration: with 3000 ms the view shrinks to scaleSmall by 750
        // ms, grows to scaleLarge by 1500 ms, holds until 2250 ms and returns to 1 at the end.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));
        // Rotation swings between -angle and +angle every tenth of the duration, 300 ms apart at
        // 3000 ms, and starts and ends at 0.
        PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(0.1f, -angle),
                Keyframe.ofFloat(0.2f, angle),
                Keyframe.ofFloat(0.3f, -angle),
                Keyframe.ofFloat(0.4f, angle),
                Keyframe.ofFloat(0.5f, -angle),
                Keyframe.ofFloat(0.6f, angle),
                Keyframe.ofFloat(0.7f, -angle),
                Keyframe.ofFloat(0.8f, angle),
                Keyframe.ofFloat(0.9f, -angle),
                Keyframe.ofFloat(1f, 0));
        // Scale X, scale Y and rotation play together on one animator, so they share the same
        // duration and timeline.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
        animator.setDuration(time);
        animator.start();
    }

    //保存搜索记录
    final void saveSearchHistory(String moudle, int mark) {
        // Saves one search entry for the current conid, with mark as the browse type and moudle as
        // the content; only failures are reported, as a toast.
        SaveConsumerBrowRecordRequest request=new SaveConsumerBrowRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setBrowType(mark);
        request.setBrowContent(moudle);
        DataResposible.getInstance().saveConsumerBrowRecord(request).subscribe(new CommonSubscriber<NoDataBean>(this,true){
            @Override
            protected void success(NoDataBean noDataBean) {
            }

            @Override
            protected void failed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getSearchList() {
        // Fetches search history of mark 23 for the current conid. The panel opens only when
        // records exist; otherwise it stays as it was.
        GetSearchRecordRequest request=new GetSearchRecordRequest();
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setMark(23);
        DataResposible.getInstance().getSearchRecord(request).subscribe(new CommonSubscriber<GetSearchRecordBean>(this,false) {
            @Override
            protected void success(GetSearchRecordBean searchRecordListBeans) {
                List<GetSearchRecordBean.SearchRecordListBean> searchRecordList = searchRecordListBeans.getSearchRecordList();
                if (searchRecordList!=null&&searchRecordList.size()>0){
                    searchLl.setVisibility(View.VISIBLE);
                    // Each label's text is its record's browContent; the provider also attaches a
                    // long-press delete to that label.
                    labels.setLabels(searchRecordList, new LabelsView.LabelTextProvider<GetSearchRecordBean.SearchRecordListBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, GetSearchRecordBean.SearchRecordListBean data) {
                            // Long-pressing a label asks for confirmation, then deletes that
                            // single record by its searchid.
                            label.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    new XPopup.Builder(MainActivity.this)
                                            .asConfirm("警告", "确定要删除此条搜索记录吗", new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            DelRecordByIdRequest request=new DelRecordByIdRequest();
                                                            request.setSearchId(String.valueOf(data.getSearchid()));
                                                            DataResposible.getInstance().delSeachHistory(request).subscribe(new CommonSubscriber<NoDataBean>(MainActivity.this, false) {
                                                                @Override
                                                                protected void success(NoDataBean noDataBean) {
                                                                    showDefaultMsg("删除成功");
                                                                }

                                                                @Override
                                                                protected void failed(String msg) {

                                                                }
                                                            });
                                                        }
                                                    })
                                            .show();
                                    // Returning true consumes the long press, so it does not also
                                    // count as a click on the label.
                                    return true;
                                }
                            });

                            return data.getBrowContent();
                        }
                    });
                }
            }

            @Override
            protected void failed(String msg) {

            }
        });
    }
}
