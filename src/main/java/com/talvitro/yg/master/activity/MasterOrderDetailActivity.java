/*
 * Shows a worker's view of one order and lets the worker act on it according to the order's status
 * number. onCreate reads the order and work ids, initView binds the views and click handlers, and
 * initData fetches the detail and fills the screen. The action button then leads to one of four
 * server updates (delete, arrive, finish, cancel) through updateOrderById, or to the rating
 * screen. Arrival waits for a location fix from initLocation, and finishing waits for an upload
 * list returned to onActivityResult. Each successful update ends the screen with result code 333.
 */
package com.talvitro.yg.master.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.activity.CommonEvaluateActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByIdRequest;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByWorkerAndWorkIdRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForArriveRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForCancelRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdForFinishRequest;
import com.talvitro.yg.master.request.UpdateOrderByIdRequest;
import com.talvitro.yg.master.response.GetOrderDetailForWorkerByIdResponse;
import com.talvitro.yg.master.response.GetWorkDetailByOrderIdResponse;
import com.talvitro.yg.myview.SharePopWindow;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.MasterOrderYesNoDialog;
import com.talvitro.yg.util.OrderCancelDialog;
import com.talvitro.yg.util.SpHelper;

import io.rong.imkit.RongIM;

import java.util.List;

public class MasterOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    TextView tvCreateTime,tvWorkPlace,tvWorkDuration,tvWorkStart,tvOrderCode,tvStatus,tvShare,tvConName,tvWorkJob,tvWorkDetail,tvOrderCancel,tvKeFu,total;
    ImageView ivHeadImg;
    /**
     * Replaced in onCreate and again by the id the server returns in initData, so every later
     * request uses the server's order id.
     */
    int orderId=-1;
    /**
     * The value -1 means the work id is unknown; initData and the work-detail click then look the
     * order up by order id instead.
     */
    int workId=-1;
    /**
     * Stays -1 until initData succeeds, and no branch in onClick handles -1, so the action button
     * does nothing before the first load.
     */
    int status=-1;
    int keeperId;
    String workTitle="";
    ConstraintLayout lyManagerInfo,lyWorkDetail;
    /**
     * Nothing in this class assigns it again, so true is always what is forwarded to the work
     * detail screen.
     */
    boolean isSaved=true;
    /**
     * Holds "longitude,latitude" from the first location fix; arrival is refused while it is
     * empty.
     */
    String lastLocation="";
    /**
     * Built only in onActivityResult from the returned upload list; updateOrderById(2, …) sends
     * nothing while it is null.
     */
    UpdateOrderByIdForFinishRequest updateOrderByIdForFinishRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_order_detail);
        // Bundle.getInt yields 0 for a missing key, so workId keeps the -1 sentinel only if the
        // extra itself carries -1.
        orderId=getIntent().getExtras().getInt("orderId");
        workId=getIntent().getExtras().getInt("workId");
        initView();
    }

    public void initView() {
        setTitle("订单详情");
        total=findViewById(R.id.total);
        tvShare=findViewById(R.id.tv_share);
        tvConName=findViewById(R.id.tv_con_name);
        tvStatus=findViewById(R.id.tv_status);
        tvWorkDuration=findViewById(R.id.tv_work_duration);
        tvWorkPlace=findViewById(R.id.tv_work_place);
        tvCreateTime=findViewById(R.id.tv_create_time);
        tvOrderCode=findViewById(R.id.tv_order_code);
        tvWorkStart=findViewById(R.id.tv_work_start);
        tvWorkJob=findViewById(R.id.tv_work_job);
        tvWorkDetail=findViewById(R.id.work_detail);
        ivHeadImg=findViewById(R.id.iv_1);
        tvOrderCancel=findViewById(R.id.btn);
        tvKeFu=findViewById(R.id.iv_5);
        lyManagerInfo=findViewById(R.id.ly_manager_info);
        lyWorkDetail=findViewById(R.id.ly_work_detail);
        lyManagerInfo.setOnClickListener(this);
        lyWorkDetail.setOnClickListener(this);
        tvOrderCancel.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvKeFu.setOnClickListener(this);
        ivHeadImg.setOnClickListener(this);
        // Runs only after every view is bound, because the response callback writes into these
        // fields.
        initData();
    }

    public void initData() {
        WaitUI.Show(this);
        // One observer serves both lookups below, so the screen is filled the same way whichever
        // request is sent.
        BaseObserver baseObserver=new BaseObserver<GetOrderDetailForWorkerByIdResponse>(this, response -> {
            try{
                // The wait dialog is closed first so it does not stay up on an error code or an
                // exception.
                WaitUI.Cancel();
                if (response.getCode()!= 200){
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    keeperId = response.getData().getOrderDetail().getKeeperId();
                    // The span runs from index 2 to length-1, which covers only the amount and not
                    // the two leading characters or the trailing one; for amount "150" the text
                    // has length 6 and the span covers "150".
                    String tot="共计"+response.getData().getOrderDetail().getWorkRewardTotalText()+"元";
                    SpannableStringBuilder builder = new SpannableStringBuilder(tot );
                    builder.setSpan(new TextAppearanceSpan(this, R.style.order_detail_total_style), 2, tot.length()-1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    total.setText(builder);
                    orderId=response.getData().getOrderDetail().getOrderId();
                    workTitle=response.getData().getOrderDetail().getWorkTitle();
                    String statusText="";
                    String actionText="";
                    status=response.getData().getOrderDetail().getOrderStatus();
                    // Chooses the status label and button text; statuses 3 and 8 get no button
                    // text, and numbers outside 0–8 leave both strings empty.
                    switch (response.getData().getOrderDetail().getOrderStatus()){
                        case 0:
                            statusText="待确认";
                            actionText="取消";
                            break;
                        case 1:
                            statusText="待到达";
                            actionText="确认到达";
                            break;
                        case 2:
                            statusText="待完工";
                            actionText="提交完成";
                            break;
                        case 3:
                            statusText="待验收";
                            tvOrderCancel.setVisibility(View.GONE);
                            break;
                        case 4:
                            statusText="待评价";
                            actionText="马上评价";
                            break;
                        case 5:
                            statusText="已结束";
                            actionText="删除";
                            break;
                        case 6:
                            statusText="已拒绝";
                            actionText="删除";
                            break;
                        case 7:
                            statusText="已取消";
                            actionText="删除";
                            break;
                        case 8:
                            statusText="异常";
                            tvOrderCancel.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    // The action button is hidden for abnormal / awaiting-acceptance orders and once the worker has rated (unless finished)
                    if(response.getData().getOrderDetail().getOrderStatus()!=8
                            && response.getData().getOrderDetail().getOrderStatus()!=3
                            && (response.getData().getOrderDetail().getWorkerIsAppraise()!=1 || response.getData().getOrderDetail().getOrderStatus()==5)){
                        // Runs after the switch and sets the button's final visibility, so the
                        // GONE set for statuses 3 and 8 ends up INVISIBLE.
                        tvOrderCancel.setVisibility(View.VISIBLE);
                    }else {
                        tvOrderCancel.setVisibility(View.INVISIBLE);
                    }
                    tvStatus.setText(statusText);
                    tvOrderCancel.setText(actionText);
                    tvConName.setText(response.getData().getOrderDetail().getKeeperName());
                    tvWorkPlace.setText("[干活地点]  "+response.getData().getOrderDetail().getWorkPlace());
                    tvWorkStart.setText(""+response.getData().getOrderDetail().getWorkStartText());
                    tvWorkJob.setText(response.getData().getOrderDetail().getWorkJobText());
                    String work="";
                    // Chooses the unit suffix from the work type; any type other than 0, 1 or 2
                    // leaves it empty.
                    if(response.getData().getOrderDetail().getWorkType()==0)
                        work="天";
                    else if(response.getData().getOrderDetail().getWorkType()==1)
                        work="小时";
                    else if(response.getData().getOrderDetail().getWorkType()==2)
                        work="次";
                    // Example: duration 3, type 0 and reward text "200" give "3天 200/天".
                    tvWorkDuration.setText(response.getData().getOrderDetail().getWorkDuration()+work+" "+ response.getData().getOrderDetail().getWorkRewardText()+"/"+work);
                    tvCreateTime.setText(response.getData().getOrderDetail().getOrderCreateTimeText());
                    tvOrderCode.setText(response.getData().getOrderDetail().getOrderCode());
                    // Loads the keeper's avatar as a bitmap and shows the launcher icon while it
                    // loads or if it fails.
                    Glide.with(this)
                            .asBitmap().load((response.getData().getOrderDetail().getKeeperImg())).centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(ivHeadImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            // Crops the centred bitmap into a circle before it is placed in the
                            // image view.
                            circularBitmapDrawable.setCircular(true);
                            ivHeadImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        if(workId==-1){
            HttpAction.getInstance().getOrderDetailForWorkerById(new GetOrderDetailForWorkerByIdRequest(orderId)).subscribe(
                    baseObserver);
        }else {
            // The user id is parsed from the stored string with Integer.parseInt, which throws
            // NumberFormatException if it is not numeric.
            HttpAction.getInstance().getOrderDetailForWorkerByWorkerAndWorkId(new GetOrderDetailForWorkerByWorkerAndWorkIdRequest(workId, Integer.parseInt(SpHelper.getInstance().getUserid()))).
                    subscribe(baseObserver);
        }
    }

    /**
     * Here status is the action code, not the order status: 0 deletes, 1 reports arrival, 2
     * reports completion and 3 cancels; state is used only by the cancel request.
     */
    public void updateOrderById(int status,int state) {
        BaseObserver baseObserver=new BaseObserver<BaseResponse>(this, response -> {
            try{
                WaitUI.Cancel();
                if (response.getCode()!= 200){
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    // The toast matches the action code; every success then returns result 333 and
                    // closes the screen.
                    if(status==0){
                        Toast.makeText(this,"已删除",Toast.LENGTH_LONG).show();
                    }else if(status==1){
                        Toast.makeText(this,"已到达",Toast.LENGTH_LONG).show();
                    }else if(status==2){
                        Toast.makeText(this,"已完工",Toast.LENGTH_LONG).show();
                    }else if(status==3){
                        Toast.makeText(this,"已取消",Toast.LENGTH_LONG).show();
                    }
                    Intent intent=new Intent();
                    setResult(333,intent);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // Shown before the branch below, so any branch that sends no request has to close it
        // itself.
        WaitUI.Show(mContext);
        if (status==0){
            HttpAction.getInstance().updateOrderByIdForWorkerDel(new UpdateOrderByIdRequest(orderId)).subscribe(
                    baseObserver);
        }else if(status==1){
            // Arrival needs a position; initLocation sets lastLocation before it calls this method
            // with code 1.
            if(!TextUtils.isEmpty(lastLocation)){
                HttpAction.getInstance().updateOrderByIdForArrive(new UpdateOrderByIdForArriveRequest(orderId, lastLocation)).subscribe(
                        baseObserver);
            }else {
                Toast.makeText(this,"正在获取当前位置信息,请重试",Toast.LENGTH_SHORT).show();
                // Closes the dialog shown above, because no request will arrive to close it.
                WaitUI.Cancel();
            }
        }else if(status==2){
            if (updateOrderByIdForFinishRequest!=null) {
                HttpAction.getInstance().updateOrderByIdForFinish(updateOrderByIdForFinishRequest).subscribe(
                        baseObserver);
            }
        }else if(status==3){
            HttpAction.getInstance().updateOrderByIdForCancel(new UpdateOrderByIdForCancelRequest(orderId, state)).subscribe(
                    baseObserver);
        }
    }

    /**
     * Asks the server for the work behind this order, stores its id, and opens the work detail
     * screen with it.
     */
    public void getWorkDetailByOrderId(){
        WaitUI.Show(mContext);
        HttpAction.getInstance().getWorkDetailByOrderId(new GetOrderDetailForWorkerByIdRequest(orderId)).subscribe(new BaseObserver<GetWorkDetailByOrderIdResponse>(this, response -> {
            try{
                WaitUI.Cancel();
                if (response.getCode() != 200) {
                    Toast.makeText(this,response.getMsg(),Toast.LENGTH_SHORT).show();
                } else {
                    // Stored so later taps on the work detail area open the screen directly and
                    // skip this lookup.
                    workId=response.getData().getWork().getWorkId();
                    Intent intent = new Intent(mContext, MasterWorkOrderDetailActivity.class);
                    intent.putExtra("workId", workId);
                    intent.putExtra("isSaved", isSaved);
                    mContext.startActivity(intent);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void onLeftClick() {
        // Sends the title bar's back action through onBackPressed so it returns the same result.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        // Returns 333, the same code this screen reloads on in onActivityResult, even when nothing
        // changed.
        setResult(333,intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled child screens change nothing.
        if (resultCode!=RESULT_CANCELED){
            // Result 333 comes from the rating screen started with request 153 or 333; the detail
            // is loaded again to show the new status.
            if(resultCode == 333){
                initData();
            }
            if(resultCode == MasterOrderCompleteImgsActivity.RESULT_UPLOAD_LIST){
                // Completion photos come back as a serialized list of strings under "uploadlist".
                List<String> uploadList= (List<String>) data.getSerializableExtra("uploadlist");
                updateOrderByIdForFinishRequest=new UpdateOrderByIdForFinishRequest(orderId, uploadList);
                // Sends the completion request that was just built; state is ignored for code 2.
                updateOrderById(2,0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_manager_info:
                Intent toManagerDetail = new Intent(this, ManagerDetailActivity.class);
                toManagerDetail.putExtra("keeperId", keeperId);
                startActivity(toManagerDetail);
                break;
            case R.id.tv_share:
                // Sharing needs the app whose package name isWeixinAvilible searches for; without
                // it only a toast appears.
                if(!isWeixinAvilible(this)){
                    Toast.makeText(mContext,"请下载微信客户端",Toast.LENGTH_SHORT).show();
                }else {
                    SharePopWindow sharePopWindow = new SharePopWindow(this);
                    // The popup is anchored to the view with id iv_0.
                    sharePopWindow.showPopupWindow(findViewById(R.id.iv_0),this);
                }
                break;
            case R.id.iv_5:
                // Opens a customer service chat with the service id held in UserInfo.
                RongIM.getInstance().startCustomerServiceChat(this, UserInfo.getInstance().rong_kefu_id, "", null);
                break;
            case R.id.ly_work_detail:
                // Without a work id one extra request is needed first; with one the detail screen
                // opens at once.
                if(workId==-1){
                    getWorkDetailByOrderId();
                }else {
                    Intent intent = new Intent(mContext, MasterWorkOrderDetailActivity.class);
                    intent.putExtra("workId", workId);
                    intent.putExtra("isSaved", isSaved);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.btn:
                // Statuses 5, 6 and 7 are the ended, refused and cancelled states, and each of
                // them offers deletion.
                if (status ==5 || status ==6 ||status ==7) {
                    MasterOrderYesNoDialog.show(this,"确认删除么?",0,new MasterOrderYesNoDialog.OnClickRateDialog() {
                        @Override
                        public void onClickRight(int position) {
                            updateOrderById(0,0);
                        }
                    });
                }else if(status==1){
                    MasterOrderYesNoDialog.show(this,"确认到达么?",0, new MasterOrderYesNoDialog.OnClickRateDialog() {
                        @Override
                        public void onClickRight(int position) {
                            // Confirming arrival only starts location; the request goes out later,
                            // from the location callback.
                            initLocation();
                        }
                    });
                }else if(status==2){
                    MasterOrderYesNoDialog.show(this,"请在所有约定工作完成后发起验收，如果有未完成的工作导致达人拒绝验收，可能会影响报酬的结算,确认完工么?",0,position -> {
                        // Completion first gathers photos; that screen returns RESULT_UPLOAD_LIST
                        // and onActivityResult sends the request.
                        Intent intent=new Intent(this,MasterOrderCompleteImgsActivity.class);
                        intent.putExtra("workTitle",workTitle);
                        startActivityForResult(intent,153);
                    });
                }else if(status==4){
                    Intent toEvaluate = new Intent(this, CommonEvaluateActivity.class);
                    toEvaluate.putExtra("orderId", orderId);
                    // Request code 333 here is separate from the result code; onActivityResult
                    // checks only the result code.
                    startActivityForResult(toEvaluate,333);
                }else if(status==0){
                    // The cancel dialog returns a state value, which is passed on as the second
                    // argument of the cancel request.
                    OrderCancelDialog.show(this,workTitle+"工作还没开始,是否取消订单?",-1,(position, state) -> updateOrderById(3,state));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null until the first arrival confirmation; onDestroy and initLocation stop it when it is
     * present.
     */
    private LocationClient mLocClient;

    /**
     * A new client is created on each confirm, stopping the previous one. It keeps reporting every
     * 5 seconds until the first GPS, network or offline fix, which stores the position, submits
     * arrival and stops the client, so arrival is sent once per client.
     */
    private void initLocation() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mLocClient=new LocationClient(this);
        mLocClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null fix gets type 0, which matches none of the accepted types, so it is
                // ignored and the client keeps reporting.
                int type = bdLocation == null ? 0 : bdLocation.getLocType();
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                        || type == BDLocation.TypeOffLineLocation){
                    // The fix is also copied into the shared UserInfo singleton, so other code
                    // reading it sees this position.
                    UserInfo.getInstance().latitude = bdLocation.getLatitude();
                    UserInfo.getInstance().longitude = bdLocation.getLongitude();
                    UserInfo.getInstance().city = bdLocation.getCity();
                    UserInfo.getInstance().province = bdLocation.getProvince();
                    Log.e("currentLatLng", bdLocation.getLatitude() + "   " + bdLocation.getLongitude() + "  " + bdLocation.getCity() + "  " + bdLocation.getProvince() + "  " + bdLocation.getAddress().address);
                    // Longitude comes first; for example, longitude 116.4 and latitude 39.9 give
                    // "116.4,39.9".
                    lastLocation=bdLocation.getLongitude()+","+bdLocation.getLatitude();
                    // lastLocation is set on the line above, so the non-empty check in
                    // updateOrderById passes.
                    updateOrderById(1,0);
                    mLocClient.stop();
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Address lookup is needed because the log line above reads getAddress().
        option.setIsNeedAddress(true);
        // Requests bd09ll coordinates, so the stored latitude and longitude are in that coordinate
        // system.
        option.setCoorType("bd09ll");
        // A 5000 ms scan span gives repeated reports until the listener stops the client on the
        // first usable fix.
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        Log.e("initLocation","开启定位");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates here, so no arrival request is sent after the screen is
        // destroyed.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }


    /**
     * Scans every installed package and returns true on the first exact package-name match; it
     * returns false for an empty or null list.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
