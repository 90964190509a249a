package com.talvitro.yg.easybuy98.acitivty;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.talvitro.yg.R;
import com.talvitro.yg.base.BaseActivity;
import com.talvitro.yg.easybuy98.util.EnterPriseStrUtils;
import com.talvitro.yg.http.CommonSubscriber;
import com.talvitro.yg.http98.BaseObserver;
import com.talvitro.yg.http98.HttpAction;
import com.talvitro.yg.model.DataResposible;
import com.talvitro.yg.model.requestbody.Get98ShopInfoRequest;
import com.talvitro.yg.model.requestbody.NullRequest;
import com.talvitro.yg.model.requestbody.SetMessageReadRequest;
import com.talvitro.yg.model.requestbody.ShopWithIdRequest;
import com.talvitro.yg.model.response.EasyBuyShopDetailBean;
import com.talvitro.yg.model.response.MessageOrderBean;
import com.talvitro.yg.model.response.MyShopBean;
import com.talvitro.yg.model.response.ShopDetailBigImageBean;
import com.talvitro.yg.model.response.ShopQRCodeBean;
import com.talvitro.yg.redpackage.activity.GroupListActivity;
import com.talvitro.yg.widget.SharePopWindow;
import com.talvitro.yg.widget.TextDrawable;
import com.talvitro.yg.widget.statusbarutil.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

/**
 * Shop owner's dashboard. Nearly every entry is gated on isCertify(), so until the shop info
 * response arrives shopStatus stays 0 and those taps only show the certify toast.
 */
public class MyShopActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.my_shop_title_tv)
    TextView myShopTitleTv;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;
    @BindView(R.id.my_shop_civ)
    CircleImageView myShopCiv;
    @BindView(R.id.my_shop_name)
    TextView myShopName;
    @BindView(R.id.my_shop_grade_iv)
    ImageView myShopGradeIv;
    @BindView(R.id.my_shop_name_ll)
    LinearLayout myShopNameLl;
    @BindView(R.id.my_shop_activity_td)
    TextDrawable myShopActivityTd;
    @BindView(R.id.my_shop_wallet_td)
    TextDrawable myShopWalletTd;
    @BindView(R.id.my_shop_order_td)
    TextDrawable myShopOrderTd;
    @BindView(R.id.my_shop_record_td)
    TextDrawable myShopRecordTd;
    @BindView(R.id.my_shop_message_td)
    TextDrawable myShopMessageTd;
    @BindView(R.id.my_shop_server_td)
    TextDrawable myShopServerTd;
    @BindView(R.id.my_shop_certify_td)
    TextDrawable myShopCertifyTd;

    @BindView(R.id.my_shop_upload_td)
    TextDrawable myShopUploadTd;
    @BindView(R.id.share_my_shop_tv)
    TextView shareMyShopTv;
    @BindView(R.id.my_shop_set_send_address_td)
    TextDrawable myShopSetSendAddressTd;
    @BindView(R.id.my_shop_share_qr_td)
    TextDrawable myShopShareQrTd;
    @BindView(R.id.message_count_tv)
    TextView messageCountTv;
    @BindView(R.id.my_shop_red_package_td)
    TextDrawable myShopRedPackageTd;

    /**
     * Filled only by the shop info response. Only the value 1 counts as certified, and a failed
     * request leaves it at 0.
     */
    private int shopStatus;
    /**
     * Kept as a string and parsed to int where an int is needed. It is set only when the loaded
     * shop has status 1, so it stays null otherwise.
     */
    private String shopid;
    private String shopName;
    private String custServerPhone;
    private int skiptoWitch;
    /**
     * Ids of unread order messages. Set only when the server reports a count above 0, otherwise
     * null, which makes the order entry skip the mark-read call.
     */
    private List<Integer> shopMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);

        ButterKnife.bind(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);

        initView();

        initData();

        initEvent();

    }

    private void initView() {
        // Defaults to -1 when the extra is absent. Only the value 5 has an effect here: it resets
        // the "shopmark" preference to 0.
        skiptoWitch = getIntent().getIntExtra("skiptoWitch", -1);
        if (skiptoWitch == 5){
            SPUtils.getInstance().put("shopmark",0);
        }
        myShopCertifyTd.setText(EnterPriseStrUtils.getStrValue("商铺认证"));
        myShopTitleTv.setText(EnterPriseStrUtils.getStrValue("我的商铺"));
    }

    private void initData() {

        DataResposible.getInstance().getShopInfoByConid(new NullRequest()).subscribe(new CommonSubscriber<MyShopBean>(this,true) {
            @Override
            protected void success(MyShopBean body) {
                // The level comes from stored preferences, not from the response. Values outside
                // 0..5 leave the icon exactly as the layout defines it.
                switch (SPUtils.getInstance().getInt("level")){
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
                }
                Glide.with(MyShopActivity.this).load(body.getShopImg()).apply(new RequestOptions().error(R.drawable.pic_load_failed_icon)).into(myShopCiv);
                shopStatus = body.getShopStatus();
                shopName = body.getShopName();
                myShopName.setText(body.getShopName());
                // Only a certified shop loads the unread message badge and stores its id. The id
                // must be a decimal integer string, since Integer.parseInt throws on anything
                // else; an empty id skips the store.
                if (shopStatus == 1) {
                    checkOrder();
                    shopid = body.getShopid();
                    if (!TextUtils.isEmpty(shopid)) {
                        SPUtils.getInstance().put("shopid", Integer.parseInt(shopid));
                    }
                }
                // Stored whatever the status, but the dial entry reads it only after isCertify()
                // passes.
                custServerPhone = body.getCustServerPhone();
            }

            @Override
            protected void failed(String eMsg) {
                showFailMsg(eMsg);
            }
        });
    }

    private void initEvent() {
        myShopShareQrTd.setOnClickListener(v -> {
            if (isCertify()) {
                showQrShop();
            } else {
                ToastUtils.showShort("请先认证商铺");
            }
        });

        shareMyShopTv.setOnClickListener(v -> {
            if (isCertify()) {
                shareWechat();
            } else {
                ToastUtils.showShort("请先认证商铺");
            }
        });

        myShopSetSendAddressTd.setOnClickListener(v -> {
            if (isCertify()) {
                Intent intent = new Intent(MyShopActivity.this, SetShopSendAddressActivity.class);
                intent.putExtra("shopid", shopid);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先认证商铺");
            }
        });

        myShopNameLl.setOnClickListener(v -> {
            if (isCertify()) {
                Intent intent = new Intent(MyShopActivity.this, NBEasyBuyShopDetailActivity.class);
                // With no shop id the tap does nothing, and no message is shown.
                if (!TextUtils.isEmpty(shopid)) {
                    intent.putExtra("shopid", Integer.parseInt(shopid));
                    startActivity(intent);
                }
            } else {
                ToastUtils.showShort("请先认证商铺");
            }
        });

        myShopUploadTd.setOnClickListener(v -> {
            if (isCertify()) {
                startActivity(new Intent(MyShopActivity.this, MyGoodsCateActivity.class));
            } else {
                ToastUtils.showShort("请先认证商铺");
            }
        });

        myShopRedPackageTd.setOnClickListener(v ->{
                // Not gated by certification. It depends only on the "rpkOpen" preference being 1,
                // and passes the stored "isLeagure" value through unchanged.
                if(SPUtils.getInstance().getInt("rpkOpen") == 1){
                    Intent intent = new Intent(MyShopActivity.this, GroupListActivity.class);
                    intent.putExtra("isShopper",SPUtils.getInstance().getInt("isLeagure"));
                    startActivity(intent);
                }else {
                    showFailMsg("当前功能尚未开启");
                }
        });

    }
    private void shareWechat(){
        Get98ShopInfoRequest get98ShopInfoEntity = new Get98ShopInfoRequest();
        get98ShopInfoEntity.setShopid(String.valueOf(shopid));
        get98ShopInfoEntity.setChoose(1);
        DataResposible.getInstance().get98ShopInfo(get98ShopInfoEntity).subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(this,true) {
            @Override
            protected void success(EasyBuyShopDetailBean body) {
                List<ShopDetailBigImageBean> shopImg = body.getShopImg();
                // Sharing needs at least one shop image, used as the thumbnail. With none, the tap
                // ends silently after the request.
                if (shopImg!=null&&shopImg.size()>0){
                    String url = shopImg.get(0).getUrl();
                    Glide.with(MyShopActivity.this)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    IWXAPI api = WXAPIFactory.createWXAPI(MyShopActivity.this, "YOUR_WECHAT_APP_ID");
                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                    miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                    miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                    // The shop id travels as a query parameter of the mini program
                                    // page path, e.g. shopid "42" gives
                                    // "pages/index/index?shopId=42".
                                    miniProgramObj.path = "pages/index/index?shopId="+shopid;            //小程序页面路径
                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                    msg.title = shopName;                   // 小程序消息title
                                    msg.description = "";               // 小程序消息desc
                                    // The thumbnail is scaled to a fixed 200x200 px whatever the
                                    // source aspect ratio. The scaled copy is recycled once
                                    // encoded, unless it is the loader's own bitmap.
                                    Bitmap smallBitmap = Bitmap.createScaledBitmap(resource, 200,200, true);
                                    msg.thumbData = getBitmapByte(smallBitmap);
                                    if (smallBitmap != resource) {
                                        smallBitmap.recycle();
                                    }
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = "";
                                    req.message = msg;
                                    req.scene= 0;//SendMessageToWX.Req.WXSceneSession: 0  微信聊天界面;WXSceneTimeline: 1 朋友圈;WXSceneFavorite: 2 微信收藏
                                    api.sendReq(req);
                                }
                            });
                }
            }

            @Override
            protected void failed(String eMsg) {
                showFailMsg(eMsg);
            }
        });



    }

    @OnClick(R.id.back_iv)
    public void onBackIvClicked() {
        finish();
    }

    @OnClick(R.id.my_shop_wallet_td)
    public void onMyShopWalletTdClicked() {
        if (isCertify()) {
            startActivity(new Intent(MyShopActivity.this, RetailIncomeActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    @OnClick(R.id.my_shop_order_td)
    public void onMyShopOrderTdClicked() {
        if (isCertify()) {
            String ids = "";
            // Joins the ids with commas, e.g. [3, 7, 9] gives "3,7,9". Marking them read is fire
            // and forget: the order screen opens without waiting. A 200 reply is silent and any
            // other code toasts the server message.
            if (shopMessage!=null&&shopMessage.size()>0){
                for (int i = 0; i < shopMessage.size(); i++) {
                    if (i == 0) {
                        ids = ids + String.valueOf(shopMessage.get(i));
                    } else {
                        ids = ids + "," + String.valueOf(shopMessage.get(i));
                    }
                }
                SetMessageReadRequest setMessageReadEntity = new SetMessageReadRequest(ids);
                // The message type is sent explicitly as null, so the request covers the ids
                // alone.
                setMessageReadEntity.setMessageType(null);
                HttpAction.getInstance().setMessageRead(setMessageReadEntity).
                        subscribe(new BaseObserver<>(MyShopActivity.this, response -> {
                            if (response.getCode() == 200) {
                            } else {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }));
            }

            startActivity(new Intent(MyShopActivity.this, EasyBuyShopOrderActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    @OnClick(R.id.my_shop_message_td)
    public void onMyShopMessageTdClicked() {
        if (isCertify()) {
            startActivity(new Intent(MyShopActivity.this, EasyBuyMessageActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    @OnClick(R.id.my_shop_certify_td)
    public void onMyShopCertifyTdClicked() {
        Intent intent = new Intent(MyShopActivity.this, ShopCertifyActivity.class);
        intent.putExtra("buyTitle", 1);
        startActivity(intent);
    }

    @OnClick(R.id.my_shop_activity_td)
    public void onMyShopActivityTdClicked() {
        if (isCertify()) {
           startActivity(new Intent(MyShopActivity.this, UploadActivityGoodsActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    @OnClick(R.id.my_shop_record_td)
    public void onMyShopRecordTdClicked() {
        if (isCertify()) {
            startActivity(new Intent(MyShopActivity.this, HistoryRecordActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    @OnClick(R.id.my_shop_server_td)
    public void onMyShopServerTdClicked() {
        if (isCertify()) {
            // ACTION_DIAL only opens the dialer with the number filled in. The user still places
            // the call, so no call permission is involved.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + custServerPhone);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtils.showShort("请先认证商铺");
        }
    }

    private boolean isCertify() {
        return shopStatus == 1;
    }

    private void showQrShop() {
        ShopWithIdRequest shopRequest = new ShopWithIdRequest(shopid);
        DataResposible.getInstance().getShopAppletsCode(shopRequest).
                subscribe(new CommonSubscriber<ShopQRCodeBean>(this,true) {
                    @Override
                    protected void success(ShopQRCodeBean body) {
                        // A null body shows nothing and no error.
                        if (body!=null){
                            showdialog(body);
                        }
                    }

                    @Override
                    protected void failed(String eMsg) {
                        showFailMsg(eMsg);
                    }
                });

    }

    /**
     * The QR image is loaded once for display and again from its URL when share or save is tapped.
     * Each button dismisses the dialog before fetching the bitmap, so the bitmap arrives after the
     * dialog is gone.
     */
    private void showdialog(ShopQRCodeBean shopQRCodeBean) {
        final Dialog dialog = new Dialog(MyShopActivity.this, R.style.Dialog);

        View contentView = LayoutInflater.from(MyShopActivity.this).inflate(R.layout.qr_share_layout, null);

        ImageView main_iv = contentView.findViewById(R.id.main_iv);

        Glide.with(MyShopActivity.this).load(shopQRCodeBean.getAppletscode()).into(main_iv);

        TextView shareTextView = contentView.findViewById(R.id.item_share_tv);
        TextView saveTextView = contentView.findViewById(R.id.item_save_tv);
        shareTextView.setOnClickListener(v -> {
            dialog.dismiss();
            Glide.with(MyShopActivity.this)
                    .asBitmap()
                    .load(shopQRCodeBean.getAppletscode())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            SharePopWindow sharePopWindow = new SharePopWindow(MyShopActivity.this);
                            sharePopWindow.showPopupWindow(myShopShareQrTd,MyShopActivity.this);
                            sharePopWindow.setImageFlag(1);
                            sharePopWindow.setBitmap(resource);
                        }
                    });
        });
        saveTextView.setOnClickListener(v -> {
            dialog.dismiss();
            Glide.with(MyShopActivity.this)
                    .asBitmap()
                    .load(shopQRCodeBean.getAppletscode())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(resource);
                        }
                    });
        });
        dialog.show();

        // The dialog window exists only once show() has run, so the 250dp square size is applied
        // after it and the content view is attached last.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = SizeUtils.dp2px(250);
        params.height = SizeUtils.dp2px(250);
        dialog.getWindow().setAttributes(params);

        dialog.setContentView(contentView);
    }

    /**
     * The permission check comes before the null check. Without the permission the same bitmap is
     * handed to showRequest, which calls back here once everything is granted.
     */
    final void saveBitmap(final Bitmap resource) {


        if (!XXPermissions.isHasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showRequest(resource);
            return;
        }
        if (resource == null) {
            return;
        }

        // Only ten names are possible (Code_0.png to Code_9.png). A save that draws an existing
        // name overwrites that file, since FileOutputStream truncates it.
        String bitmapName = "Code_" + new Random().nextInt(10) + ".png";

        String state = Environment.getExternalStorageState();
        FileOutputStream outputStream = null;
        // When external storage is not mounted, nothing is written and no message is shown.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // 保存图片文件夹路径
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/98yigong";

            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            File file = new File(dirFile, bitmapName);
            try {
                outputStream = new FileOutputStream(file);
                resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // A null stream means the file could not be opened. The method returns without telling
            // the user.
            if (outputStream == null) {
                return;
            }

            try {
                outputStream.flush();
                outputStream.close();
                // The success message appears only after flush and close both succeed.
                showDefaultMsg("保存到本地成功");
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


    }

    private void showRequest(final Bitmap resource) {
        XXPermissions.with(this)
                .constantRequest()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Only a full grant retries the save. A partial grant leaves the bitmap
                        // unsaved.
                        if (isAll) {
                            saveBitmap(resource);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Toast.makeText(MyShopActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(MyShopActivity.this);
                        }
                    }
                });
    }
    private void checkOrder() {
        // The badge is shown only when the count is above 0. This method never hides it again.
        DataResposible.getInstance().getShopMessageByConid(new NullRequest()).subscribe(new CommonSubscriber<MessageOrderBean>(this, false) {
            @Override
            protected void success(MessageOrderBean body) {
                if (body.getMessageCount() > 0) {
                    shopMessage = body.getShopMessage();
                    messageCountTv.setVisibility(View.VISIBLE);
                    messageCountTv.setText(String.valueOf(body.getMessageCount()));
                }
            }

            @Override
            protected void failed(String eMsg) {
                showFailMsg(eMsg);
            }
        });
    }
    /**
     * Encodes to PNG, which is lossless, so the 100 quality value has no effect on the output.
     * Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray still returns
     * the full image.
     */
    public byte[] getBitmapByte(Bitmap bitmap){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

}
