/*
 * Shows one recruitment post and lets the viewer act on it. onCreate binds the views, reads the
 * launch extras and prepares the map, then initData requests the post. showData fills the page,
 * stores the bean and coordinates, and starts a reverse geocode whose callback calls makepoint to
 * place the marker. Four controls open the same two-app navigation dialog, and each reads the
 * stored coordinate strings. Opened from a message, the page shows agree and disagree buttons
 * instead of the collect button. The collect button records a browse, then either dials the poster
 * or offers an invite when the number is masked.
 */
package com.talvitro.yg.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.RecuritmentDetailRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerBrowRecordRequest;
import com.talvitro.yg.model.requestbody.SaveConsumerInviteRequest;
import com.talvitro.yg.model.requestbody.SaveCosumerbrowRecordRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.model.response.RecuritmentDetailBean;
import com.talvitro.yg.utils.MapNaviUtils;
import com.talvitro.yg.utils.Utils;
import com.talvitro.yg.widget.MapContainer;
import com.talvitro.yg.widget.YaoQingDialog;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetailActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, AMap.OnMarkerClickListener {


    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_introduct_tv)
    TextView companyIntroductTv;
    @BindView(R.id.company_tel_tv)
    TextView companyTelTv;
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.image_iv)
    CircleImageView imageIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.qq_number_tv)
    TextView qqNumberTv;
    @BindView(R.id.see_phone_tv)
    TextView seePhoneTv;
    @BindView(R.id.shop_go_here_ll)
    LinearLayout shopGoHereTv;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.collect_bt)
    Button collectBt;
    @BindView(R.id.cvGongSi)
    CardView cvGongSi;
    @BindView(R.id.cvGongSiDiZhi)
    CardView cvGongSiDiZhi;
    @BindView(R.id.tvGangWei)
    TextView tvGangWei;
    @BindView(R.id.tvDaiYu)
    TextView tvDaiYu;
    @BindView(R.id.tvNianLing)
    TextView tvNianLing;
    @BindView(R.id.tvXingBie)
    TextView tvXingBie;
    @BindView(R.id.tvJingYan)
    TextView tvJingYan;
    @BindView(R.id.tvRenShu)
    TextView tvRenShu;
    @BindView(R.id.tvRenZheng)
    TextView tvRenZheng;
    @BindView(R.id.tvYaoQiu)
    TextView tvYaoQiu;
    @BindView(R.id.msg_rl)
    RelativeLayout msgRl;
    @BindView(R.id.agree_bt)
    Button agreeBt;
    @BindView(R.id.disagree_bt)
    Button disagreeBt;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;
    /**
     * Id of the post's worker, taken from the launch extras; it goes into the detail request, the
     * agree and disagree records, and the invite.
     */
    private int workerid;
    /**
     * Contact id from the loaded detail, sent as toid by the collect button; it stays 0 until
     * showData runs.
     */
    private int conid;

    AMap aMap;
    @BindView(R.id.ivIcom)
    ImageView ivIcom;

    /**
     * Company address from the detail; it is the marker text and the destination name passed to
     * the navigation apps.
     */
    String address;
    String iscompany = "";
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.recuriment_address_tv)
    TextView recurimentAddressTv;
    /**
     * Last loaded detail, null until the request succeeds; the avatar click and the company page
     * both read it.
     */
    RecuritmentDetailBean recuritmentDetailBean;
    @BindView(R.id.status_bar_rl)
    RelativeLayout statusBarRl;
    /**
     * Geocoder shared by geo; it is created in initEvnet and reports to this activity's own
     * callbacks.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Coordinates are kept as the strings split from the detail and parsed to double at each use;
     * both stay null until a non-empty coordinate arrives.
     */
    String latitude;
    String longtitude;
    private String content;

    /**
     * 1 means the page was opened from a message, which swaps the collect button for the agree and
     * disagree panel; it defaults to 0.
     */
    private int fromMsg;
    private int classifyId;


    /**
     * Invite prompt, built fresh on each collect success so its buttons can dismiss it.
     */
    YaoQingDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView sets listeners on bound
        // views and gets the map from the bound MapView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        ButterKnife.bind(this);
        initView();
        mapContainer.setScrollView(scrollView);

        // The saved state is forwarded to MapView.onCreate, the first of the lifecycle calls this
        // activity passes on to the map.
        map.onCreate(savedInstanceState);
        initData();
        initEvnet();
    }

    /**
     * Reads the launch extras, where a missing int extra becomes 0 and a missing content becomes
     * null, then wires the address and avatar taps and sets up the map.
     */
    private void initView() {
        content = getIntent().getStringExtra("content");
        workerid = getIntent().getIntExtra("workerid", 0);
        fromMsg = getIntent().getIntExtra("fromMsg", 0);
        classifyId = getIntent().getIntExtra("classifyId", 0);
        // Navigation from the address; the company name opens the company page (onViewClicked).
        addressNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null checks make taps ignored until showData has parsed a coordinate, so the
                // parse calls below always get a string.
                if (aMap != null && latitude != null && longtitude != null) {
                    final RecruitmentDetailActivity activity = RecruitmentDetailActivity.this;
                    String[] items = {"高德地图", "百度地图"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("选择应用");
                    // Item 0 is the first map app and any other index the second; when the chosen
                    // app is not installed, only a toast is shown.
                    builder.setItems(items, (dialog, which) -> {
                        if (which == 0) {
                            if (MapNaviUtils.isGdMapInstalled()) {
                                MapNaviUtils.openGaoDeNavi(activity, 0, 0,
                                        null, Double.parseDouble(latitude)
                                        , Double.parseDouble(longtitude), address);
                            } else {
                                ToastUtils.showShort("您还未安装高德地图");
                            }
                        } else {
                            if (MapNaviUtils.isBaiduMapInstalled()) {
                                MapNaviUtils.openBaiDuNavi(activity, 0, 0,
                                        null, Double.parseDouble(latitude)
                                        , Double.parseDouble(longtitude), address);
                            } else {
                                ToastUtils.showShort("您还未安装百度地图");
                            }
                        }
                    });
                    builder.create().show();
                }
            }
        });

        // The panel is shown here from the extra alone; showData may hide it again once the post's
        // isshow flag is known.
        if (fromMsg == 1) {
            msgRl.setVisibility(View.VISIBLE);
            collectBt.setVisibility(View.GONE);
        }
        aMap = map.getMap();
        // Starts at zoom level 17; makepoint later recenters at the same zoom on the marker.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        aMap.setOnMarkerClickListener(this);
        // Opens the avatar in the image viewer as a one-item list at position 0, passing the
        // avatar's on-screen position and size. overridePendingTransition(0, 0) turns off the
        // default activity animation.
        imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the detail has loaded does nothing, and so does a tap on a post
                // without an avatar URL.
                if (recuritmentDetailBean == null) {
                    return;
                }
                String littleHead = recuritmentDetailBean.getLittleHead();

                if (!TextUtils.isEmpty(littleHead)) {
                    List<String> list = new ArrayList<>();
                    list.add(littleHead);
                    Intent intent = new Intent(RecruitmentDetailActivity.this, SpaceImageDetailActivity.class);
                    intent.putExtra("images", (ArrayList<String>) list);
                    intent.putExtra("position", 0);
                    int[] location = new int[2];
                    imageIv.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", imageIv.getWidth());
                    intent.putExtra("height", imageIv.getHeight());
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * Requests the post by content and workerid; success hands the bean to showData, and failure
     * shows the server's message as a toast.
     */
    private void initData() {
        DataResposible.getInstance()
                .showRecruiterInfo(new RecuritmentDetailRequest(content, workerid))
                .subscribe(new CommonSubscriber<RecuritmentDetailBean>(this, true) {
                    @Override
                    protected void success(final RecuritmentDetailBean recuritmentDetailBean) {
                        showData(recuritmentDetailBean);
                    }

                    @Override
                    protected void failed(String statusMessage) {
                        ToastUtils.showShort(statusMessage);
                    }
                });
    }


    /**
     * Copies the bean into the views and fields, then starts the map lookup. Nothing is cleared
     * first, so a view skipped by an empty check keeps its layout text.
     */
    private void showData(RecuritmentDetailBean recuritmentDetailBean) {
        // Stored first so the avatar click and the company page can use it even if a later step in
        // this method fails.
        this.recuritmentDetailBean = recuritmentDetailBean;
        String littleHead = recuritmentDetailBean.getLittleHead();
        if (!TextUtils.isEmpty(littleHead)){
            // Glide loads the avatar only for a non-empty URL; otherwise the layout's image stays.
            Glide.with(this).load(littleHead).into(imageIv);
        }
        contactTv.setText(recuritmentDetailBean.getPhonenum());
        nameTv.setText(recuritmentDetailBean.getNamess());
        qqNumberTv.setText(recuritmentDetailBean.getQq());
        emailTv.setText(recuritmentDetailBean.getEmail());
        // Appending "" turns the value into a string, so a null value is shown as the text "null";
        // the same holds for sex, age and phone below.
        companyNameTv.setText(recuritmentDetailBean.getCompanyaddress() + "");
        if (!TextUtils.isEmpty(recuritmentDetailBean.getSummary())) {
            companyIntroductTv.setText(recuritmentDetailBean.getSummary());
        } else {
            companyIntroductTv.setText("暂无简介");
        }

        // With no company phone, the field keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(recuritmentDetailBean.getCompanyphone())) {
            companyTelTv.setText(recuritmentDetailBean.getCompanyphone());
        }

        sexTv.setText(recuritmentDetailBean.getSex()+"");
        ageTv.setText(recuritmentDetailBean.getAge()+"");
        phoneNumTv.setText(recuritmentDetailBean.getPhone()+"");
        // The coordinate string is longitude first, then latitude, split on a comma: "120.1,30.2"
        // gives longtitude "120.1" and latitude "30.2". When it is empty both fields stay as they
        // were, null on first load, and no marker is placed.
        String corrdinate = recuritmentDetailBean.getCorrdinate();
        if (!TextUtils.isEmpty(corrdinate)) {
            String[] split = corrdinate.split(",");
            longtitude = split[0];
            latitude = split[1];
            // getadress only starts an asynchronous lookup; the marker is drawn when its callback
            // arrives, reading the fields set in this method.
            getadress(Double.parseDouble(latitude), Double.parseDouble(longtitude));
        }
        // Set after the lookup starts, but makepoint reads address only when the asynchronous
        // result comes back.
        address = recuritmentDetailBean.getCompanyaddress();

        if (!TextUtils.isEmpty(recuritmentDetailBean.getTime())) {
            // The post time is converted by Utils.getTimeExpend and given a suffix; an empty time
            // leaves the layout text.
            tvTime.setText(Utils.getTimeExpend(recuritmentDetailBean.getTime()) + "发布");
        }

        tvGangWei.setText(recuritmentDetailBean.getJobname());
        tvDaiYu.setText(recuritmentDetailBean.getSalary());
        tvNianLing.setText(recuritmentDetailBean.getJobage());
        tvXingBie.setText(recuritmentDetailBean.getSex2());
        tvRenShu.setText(recuritmentDetailBean.getNumber()+"人");
        int experience = recuritmentDetailBean.getExperience();


        recurimentAddressTv.setText(recuritmentDetailBean.getRecruitAddress());
        // An experience of 0 shows the no-limit text; any other value is shown as years, so 3
        // becomes "3年".
        if (experience == 0) {
            tvJingYan.setText("不限");
        } else {
            tvJingYan.setText(experience + "年");
        }

        tvYaoQiu.setText(recuritmentDetailBean.getAsk() + "");

        addressNameTv.setText(recuritmentDetailBean.getAddress());

        // Saved for onCollectBtClicked, which sends it as the record's toid.
        conid = recuritmentDetailBean.getConid();

        // Only a page opened from a message looks at isshow: 0 hides the agree panel, and any
        // other value shows it.
        if (fromMsg == 1) {
            if (recuritmentDetailBean.getIsshow() == 0) {
                msgRl.setVisibility(View.GONE);
            } else {
                msgRl.setVisibility(View.VISIBLE);
            }
        }


        iscompany = recuritmentDetailBean.getIscon();
        // TextUtils.isEmpty covers both null and "". The value "0" shows the company card with the
        // enterprise icon; any other non-empty value shows the address card with the personal
        // icon; an empty value hides both.
        if (!TextUtils.isEmpty(iscompany)) {
            if (iscompany.equals("0")) {
                cvGongSi.setVisibility(View.VISIBLE);
                cvGongSiDiZhi.setVisibility(View.GONE);
                ivIcom.setImageResource(R.drawable.qiye_icon);
            } else {
                cvGongSi.setVisibility(View.GONE);
                cvGongSiDiZhi.setVisibility(View.VISIBLE);
                ivIcom.setImageResource(R.drawable.geren_icon);
            }
        } else {
            cvGongSi.setVisibility(View.GONE);
            cvGongSiDiZhi.setVisibility(View.GONE);
        }

        // VIP级别
        int vip_level = recuritmentDetailBean.getLevel();
        // Level 0 hides the badge and levels 1 to 5 pick the matching drawable. Other values leave
        // the badge as laid out; no branch sets it back to visible.
        switch (vip_level) {
            case 0:
                vipLevelIv.setVisibility(View.GONE);
                break;
            case 1:
                vipLevelIv.setImageResource(R.drawable.vip_level_1);
                break;
            case 2:
                vipLevelIv.setImageResource(R.drawable.vip_level_2);
                break;
            case 3:
                vipLevelIv.setImageResource(R.drawable.vip_level_3);
                break;
            case 4:
                vipLevelIv.setImageResource(R.drawable.vip_level_4);
                break;
            case 5:
                vipLevelIv.setImageResource(R.drawable.vip_level_5);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a marker at the parsed coordinate fields, so it needs latitude and longtitude already
     * set, as showData does before calling getadress. The marker icon is drawn from an inflated
     * layout that shows address.
     */
    public void makepoint(String title) {

        Log.e("Shunxu", "开始绘图");
        MarkerOptions makop = new MarkerOptions();
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longtitude));

        makop.position(latLng);

        View view = View.inflate(RecruitmentDetailActivity.this, R.layout.recruitment_detail_map_mark_layout, null);

        TextView textView = (TextView) view.findViewById(R.id.address_tv);
        textView.setFocusable(true);
        // Gives the marker text the same two-app navigation dialog used by the address text and
        // the go-here button.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final RecruitmentDetailActivity activity = RecruitmentDetailActivity.this;
                String[] items = {"高德地图", "百度地图"};

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("选择应用");
                builder.setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        if (MapNaviUtils.isGdMapInstalled()) {
                            MapNaviUtils.openGaoDeNavi(activity, 0, 0,
                                    null, Double.parseDouble(latitude)
                                    , Double.parseDouble(longtitude), address);
                        } else {
                            ToastUtils.showShort("您还未安装高德地图");
                        }
                    } else {
                        if (MapNaviUtils.isBaiduMapInstalled()) {
                            MapNaviUtils.openBaiDuNavi(activity, 0, 0,
                                    null, Double.parseDouble(latitude)
                                    , Double.parseDouble(longtitude), address);
                        } else {
                            ToastUtils.showShort("您还未安装百度地图");
                        }
                    }
                });
                builder.create().show();
            }
        });

        textView.setText(address);
        // BitmapDescriptorFactory.fromView renders the inflated view, with its address text
        // already set, as the marker image.
        makop.icon(BitmapDescriptorFactory.fromView(view));

        // The marker lies flat on the map and may be dragged.
        makop.setFlat(true);
        makop.draggable(true);

        Marker marker = aMap.addMarker(makop);

        marker.showInfoWindow();

        // Recenters on the marker at zoom 17 with tilt 0 and bearing 0.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 17, 0, 0));
        aMap.moveCamera(update);

    }

    /*
     * 根据经纬度逆向得到地址
     * */
    public void getadress(Double latitude, Double longtitude) {
        // Creates its own GeocodeSearch with an inline listener, separate from the shared field,
        // so results from this lookup never reach the activity's empty callbacks. The query
        // searches within 2000 meters and uses the AMAP coordinate type.
        Log.e("Shunxu", "调用getadress");
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longtitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, GeocodeSearch.AMAP);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // 1000 is the search SDK's success code; on a failure the result is null.
                if (rCode != 1000 || regeocodeResult == null) {
                    return;
                }
                // The formatted address is passed to makepoint, which places the marker on the
                // map.
                String s = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                Log.e("Shunxu", "获得请求结果");
                makepoint(s);

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Reverse-geocodes a map point through the shared geocoder, so it needs initEvnet to have run
     * first; results go to this activity's onRegeocodeSearched.
     */
    private void geo(LatLng latLng) {

        //latLonPoint参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系

        //GeocodeSearch.AMAP表示高德

        //GeocodeSearch.GPS表示gps

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, GeocodeSearch.AMAP);

        //开始异步获取数据

        geocodeSearch.getFromLocationAsyn(query);

        //需要实现一个接口OnGeocodeSearchListener，已经创建GeocodeSearch

    }

    /**
     * Creates the shared geocoder and wires the navigation, agree and disagree buttons. It runs
     * after initData, but the request is asynchronous, so these buttons can be tapped before
     * showData has filled the coordinates; taps before that are ignored.
     */
    private void initEvnet() {
        // This shared geocoder reports to the activity itself, unlike the per-call one in
        // getadress.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        RecruitmentDetailActivity activity = this;

        // Guards only on the coordinate strings, not on aMap as the address text does.
        shopGoHereTv.setOnClickListener(v -> {
            if (latitude == null || longtitude == null) {
                return;
            }
            String[] items = {"高德地图", "百度地图"};

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("选择应用");
            builder.setItems(items, (dialog, which) -> {
                if (which == 0) {
                    if (MapNaviUtils.isGdMapInstalled()) {
                        MapNaviUtils.openGaoDeNavi(activity, 0, 0,
                                null, Double.parseDouble(latitude)
                                , Double.parseDouble(longtitude), address);
                    } else {
                        ToastUtils.showShort("您还未安装高德地图");
                    }
                } else {
                    if (MapNaviUtils.isBaiduMapInstalled()) {
                        MapNaviUtils.openBaiDuNavi(activity, 0, 0,
                                null, Double.parseDouble(latitude)
                                , Double.parseDouble(longtitude), address);
                    } else {
                        ToastUtils.showShort("您还未安装百度地图");
                    }
                }
            });
            builder.create().show();
        });

        // Sends a record with workerid, classifyId and status 1; on success it shows a toast and
        // hides the panel so the choice is not repeated.
        agreeBt.setOnClickListener(v -> {
            //同意
            HttpAction.getInstance().saveConsumerBrowRecord(new SaveCosumerbrowRecordRequest(workerid,classifyId,1)).subscribe(new BaseObserver<>(activity, resp -> {
                ToastUtils.showShort("已同意");
                msgRl.setVisibility(View.GONE);
            }));
        });

        disagreeBt.setOnClickListener(v -> {
            // Same request as agree, but with status 2.
            HttpAction.getInstance().saveConsumerBrowRecord(new SaveCosumerbrowRecordRequest(workerid,classifyId,2)).subscribe(new BaseObserver<>(activity, resp -> {
                ToastUtils.showShort("已拒绝");
                msgRl.setVisibility(View.GONE);
            }));
        });
    }

    /**
     * Empty. Forward geocoding is never started in this class, and getadress uses its own listener
     * for reverse results.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Empty: only lookups started through geo reach this method, and getadress does not go through
     * it.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Records a browse of type 17 using the job name shown on screen. objectId is filled only when
     * content is non-empty, and content must then be a decimal integer string. fromid comes from
     * the stored "conid" preference, and toid is the poster's conid, 0 if the detail never loaded.
     */
    @OnClick(R.id.collect_bt)
    public void onCollectBtClicked() {

        SaveConsumerBrowRecordRequest request = new SaveConsumerBrowRecordRequest();

        String name = tvGangWei.getText().toString().trim();

        request.setBrowType(17);
        request.setBrowContent(name);
        if (!TextUtils.isEmpty(content)){
            request.setObjectId(Integer.parseInt(content));
        }
        request.setFromid(SPUtils.getInstance().getInt("conid"));
        request.setToid(conid);
        DataResposible.getInstance()
                .saveConsumerBrowRecord(request)
                .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                    @Override
                    protected void success(NoDataBean response) {
                        // A '*' in the displayed number marks it as hidden. The user is then
                        // offered an invite to reveal it; an unmasked number is dialed directly.
                        if (phoneNumTv.getText().toString().contains("*")){
                            mDialog = new YaoQingDialog(RecruitmentDetailActivity.this);
                            mDialog.setMessage("是否邀请查看手机号");

                            mDialog.setNoOnclickListener("取消", new YaoQingDialog.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    mDialog.dismiss();
                                }
                            });

                            mDialog.setYesOnclickListener("邀请", new YaoQingDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    yaoQing();
                                    mDialog.dismiss();
                                }
                            });

                            mDialog.show();
                        } else {
                            callPhone(phoneNumTv.getText()
                                    .toString());
                        }
                    }

                    @Override
                    protected void failed(String errorMessage) {
                        ToastUtils.showShort(errorMessage);
                    }
                });
    }

    /**
     * Sends an invite from the stored own conid to workerid; the result is reported only by toast.
     */
    private void yaoQing() {
        DataResposible.getInstance()
                .saveConsumerInvite(new SaveConsumerInviteRequest(SPUtils.getInstance()
                        .getInt("conid"),workerid))
                .subscribe(new CommonSubscriber<NoDataBean>(this,true) {
                    @Override
                    protected void success(NoDataBean noDataBean) {
                        ToastUtils.showShort("发送邀请成功");
                    }

                    @Override
                    protected void failed(String statusMessage) {
                        ToastUtils.showShort(statusMessage);
                    }
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. An empty
     * number shows a toast instead of starting anything.
     */
    public void callPhone(String num) {
        if (!TextUtils.isEmpty(num)) {
            //注意这里是：tel:而不是tel：  很简单一个小细节问题，一定要注意。
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + num);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort("电话号码为空");
        }
    }

    /**
     * The MapView gets each lifecycle event (destroy, resume, pause and save) as soon as the
     * activity's own handler has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }
    /**
     * Passes the whole detail bean as the "data" extra; before the request succeeds that extra is
     * null.
     */
    @OnClick(R.id.company_name_tv)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("data", recuritmentDetailBean);
        intent.setClass(this, GongSiDetailActivity.class);

        startActivity(intent);

    }

    /**
     * Shows the same navigation dialog but checks only aMap, not the coordinates. Returning false
     * leaves the tap to the map's default marker handling as well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (aMap != null) {
            final RecruitmentDetailActivity activity = RecruitmentDetailActivity.this;
            String[] items = {"高德地图", "百度地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("选择应用");
            builder.setItems(items, (dialog, which) -> {
                if (which == 0) {
                    if (MapNaviUtils.isGdMapInstalled()) {
                        MapNaviUtils.openGaoDeNavi(activity, 0, 0,
                                null, Double.parseDouble(latitude)
                                , Double.parseDouble(longtitude), address);
                    } else {
                        ToastUtils.showShort("您还未安装高德地图");
                    }
                } else {
                    if (MapNaviUtils.isBaiduMapInstalled()) {
                        MapNaviUtils.openBaiDuNavi(activity, 0, 0,
                                null, Double.parseDouble(latitude)
                                , Double.parseDouble(longtitude), address);
                    } else {
                        ToastUtils.showShort("您还未安装百度地图");
                    }
                }
            });
            builder.create().show();
        }

        // false means the tap is not marked as consumed, so the map's default marker behavior
        // still runs after the dialog is shown.
        return false;
    }
}
