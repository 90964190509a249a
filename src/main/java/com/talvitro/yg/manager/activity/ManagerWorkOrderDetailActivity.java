package com.talvitro.yg.manager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.common.activity.ManagerEvaluateActivity;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.request.UpdateOrderByIdForCheckRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmArriveRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForConfirmRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForErrorRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForKeeperDelRequest;
import com.talvitro.yg.manager.request.UpdateOrderByIdForRefuseRequest;
import com.talvitro.yg.manager.response.UpdateOrderByIdForCheckResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForConfirmArriveResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForConfirmResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForErrorResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForKeeperDelResponse;
import com.talvitro.yg.manager.response.UpdateOrderByIdForRefuseResponse;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByIdRequest;
import com.talvitro.yg.master.request.GetOrderDetailForWorkerByWorkerAndWorkIdRequest;
import com.talvitro.yg.master.response.GetOrderDetailForWorkerByIdResponse;
import com.talvitro.yg.myview.SharePopWindow;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.SpHelper;
import com.talvitro.yg.util.YesNoDialog;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

/**
 * Order detail screen for the manager side. The two action buttons change meaning with the order
 * status loaded from the server, so every click handler branches on the status field.
 */
public class ManagerWorkOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    private int masterId;
    private ConstraintLayout ly_work_detail;
    private ConstraintLayout ly_master_info;
    private TextView tv_master_position;
    TextView total;
    int workId = -1;
    int orderId = -1;
    int workIdNo = -1;

    private String lastLocation;

    int status = -1;
    private TextView tvOrderCancel;
    private TextView sure_tv;
    ImageView ivHeadImg;
    TextView tvShare, tvConName, tvStatus, tvWorkDuration, tvWorkPlace, tvCreateTime, tvOrderCode, tvWorkStart;

    TextView tvWorkJob;
    //是否已评价
    int keeperIsAppraise;
    private TextView iv_5;
    //工单图片
    private ArrayList<String> imgLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_order_detail);
        // Bundle.getInt returns 0, not -1, for a missing key. A caller that wants initData to
        // treat an id as absent must put -1 explicitly.
        orderId = getIntent().getExtras().getInt("orderId");
        workId = getIntent().getExtras().getInt("workId");
        workIdNo = getIntent().getExtras().getInt("workIds");
        lastLocation = getIntent().getStringExtra("lastLocation");
        keeperIsAppraise = getIntent().getExtras().getInt("keeperIsAppraise");
        // These image URLs come only from the caller and are passed unchanged to the completion
        // screen when the status is 3.
        imgLists = getIntent().getStringArrayListExtra("imageLists");
        initView();

    }

    @SuppressLint("WrongViewCast")
    public void initView() {
        setTitle("工单详情");
        ly_master_info = (ConstraintLayout) findViewById(R.id.ly_manager_info);
        total = (TextView) findViewById(R.id.total);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvConName = (TextView) findViewById(R.id.tv_con_name);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvWorkDuration = (TextView) findViewById(R.id.tv_work_duration);
        tvWorkPlace = (TextView) findViewById(R.id.tv_work_place);
        tvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        tvOrderCode = (TextView) findViewById(R.id.tv_order_code);
        tvWorkStart = (TextView) findViewById(R.id.tv_work_start);
        tvWorkJob = (TextView) findViewById(R.id.tv_work_job);
        sure_tv = findViewById(R.id.sure_tv);
        iv_5 = findViewById(R.id.iv_5);
        ly_work_detail = (ConstraintLayout) findViewById(R.id.ly_work_detail);
        tv_master_position = (TextView) findViewById(R.id.tv_master_position);




        ivHeadImg = findViewById(R.id.iv_1);
        tvOrderCancel = findViewById(R.id.btn);
        tvOrderCancel.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        sure_tv.setOnClickListener(this);

        iv_5.setOnClickListener(this);
        tv_master_position.setOnClickListener(this);
        ly_master_info.setOnClickListener(this);
        ly_work_detail.setOnClickListener(this);


        initData();
    }

    /**
     * 请求数据
     */
    public void initData() {
        // The wait dialog is closed first thing in the response callback, so it is dismissed even
        // if reading the response throws.
        WaitUI.Show(this);

        BaseObserver baseObserver = new BaseObserver<GetOrderDetailForWorkerByIdResponse>(this, response -> {
            // Any exception while filling the views is only printed. Fields set before the failing
            // line keep their new values.
            try {
                WaitUI.Cancel();
                if (response.getCode() == 200) {
                    String tot = "共计" + response.getData().getOrderDetail().getWorkRewardTotalText() + "元";
                    SpannableStringBuilder builder = new SpannableStringBuilder(tot);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    // The span skips the two leading characters and the trailing one, so only the
                    // amount is red. For "共计120元", which has length 6, the span is [2,5) and
                    // covers "120".
                    builder.setSpan(redSpan, 2, tot.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    masterId = response.getData().getOrderDetail().getKeeperId();
                    total.setText(builder);
                    // The order id is replaced with the server's value, so actions on a screen
                    // opened by work id still send a real order id.
                    orderId = response.getData().getOrderDetail().getOrderId();
                    String conduct = "";
                    // The click handlers read this status. Until a successful response arrives it
                    // stays -1, and neither button does anything.
                    status = response.getData().getOrderDetail().getOrderStatus();

                    switch (response.getData().getOrderDetail().getOrderStatus()) {
                        case 0:
                            conduct = "待确认";
                            //最开始
                            tvOrderCancel.setText("移除");
                            sure_tv.setVisibility(View.VISIBLE);
                            sure_tv.setText("确认");

                            break;

                        case 1:
                            conduct = "待到达";
                            tvOrderCancel.setText("未到达");
                            sure_tv.setVisibility(View.VISIBLE);
                            tv_master_position.setVisibility(View.VISIBLE);
                            sure_tv.setText("确认到达");
                            break;

                        case 2:
                            conduct = "待完工";
                            tvOrderCancel.setVisibility(View.GONE);
                            break;
                        case 3:
                            conduct = "待验收";
                            //当完工时点击可验收
                            tvOrderCancel.setText("完成情况");
                            tvOrderCancel.setVisibility(View.VISIBLE);
                            sure_tv.setVisibility(View.VISIBLE);
                            sure_tv.setText("确认验收");
                            break;
                        case 4:
                            conduct = "待评价";
                            sure_tv.setVisibility(View.VISIBLE);
                            tvOrderCancel.setVisibility(View.GONE);
                            sure_tv.setText("马上评价");
                            // The appraisal flag comes from the launching intent, not from this
                            // response. A value of 1 hides the evaluate button, even though it was
                            // just made visible above.
                            if (keeperIsAppraise == 1) {
                                //看不到评价了
                                sure_tv.setVisibility(View.GONE);
                            } else {
                                sure_tv.setVisibility(View.VISIBLE);
                            }
                            break;

                        case 5:
                            tvOrderCancel.setVisibility(View.GONE);
                            conduct = "已结束";
                            break;

                        case 6:
                            tvOrderCancel.setVisibility(View.GONE);
                            conduct = "已拒绝";
                            break;

                        case 7:
                            tvOrderCancel.setVisibility(View.GONE);
                            conduct = "已取消";
                            break;
                        case 8:
                            tvOrderCancel.setVisibility(View.GONE);
                            conduct = "异常";
                            break;
                    }
                    tvStatus.setText(conduct);
                    tvConName.setText(response.getData().getOrderDetail().getKeeperName());
                    tvWorkPlace.setText("[干活地点]  " + response.getData().getOrderDetail().getWorkPlace());
                    tvWorkStart.setText("" + response.getData().getOrderDetail().getWorkStartText());
                    tvWorkJob.setText(response.getData().getOrderDetail().getWorkJobText());
                    tvWorkDuration.setText(response.getData().getOrderDetail().getWorkDuration() + "小时 " + response.getData().getOrderDetail().getWorkRewardText() + "/小时");
                    tvCreateTime.setText(response.getData().getOrderDetail().getOrderCreateTimeText());
                    tvOrderCode.setText(response.getData().getOrderDetail().getOrderCode());
                    Glide.with(this).asBitmap().load(response.getData().getOrderDetail().getKeeperImg())
                            .centerCrop().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(new BitmapImageViewTarget(ivHeadImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Glide's bitmap target is overridden so the avatar is shown as a
                            // circle instead of the plain centre-cropped bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivHeadImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });

                } else {
                    Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The lookup depends on which id the caller marked as -1. With no work id it fetches by
        // order id. With no order id it fetches by work id plus the current user. If neither id is
        // -1, neither branch runs.
        if (workId == -1) {
            HttpAction.getInstance().getOrderDetailForWorkerById(new GetOrderDetailForWorkerByIdRequest(orderId))
                    .subscribe(baseObserver);

        } else if (orderId == -1) {
            // The user id is stored as a string and must parse as an int here.
            HttpAction.getInstance().getOrderDetailForWorkerByWorkerAndWorkId(new GetOrderDetailForWorkerByWorkerAndWorkIdRequest(workId, Integer.parseInt(SpHelper.getInstance().getUserid())))
                    .subscribe(baseObserver);
        }
    }

    /***
     * 工单确认请求
     */
    private void updateOrderByIdForConfirm(int orderId) {

        // The server message is always shown. The screen closes only on code 200, so a failed
        // confirm leaves the user here to retry.
        HttpAction.getInstance().updateOrderByIdForConfirm(new UpdateOrderByIdForConfirmRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForConfirmResponse>(mContext, response -> {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getCode() == 200) {
                finish();
            }
        }));

    }

    /**
     * 工单已到达（上班）请求
     */
    private void updateOrderByIdForConfirmArrive(int orderId) {
        HttpAction.getInstance().updateOrderByIdForConfirmArrive(new UpdateOrderByIdForConfirmArriveRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForConfirmArriveResponse>(mContext, response -> {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getCode() == 200) {
                finish();
            }
        }));

    }

    /**
     * 工单未到达（未上班）请求
     */
    private void updateOrderByIdForError(int orderId) {

        HttpAction.getInstance().updateOrderByIdForError(new UpdateOrderByIdForErrorRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForErrorResponse>(mContext, response -> {
            Toast.makeText(this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getCode() == 200) {
                finish();
            }
        }));
    }

    /**
     * 工单拒绝请求
     */
    private void updateOrderByIdForRefuse(int orderId) {
        HttpAction.getInstance().updateOrderByIdForRefuse(new UpdateOrderByIdForRefuseRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForRefuseResponse>(mContext, response -> {
            Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
            if (response.getCode() == 200) {
                finish();
            }
        }));
    }

    /**
     * 工单删除请求
     */
    private void updateOrderByIdForKeeperDel(int orderId) {
        // Removes the order from the keeper's own list. The button only offers this for statuses
        // 5, 6 and 7.
        HttpAction.getInstance().updateOrderByIdForKeeperDel(new UpdateOrderByIdForKeeperDelRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForKeeperDelResponse>(mContext, response -> {
            if (response.getCode() == 200) {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(mContext, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }));
    }

    /**
     * 工单验收请求
     */
    private void updateOrderByIdForCheck(int workId) {
        // The request is built from the orderId field, which holds the server's order id after a
        // successful load.
        HttpAction.getInstance().updateOrderByIdForCheck(new UpdateOrderByIdForCheckRequest(orderId))
                .subscribe(new BaseObserver<UpdateOrderByIdForCheckResponse>(mContext, response -> {
            if (response.getCode() == 200) {
                finish();
            }
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();

        }));
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 333 reloads the details. Any other result leaves the displayed state
        // unchanged.
        if (resultCode == 333) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_5:
                // This opens a customer-service chat through RongIM with the id held in UserInfo.
                RongIM.getInstance().startCustomerServiceChat(mContext, UserInfo.getInstance().rong_kefu_id, "", null);
                break;

            // The left button's meaning depends on status. Status 0 removes the order through a
            // refuse request, 1 marks the worker as not arrived, 3 opens the completion photos,
            // and 5 to 7 delete the order. Status 2, 4 and 8 hide it.
            case R.id.btn:
                // Remove, no-show and delete are confirmed through a dialog first, because each
                // request closes the screen on success.
                if (status == 0) {
                    //移除
                    YesNoDialog.show(mContext, "确定移除么", () -> updateOrderByIdForRefuse(orderId));
                } else if (status == 1) {
                    YesNoDialog.show(mContext, "确认用户未到达么", () -> updateOrderByIdForError(orderId));
                } else if (status == 3) {
                    Intent intent = new Intent(mContext, ManagerCompleteSituationActivity.class);
                    intent.putStringArrayListExtra("imageLists", imgLists);
                    startActivity(intent);
                } else if (status == 5 || status == 6 || status == 7) {
                    //删除
                    YesNoDialog.show(mContext, "确认删除么", () -> updateOrderByIdForKeeperDel(orderId));
                }
                break;

            case R.id.sure_tv:
                if (status == 0) {
                    updateOrderByIdForConfirm(orderId);
                } else if (status == 1) {
                    // lastLocation comes only from the launching intent. When it is null, the
                    // worker has reported no position, and arrival cannot be confirmed.
                    if (null == lastLocation) {
                        showToast("达人还未确认到达!");
                    } else {
                        //确认到达
                        updateOrderByIdForConfirmArrive(orderId);
                    }

                } else if (status == 2) {

                } else if (status == 3) {
                    //验收
                    updateOrderByIdForCheck(orderId);
                } else if (status == 4) {
                    //评价
                    Intent intent = new Intent(mContext, ManagerEvaluateActivity.class);
                    intent.putExtra("orderId", orderId);
                    mContext.startActivity(intent);
                    // This screen is closed after starting the evaluation, so going back from
                    // there does not show an order still marked as waiting for evaluation.
                    finish();
                }
                break;
            case R.id.tv_share:
                SharePopWindow sharePopWindow = new SharePopWindow(ManagerWorkOrderDetailActivity.this);

                // The popup is anchored to the iv_0 view from the layout.
                sharePopWindow.showPopupWindow(ManagerWorkOrderDetailActivity.this.findViewById(R.id.iv_0), this);
                break;
            case R.id.tv_master_position:
                // The position screen needs lastLocation. Without it, only a toast is shown.
                if (null == lastLocation) {
                    Toast.makeText(mContext, "达人位置暂时无法进行查看", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ManagerWorkOrderDetailActivity.this, ManagerMasterPosActivity.class);
                    intent.putExtra("lastLocation", lastLocation);
                    startActivity(intent);
                }
                break;
            // The position of default among the cases does not affect matching. Every case ends in
            // break, so nothing falls through.
            default:
                break;
            case R.id.ly_manager_info:
                Intent masterInfo = new Intent(this, MasterDetailActivity.class);
                // The flag is passed as true along with the worker's id taken from the loaded
                // order.
                masterInfo.putExtra("phone", true);
                masterInfo.putExtra("userWorkerId", masterId);
                startActivity(masterInfo);

                break;
            case R.id.ly_work_detail:
                Intent intent2 = new Intent(this, WorkOrderDetailActivity.class);
                // This passes the "workIds" extra, which can differ from workId. workId is what
                // chooses the lookup in initData.
                intent2.putExtra("workId", workIdNo);
                startActivity(intent2);
                break;
        }
    }
}
