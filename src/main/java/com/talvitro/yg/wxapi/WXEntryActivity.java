package com.talvitro.yg.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvitro.yg.model.response.WeChatResultResponse;
import com.talvitro.yg.util.MyRxEvent;
import com.talvitro.yg.utils.WechatUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's answer to the app's requests (sign-in, sharing, mini program) arrives here. A granted
 * sign-in gives a one-time code, which is exchanged at WeChat's sns/oauth2/access_token for the
 * user's openid; the openid is then posted on MyRxEvent as a WeChatResultResponse, once as App A's
 * model.response class (ui LoginActivity, BangDingWeiXinActivity) and once as App B's
 * common.response class (common LoginActivity), each listening with RxBusF. The WeChat API address
 * is read from the setting yg.wxapi (default https://api.weixin.qq.com/).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    /** Secret of the WeChat app WechatUtils.APP_ID, needed to exchange a sign-in code. */
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WechatUtils.APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    getOpenid(((SendAuth.Resp) resp).code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("已取消授权");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("授权被拒绝");
                    break;
                default:
                    ToastUtils.showShort("授权失败");
                    break;
            }
        }
        finish();
    }

    /**
     * Exchanges the sign-in code for the openid and posts it; on any failure nothing is posted.
     */
    private static void getOpenid(String code) {
        HttpUrl base = HttpUrl.parse(System.getProperty("yg.wxapi", "https://api.weixin.qq.com/"));
        if (base == null || TextUtils.isEmpty(code)) {
            ToastUtils.showShort("授权失败");
            return;
        }
        HttpUrl url = base.newBuilder()
                .addPathSegments("sns/oauth2/access_token")
                .addQueryParameter("appid", WechatUtils.APP_ID)
                .addQueryParameter("secret", APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.eTag(TAG, e);
                ToastUtils.showShort("网络不给力");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String openid = "";
                try {
                    if (response.body() != null) {
                        openid = new JSONObject(response.body().string()).optString("openid");
                    }
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                } finally {
                    response.close();
                }
                if (TextUtils.isEmpty(openid)) {
                    ToastUtils.showShort("授权失败");
                    return;
                }
                postOpenid(openid);
            }
        });
    }

    /**
     * Hands the openid to both programs' login and binding screens.
     */
    static void postOpenid(String openid) {
        WeChatResultResponse appA = new WeChatResultResponse();
        appA.setOpenid(openid);
        MyRxEvent.getInstance().post(0, appA);
        com.talvitro.yg.common.response.WeChatResultResponse appB = new com.talvitro.yg.common.response.WeChatResultResponse();
        appB.setOpenid(openid);
        MyRxEvent.getInstance().post(0, appB);
    }
}
