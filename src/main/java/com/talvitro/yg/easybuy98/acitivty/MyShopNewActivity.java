/*
 * Drives the shop owner's home screen: onCreate binds the views, reads the launch extra, then
 * requests the owner's shop and fills in the avatar, name and VIP badge. The shop status from that
 * reply is kept in a field, and isCertify gates most buttons on it. Until the reply arrives with
 * status 1, those buttons only show a toast. Status 1 also starts a query for unread order
 * messages, whose ids are marked read when the orders screen is opened. Sharing works two ways: a
 * mini-program code dialog that hands the image to a share popup or saves it as a PNG after a
 * storage permission request, and a WeChat mini-program card built from the first shop image.
 */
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
import com.talvitro.yg.http98.BaseResponse98;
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

public class MyShopNewActivity extends BaseActivity {

    @BindView(R.id.my_shop_share_qr_td)
    TextDrawable myShopShareQrTd;
    @BindView(R.id.my_shop_share_shop_td)
    TextDrawable shareMyShopTv;
    @BindView(R.id.my_shop_set_send_address_td)
    TextDrawable myShopSetSendAddressTd;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Set only by initData, and only when the shop status is 1 and the reply's id is non-empty, so
     * it stays null for an uncertified shop or before the reply arrives. Several handlers send it
     * to other screens or requests.
     */
    private String shopid;
    @BindView(R.id.my_shop_civ)
    CircleImageView myShopCiv;
    @BindView(R.id.my_shop_name)
    TextView myShopName;
    @BindView(R.id.my_shop_upload_td)
    TextDrawable myShopUploadTd;
    @BindView(R.id.my_shop_red_package_td)
    TextDrawable myShopRedPackageTd;
    @BindView(R.id.my_shop_wallet_td)
    TextDrawable myShopWalletTd;
    @BindView(R.id.my_shop_certify_td)
    TextDrawable myShopCertifyTd;
    @BindView(R.id.my_shop_server_td)
    TextDrawable myShopServerTd;
    @BindView(R.id.my_shop_order_td)
    TextDrawable myShopOrderTd;
    @BindView(R.id.my_shop_record_td)
    TextDrawable myShopRecordTd;
    @BindView(R.id.my_shop_message_td)
    TextDrawable myShopMessageTd;
    @BindView(R.id.my_shop_name_ll)
    LinearLayout myShopNameLl;
    @BindView(R.id.my_shop_title_tv)
    TextView myShopTitleTv;
    @BindView(R.id.my_shop_activity_td)
    TextDrawable myShopActivityTd;
    @BindView(R.id.my_shop_grade_iv)
    ImageView myShopGradeIv;
    @BindView(R.id.vip_level_iv)
    ImageView vipLevelIv;
    @BindView(R.id.message_count_tv)
    TextView messageCountTv;
    
    /**
     * Launch extra read in initView; it is -1 when the starting intent does not carry it.
     */
    private int skiptoWitch;
    /**
     * Copied from the shop reply in initData. It keeps the int default 0 until that request
     * succeeds, so isCertify is false during loading or after a failed request.
     */
    private int shopStatus;
    private String shopName;
    private String custServerPhone;
    /**
     * Message ids of unread order messages from checkOrder. They are assigned only when the count
     * is above zero, so the field stays null otherwise and the orders click then skips the
     * mark-read request.
     */
    private List<Integer> shopMessage;
    
    
    /**
     * Binding must come after setContentView so ButterKnife can find the ids in the inflated
     * layout, and initView, initData and initEvent all touch bound views afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_new);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_purple_color));
        initView();
        initData();
        initEvent();
    }
    
    private void initView() {
        
        // Only the value 5 has an effect here: it resets the stored "shopmark" flag to 0, and any
        // other value, including the -1 default, leaves it alone.
        skiptoWitch = getIntent().getIntExtra("skiptoWitch", -1);
        if (skiptoWitch == 5) {
            
            SPUtils.getInstance().put("shopmark", 0);
        }
        myShopCertifyTd.setText(EnterPriseStrUtils.getStrValue("商铺认证"));
        myShopTitleTv.setText(EnterPriseStrUtils.getStrValue("我的商铺"));
    }
    
    /**
     * Loads the current owner's shop with an empty request body and, on success, fills the header
     * and records status, name, id and service phone for later clicks. Failures go to showFailMsg
     * and leave every field at its default.
     */
    private void initData() {
        DataResposible.getInstance()
                .getShopInfoByConid(new NullRequest())
                .subscribe(new CommonSubscriber<MyShopBean>(this, true) {
                    @Override
                    protected void success(MyShopBean bean) {
                        
                        // The badge comes from the locally stored "level", not from the shop
                        // reply. Level 0 hides the badge, 1 to 5 pick the matching drawable, and
                        // any other value leaves the badge as the layout defines it.
                        switch (SPUtils.getInstance().getInt("level")) {
                            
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
                        // Loads the avatar into the circular view, with the error drawable shown
                        // when the URL fails to load.
                        Glide.with(MyShopNewActivity.this)
                                .load(bean.getShopImg())
                                .apply(new RequestOptions().error(R.drawable.pic_load_failed_icon))
                                .into(myShopCiv);
                        shopStatus = bean.getShopStatus();
                        shopName = bean.getShopName();
                        myShopName.setText(bean.getShopName());
                        // Only a certified shop (status 1) checks for new orders and stores its
                        // id. For example, an id of "42" is kept as the string and also saved as
                        // the int 42. parseInt requires the id to be a plain decimal number.
                        if (shopStatus == 1) {
                            //查询是否有新订单
                            checkOrder();
                            
                            shopid = bean.getShopid();
                            if (!TextUtils.isEmpty(shopid)) {
                                
                                SPUtils.getInstance().put("shopid", Integer.parseInt(shopid));
                            }
                        }
                        custServerPhone = bean.getCustServerPhone();
                        
                        
                    }
                    
                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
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
                
                Intent intent = new Intent(MyShopNewActivity.this, SetShopSendAddressActivity.class);
                intent.putExtra("shopid", shopid);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先认证商铺");
                
            }
        });
        
        // Opens the shop detail screen with the id as an int. When the id is empty no screen opens
        // and nothing is shown.
        myShopNameLl.setOnClickListener(v -> {
            
            if (isCertify()) {
                
                Intent intent = new Intent(MyShopNewActivity.this, NBEasyBuyShopDetailActivity.class);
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
                
                startActivity(new Intent(MyShopNewActivity.this, MyGoodsCateActivity.class));
            } else {
                ToastUtils.showShort("请先认证商铺");
                
            }
        });
        // Gated on the stored "rpkOpen" flag rather than on certification. The stored "isLeagure"
        // int is passed to the group list under the key "isShopper".
        myShopRedPackageTd.setOnClickListener(v -> {
            if(SPUtils.getInstance().getInt("rpkOpen") == 1){
                
                Intent intent = new Intent(MyShopNewActivity.this,GroupListActivity.class);
    
                intent.putExtra("isShopper",SPUtils.getInstance().getInt("isLeagure"));
                startActivity(intent);
            }else {
                showFailMsg("当前功能尚未开启");
                
            }
        });
    }
    
    /**
     * Fetches the shop's detail with choose set to 1, loads its first image as a bitmap, and sends
     * a WeChat mini-program card whose page path carries the shop id. If the reply has no images,
     * nothing is sent and no message appears.
     */
    private void shareWechat() {
        Get98ShopInfoRequest request = new Get98ShopInfoRequest();
        request.setShopid(String.valueOf(shopid));
        request.setChoose(1);
        DataResposible.getInstance().get98ShopInfo(request)
                .subscribe(new CommonSubscriber<EasyBuyShopDetailBean>(this, true) {
                    @Override
                    protected void success(EasyBuyShopDetailBean bean) {
                        List<ShopDetailBigImageBean> shopImgList = bean.getShopImg();
                        if (shopImgList != null && shopImgList.size() > 0) {
                            ShopDetailBigImageBean shopDetailBigImageBean = shopImgList.get(0);
                            String url= shopDetailBigImageBean.getUrl();
                            Glide.with(MyShopNewActivity.this)
                                    .asBitmap()
                                    .load(url)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            
                                            // Builds a session message: the mini-program object
                                            // opens the index page with the shopId query, and the
                                            // title is the shop name cached from initData.
                                            IWXAPI api = WXAPIFactory.createWXAPI(MyShopNewActivity.this, "YOUR_WECHAT_APP_ID");
                                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                            miniProgramObj.path = "pages/index/index?shopId="+shopid;            //小程序页面路径
                                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                            msg.title = shopName;                    // 小程序消息title
                                            msg.description = "";               // 小程序消息desc
                                            
                                            // Scales the Glide bitmap down to a 200 by 200
                                            // thumbnail. createScaledBitmap may return the source
                                            // itself when the size already matches, so recycling
                                            // only a distinct copy keeps Glide's bitmap intact.
                                            Bitmap bmp = Bitmap.createScaledBitmap(resource, 200, 200, true);
                                            msg.thumbData = getBitmapByte(bmp);                      // 小程序消息封面图片
                                            if (bmp != resource) {
                                                bmp.recycle();
                                            }
    
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.transaction = "";
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                            api.sendReq(req);
                                        }
                                    });
                        }
                    }
                    
                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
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
            startActivity(new Intent(MyShopNewActivity.this, RetailIncomeActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    /**
     * For a certified shop, first joins the unread ids with commas, then fires the mark-read
     * request, then opens the orders screen without waiting. For example, ids [3, 7, 9] become
     * "3,7,9". The loop puts a comma before every id except the first.
     */
    @OnClick(R.id.my_shop_order_td)
    public void onMyShopOrderTdClicked() {
        
        if (isCertify()) {
            String messageIds = "";
            if (shopMessage != null && shopMessage.size() > 0) {
                for (int i = 0; i < shopMessage.size(); i++) {
                    if (i == 0) {
                        messageIds += String.valueOf(shopMessage.get(i));
                    } else {
                        messageIds += "," + String.valueOf(shopMessage.get(i));
                    }
                }
                SetMessageReadRequest request = new SetMessageReadRequest(messageIds);
                request.setMessageType(null);
                // The reply is cast to BaseResponse98, and only a code other than 200 shows its
                // message. Success is silent, and the local list and badge are not cleared here.
                HttpAction.getInstance().setMessageRead(request).subscribe(new BaseObserver<>(this, response -> {
                    BaseResponse98 baseResponse98 = (BaseResponse98) response;
                    if (baseResponse98.getCode() != 200) {
                        ToastUtils.showShort(baseResponse98.getMsg());
                    }
                }));
            }
            startActivity(new Intent(MyShopNewActivity.this, EasyBuyShopOrderActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    @OnClick(R.id.my_shop_message_td)
    public void onMyShopMessageTdClicked() {
        
        if (isCertify()) {
            startActivity(new Intent(MyShopNewActivity.this, EasyBuyMessageActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    /**
     * The certification screen opens whatever the shop status is, with "buyTitle" set to 1.
     */
    @OnClick(R.id.my_shop_certify_td)
    public void onMyShopCertifyTdClicked() {
        
        Intent intent = new Intent(this, ShopCertifyActivity.class);
        intent.putExtra("buyTitle", 1);
        startActivity(intent);
    }
    
    @OnClick(R.id.my_shop_activity_td)
    public void onMyShopActivityTdClicked() {
        if (isCertify()) {
            startActivity(new Intent(this, UploadActivityGoodsActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    @OnClick(R.id.my_shop_record_td)
    public void onMyShopRecordTdClicked() {
        
        if (isCertify()) {
            startActivity(new Intent(this, HistoryRecordActivity.class));
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    /**
     * ACTION_DIAL only opens the dialer with the number filled in from the shop reply. The user
     * still places the call, so no call permission is involved.
     */
    @OnClick(R.id.my_shop_server_td)
    public void onMyShopServerTdClicked() {
        if (isCertify()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + custServerPhone));
            startActivity(intent);
        } else {
            ToastUtils.showShort("请先认证商铺");
            
        }
    }
    
    /**
     * True only for status 1. Every gated handler calls this at click time, so the result follows
     * the latest value initData stored.
     */
    private boolean isCertify() {
        return shopStatus == 1;
    }
    
    /**
     * Requests the mini-program code for the current shop id and opens the dialog only for a
     * non-null reply. Errors go to showFailMsg.
     */
    private void showQrShop() {
        DataResposible.getInstance().getShopAppletsCode(new ShopWithIdRequest(shopid))
                .subscribe(new CommonSubscriber<ShopQRCodeBean>(this, true) {
                    @Override
                    protected void success(ShopQRCodeBean bean) {
                        if (bean != null) {
                            showdialog(bean);
                        }
                        
                    }
                    
                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
    }
    
    /**
     * Builds a dialog around the code image with share and save actions. Each action dismisses the
     * dialog first, then loads the code URL again as a bitmap, because the ImageView holds a
     * drawable and not a Bitmap.
     */
    private void showdialog(ShopQRCodeBean bean) {
        final Dialog dialog = new Dialog(this, R.style.Dialog);
        View qrShareLayout = LayoutInflater.from(this).inflate(R.layout.qr_share_layout, null);
        ImageView mainIv = qrShareLayout.findViewById(R.id.main_iv);
        Glide.with(this).load(bean.getAppletscode()).into(mainIv);
        TextView shareTv = qrShareLayout.findViewById(R.id.item_share_tv);
        TextView saveTv = qrShareLayout.findViewById(R.id.item_save_tv);
        shareTv.setOnClickListener(v -> {
            dialog.dismiss();
            
            Glide.with(MyShopNewActivity.this)
                    .asBitmap()
                    .load(bean.getAppletscode())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The popup is anchored to the share-QR button and receives image flag
                            // 1 and the loaded bitmap after it is shown.
                            SharePopWindow pop = new SharePopWindow(MyShopNewActivity.this);
                            pop.showPopupWindow(myShopShareQrTd, MyShopNewActivity.this);
                            pop.setImageFlag(1);
                            pop.setBitmap(resource);
                            
                        }
                    });
            
        });
        saveTv.setOnClickListener(v -> {
            dialog.dismiss();
            Glide.with(MyShopNewActivity.this)
                    .asBitmap()
                    .load(bean.getAppletscode())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(resource);
                        }
                    });
        });
        
        // The window is resized only after show(), once the dialog's window exists, to a 250 by
        // 250 dp square. The content view is set last.
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = SizeUtils.dp2px(250);
        layoutParams.height = SizeUtils.dp2px(250);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(qrShareLayout);
    }
    
    /**
     * Without storage permission it calls showRequest, which calls this method again once every
     * permission is granted. With permission, a null bitmap is ignored, and nothing is written
     * unless external storage is mounted.
     */
    final void saveBitmap(Bitmap bitmap) {
        if (!XXPermissions.isHasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showRequest(bitmap);
        } else {
            if (bitmap == null) {
                return;
            }
            Random random = new Random();
            // nextInt(10) gives 0 to 9, so names run from Code_0.png to Code_9.png.
            String strRandom = random.nextInt(10) + "";
            String fileName = "Code_" + strRandom + ".png";
            String state = Environment.getExternalStorageState();
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                FileOutputStream fos = null;
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The sub-directory of the public Pictures folder is created, parent folders
                // included, when it does not yet exist.
                dir = new File(dir + "/98yigong");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                try {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument 100 does not affect the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                
                // the stream stays null when the file could not be opened
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                        // The success message appears only after the flush and close succeed. A
                        // failed open or close prints a stack trace and shows nothing to the user.
                        showDefaultMsg("保存到本地成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                
            }
        }
    }
    
    /**
     * Keeps asking for write-storage permission. The save resumes only when isAll reports that
     * every requested permission was granted.
     */
    private void showRequest(Bitmap resource) {
        XXPermissions.with(this)
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            saveBitmap(resource);
                        }
                    }
                    
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        
                        // The quick flag marks a permanent denial. Then a toast asks the user to
                        // grant the permission by hand, and the app settings page opens. Other
                        // denials are ignored here.
                        if (quick) {
                            Toast.makeText(MyShopNewActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(MyShopNewActivity.this);
                        }
                    }
                    
                });
    }
    
    /**
     * Called only from initData for a certified shop. When the count is above zero it stores the
     * message ids for the orders click and shows the count on the badge. A count of zero leaves
     * the badge at its layout default.
     */
    private void checkOrder() {
        DataResposible.getInstance().getShopMessageByConid(new NullRequest())
                .subscribe(new CommonSubscriber<MessageOrderBean>(this, false) {
                    @Override
                    protected void success(MessageOrderBean bean) {
                        if (bean.getMessageCount() > 0) {
                            shopMessage = bean.getShopMessage();
                            messageCountTv.setVisibility(View.VISIBLE);
                            messageCountTv.setText(String.valueOf(bean.getMessageCount()));
                        }
                    }
                    
                    @Override
                    protected void failed(String msg) {
                        showFailMsg(msg);
                    }
                });
    }
    
    /**
     * Encodes the bitmap as PNG into memory for the WeChat thumbnail. Closing a
     * ByteArrayOutputStream has no effect, so toByteArray still returns the full data afterwards.
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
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
