/*
 * Shows one worker's profile to the current consumer and lets them collect or uncollect the
 * worker, leave a message, or send an invitation. onCreate binds the views, then initData reads
 * the worker id and a phone-visibility flag from the intent and calls getConsumerInfoById, whose
 * response fills every view and stores coll_state. The collect button reads coll_state to choose
 * between saveCollection and delCollectionById. Each of those, on code 200, requests the profile
 * again, so coll_state and the button label come from the server instead of being flipped locally.
 * The message and invite buttons pass userWorkerId on to other activities.
 */
package com.talvitro.yg.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.base.BaseResponse;
import com.talvitro.yg.common.data.UserInfo;
import com.talvitro.yg.http.HttpAction;
import com.talvitro.yg.manager.adapter.ManagerMaterDetailAdapter;
import com.talvitro.yg.manager.request.GetConsumerInfoByIdRequest;
import com.talvitro.yg.manager.request.SaveCollectionRequest;
import com.talvitro.yg.manager.response.DelCollectionByIdResponse;
import com.talvitro.yg.manager.response.GetConsumerInfoByIdResponse;
import com.talvitro.yg.myview.MyListView;
import com.talvitro.yg.myview.WaitUI;
import com.talvitro.yg.observer.BaseObserver;
import com.talvitro.yg.util.CircleTransform;

/**
 * 达人详情
 */

public class MasterDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_img;
    private TextView tv_name;
    private TextView tv_content;
    private TextView tv_chengdan;
    private TextView tv_liuyan;
    private TextView tv_yaoqing;
    private TextView tv_score;
    private TextView tv_per_code;
    private RatingBar evaluate;
    private RatingBar skill;
    private RatingBar efficiency;
    private RatingBar success_order;
    private MyListView myListView;

    private ManagerMaterDetailAdapter managerMaterDetailAdapter;
    private TextView phone;
    /**
     * Worker id from the "userWorkerId" extra, or 0 when the extra is absent; it is used in every
     * request here and passed to WordsActivity and InvalidWorkOrderActivity.
     */
    private int userWorkerId;
    /**
     * Decides two things: the showPhone value sent with the profile request, and whether the real
     * number or "***" is displayed.
     */
    private boolean isShowPhone;
    /**
     * Collection flag copied from the last successful profile load; 0 means not collected, and any
     * other value is treated as collected by both onClick and the button label.
     */
    private int coll_state;
    /**
     * Sent as the third argument of GetConsumerInfoByIdRequest: "phone" when isShowPhone is set,
     * otherwise an empty string.
     */
    private String showPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_detail);
        initView();
        initData();
    }

    public void initView() {
        setTitle("达人详情");
        iv_img = findViewById(R.id.iv_img);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        tv_per_code = findViewById(R.id.tv_per_code);
        tv_chengdan = findViewById(R.id.tv_chengdan);
        evaluate = findViewById(R.id.evaluate);
        skill = findViewById(R.id.skill);
        efficiency = findViewById(R.id.efficiency);
        success_order = findViewById(R.id.success_order);
        tv_liuyan = findViewById(R.id.tv_liuyan);
        tv_yaoqing = findViewById(R.id.tv_yaoqing);
        tv_score = findViewById(R.id.tv_score);
        myListView = findViewById(R.id.master_lvs);
        phone = findViewById(R.id.tv_per_phone);
        // Only these three views get this listener; onClick dispatches on their ids.
        tv_yaoqing.setOnClickListener(this);
        tv_liuyan.setOnClickListener(this);
        tv_score.setOnClickListener(this);


    }

    private void initData() {
        userWorkerId = getIntent().getIntExtra("userWorkerId", 0);
        isShowPhone = getIntent().getBooleanExtra("phone", false);
        if (isShowPhone) {
            showPhone = "phone";
        } else {
            showPhone = "";
        }
        // The adapter is attached before the request starts, so the response can hand it the skill
        // list directly.
        managerMaterDetailAdapter = new ManagerMaterDetailAdapter(this);
        myListView.setAdapter(managerMaterDetailAdapter);

        getConsumerInfoById();
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    /**
     * Fetches the profile and fills the views; it is called on start and again after each collect
     * or uncollect. A response code other than 200 leaves every view unchanged and shows no
     * message.
     */
    private void getConsumerInfoById() {
        HttpAction.getInstance().getConsumerInfoById(new GetConsumerInfoByIdRequest(userWorkerId, UserInfo.getInstance().consumerId, showPhone))
                .subscribe(new BaseObserver<GetConsumerInfoByIdResponse>(this, response -> {
                    if (response.getCode() == 200) {
                        coll_state = response.getData().getColl();
                        // Every profile field below is read from the first entry of consumerDto
                        // only.
                        Glide.with(this)
                                .load(response.getData().getConsumerDto().get(0).getConImg())
                                .placeholder(R.drawable.sy_gdxq_zgxq_tx)
                                .transform(new CircleTransform(this))
                                .into(iv_img);

                        tv_name.setText(response.getData().getConsumerDto().get(0).getConName());

                        String sex;
                        // A sex value of 0 shows "男"; any other value shows "女".
                        if (response.getData().getConsumerDto().get(0).getConSex() == 0) {
                            sex = "男";
                        } else {
                            sex = "女";
                        }
                        // The birthday string is shown as the age, followed by "岁"; for example,
                        // "28" for a male gives "男   28岁". An empty string shows 1 instead.
                        if (response.getData().getConsumerDto().get(0).getConBirthday().equals("")) {
                            tv_content.setText(sex + "   " + "1" + "岁");
                        } else {
                            tv_content.setText(sex + "   " + response.getData().getConsumerDto().get(0).getConBirthday() + "岁");
                        }
                        if (isShowPhone) {
                            phone.setText(response.getData().getConsumerDto().get(0).getConPhone());
                        } else {
                            phone.setText("***");
                        }
                        tv_per_code.setText(response.getData().getConsumerDto().get(0).getConIdCard());
                        tv_chengdan.setText(response.getData().getConsumerDto().get(0).getFinishOrderCount() + "单");
                        // With no finished orders, all four bars show 5. Otherwise each score is
                        // divided by 20, so 90 gives 4.5 and 100 gives 5.
                        if (response.getData().getConsumerDto().get(0).getFinishOrderCount() == 0) {
                            evaluate.setRating(5);
                            skill.setRating(5);
                            efficiency.setRating(5);
                            success_order.setRating(5);
                        } else {
                            evaluate.setRating(response.getData().getConsumerDto().get(0).getAppraiseWorkerAttitude() / 20.0F);
                            skill.setRating(response.getData().getConsumerDto().get(0).getAppraiseWorkerSkill() / 20.0F);
                            efficiency.setRating(response.getData().getConsumerDto().get(0).getAppraiseWorkerEfficiency() / 20.0F);
                            success_order.setRating(response.getData().getConsumerDto().get(0).getAppraiseWorkerQuality() / 20.0F);
                        }
                        // The label uses the same getColl value just stored in coll_state, so it
                        // always matches what a click on the button will do.
                        tv_score.setText(response.getData().getColl() == 0 ? "收藏" : "已收藏");
                        managerMaterDetailAdapter.setWorkerSkillDtos(response.getData().getWorkerSkillDto());
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_liuyan:
                Intent intent = new Intent(this, WordsActivity.class);
                intent.putExtra("userWorkerId", userWorkerId);
                startActivity(intent);
                break;
            case R.id.tv_yaoqing:

                saveMessage();
                break;
            case R.id.tv_score:
                // Before the first profile load completes, coll_state is still 0, so a click then
                // tries to collect.
                if (coll_state == 0) {
                    saveCollection(userWorkerId);
                } else {
                    delCollectionById(userWorkerId);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Invites this worker: the picked order is sent with saveMessage (type 5) by InvalidWorkOrderActivity.
     */
    private void saveMessage() {
        startActivity(new Intent(this, InvalidWorkOrderActivity.class).putExtra("workId", userWorkerId));
    }

    private void saveCollection(int workID) {
        // The wait dialog is cancelled first thing in the response lambda, before the code is
        // checked.
        WaitUI.Show(this);
        HttpAction.getInstance().saveCollection(new SaveCollectionRequest(UserInfo.getInstance().consumerId, workID))
                .subscribe(new BaseObserver<BaseResponse>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Reloading the profile is what updates coll_state and the button text
                        // after a successful collect.
                        getConsumerInfoById();
                    }
                }));
    }

    /**
     * Mirror of saveCollection, sending the same request type to the delete endpoint; on success,
     * the profile reload resets coll_state to the server's value.
     */
    private void delCollectionById(int workID) {
        WaitUI.Show(this);
        HttpAction.getInstance().delCollectionById(new SaveCollectionRequest(UserInfo.getInstance().consumerId, workID))
                .subscribe(new BaseObserver<DelCollectionByIdResponse>(this, response -> {
                    WaitUI.Cancel();
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        getConsumerInfoById();
                    }
                }));
    }
}
