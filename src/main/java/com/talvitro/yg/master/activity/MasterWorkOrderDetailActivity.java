/*
 * Shows one work order's details to a worker, lets them accept it, and links out to the manager's
 * profile, the agreements, nearby people and a full-size map. onCreate reads workId and isSaved
 * from the launching intent, binds the views and starts getWorkDetail. Its asynchronous response
 * fills the text views, stores workCoordinate, workPlace, keeperId and the image URLs, then draws
 * the map marker and builds the image row. Those stored fields are shared with the click listeners
 * and with onResume, which redraws the marker each time the screen returns, while onPause clears
 * the map overlays. Accepting goes through saveOrder, which on success returns result code 222 to
 * the caller and closes the screen.
 */
package com.talvitro.yg.master.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.common.activity.BigMapViewActivity;
import com.talvitro.yg.common.activity.MyBrowsersActivity;
import com.talvitro.yg.common.activity.MyImagePreviewActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.activity.NearPersonActivity;
import com.talvitro.yg.master.adapter.MasterIndexAdapter;
import com.talvitro.yg.master.request.GetWorkDetailRequest;
import com.talvitro.yg.master.request.SaveOrderRequest;
import com.talvitro.yg.master.response.GetWorkDetailResponse;
import com.talvitro.yg.master.response.SaveOrderResponse;
import com.talvitro.yg.myview.MapContainer;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MasterWorkOrderDetailActivity extends AppCompatActivity {
    private ImageView ivBaoxian, managerHeadImg;
    LinearLayout ll_work_imgs, lyAgreement, lyManagerInfo;
    public Context context;
    private TextView tv_work_nearperson, tvOrderForm, tvScore;
    private RatingBar rtScore;
    private TextView tvWorkJob, tvWorkMoney, textView, tvWorkName, tvWorkType, tvWorkPertime, tvWorkAdd, tvWorkPersonnum;
    private TextView tvNearDis, tvWorkSex, tvWorkSendtime, tvWorkWorktime, tvWorkCode, tvWorkDesc, tvWorkingTime, tvManagerName;
    private TextView tvConSummary,tvEmploymentAgreement,tvLegalProvisions;
    private Button saveOrder;
    private MapContainer master_map_container;
    private ScrollView master_scroll;
    private MapView master_mapview;
    private BaiduMap baiduMap;
    /**
     * workId identifies the order for both requests. keeperId stays 0 until the detail response
     * sets it, and it is the value the manager-info click passes on.
     */
    int workId, keeperId;
    /**
     * When true the order is already accepted, so onCreate hides the accept button and the
     * agreement row.
     */
    boolean isSaved = false;

    /**
     * Both hold the raw strings from the detail response, and workCoordinate is parsed as
     * "longitude,latitude". They stay empty until the response arrives, so a map tap before then
     * passes empty strings.
     */
    String workCoordinate = "";
    String workPlace = "";
    /**
     * Any tap on the small map opens the large map screen with the stored coordinate and place
     * name.
     */
    BaiduMap.OnMapClickListener listener = new BaiduMap.OnMapClickListener() {
        /**
         * 地图单击事件回调函数
         * @param point 点击的地理坐标
         */
        @Override
        public void onMapClick(LatLng point) {
            Intent intent = new Intent(MasterWorkOrderDetailActivity.this, BigMapViewActivity.class);
            intent.putExtra("workCoordinate", workCoordinate);
            intent.putExtra("workPlace", workPlace);
            startActivity(intent);
        }

        /**
         * 地图内 Poi 单击事件回调函数
         * @param poi 点击的 poi 信息
         */
        @Override
        public boolean onMapPoiClick(MapPoi poi) {
            // Returning false leaves POI taps unhandled here.
            return false;
        }
    };
    /**
     * One listener serves every clickable view on this screen, dispatched by view id through
     * onCanClick.
     */
    OnSingleClickListener onTitleClick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            switch (view.getId()) {
                case R.id.save_order:
                    // Workers whose approval status is 0 or 3 are sent to the personal-info input
                    // screen instead of accepting. Any other status calls saveOrder.
                    if(UserInfo.getInstance().workerApproveStatus == 0||UserInfo.getInstance().workerApproveStatus == 3) {
                        Toast.makeText(MasterWorkOrderDetailActivity.this, "您还未通过个人信息验证，请先完善个人信息", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(context, MasterPersonInfoAuthenticationInputActivity.class);
                        startActivity(intent);
                    }else {
                        saveOrder();
                    }
                    break;
                case R.id.titlebar_left:
                    finish();
                    break;
                case R.id.ly_manager_info:
                    Intent toManagerDetail = new Intent(MasterWorkOrderDetailActivity.this, ManagerDetailActivity.class);
                    toManagerDetail.putExtra("keeperId", keeperId);
                    startActivity(toManagerDetail);
                    break;
                case R.id.tv_employment_agreement:
                    Intent intent = new Intent(MasterWorkOrderDetailActivity.this, MyBrowsersActivity.class);
                    // The page base comes from the system property yg.web, with a built-in
                    // fallback, and the page path is appended. The title extra names the page in
                    // the browser screen.
                    intent.putExtra("url", System.getProperty("yg.web", "http://203.0.113.10/") + "ygadmin/employAgreement.html");
                    intent.putExtra("title", "雇佣协议");
                    startActivity(intent);
                    break;
                case R.id.tv_legal_provisions:
                    Intent intent1 = new Intent(MasterWorkOrderDetailActivity.this, MyBrowsersActivity.class);
                    intent1.putExtra("url", System.getProperty("yg.web", "http://203.0.113.10/") + "ygadmin/lawAgreement.html");
                    intent1.putExtra("title", "法律条款与隐私政策");
                    startActivity(intent1);
                    break;
                case R.id.tv_work_nearperson:
                    startActivity(new Intent(context, NearPersonActivity.class));
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before getWorkDetail runs, since WaitUI.Show and the image inflater
        // both use it.
        context = MasterWorkOrderDetailActivity.this;
        // The launching intent must carry extras. getInt yields 0 and getBoolean yields false when
        // a key is absent.
        workId = getIntent().getExtras().getInt("workId");
        isSaved = getIntent().getExtras().getBoolean("isSaved");
        setContentView(R.layout.activity_master_workorderdetail);
        textView = findViewById(R.id.titlebar_center);
        textView.setText("工单预览");
        View left = findViewById(R.id.titlebar_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(onTitleClick);
        master_scroll = (ScrollView) findViewById(R.id.master_scroll);
        master_map_container = findViewById(R.id.master_map_container);
        master_mapview = findViewById(R.id.master_mapview);
        tvWorkName = findViewById(R.id.tv_work_name);
        ivBaoxian = findViewById(R.id.iv_baoxian);
        managerHeadImg = findViewById(R.id.manager_head_img);
        tvWorkMoney = findViewById(R.id.tv_work_money);
        tvWorkType = findViewById(R.id.tv_work_type);
        tvWorkPertime = findViewById(R.id.tv_work_pertime);
        tvWorkAdd = findViewById(R.id.tv_work_add);
        tvWorkPersonnum = findViewById(R.id.tv_work_personnum);
        tvNearDis = findViewById(R.id.tv_near_dis);
        tv_work_nearperson = findViewById(R.id.tv_work_nearperson);
        tv_work_nearperson.setOnClickListener(onTitleClick);
        tvWorkSex = findViewById(R.id.tv_work_personsex);
        tvWorkSendtime = findViewById(R.id.tv_work_sendtime);
        tvWorkWorktime = findViewById(R.id.tv_work_worktime);
        tvWorkCode = findViewById(R.id.tv_work_code);
        tvWorkDesc = findViewById(R.id.tv_work_desc);
        tvOrderForm = findViewById(R.id.order_form);
        tvWorkingTime = findViewById(R.id.tv_working_time);
        tvManagerName = findViewById(R.id.manager_name);
        ll_work_imgs = (LinearLayout) findViewById(R.id.ll_work_imgs);
        lyAgreement = findViewById(R.id.ly_agreement);
        lyManagerInfo = findViewById(R.id.ly_manager_info);
        tvScore = findViewById(R.id.score);
        tvConSummary = findViewById(R.id.con_summary);
        tvWorkJob = findViewById(R.id.tv_work_job);
        rtScore = findViewById(R.id.score_rt);
        saveOrder = findViewById(R.id.save_order);
        tvEmploymentAgreement=findViewById(R.id.tv_employment_agreement);
        tvLegalProvisions=findViewById(R.id.tv_legal_provisions);
        // Already-saved orders show details only, without the accept button or the agreement
        // links.
        if (isSaved) {
            saveOrder.setVisibility(View.GONE);
            lyAgreement.setVisibility(View.GONE);
        } else {
            saveOrder.setVisibility(View.VISIBLE);
            lyAgreement.setVisibility(View.VISIBLE);
        }

        // Starts the asynchronous load. The fields it fills are read later by the map listener,
        // the click handlers and onResume.
        getWorkDetail(workId);

        saveOrder.setOnClickListener(onTitleClick);
        tvEmploymentAgreement.setOnClickListener(onTitleClick);
        tvLegalProvisions.setOnClickListener(onTitleClick);
        master_map_container.setScrollView(master_scroll);
        baiduMap = master_mapview.getMap();
        // The map listener reads workCoordinate and workPlace at tap time, so it always sends
        // whatever the latest response stored.
        baiduMap.setOnMapClickListener(listener);
        lyManagerInfo.setOnClickListener(onTitleClick);
    }

    //查询工单详情
    public void getWorkDetail(int workId) {
        WaitUI.Show(context);
        HttpAction.getInstance().getWorkDetail(new GetWorkDetailRequest(workId))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        // The wait dialog is closed first in the callback, so it closes whether or
                        // not the code is 200.
                        WaitUI.Cancel();
                        // Any code other than 200 shows the server message and leaves every view
                        // unfilled.
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            //判断距离
                            workCoordinate = response.getData().getWork().getWorkCoordinate();
                            workPlace = response.getData().getWork().getWorkPlace();
                            // Only a coordinate with at least two comma-separated parts is parsed.
                            // The first part is longitude and the second latitude, and the user's
                            // own longitude and latitude from UserInfo are passed to getDistance
                            // first. Otherwise the label reads 未知.
                            if (workCoordinate != null && workCoordinate.split(",").length >= 2) {
                                double lon = Double.parseDouble(workCoordinate.split(",")[0]);
                                double lat = Double.parseDouble(workCoordinate.split(",")[1]);
                                double lon2 = UserInfo.getInstance().longitude;
                                double lat2 = UserInfo.getInstance().latitude;
                                double dinstance = MasterIndexAdapter.getDistance(lon2, lat2, lon, lat);
                                tvNearDis.setText("距离" + dinstance + "km");
                            } else {
                                tvNearDis.setText("未知");
                            }

                            // Insurance 0 hides the badge and 1 shows it. Other values leave its
                            // layout visibility unchanged.
                            if (response.getData().getWork().getWorkInsurance() == 0) {//保险与否
                                ivBaoxian.setVisibility(View.GONE);
                            } else if (response.getData().getWork().getWorkInsurance() == 1) {
                                ivBaoxian.setVisibility(View.VISIBLE);
                            }
                            String workType = "";
                            // The unit string is reused for the price suffix and the duration. For
                            // example, type 1 with duration 8 shows "/小时" and "8小时", and an
                            // unknown type gives an empty unit. Only the per-day type makes
                            // tvWorkingTime visible.
                            if (response.getData().getWork().getWorkType() == 0) {//workType：0按天，1按小时，2按次
                                workType = "天";
                                tvWorkingTime.setVisibility(View.VISIBLE);
                            } else if (response.getData().getWork().getWorkType() == 1) {
                                workType = "小时";
                            } else if (response.getData().getWork().getWorkType() == 2) {
                                workType = "次";
                            }
                            tvWorkType.setText("/" + workType);
                            tvWorkName.setText(response.getData().getWork().getWorkTitle());//工程标题
                            tvWorkMoney.setText(response.getData().getWork().getWorkReward() + "元");//工程报酬
                            tvWorkJob.setText(response.getData().getWork().getWorkJobText());//工种
                            tvWorkPertime.setText(response.getData().getWork().getWorkDuration() + workType);//工期
                            tvWorkAdd.setText(response.getData().getWork().getWorkPlace());//地址
                            tvWorkPersonnum.setText("共" + response.getData().getWork().getWorkNumber() + "人还差" + response.getData().getWork().getResidueCount() + "人");//所需人数
                            tvWorkSendtime.setText(response.getData().getWork().getWorkCreateTimeText());//发起时间
                            if (response.getData().getWork().getWorkCondition() == 0) {//性别条件，0不限，1男，2女
                                tvWorkSex.setText("不限制");
                            } else if (response.getData().getWork().getWorkCondition() == 1) {
                                tvWorkSex.setText("男");
                            } else if (response.getData().getWork().getWorkCondition() == 2) {
                                tvWorkSex.setText("女");
                            }

                            tvWorkCode.setText(response.getData().getWork().getWorkCode() + "");//工程编号
                            tvWorkDesc.setText(response.getData().getWork().getWorkDetail());//详细描述
                            tvManagerName.setText(response.getData().getWork().getConName());//经纪人姓名
                            // The red span starts at index 3, just after the two characters and
                            // the space of the prefix. With a count of 12, "成单 12单" has length 6,
                            // so "12单" is red.
                            String tot = "成单 " + response.getData().getWork().getPublishWorkCount() + "单";
                            SpannableStringBuilder builder = new SpannableStringBuilder(tot);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                            builder.setSpan(redSpan, 3, tot.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvOrderForm.setText(builder);
                            tvConSummary.setText(response.getData().getWork().getConSummary());
                            // A grade of 0 is shown as full marks: five stars and 100. Otherwise
                            // the grade is divided by 20 for the five-star bar, so 90 gives 4.5
                            // stars while the text shows 90.
                            if (response.getData().getWork().getGrade() == 0) {
                                rtScore.setRating(5.0f);
                                tvScore.setText("评分 " + 100);//分数
                            } else {
                                rtScore.setRating(response.getData().getWork().getGrade() / 20.0f);//分数
                                tvScore.setText("评分 " + response.getData().getWork().getGrade());//分数
                            }
                            keeperId = response.getData().getWork().getKeeperId();
                            // Glide loads the manager's avatar as a center-cropped bitmap, with
                            // the launcher icon as placeholder and on error. setCircular(false)
                            // wraps the bitmap without cutting it into a circle.
                            Glide.with(this).asBitmap().load(response.getData().getWork().getKeeperImg()).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(managerHeadImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(false);
                                    managerHeadImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                            // URLs are appended to img_list rather than replacing it. The list is
                            // later passed whole to the preview screen.
                            for (int i = 0; i < response.getData().getWork().getImgUrl().size(); i++) {
                                img_list.add(response.getData().getWork().getImgUrl().get(i));
                            }
                            // When onResume runs before the response, workCoordinate is still
                            // empty and its showMapView call returns early. The marker is
                            // therefore drawn here once the data exists.
                            showMapView();
                            initImags();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    //接单接口
    public void saveOrder() {
        WaitUI.Show(context);
        // The worker id is read from SpHelper as a string and parsed to an int before the request
        // is built.
        HttpAction.getInstance().saveOrder(new SaveOrderRequest(workId, Integer.parseInt(SpHelper.getInstance().getUserid())))
                .subscribe(new BaseObserver<>(this, response -> {
                    try {
                        WaitUI.Cancel();
                        if (response.getCode() != 200) {
                            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "接单成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            // Result code 222 tells the calling screen the order was accepted.
                            // setResult must come before finish for the caller to receive it.
                            setResult(222, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Image URLs from the detail response, kept in server order. Their indexes match the tags set
     * on the thumbnails.
     */
    List<String> img_list = new ArrayList<String>();

    // 动态添加iamges
    private void initImags() {
        // Thumbnails share the screen width in one row. The width is the screen width minus a 10px
        // gap between each pair, minus dp_12 on each side, split evenly, and the height is three
        // quarters of that. For example, 1080px, three images and a 36px dp_12 give (1080 − 20 −
        // 72) / 3 = 329 wide and 246 high.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        width -= (img_list.size() - 1) * 10;
        int padding = (int) (getResources().getDimension(R.dimen.dp_12) * 2);
        width -= padding;
        width /= img_list.size();
        int height = width * 3 / 4;
        LayoutInflater inflater = LayoutInflater.from(context);
        int imgCount = img_list.size();
        for (int i = 0; i < imgCount; i++) {
            ImageView iv = (ImageView) inflater.inflate(R.layout.layout_img, null);

            // The view is inflated with a null parent, so addView gives it default LinearLayout
            // params, which are read and changed next.
            ll_work_imgs.addView(iv);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
            params.width = width;
            params.height = height;
            // Every image but the first gets a 10px left margin, matching the gaps subtracted from
            // the width.
            params.setMargins(i == 0 ? 0 : 10, 0, 0, 0);
            // This drawable is set before Glide starts. Glide then shows its placeholder and
            // finally the loaded or error bitmap.
            iv.setImageResource(R.drawable.lunbotu);
            Glide.with(context).asBitmap().load(img_list.get(i)).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(iv) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(false);
                    iv.setImageDrawable(circularBitmapDrawable);


                }
            });

            // The tag holds the image's index in img_list, which imgclick reads back.
            iv.setTag(i);
            iv.setOnClickListener(imgclick);
        }
    }

    OnSingleClickListener imgclick = new OnSingleClickListener() {
        @Override
        public void onCanClick(View view) {
            // The tag is the index set in initImags, so the preview opens the full list at the
            // tapped image.
            int pos = (int) view.getTag();

            Intent intent = new Intent(context, MyImagePreviewActivity.class);
            // img_list is an ArrayList, so the cast to Serializable holds.
            intent.putExtra("images", (Serializable) img_list);
            intent.putExtra("position", pos);
            startActivity(intent);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view receives each lifecycle call after the activity's own.
        master_mapview.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        master_mapview.onResume();
        // Re-adds the marker that onPause cleared. Before the detail response arrives this returns
        // without drawing.
        showMapView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        master_mapview.onPause();
        // Clearing overlays on pause keeps each resume from stacking a second marker on the first.
        baiduMap.clear();
    }

    private void showMapView() {
        // 没有坐标时不显示标记
        if (workCoordinate == null || workCoordinate.split(",").length < 2) {
            return;
        }
        // The coordinate string gives longitude first, while LatLng takes latitude first, so the
        // values are swapped when the point is built.
        double lon = Double.parseDouble(workCoordinate.split(",")[0]);
        double lat = Double.parseDouble(workCoordinate.split(",")[1]);
        //定义Maker坐标点
        LatLng p3 = new LatLng(lat, lon);
        //构建Marker图标
        BitmapDescriptor bitmap =
                BitmapDescriptorFactory.fromResource(R.drawable.pln_ditu);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(p3)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        // Centers the map on the marker at zoom level 16.
        MapStatus mMapStatus = new MapStatus.Builder().target(p3).zoom(16f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }
}
