/*
 * Checks the server for a newer app version and, if one exists, walks the user through downloading
 * and installing it. checkVersion stores the download URL in appUrl and opens the notice dialog.
 * Accepting opens a progress dialog, then dowApk checks storage permission and downloads the APK
 * on a background executor. Progress, completion and failure reach the UI through mHandler as
 * message codes 0, 1 and 2. Before installing, the APK's package name and signature set must match
 * the running app's. appUrl and the progress views must be set before the download and its
 * messages arrive.
 */
package com.talvitro.yg.http98;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.talvitro.yg.R;
import com.talvitro.yg.model.response.VersionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateNewManager {
    /**
     * The Activity that every dialog, toast, permission request and PackageManager lookup in this
     * class is made against.
     */
    private Activity mContext;
    private String appUrl;

    public UpdateNewManager(Activity context) {
        this.mContext = context;
        mOkHttpClient = new OkHttpClient.Builder().build();
        inflater = LayoutInflater.from(context);
        // A single worker thread, so the download runs off the calling thread and queued tasks run
        // one after another.
        executorService = new ScheduledThreadPoolExecutor(1);
    }

    public static final String TAG = "updateNewManager";
    private OkHttpClient mOkHttpClient;
    private LayoutInflater inflater;
    private ProgressBar progressBar;
    private TextView textView;
    private TextView installApp;
    private TextView loading;
    /**
     * Set by dowloadStart and read by both the install button and the completion message, so both
     * check the same file.
     */
    private File downapkfile;
    private ScheduledExecutorService executorService;
    /**
     * A dialog is shown only when the response code is "200" and the server version is strictly
     * greater than the installed versionCode. For example, 12 against 11 prompts, while 11 against
     * 11 does nothing. Any exception, such as missing data, is caught and printed, and no dialog
     * is shown.
     */
    public void checkVersion() {
        HttpAction.getInstance().getNewVersion()
                .subscribe(new BaseObserver<VersionBean>(mContext, bean -> {
                    try {
                        if (bean.getCode().equals("200")) {
                            int appVersion = bean.getData().getAppVersion();
                            appUrl = bean.getData().getAppUrl();
                            int isforce = bean.getData().getIsforce();
                            String appUpMessage = bean.getData().getAppUpMessage();
                            if (appVersion > getVersionCode()) {
                                showNoticeDialog(isforce, appUpMessage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * call by checkversion ,开启弹出框提示是否安装新版本
     *
     * @param isforce
     * @param appUpMessage
     */
    public void showNoticeDialog(int isforce, String appUpMessage) {
        // 构造对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("软件更新");
        builder.setMessage(appUpMessage);
        // Not cancelable by default; only the isforce == 1 branch below makes it cancelable and
        // adds a button that just dismisses.
        builder.setCancelable(false);
        builder.setPositiveButton("更新", (dialog, which) -> {
            dialog.dismiss();
            showdowLoading(isforce);
        });
        if (isforce == 1) {
            builder.setCancelable(true);
            builder.setNegativeButton("稍后询问", (dialog, which) -> {
                dialog.dismiss();
            });
        }
        builder.show();
    }

    /**
     * 开启下载显示
     */
    public void showdowLoading(int isforce) {
        // Inflated with no parent because the view becomes the dialog's content.
        View progressView = inflater.inflate(R.layout.dowloading_progress_layout, null);
        //下载进度
        progressBar = (ProgressBar) progressView.findViewById(R.id.download_progress);
        //当前下载进度显示百分比
        textView = (TextView) progressView.findViewById(R.id.download_progress_text);
        //安装app
        installApp = (TextView) progressView.findViewById(R.id.install_app_tv);
        loading = (TextView) progressView.findViewById(R.id.loading_tv);
        // Lets the user retry the install by hand after the download, using the same existence,
        // size and signature checks as the completion message.
        installApp.setOnClickListener(v -> {
            if (FileUtils.isFileExists(downapkfile) && downapkfile.length() > 0) {
                if (isSignedBySameCertificates(downapkfile)) {
                    AppUtils.installApp(downapkfile);
                } else {
                    Toast.makeText(mContext, "安装文件校验失败", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(mContext, "安装文件不存在",Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(progressView);
        // Nothing in this class dismisses this dialog, so it stays up through the download and
        // install.
        builder.setCancelable(false);
        builder.show();
        // Called after the views above are assigned, so handler messages never touch unset fields.
        dowApk();
    }

    private void dowApk() {
        // Without storage permission, the download waits on the permission request; otherwise it
        // starts at once.
        if (!XXPermissions.isHasPermission(mContext, Permission.Group.STORAGE)) {
            showRequest();
        }else{
            dowloadStart();
        }
    }

    private void dowloadStart() {
        // The path is fixed, so each download overwrites the previous file.
        downapkfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/98yigong.apk");
        executorService.schedule(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                InputStream is = null;
                OutputStream os = null;
                try {
                    URL url = new URL(appUrl);
                    // 创建连接
                    final Request request = new Request.Builder().url(url).build();
                    response = mOkHttpClient.newCall(request).execute();
                    is = response.body().byteStream();
                    os = new FileOutputStream(downapkfile);
                    // Can be -1 when the server gives no length; the total > 0 guard below then
                    // skips progress updates, and only completion is reported.
                    long total = response.body().contentLength();
                    Log.e(TAG, "total: " + total);
                    long current = 0;
                    int len = 0;
                    byte[] buf = new byte[2048];
                    int progress = 0;
                    while (is != null && ((len = is.read(buf)) > 0)) {
                        os.write(buf, 0, len);
                        current += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps precision in integer math. For
                            // example, current 512000 and total 2048000 give 51200000 / 2048000 =
                            // 25.
                            progress = (int) (((current * 100) / total));
                            sendMessage(0, progress);
                        }
                    }
                    sendMessage(1, 0);
                    os.flush();
                    // 关闭IO流
                    os.close();
                    is.close();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // Both failure kinds send code 2, which turns the loading label into a retry
                    // prompt.
                    sendMessage(2, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    sendMessage(2, 0);
                } finally {
                    // Runs on every path, so the response and streams are released even when an
                    // exception stops the loop.
                    CloseUtils.closeIOQuietly(os, is, response);
                }
            }
        }, 0, TimeUnit.SECONDS);
    }

    /**
     * 关于handler发送消息的发法
     *
     * @param what
     * @param progress
     */
    public void sendMessage(int what, int progress) {
        // A pooled Message carries the code in what (0 progress, 1 done, 2 failed) and the
        // percentage in arg1.
        android.os.Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.arg1 = progress;
        mHandler.sendMessage(msg);
    }

    /**
     * 通过该handler进行线程通信更改ui
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message msg) {
            // The handler was built with the looper of the thread that constructed this manager,
            // so these view updates run there.
            switch (msg.what) {
                case 0:
                    // arg1 is in the range 0–100 from the download loop.
                    progressBar.setProgress(msg.arg1);
                    textView.setText(msg.arg1 + "%");
                    break;
                case 1:
                    loading.setText("下载完成");
                    // Drops any progress updates still queued, so the bar is not moved after
                    // completion is shown.
                    mHandler.removeMessages(0);
                    installApp.setVisibility(View.VISIBLE);
                    // Installs automatically only if the file exists, is not empty and passes the
                    // signature check; otherwise the visible install button remains for a manual
                    // try.
                    if (FileUtils.isFileExists(downapkfile) && downapkfile.length() > 0) {
                        if (isSignedBySameCertificates(downapkfile)) {
                            AppUtils.installApp(downapkfile);
                        } else {
                            Toast.makeText(mContext, "安装文件校验失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2:
                    showRetry("下载失败，点击重试");
                    break;
            }
            return true;
        }
    });

    /**
     * The listener clears itself on the first tap, so repeated taps cannot start parallel
     * downloads; dowApk then checks permission again.
     */
    private void showRetry(String text) {
        loading.setText(text);
        loading.setOnClickListener(v -> {
            loading.setOnClickListener(null);
            loading.setText("正在下载");
            dowApk();
        });
    }

    private void showRequest() {
        XXPermissions.with(mContext)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // A partial grant is treated like a denial and offers a retry.
                        if (isAll) {
                            dowloadStart();
                        } else {
                            showRetry("未授予存储权限，点击重试");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // With a permanent denial, a retry prompt would not help, so the user is
                        // sent to the app's permission settings instead.
                        if (quick) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(mContext);
                        } else {
                            showRetry("未授予存储权限，点击重试");
                        }
                    }
                });
    }

    //校验安装包与当前应用包名及签名一致
    private boolean isSignedBySameCertificates(File apk) {
        // Returns false if the archive cannot be parsed, has a different package name, or either
        // signature array is null or empty. Otherwise the signatures are compared as sets, so
        // order does not matter. For example, one matching certificate on each side gives true.
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            if (a == null || b == null || a.length == 0 || b.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    //获取版本号
    private int getVersionCode() {
        // Returns 0 when the lookup fails, so any positive server version then counts as newer.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
