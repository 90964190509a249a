/*
 * Runs a group chat screen built on the IM UI kit's ChatLayout and adds red-packet messages to it.
 * onCreate reads the ChatInfo extra, registers with EventBus and asks the IM SDK for the user's
 * own group info. On success the returned role decides in custom() whether the red-packet entry is
 * added. On error the activity posts its list position and closes. New packets arrive as an
 * activity result or a SendRedPackageEventBean and are sent as Gson-encoded CustomMessageData.
 * CustomMessageDraw renders these as tappable bubbles that lead through showCongratulation to
 * showNextDialog, which asks the server to grab the packet.
 */
package com.talvitro.yg.redpackage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.talvitro.yg.R;
import com.talvitro.yg.app.MyApplication;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.acitivty.EasyBuyShopDetailActivity;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.GetRedPackageRequest;
import com.talvitro.yg.model.requestbody.GetShopIdRequest;
import com.talvitro.yg.model.response.GetRedpackageBean;
import com.talvitro.yg.model.response.GetShopIdBean;
import com.talvitro.yg.model.response.GroupListPostion;
import com.talvitro.yg.model.response.SendRedPackageEventBean;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatActivity extends BaseActivity {
    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    /**
     * Taken from the ChatInfo extra in onCreate; every group lookup and the red-packet sending
     * screen use this id.
     */
    private String groupId;
    /**
     * Filled only in the getSelfInfo success callback, and read once by custom() right after it is
     * set.
     */
    private int role;
    private MessageLayout messageLayout;
    private TitleBarLayout mTitleBar;
    private ChatInfo mChatInfo;
    /**
     * Launch position from the "position" extra, defaulting to -1; it is only echoed back in a
     * GroupListPostion event when the group cannot be opened.
     */
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", -1);
        // Both getExtras() and the "chatInfo" entry must be present; groupId below is read
        // straight from this object.
        mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable("chatInfo");
        groupId = mChatInfo.getId();

        // Paired with unregister in onDestroy; the registration lets onMessageEvent receive
        // SendRedPackageEventBean posts while the chat is open.
        EventBus.getDefault().register(this);
        chatLayout.initDefault();

        // Asynchronous: the rest of onCreate continues before either callback runs. custom() is
        // called only from onSuccess, so the custom bubble drawing and the red-packet entry exist
        // only once the user's membership in the group is confirmed.
        TIMGroupManager.getInstance().getSelfInfo(groupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {
                // Any getSelfInfo error is treated as the group having been dissolved, which is
                // what the message says, whatever the error code or text.
                showFailMsg("该群已被解散");
                GroupListPostion groupListPostion = new GroupListPostion();
                groupListPostion.setPosition(position);
                // The launch position is posted over EventBus before finish(), so a subscriber
                // still gets it after this screen closes.
                EventBus.getDefault().post(groupListPostion);
                finish();

            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                role = timGroupSelfInfo.getRole();
                custom();
            }
        });
        chatLayout.setChatInfo(mChatInfo);
        mTitleBar = chatLayout.getTitleBar();
        // The right title-bar button opens GroupInfoActivity, passing the group id under the
        // "group_id" key.
        mTitleBar.setOnRightClickListener(view -> {
            Intent intent = new Intent(this, GroupInfoActivity.class);
            intent.putExtra("group_id",groupId);
            startActivity(intent);
        });
        TextView middleTitle = mTitleBar.getMiddleTitle();
        // Tapping the title resolves the group owner through the IM SDK, asks the server for that
        // owner's shop id, and opens the shop's detail page. SDK errors are ignored and an empty
        // shop id leaves the user in the chat.
        middleTitle.setOnClickListener(view -> {
            List<String> groupList = new ArrayList<>();
            groupList.add(groupId);
            TIMGroupManager.getInstance().getGroupInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    // The request holds exactly one group id, so only the first result is read.
                    String groupOwner = timGroupDetailInfoResults.get(0).getGroupOwner();
                    GetShopIdRequest request = new GetShopIdRequest();
                    request.setUgUserid(groupOwner);
                    DataResposible.getInstance().getShopId(request)
                            .subscribe(new CommonSubscriber<GetShopIdBean>(GroupChatActivity.this, true) {
                                @Override
                                protected void success(GetShopIdBean getShopIdBean) {

                                    String buyrenShopid = getShopIdBean.getBuyrenShopid();
                                    // The shop id arrives as a string and is parsed with
                                    // Integer.parseInt, so it must hold a decimal integer, e.g.
                                    // "42" becomes the int 42 in the "shopid" extra.
                                    if (!TextUtils.isEmpty(buyrenShopid)) {
                                        Intent intent = new Intent(GroupChatActivity.this, EasyBuyShopDetailActivity.class);
                                        intent.putExtra("shopid", Integer.parseInt(buyrenShopid));
                                        startActivity(intent);

                                    }
                                }

                                @Override
                                protected void failed(String errorMsg) {
                                    // Server-side failures from the shop lookup are only shown as
                                    // a message; no navigation happens.
                                    showFailMsg(errorMsg);
                                }
                            });
                }
            });


        });
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Without a message there is no sender to compare against the owner, so the click
                // does nothing.
                if (messageInfo == null) {
                    return;
                }

                // Read here so the asynchronous group-info callback below can compare it with the
                // owner.
                String fromUser = messageInfo.getFromUser();
                List<String> groupList = new ArrayList<>();
                groupList.add(groupId);
                TIMGroupManager.getInstance().getGroupInfo(groupList, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                        String groupOwner = timGroupDetailInfoResults.get(0).getGroupOwner();
                        // 只有点击群主头像时才跳转到店铺
                        if (fromUser.equals(groupOwner)) {
                            // Same owner-to-shop lookup and navigation as the title tap, reached
                            // only through the sender check above.
                            GetShopIdRequest request = new GetShopIdRequest();
                            request.setUgUserid(groupOwner);
                            DataResposible.getInstance().getShopId(request)
                                    .subscribe(new CommonSubscriber<GetShopIdBean>(GroupChatActivity.this, true) {
                                        @Override
                                        protected void success(GetShopIdBean getShopIdBean) {

                                            String buyrenShopid = getShopIdBean.getBuyrenShopid();
                                            if (!TextUtils.isEmpty(buyrenShopid)) {
                                                Intent intent = new Intent(GroupChatActivity.this, EasyBuyShopDetailActivity.class);
                                                intent.putExtra("shopid", Integer.parseInt(buyrenShopid));
                                                startActivity(intent);

                                            }
                                        }

                                        @Override
                                        protected void failed(String errorMsg) {
                                            showFailMsg(errorMsg);
                                        }
                                    });


                        }
                    }
                });



            }
        });
    }

    /**
     * Runs once, from the getSelfInfo success callback, so role already holds the user's group
     * role. It installs CustomMessageDraw for custom messages, turns off voice, file and video
     * input, and builds the red-packet entry for the input "more" panel.
     */
    private void custom() {
        messageLayout = chatLayout.getMessageLayout();
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
        // 将红包入口添加到输入更多(+号)里面
        InputLayout inputLayout = chatLayout.getInputLayout();
        inputLayout.disableAudioInput(true); // 屏蔽语音输入
        inputLayout.disableSendFileAction(true);//屏蔽发送文件按钮
        inputLayout.disableVideoRecordAction(true); // 屏蔽视频录制
        // Opens SendRedPackageInGroupActivity with the group id under "groupid"; its result comes
        // back to onActivityResult through request code 100.
        InputMoreActionUnit redPackageAction = new InputMoreActionUnit();
        // 定义红包的drawable和标题
        redPackageAction.setIconResId(R.drawable.chat_input_more_red_package);
        redPackageAction.setTitleId(R.string.input_more_action_red_package);
        // 点击处理函数

        redPackageAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupChatActivity.this, SendRedPackageInGroupActivity.class);
                intent.putExtra("groupid", groupId);
                // The request code 100 must match the check in onActivityResult, or the returned
                // packet is never sent into the chat.
                startActivityForResult(intent, 100);
            }
        });

        // 普通群成员(角色200)不显示红包入口
        if (role != 200) {
            // When role is 200 the entry is simply never added, so the panel keeps only the kit's
            // own actions.
            inputLayout.addAction(redPackageAction);
        }

    }

    /**
     * Hold the type of the most recent packet taken from an activity result (type1) or an EventBus
     * event (type1 and type2); each new result or event overwrites them.
     */
    private String type1;
    private String type2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK and a non-null Intent sends anything; a cancelled send
        // leaves the chat unchanged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {

                if (data != null) {

                    String rpkid1 = data.getStringExtra("rpkid1");
                    String fromid1 = data.getStringExtra("fromid1");
                    String text1 = data.getStringExtra("text1");
                    type1 = data.getStringExtra("type1");

                    // The four extras are copied into CustomMessageData and serialised with Gson.
                    // Gson leaves out null fields by default, so if "text1" is missing the JSON
                    // has no "text" key and the receiving bubble falls back to the field's default
                    // text.
                    Gson gson = new Gson();
                    CustomMessageData messageData = new CustomMessageData();
                    messageData.rpkid = rpkid1;
                    messageData.fromid = fromid1;
                    messageData.type = type1;
                    messageData.text = text1;
                    String data1 = gson.toJson(messageData);
                    MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data1);
                    chatLayout.sendMessage(customMessage, false);


                }
            }
        }

    }

    /**
     * Called by the message list for each custom message it draws. It decodes the message JSON,
     * inflates a bubble, mirrors its margins by sender and makes it open the red-packet dialog
     * when tapped.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {

        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            // 自定义view
            TIMElem elem = messageInfo.getElement();
            // 1. 只处理自定义消息
            if (!(elem instanceof TIMCustomElem)) {
                // Non-custom elements get no extra view here; the kit draws them itself.
                return;
            }
            TIMCustomElem customElem = (TIMCustomElem) elem;

            //获取实际数据并转化为对应的自定义消息实例，用以获取实际内容
            CustomMessageData customMessageData = null;
            // 2. 反序列化，将自定义消息的json数据解析到实例中
            try {

                Gson gson = new Gson();
                // The payload bytes are decoded with the platform default charset. A parse failure
                // is only logged, leaving customMessageData null, and the bubble is still drawn
                // below with empty text.
                customMessageData = gson.fromJson(new String(customElem.getData()), CustomMessageData.class);
            } catch (Exception e) {
                LogUtils.e(e);
            }

            // 3. 加载自定义View
            View view = LayoutInflater.from(MyApplication.instance()).inflate(R.layout.test_custom_message_layout1, null);
            // 4. 给自定义view加载parent上面
            parent.addMessageContentView(view);
            // 5. 加载完自定义view后，使用实例中的数据来更换view中对应的数据
            ImageView redIcon = view.findViewById(R.id.red_package_iv);
            TextView textView = view.findViewById(R.id.test_custom_message_tv);

            // The text view's layout params must be RelativeLayout params for this cast to
            // succeed. Margins mirror by sender: own messages get 12dp left and 56dp right, others
            // 56dp left and 12dp right.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            if (messageInfo.isSelf()) {
                //右边
                redIcon.setImageResource(R.drawable.group_right_red_package_icon);
                layoutParams.leftMargin = SizeUtils.dp2px(12f);
                layoutParams.rightMargin = SizeUtils.dp2px(56f);
                textView.setLayoutParams(layoutParams);


            } else {
                //左边
                redIcon.setImageResource(R.drawable.group_left_red_package_icon);
                layoutParams.leftMargin = SizeUtils.dp2px(56f);
                layoutParams.rightMargin = SizeUtils.dp2px(12f);
                textView.setLayoutParams(layoutParams);

            }
            // A null result from a parse failure shows empty text, not the class's default text.
            if (customMessageData == null) {
                textView.setText("");

            } else {
                textView.setText(customMessageData.text);
            }

            view.setClickable(true);
            // Copied into a variable that is never reassigned, because customMessageData is
            // reassigned inside the try and the anonymous listener can only capture an effectively
            // final value.
            CustomMessageData finalCustomMessageData = customMessageData;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing opens when the payload failed to parse or its type is "0". Any other
                    // type, including the empty default, shows the unopened-packet dialog.
                    if (finalCustomMessageData != null && !finalCustomMessageData.type.equals("0")) {
                        showCongratulation(finalCustomMessageData);
                    }

                }
            });


        }
    }

    /**
     * Shows the unopened-packet dialog with the shop icon and name hidden and the message text in
     * the greeting slot. Cancel just closes it, while the open button starts the grab request in
     * showNextDialog and then closes it.
     */
    private void showCongratulation(CustomMessageData data) {

        final Dialog bottomDialog = new Dialog(GroupChatActivity.this, R.style.Dialog);
        View contentView = LayoutInflater.from(GroupChatActivity.this).inflate(R.layout.shop_red_package_unget_layout, null);
        ImageView cancelIv = contentView.findViewById(R.id.cancel_iv);
        LinearLayout openLl = contentView.findViewById(R.id.open_ll);
        ImageView shopIconIv = contentView.findViewById(R.id.dialog_shop_imag_iv);
        TextView shopNameTv = contentView.findViewById(R.id.dialog_shop_name_tv);
        shopIconIv.setVisibility(View.GONE);
        shopNameTv.setVisibility(View.GONE);



        TextView money = contentView.findViewById(R.id.dialog_welcom_tv);
        money.setText(data.text);
        cancelIv.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
        openLl.setOnClickListener(v -> {
            showNextDialog(data);
            bottomDialog.dismiss();
        });

        // The dialog is shown first, then its window is widened to the full display width and the
        // content view attached.
        bottomDialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
        attributes.width = display.getWidth();
        bottomDialog.getWindow().setAttributes(attributes);
        bottomDialog.setContentView(contentView);
    }

    /**
     * Sends the grab request using the packet's fromid and rpkid and an rpkMark of 1. On success
     * it shows the opened-packet dialog with the returned rpkMoney. On failure it shows the same
     * layout with the error text in place of the amount.
     */
    private void showNextDialog(CustomMessageData data) {

        GetRedPackageRequest getRedPackageRequest = new GetRedPackageRequest();
        getRedPackageRequest.setFromid(data.fromid);
        getRedPackageRequest.setRpkid(data.rpkid);
        getRedPackageRequest.setRpkMark(1);
        DataResposible.getInstance().grabRedPackage(getRedPackageRequest)
                .subscribe(new CommonSubscriber<GetRedpackageBean>(GroupChatActivity.this, true) {

                    @Override
                    protected void success(GetRedpackageBean getRedpackageBean) {
                        final Dialog bottomDialog = new Dialog(GroupChatActivity.this, R.style.Dialog);
                        View contentView = LayoutInflater.from(GroupChatActivity.this).inflate(R.layout.shop_red_package_opened_layout, null);
                        ImageView cancelIv = contentView.findViewById(R.id.cancel_iv);
                        LinearLayout openLl = contentView.findViewById(R.id.open_ll);
                        TextView money = contentView.findViewById(R.id.dialog_welcom_tv);
                        // getRpkMoney is shown as returned, so any formatting of the amount comes
                        // from the server response.
                        money.setText(getRedpackageBean.getRpkMoney());
                        cancelIv.setOnClickListener(v -> {
                            bottomDialog.dismiss();
                        });
                        openLl.setOnClickListener(v -> {
                            bottomDialog.dismiss();
                        });

                        bottomDialog.show();
                        Display display = getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
                        attributes.width = display.getWidth();
                        bottomDialog.getWindow().setAttributes(attributes);
                        bottomDialog.setContentView(contentView);
                    }

                    @Override
                    protected void failed(String errorMsg) {
                        // An error text exactly equal to "网络不给力" is shown only as a short toast;
                        // any other error text is shown in the opened-packet dialog.
                        if (!"网络不给力".equals(errorMsg)) {
                            final Dialog bottomDialog = new Dialog(GroupChatActivity.this, R.style.Dialog);
                            View contentView = LayoutInflater.from(GroupChatActivity.this).inflate(R.layout.shop_red_package_opened_layout, null);
                            ImageView cancelIv = contentView.findViewById(R.id.cancel_iv);
                            LinearLayout openLl = contentView.findViewById(R.id.open_ll);
                            TextView desTv = contentView.findViewById(R.id.dialog_des_tv);
                            // INVISIBLE rather than GONE, so the error text stays where the amount
                            // would be and the dialog keeps its size.
                            desTv.setVisibility(View.INVISIBLE);
                            TextView money = contentView.findViewById(R.id.dialog_welcom_tv);
                            money.setText(errorMsg);
                            cancelIv.setOnClickListener(v -> {
                                bottomDialog.dismiss();
                            });
                            // Both buttons only close the dialog; the grab is not retried.
                            openLl.setOnClickListener(v -> {
                                bottomDialog.dismiss();
                            });

                            bottomDialog.show();
                            Display display = getWindowManager().getDefaultDisplay();
                            WindowManager.LayoutParams attributes = bottomDialog.getWindow().getAttributes();
                            attributes.width = display.getWidth();
                            bottomDialog.getWindow().setAttributes(attributes);
                            bottomDialog.setContentView(contentView);
                        } else {
                            ToastUtil.toastShortMessage(errorMsg);
                        }

                    }


                });


    }


    //自定义消息test
    public static class CustomMessageData {
        /**
         * These field names are the JSON keys of the custom message. Gson builds the object
         * through the no-argument constructor, so keys absent from the JSON keep these defaults;
         * for example {"rpkid":"7"} decodes with text "红包来喽" and empty fromid and type.
         */
        String rpkid = "";
        String text = "红包来喽";
        String fromid = "";
        String type = "";
    }

    //自定义输入框test
    public static class CustomInputFragment extends BaseInputFragment {
        /**
         * Inflates an input panel with two buttons. Each shows its own toast and then sends a
         * default CustomMessageData through the chat layout the fragment is attached to.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // 加载自定义的view，然后响应自己的事件
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button btn = view.findViewById(R.id.test_send_message_btn1);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮1");
                    // With no chat layout attached there is nowhere to send, so the tap ends after
                    // the toast.
                    if (getChatLayout() == null) {
                        return;
                    }
                    // 创建一个自定义消息结构体
                    CustomMessageData data = new CustomMessageData();
                    Gson gson = new Gson();
                    // A default instance serialises to
                    // {"rpkid":"","text":"红包来喽","fromid":"","type":""}. Its type is empty rather
                    // than "0", so tapping the bubble opens the red-packet dialog.
                    String res = gson.toJson(data);
                    // 调用chatlayout中的sendMessage直接发送
                    MessageInfo custom = MessageInfoUtil.buildCustomMessage(res);
                    getChatLayout().sendMessage(custom, false);
                }
            });

            Button btn2 = view.findViewById(R.id.test_send_message_btn2);
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.toastShortMessage("自定义的按钮2");
                    if (getChatLayout() == null) {
                        return;
                    }
                    // 创建一个自定义消息结构体
                    CustomMessageData data = new CustomMessageData();
                    Gson gson = new Gson();
                    String res = gson.toJson(data);
                    // 调用chatlayout中的sendMessage直接发送
                    MessageInfo custom = MessageInfoUtil.buildCustomMessage(res);
                    getChatLayout().sendMessage(custom, false);
                }
            });
            return view;
        }
    }

    /**
     * Delivered on the main thread because it sends through chatLayout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendRedPackageEventBean bean) {
        if (bean != null) {

            String rpkid1 = bean.getRpkid1();
            String fromid1 = bean.getFromid1();
            type1 = bean.getType1();
            String text1 = bean.getText1();
            String rpkid2 = bean.getRpkid2();
            String fromid2 = bean.getFromid2();
            String text2 = bean.getText2();
            type2 = bean.getType2();
            // With isHasAppointment 0 only the first packet is sent. With 1 the second packet is
            // sent before the first. Any other value sends nothing, though type1 and type2 are
            // still overwritten.
            int hasAppMent = bean.getIsHasAppointment();

            Gson gson = new Gson();
            if (hasAppMent == 0) {
                CustomMessageData messageData1 = new CustomMessageData();
                messageData1.rpkid = rpkid1;
                messageData1.fromid = fromid1;
                messageData1.type = type1;
                messageData1.text = text1;
                String data1 = gson.toJson(messageData1);
                MessageInfo customMessage1 = MessageInfoUtil.buildCustomMessage(data1);
                chatLayout.sendMessage(customMessage1, false);
            } else if (hasAppMent == 1) {
                CustomMessageData messageData2 = new CustomMessageData();
                messageData2.rpkid = rpkid2;
                messageData2.fromid = fromid2;
                messageData2.type = type2;
                messageData2.text = text2;
                String data1 = gson.toJson(messageData2);
                MessageInfo customMessage2 = MessageInfoUtil.buildCustomMessage(data1);
                // Order matters: the second packet is sent first so the first ends up below it in
                // the chat.
                chatLayout.sendMessage(customMessage2, false);

                CustomMessageData messageData1 = new CustomMessageData();
                messageData1.rpkid = rpkid1;
                messageData1.fromid = fromid1;
                messageData1.type = type1;
                messageData1.text = text1;
                String data2 = gson.toJson(messageData1);
                MessageInfo customMessage1 = MessageInfoUtil.buildCustomMessage(data2);
                chatLayout.sendMessage(customMessage1, false);

            }


        }
    }

    /**
     * Matches the register call in onCreate, so a closed chat no longer receives red-packet
     * events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
