/*
 * Shows a chat group's profile and lets the current member change their own nickname there.
 * onCreate reads the group id from the intent and starts two separate IM queries. getGroupInfo
 * fills the name, owner, member count, notice and introduction, and shows the dissolve button only
 * to the owner. getNick shows the user's name card and wires a click that edits it. A successful
 * edit calls getNick again, so the label and its click handler are rebuilt from fresh data.
 * Dissolving goes through the app server and closes the screen on success.
 */
package com.talvitro.yg.redpackage.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.DestroyGroupRequest;
import com.talvitro.yg.model.response.NoDataBean;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 群资料: shows the group's name, id, owner, member count, notice and introduction as the IM
 * reports them for the "group_id" extra, and the user's nickname there, which the user may change
 * (SelectionNewActivity). The owner (IM user id = the stored conid) may also dissolve the group.
 */
public class GroupInfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.group_id_tv)
    TextView groupIdTv;
    @BindView(R.id.group_owner_tv)
    TextView groupOwnerTv;
    @BindView(R.id.group_member_num_tv)
    TextView groupMemberNumTv;
    @BindView(R.id.group_nick_tv)
    TextView groupNickTv;
    @BindView(R.id.group_notice_tv)
    TextView groupNoticeTv;
    @BindView(R.id.group_introduce_tv)
    TextView groupIntroduceTv;
    @BindView(R.id.destroy_group_tv)
    TextView destroyGroupTv;

    private String groupId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        baseTitleTv.setText("群资料");
        // Without the extra, groupId is null and the id label shows only its prefix.
        groupId = getIntent().getStringExtra("group_id");
        groupIdTv.setText("群ID：" + (groupId == null ? "" : groupId));
        // The two queries answer in any order; each fills only its own views, so neither depends
        // on the other.
        getGroupInfo();
        getNick();
    }

    private void getNick() {
        TIMGroupManager.getInstance().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {
                showFailMsg(s);
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo info) {
                groupNickTv.setText("我的群昵称：" + info.getNameCard());
                // The click is wired only after the first successful query, so taps before that do
                // nothing. The captured info gives both the current name to prefill and the member
                // whose card is changed.
                groupNickTv.setOnClickListener(v -> SelectionNewActivity.startSelection(GroupInfoActivity.this,
                        info.getNameCard(), text -> {
                            // A member change needs the group and the member's IM id;
                            // info.getUser() is the current user's id from the self-info query.
                            TIMGroupManager.ModifyMemberInfoParam param =
                                    new TIMGroupManager.ModifyMemberInfoParam(groupId, info.getUser());
                            param.setNameCard(text);
                            TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    showFailMsg(s);
                                }

                                @Override
                                public void onSuccess() {
                                    // Querying again instead of setting the text directly shows
                                    // the name as the IM now holds it, and replaces the listener
                                    // with one that captures the new info.
                                    getNick();
                                }
                            });
                        }));
            }
        });
    }

    private void getGroupInfo() {
        List<String> groupList = new ArrayList<>();
        groupList.add(groupId);
        // The IM call takes a list of ids; only one is asked for, so only the first result is
        // read.
        TIMGroupManager.getInstance().getGroupInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int i, String s) {
                showFailMsg(s);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                // An empty answer leaves every label and the dissolve button as the layout set
                // them.
                if (timGroupDetailInfoResults == null || timGroupDetailInfoResults.isEmpty()) {
                    return;
                }
                TIMGroupDetailInfoResult info = timGroupDetailInfoResults.get(0);
                groupNameTv.setText("群名称：" + nullToEmpty(info.getGroupName()));
                groupOwnerTv.setText("群主：" + nullToEmpty(info.getGroupOwner()));
                groupMemberNumTv.setText("群成员：" + info.getMemberNum() + "人");
                groupNoticeTv.setText("群公告：" + nullToEmpty(info.getGroupNotification()));
                groupIntroduceTv.setText("群简介：" + nullToEmpty(info.getGroupIntroduction()));
                // 只有群主可以解散群
                boolean isOwner = String.valueOf(SPUtils.getInstance().getInt("conid")).equals(info.getGroupOwner());
                destroyGroupTv.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Keeps a missing IM field from being shown as "null" after a label prefix.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    /**
     * Dissolves the owner's group after a confirmation; the server finds the group from the
     * user's conid.
     */
    @OnClick(R.id.destroy_group_tv)
    public void onDestroyGroupTvClicked() {
        // Nothing is sent until the user confirms in the dialog; cancelling only closes it.
        new XPopup.Builder(this).asConfirm("提示", "确定解散该群吗？", () ->
                DataResposible.getInstance().destroyGroup(new DestroyGroupRequest())
                        .subscribe(new CommonSubscriber<NoDataBean>(this, true) {
                            @Override
                            protected void success(NoDataBean bean) {
                                // The screen closes only on success; on failure it stays open and
                                // shows the message.
                                showDefaultMsg("该群已解散");
                                finish();
                            }

                            @Override
                            protected void failed(String msg) {
                                showFailMsg(msg);
                            }
                        })).show();
    }
}
