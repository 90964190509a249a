/*
 * Receives JPush SDK callbacks and turns them into app actions. When a notification is tapped,
 * onNotifyMessageOpened reads its JSON extras and picks a screen by messageClassifyId. If one of
 * the app's own activities is on top, it opens that screen directly; otherwise it launches splash,
 * main and the target screen together, so Back returns through the app. When a notification
 * arrives, onNotifyMessageArrived uses jumpClassify to decide whether to hand the notification
 * text to MyVoiceService. Registration stores the device id in SPUtils, tag, alias and
 * mobile-number results go to TagAliasOperatorHelper, and the other callbacks only log.
 */
package com.talvitro.yg.jpush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talvitro.yg.newui.activity.JobWantedActivity;
import com.talvitro.yg.service.MyVoiceService;
import com.talvitro.yg.ui.activity.JobHuntingDetailActivity;
import com.talvitro.yg.ui.activity.MainActivity;
import com.talvitro.yg.ui.activity.RecruitmentDetailActivity;
import com.talvitro.yg.ui.activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * Custom messages are received but ignored; only notifications, registration and operation
     * results lead to any action.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // The extras must be a JSON object string; if they are not, the JSONObject constructor
        // throws and the catch below logs it.
        String extras = message.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // optString gives an empty string for a missing key, so a missing id matches none of
            // the three branches and the tap opens nothing.
            String messageClassifyId = jsonObject.optString("messageClassifyId");
            String senduserid = jsonObject.optString("senduserid");
            String reason = jsonObject.optString("reason");
            if (messageClassifyId.equals("14")) {
                // The test is true only when the top activity's full class name contains the app
                // package, for example com.talvitro.yg.ui.activity.MainActivity; an empty name
                // from getCurrentActivityName never matches.
                if ( getCurrentActivityName(context).contains("com.talvitro.yg")){
                    Intent intent = new Intent(context, RecruitmentDetailActivity.class);
                    // a receiver's context has no task of its own
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("fromMsg", 1);
                    intent.putExtra("content",reason);
                    // senduserid must be a decimal integer: an empty or non-numeric value makes
                    // parseInt throw before startActivity, so the catch logs it and no screen
                    // opens.
                    intent.putExtra("workerid",Integer.parseInt(senduserid));
                    // This always puts 14, because the branch already matched that id.
                    intent.putExtra("classifyId",Integer.parseInt(messageClassifyId));
                    context.startActivity(intent);
                } else {
                    // App not in foreground: rebuild the back stack before opening the detail
                    Intent loading = new Intent(context, SplashActivity.class);
                    Intent main = new Intent(context, MainActivity.class);
                    Intent detail = new Intent(context, RecruitmentDetailActivity.class);
                    detail.putExtra("fromMsg", 1);
                    detail.putExtra("content", reason);
                    detail.putExtra("classifyId",Integer.parseInt(messageClassifyId));
                    detail.putExtra("workerid",Integer.parseInt(senduserid));
                    // Array order is stack order: SplashActivity at the bottom, MainActivity above
                    // it, and the detail screen on top where the user lands.
                    ActivityUtils.startActivities(new Intent[]{loading,main,detail});
                }
            } else if (messageClassifyId.equals("15")) {
                // This is the same foreground test as for id 14; only the target class differs.
                if ( getCurrentActivityName(context).contains("com.talvitro.yg")){
                    Intent intent = new Intent(context, JobHuntingDetailActivity.class);
                    // a receiver's context has no task of its own
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("fromMsg", 1);
                    intent.putExtra("content",reason);
                    intent.putExtra("workerid",Integer.parseInt(senduserid));
                    intent.putExtra("classifyId",Integer.parseInt(messageClassifyId));
                    context.startActivity(intent);
                } else {
                    Intent loading = new Intent(context, SplashActivity.class);
                    Intent main = new Intent(context, MainActivity.class);
                    Intent detail = new Intent(context, JobHuntingDetailActivity.class);
                    detail.putExtra("fromMsg", 1);
                    detail.putExtra("content", reason);
                    detail.putExtra("workerid",Integer.parseInt(senduserid));
                    detail.putExtra("classifyId",Integer.parseInt(messageClassifyId));
                    // This builds the same three-screen stack as the id 14 branch, with
                    // JobHuntingDetailActivity on top.
                    ActivityUtils.startActivities(new Intent[]{loading,main,detail});
                }
            }else if (messageClassifyId.equals("26")) {
                if ( getCurrentActivityName(context).contains("com.talvitro.yg")){
                    // Unlike the detail screens, this screen gets no content, workerid or
                    // classifyId extras, so senduserid and reason are read but not used on this
                    // path.
                    Intent intent = new Intent(context, JobWantedActivity.class);
                    // a receiver's context has no task of its own
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // fromMsg carries the code 26 here (JobWantedActivity picks its tab by it); the detail branches pass 1.
                    intent.putExtra("fromMsg",26);
                    context.startActivity(intent);
                }else {
                    Intent loading = new Intent(context, SplashActivity.class);
                    Intent main = new Intent(context, MainActivity.class);
                    Intent detail = new Intent(context, JobWantedActivity.class);
                    detail.putExtra("fromMsg",26);
                    ActivityUtils.startActivities(new Intent[]{loading,main,detail});
                }
            }
        } catch (Exception e) {
            // Every failure in this handler ends here, including JSON, parse and task-lookup
            // errors, and is logged with its stack trace.
            Log.e(TAG, "[onNotifyMessageOpened] failed to open notification target", e);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        // The visible notification text is what gets passed for reading aloud, so the spoken words
        // match what is displayed.
        String content = message.notificationContent;
        String extras = message.notificationExtras;
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // jumpClassify is a different key from the messageClassifyId used for taps; if it is
            // missing, the empty string makes parseInt throw and the catch below prints it.
            String tmp = jsonObject.optString("jumpClassify");
            int classify = Integer.parseInt(tmp);
            switch (classify) {
                // Code 21 is the only one gated by the user's voice setting.
                case 21:
                    // Only read aloud when voice broadcasting is enabled
                    if (SPUtils.getInstance().getInt("isvoice") == 1) {
                        Intent intent = new Intent(context, MyVoiceService.class);
                        intent.setAction("com.talvitro.yg.service.action.FOO");
                        intent.putExtra("com.talvitro.yg.service.extra.PARAM1", content);
                        context.startService(intent);
                    }
                    break;
                // Codes 22 to 25 are always read aloud whatever isvoice holds; any other number
                // falls through the switch and does nothing.
                case 22:
                case 23:
                case 24:
                case 25:
                    Intent intent = new Intent(context, MyVoiceService.class);
                    intent.setAction("com.talvitro.yg.service.action.FOO");
                    intent.putExtra("com.talvitro.yg.service.extra.PARAM1", content);
                    context.startService(intent);
                    break;

            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // The id is stored in the default SPUtils store under jpushid, so other code can read it
        // later; a new registration overwrites the old value.
        SPUtils.getInstance().put("jpushid", registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each of these four result callbacks notifies the helper before calling super, so the
        // helper's handling always runs first.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Returns the class name of the top activity in the most recent task. If the list comes back
     * empty, an empty string is returned, so callers take the not-in-foreground path.
     */
    private String getCurrentActivityName(Context context){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task returns at most the most recent one. Since Android 5.0 the system
        // lists only the caller's own tasks here.
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
        if (taskInfos.isEmpty()) {
            return "";
        }
        // Only the top activity's class name is returned, not its package name, which is why
        // callers test it with contains.
        return taskInfos.get(0).topActivity.getClassName();
    }

}
