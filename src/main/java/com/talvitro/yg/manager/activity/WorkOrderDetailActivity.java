/*
 * Shows one job in read-only form. onCreate binds the views and the Baidu map, then initData reads
 * workId from the intent, and getWorkDetail requests the job from the server. When the reply code
 * is 200, the job's fields fill the labels, its coordinate places a marker on the map, and its
 * image URLs become a row of equal-width thumbnails that open MyImagePreviewActivity. The stored
 * response also gates the nearby-person link, which does nothing until the reply has arrived. Map
 * overlays are cleared on pause and the marker is redrawn on resume once a coordinate is known.
 */
package com.talvitro.yg.manager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.ui.OnSingleClickListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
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
import com.talvitro.yg.common.activity.MyImagePreviewActivity;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.GetManagerWorkDetailRequest;
import com.talvitro.yg.manager.response.ManagerGetWorkDetailResponse;
import com.talvitro.yg.myview.MapContainer;
import com.talvitro.yg.observer.BaseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailActivity extends Activity {
	public Context context;
	private TextView textView;

	private BaiduMap baiduMap;
	private MapContainer map_container;
	private ScrollView work_order_scrollview;
	private MapView manager_mapview;
	
	private TextView tvWorkName;
	private ImageView ivBaoxian;
	private TextView tvWorkMoney;
	private TextView tvWorkType;
	private TextView tvWorkPertime;
	private TextView tvWorkAdd;
	private TextView tvWorkPersonnum;
	private TextView tv_order_time;
	private TextView tv_work_nearperson;
	private TextView tvWorkSendtime;
	private TextView tvWorkWorktime;
	private TextView tvWorkCode;
	private TextView tvWorkDesc;
	private TextView tv_work_desc;
	
	int workId;
	/**
	 * Stays empty until a 200 reply arrives. onResume checks it, so the map is redrawn only after
	 * the detail has loaded.
	 */
	String workCoordinate = "";
	/**
	 * getWorkDetail stores the reply before checking its code, non-200 replies included. The click
	 * handler's null checks therefore cover only a missing response or missing data.
	 */
	ManagerGetWorkDetailResponse managerGetWorkDetailResponse;
	LinearLayout ll_work_imgs;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView (R.layout.activity_workorderdetail);
		textView = (TextView) findViewById(R.id.titlebar_center);
		textView.setText("订单预览");
		View back_bt = findViewById(R.id.titlebar_left);
		back_bt.setVisibility(View.VISIBLE);
		back_bt.setOnClickListener(onTitleClick);
		tvWorkName = (TextView) findViewById(R.id.tv_work_name);
		ivBaoxian = (ImageView) findViewById(R.id.iv_baoxian);
		tvWorkMoney = (TextView) findViewById(R.id.tv_work_money);
		tvWorkType = (TextView) findViewById(R.id.tv_work_type);
		tvWorkPertime = (TextView) findViewById(R.id.tv_work_pertime);
		tvWorkAdd = (TextView) findViewById(R.id.tv_work_add);
		tvWorkPersonnum = (TextView) findViewById(R.id.tv_work_personnum);
		tv_order_time = (TextView) findViewById(R.id.tv_order_time);
		tv_work_nearperson = (TextView) findViewById(R.id.tv_work_nearperson);
		tv_work_nearperson.setOnClickListener(onTitleClick);
		tvWorkSendtime = (TextView) findViewById(R.id.tv_work_sendtime);
		tvWorkWorktime = (TextView) findViewById(R.id.tv_work_worktime);
		tvWorkCode = (TextView) findViewById(R.id.tv_work_code);
		tvWorkDesc = (TextView) findViewById(R.id.tv_work_desc);
		manager_mapview = (MapView) findViewById(R.id.manager_mapview);
		map_container = (MapContainer) findViewById(R.id.map_container);
		work_order_scrollview = (ScrollView) findViewById(R.id.work_order_scrollview);
		baiduMap = manager_mapview.getMap();
		map_container.setScrollView(work_order_scrollview);
		ll_work_imgs = (LinearLayout) findViewById(R.id.ll_work_imgs);
		initData ();
	}

	private void initData() {
		workId = getIntent().getIntExtra("workId", 0);
		getWorkDetail();
	}
	
	OnSingleClickListener onTitleClick = new OnSingleClickListener() {

		@Override
		public void onCanClick(View v) {
			switch (v.getId()) {
			case R.id.titlebar_left:
				finish();
				break;
			case R.id.tv_work_nearperson:
				// Taps are ignored until a reply carrying data has arrived.
				if (managerGetWorkDetailResponse == null || managerGetWorkDetailResponse.getData() == null) {
					break;
				}
				// A work status of 0 blocks the invite with a toast. Any other status opens
				// NearPersonActivity with the job's id and coordinate.
				if (managerGetWorkDetailResponse.getData().getWork().getWorkStatus() == 0) {
					Toast.makeText(WorkOrderDetailActivity.this, "未支付订单不能邀请", Toast.LENGTH_SHORT).show();
				}else{
					Intent intent = new Intent(WorkOrderDetailActivity.this, NearPersonActivity.class);
					// The job id travels under the key messageClassifyId, and NearPersonActivity
					// must read it under that same key.
					intent.putExtra("messageClassifyId", managerGetWorkDetailResponse.getData().getWork().getWorkId());
					intent.putExtra("workCoordinate", managerGetWorkDetailResponse.getData().getWork().getWorkCoordinate());
					startActivity(intent);
				}
				
				break;
			}
		}
	};

	private void getWorkDetail() {
		HttpAction.getInstance().getManageWorkDetail(new GetManagerWorkDetailRequest(workId)).subscribe(new BaseObserver<ManagerGetWorkDetailResponse>(this, t -> {
			WorkOrderDetailActivity.this.managerGetWorkDetailResponse = t;
			if (t.getCode() == 200) {
				workCoordinate = t.getData().getWork().getWorkCoordinate();
				tvWorkName.setText(t.getData().getWork().getWorkTitle());
				tvWorkMoney.setText(t.getData().getWork().getWorkReward() + "元");
				tvWorkType.setText(t.getData().getWork().getWorkJobText());

				String workType = "";
				// Maps workType 0, 1 and 2 to the unit shown after the price and after the
				// duration. Any other value leaves the unit empty. For example, duration 8 with
				// type 1 shows 8小时 and /小时.
				if (t.getData().getWork().getWorkType() == 0) {
					workType = "天";
				}
				else if (t.getData().getWork().getWorkType() == 1) {
					workType = "小时";
				}
				else if (t.getData().getWork().getWorkType() == 2) {
					workType = "次";
				}
				tv_order_time.setText("/" + workType);
				tvWorkPertime.setText(t.getData().getWork().getWorkDuration() + workType);
				tvWorkAdd.setText(t.getData().getWork().getWorkPlace());
				// Joins the total headcount and the residue count into one string; 5 and 2 give
				// 共5人还差2人.
				tvWorkPersonnum.setText("共" + t.getData().getWork().getWorkNumber() + "人还差" + t.getData().getWork().getResidueCount() + "人");
				tvWorkSendtime.setText(t.getData().getWork().getWorkCreateTimeText());
				tvWorkWorktime.setText(t.getData().getWork().getWorkStartText());
				tvWorkCode.setText(t.getData().getWork().getWorkCode());
				tvWorkDesc.setText(t.getData().getWork().getWorkDetail());
				// Relies on workCoordinate being set a few lines above. A value without a comma,
				// or with parts that are not numbers, throws from the index or from parseDouble.
				showMapView ();
				// Appends to img_list rather than replacing it. initImags then builds one view for
				// each entry.
				for (int i = 0; i < t.getData().getWork().getImgUrl().size(); i++) {
					img_list.add(t.getData().getWork().getImgUrl().get(i));
				}
				initImags ();

			}
		}));
	}

	private void showMapView() {
		// workCoordinate is "longitude,latitude"
		double Lon = Double.parseDouble(workCoordinate.split(",")[0]);
		double lat = Double.parseDouble(workCoordinate.split(",")[1]);

		// LatLng takes latitude first, so the two parsed parts are given in reverse order here.
		LatLng point = new LatLng(lat, Lon);

		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.pln_ditu);
		OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
		baiduMap.addOverlay(option);
		MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(16).build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(mMapStatusUpdate);
	}

	/**
	 * URLs shared by initImags and the click listener. Each thumbnail's tag is its index into this
	 * list.
	 */
	List<String> img_list = new ArrayList<>();
	OnSingleClickListener imgclick = new OnSingleClickListener() {
		@Override
		public void onCanClick(View v) {
			// The tag set in initImags is the boxed index, so the preview opens at the tapped
			// image.
			int pos = (int)v.getTag();
			Intent intent = new Intent(context, MyImagePreviewActivity.class);
			intent.putExtra("images", (Serializable) img_list);
			intent.putExtra("position", pos);
			startActivity(intent);
		}
	};

	private void initImags() {
		// With no images the row stays empty, and the division by the list size below is never
		// reached.
		if (img_list.isEmpty()) {
			return;
		}
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int iw = dm.widthPixels;
		int imargin = 10;
		// The width per image is the screen width, minus the gaps between images and twice dp_12,
		// divided by the count. For example, with 1080 px, 3 images and a dp_12 of 36 px: 1080 −
		// 20 − 72 = 988, and 988 / 3 = 329 wide. The height is 329 * 3 / 4 = 246, a 4:3 ratio.
		iw = iw - ((img_list.size() - 1) * imargin);
		int walk = (int) (getResources().getDimension(R.dimen.dp_12) * 2);
		iw = iw - walk;
		iw = iw / img_list.size();
		int ih = iw * 3 / 4;
		LayoutInflater inflater = LayoutInflater.from(context);
		int count = img_list.size();

		for (int i = 0; i < count; i++) {
			// The view is inflated with no parent and then added. Adding it makes getLayoutParams
			// return the LinearLayout params that the cast below needs.
			final ImageView iv = (ImageView) inflater.inflate(R.layout.layout_img, null);
			ll_work_imgs.addView(iv);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv.getLayoutParams();
			// Every image gets the same pixel width.
			params.width = iw;
			params.height = ih;
			// Only images after the first get the 10 px left gap, matching the count − 1 gaps
			// subtracted above.
			params.setMargins((i == 0) ? 0 : imargin, 0, 0, 0);
			Glide.with(context).asBitmap().load(img_list.get(i)).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(iv) {
				@Override
				protected void setResource(Bitmap resource) {
					RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
					circularBitmapDrawable.setCircular(false);
					iv.setImageDrawable(circularBitmapDrawable);
				}
			});
			iv.setTag(i);
			iv.setOnClickListener(imgclick);
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		manager_mapview.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		manager_mapview.onResume();
		// Redraws the marker cleared in onPause. If the reply has not arrived yet, the coordinate
		// is empty and getWorkDetail draws the marker later.
		if (workCoordinate != null && !workCoordinate.isEmpty()) {
			showMapView();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		manager_mapview.onPause();
		// Clearing the overlays here keeps the next onResume's showMapView from stacking a second
		// marker.
		baiduMap.clear();
	}
}
