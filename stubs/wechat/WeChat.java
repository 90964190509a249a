// Stand-in for the WeChat app and WeChat's sign-in service, which cannot be reached off a device. The served WeChat
// SDK (com.tencent.mm.opensdk 6.8.0) is used as it is: it checks that the WeChat app (package com.tencent.mm,
// signed with WeChat's certificate) is installed and sends its request to it as an Intent (a pay request to the
// pay entry that WeChat names in its meta-data). A test installs packageInfo() as the phone would have it, takes
// the request the app started and hands it to answer() or answerPay(). For a sign-in, WeChat's user grants it and
// WeChat answers the app's wxapi.WXEntryActivity the way WeChat does, with a one-time code. The code is exchanged
// for the user's openid at sns/oauth2/access_token, which start() serves on a free loopback port (the setting
// yg.wxapi points the app at it). For a payment, WeChat answers the app's wxapi.WXPayEntryActivity with the
// result the test gives; whether the payment is paid is the payment service's matter (the backend's routes leave
// it unpaid until a test's own call pays it).
package wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WeChat {

    public static final String PACKAGE = "com.tencent.mm";
    /** The open-SDK level the WeChat app reports (the served SDK's own). */
    private static final int SDK_LEVEL = 638058496;
    /** The stand-in's name for WeChat's screen that takes pay requests. */
    public static final String PAY_ENTRY = PACKAGE + ".pay.PayEntryActivity";

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static HttpServer server;

    private WeChat() {
    }

    /** The installed WeChat app as the SDK finds it: its package, signing certificate, open-SDK level and pay entry. */
    public static PackageInfo packageInfo() {
        try {
            java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                    .getDeclaredField("WX_APP_SIGNATURE");
            cert.setAccessible(true);
            PackageInfo info = new PackageInfo();
            info.packageName = PACKAGE;
            info.signatures = new Signature[]{new Signature((String) cert.get(null))};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = PACKAGE;
            info.applicationInfo.metaData = new Bundle();
            info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", SDK_LEVEL);
            info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
            return info;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the sign-in service (once) and points the setting yg.wxapi at it. */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/sns/oauth2/access_token", ex -> {
                String query = String.valueOf(ex.getRequestURI().getQuery());
                String openid = null;
                for (String pair : query.split("&")) {
                    if (pair.startsWith("code=")) {
                        openid = CODES.remove(pair.substring(5));
                    }
                }
                String body = openid == null ? "{\"errcode\":40029,\"errmsg\":\"invalid code\"}"
                        : "{\"access_token\":\"at" + openid.hashCode() + "\",\"expires_in\":7200,\"refresh_token\":\"rt\","
                        + "\"openid\":\"" + openid + "\",\"scope\":\"snsapi_userinfo\"}";
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
            });
            server.start();
        }
        System.setProperty("yg.wxapi", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * WeChat's answer to a sign-in request (an Intent the SDK sent to com.tencent.mm): the user with this openid
     * grants it, and a one-time code goes back to the requesting app's WXEntryActivity.
     */
    public static void answer(Context context, Intent request, String openid) {
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = UUID.randomUUID().toString().replace("-", "");
        CODES.put(resp.code, openid);
        send(context, request, null, resp);
    }

    /**
     * WeChat's answer to a pay request (an Intent the SDK sent to PAY_ENTRY): the requesting app's
     * wxapi.WXPayEntryActivity is started with the result for the prepaid order the request names: errCode 0 when
     * WeChat's user paid, -2 when they cancelled, -1 when the payment failed.
     */
    public static void answerPay(Context context, Intent request, int errCode) {
        PayReq req = new PayReq();
        req.fromBundle(request.getExtras());
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.transaction = req.transaction;
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        send(context, request, request.getStringExtra("_mmessage_appPackage") + ".wxapi.WXPayEntryActivity", resp);
    }

    /** Starts the requesting app's entry screen (its WXEntryActivity when the class is null) with the answer. */
    private static void send(Context context, Intent request, String entryClass, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.targetClassName = entryClass;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(context, args);
    }
}
