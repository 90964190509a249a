package com.talvitro.yg.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.talvitro.yg.huawei.android.hms.agent.common.CallbackCodeRunnable;
import com.talvitro.yg.huawei.android.hms.agent.common.EmptyConnectCallback;
import com.talvitro.yg.huawei.android.hms.agent.common.HMSAgentLog;
import com.talvitro.yg.huawei.android.hms.agent.common.IClientConnectCallback;
import com.talvitro.yg.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.talvitro.yg.huawei.android.hms.agent.push.handler.GetTokenHandler;

/**
 * Entry to Huawei Mobile Services (HMS): connecting and asking for the push token. The HMS SDK of
 * this build (stubs/com/huawei) has no service behind it and no HuaweiApiClient is ever made, so
 * connect answers HMS_NOT_AVAILABLE and getToken answers NOT_CONNECTED. Results arrive on the main
 * thread, as HMS delivers them.
 */
public final class HMSAgent {

    /** 成功 */
    public static final int RESULT_SUCCESS = 0;
    /** 本机没有可用的HMS服务 */
    public static final int RESULT_HMS_NOT_AVAILABLE = -1001;
    /** 还没有连上HMS */
    public static final int RESULT_NOT_CONNECTED = -1002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HMSAgent() {
    }

    /**
     * 连接HMS。没有callback时只记日志
     *
     * @param activity 当前的Activity
     * @param callback 连接结果回调,可为null
     */
    public static void connect(Activity activity, final ConnectHandler callback) {
        HMSAgentLog.d("start connect");
        final IClientConnectCallback connectCallback = callback == null
                ? new EmptyConnectCallback("connect: result=")
                : (rst, client) -> callback.onConnect(rst);
        MAIN.post(() -> connectCallback.onConnect(RESULT_HMS_NOT_AVAILABLE, null));
    }

    /**
     * 推送
     */
    public static final class Push {
        private Push() {
        }

        /**
         * 申请push token;结果码经handler返回,token本身由推送服务另行下发
         *
         * @param handler 结果回调,可为null
         */
        public static void getToken(GetTokenHandler handler) {
            HMSAgentLog.d("get token: not connected to HMS");
            MAIN.post(new CallbackCodeRunnable(handler, RESULT_NOT_CONNECTED));
        }
    }
}
