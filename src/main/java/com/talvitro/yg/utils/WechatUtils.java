package com.talvitro.yg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * WeChat sign-in and sharing through the WeChat SDK. Call initWechatUtils(context) first; it
 * returns this. scene / type 0 = a chat (friend), 1 = Moments. Without the WeChat app installed
 * nothing is sent and a toast says so. The sign-in answer arrives later in the WeChat entry
 * activity (wxapi.WXEntryActivity), which is to post it as a WeChatResultResponse through
 * MyRxEvent, where the login screens listen with RxBusF.
 */
public class WechatUtils {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final int THUMB_SIZE = 150;
    private static final WechatUtils INSTANCE = new WechatUtils();

    private IWXAPI api;
    private Context context;

    protected WechatUtils() {
    }

    public static WechatUtils getInstance() {
        return INSTANCE;
    }

    public WechatUtils initWechatUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this.context, APP_ID);
            api.registerApp(APP_ID);
        }
        return this;
    }

    /**
     * Asks WeChat for sign-in (scope snsapi_userinfo).
     */
    public void weChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        send(req);
    }

    /**
     * Shares a link with title and description; scene 0 = friend, 1 = Moments.
     */
    public void sendWebPage(String url, String title, String description, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        send(request("webpage", msg, scene));
    }

    /**
     * Shares a picture; type 0 = friend, 1 = Moments.
     */
    public void shareImages(Bitmap bitmap, int type) {
        shareImage(bitmap, null, type);
    }

    /**
     * Posts the picture file to Moments with description as its text.
     */
    public void shareMultiplePictureToTimeLine(File file, String description) {
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            toast("图片读取失败");
            return;
        }
        shareImage(bitmap, description, 1);
    }

    private void shareImage(Bitmap bitmap, String description, int scene) {
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.description = description;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        send(request("img", msg, scene));
    }

    private static SendMessageToWX.Req request(String kind, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    private void send(BaseReq req) {
        if (api == null) {
            throw new IllegalStateException("initWechatUtils(context) must be called first");
        }
        if (!api.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        api.sendReq(req);
    }

    private void toast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
