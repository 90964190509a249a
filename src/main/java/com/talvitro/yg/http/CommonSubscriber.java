/*
 * Base subscriber for Flowable requests that can show a loading dialog while a request runs and
 * reports the outcome through two callbacks. Subclasses implement success for each non-null item
 * and failed for errors. onStart shows the dialog, and onError or onComplete dismiss it. Any
 * exception thrown inside success is routed into onError, so a failing handler is also reported
 * through failed.
 */
package com.talvitro.yg.http;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.talvitro.yg.http.exception.ApiException;
import com.talvitro.yg.widget.LoadingDialog;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

    private Context mContext;
    private String dialogMsg;  //弹窗显示文字
    private boolean showDialog ;    //是否显示弹窗
    private LoadingDialog loadingDialog;



    public CommonSubscriber(Context context, String msg, boolean showDialog) {
        mContext = context;
        dialogMsg = msg;
        this.showDialog = showDialog;
    }

    protected CommonSubscriber(Context context) {
        this(context,"请稍后",false);
    }

    /**
     * @param showDialog 是否显示弹窗
     */
    public CommonSubscriber(Context context, boolean showDialog) {
        this(context,"请稍后",showDialog);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (showDialog) {
            try {
                // The dialog is built once and reused if onStart runs again on the same
                // subscriber.
                if (loadingDialog==null){
                    loadingDialog = new LoadingDialog.Builder(mContext).setMessage(dialogMsg).create();

                }
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNext(T response) {
        if(response != null){
            try {
                success(response);
            } catch (Exception e) {
                onError(e);
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onError(Throwable t) {
        if (showDialog ){
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
        // Connectivity is checked before the error type, so with no network even an ApiException
        // is reported with the connection-error text.
        if(!NetworkUtils.isConnected()){
            failed("网络连接错误");
        }else{
            if (t instanceof ApiException){
                failed(t.getMessage());
            }else if (t instanceof SocketTimeoutException){
                failed("连接超时");
            }else {
                // Any other error reaches failed as an empty string.
                failed("");
            }
        }
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
        if (showDialog){

            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

    /**
     * 处理返回回来的数据
     * @param t  返回的数据
     */
    protected abstract void success(T t);

    /**
     * 返回错误的提示    可以拿去处理提示
     * @param errorMsg 提示文字
     */
    protected abstract void failed(String errorMsg);


}
