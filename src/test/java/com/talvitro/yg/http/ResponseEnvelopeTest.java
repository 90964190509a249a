/*
 * Feeds BaseResponse replies through ResponsTransformer.handleRsponse into a CommonSubscriber that
 * records what reaches success and failed. It also calls onError directly with network exceptions
 * to check the message failed receives. Code 200 passes the data to success, while code 500 passes
 * the server's msg to failed and no data. Each test builds its own Recorder, so recorded values
 * never carry over between tests, and setUp initialises Utils on the Robolectric application
 * first.
 */
package com.talvitro.yg.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.Utils;
import com.talvitro.yg.http.response.BaseResponse;
import com.talvitro.yg.http.response.ResponsTransformer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import io.reactivex.Flowable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reply envelope {"code","msg","data"} as ResponsTransformer and CommonSubscriber hand it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    private Application app;

    /** Records what reaches success() and failed(). */
    private static class Recorder<T> extends CommonSubscriber<T> {
        /**
         * Both stay null until their callback runs, so each test can assert that the other path
         * was not taken.
         */
        T data;
        String error;

        /**
         * Takes the Context that CommonSubscriber is built with; the tests pass the Robolectric
         * application.
         */
        Recorder(Context context) {
            super(context, false);
        }

        @Override
        protected void success(T t) {
            data = t;
        }

        @Override
        protected void failed(String errorMsg) {
            error = errorMsg;
        }
    }

    /**
     * Fills the envelope through its setters. For example, reply(500, msg, "ignored") shows that
     * data carried under a failure code is not handed on.
     */
    private static <T> BaseResponse<T> reply(int code, String msg, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void successCodeHandsOnTheData() {
        Recorder<String> recorder = new Recorder<>(app);
        // Flowable.just emits on the calling thread, so the recorder's fields are already set when
        // subscribe returns and nothing has to be awaited.
        Flowable.just(reply(200, "成功", "payload"))
                .compose(ResponsTransformer.<String>handleRsponse())
                .subscribe(recorder);
        assertEquals("payload", recorder.data);
        assertNull(recorder.error);
    }

    @Test
    public void otherCodeReachesFailedWithServerMessage() {
        Recorder<String> recorder = new Recorder<>(app);
        Flowable.just(reply(500, "该手机号已注册", "ignored"))
                .compose(ResponsTransformer.<String>handleRsponse())
                .subscribe(recorder);
        assertEquals("该手机号已注册", recorder.error);
        assertNull(recorder.data);
    }

    @Test
    public void droppedConnectionIsReportedAsNetworkError() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the ConnectException arrives; the expected message
        // is the one for a dropped connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Recorder<String> recorder = new Recorder<>(app);
        recorder.onError(new ConnectException("Failed to connect"));
        assertEquals("网络连接错误", recorder.error);
    }

    @Test
    public void timeoutIsReportedAsTimeout() {
        Recorder<String> recorder = new Recorder<>(app);
        // onError is called without a Flowable because only the mapping from exception to message
        // is under test here.
        recorder.onError(new SocketTimeoutException("timeout"));
        assertEquals("连接超时", recorder.error);
    }
}
