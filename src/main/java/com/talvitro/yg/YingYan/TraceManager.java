/*
 * Wraps one LBSTraceClient and its Trace in a process-wide singleton so screens can start and stop
 * location tracking and query past tracks. The constructor builds both objects and sets the
 * intervals, so the client exists before any start call. startTraceUntil starts the trace service,
 * and the shared listener's callbacks then start or stop gathering. The gather methods toggle
 * gathering on their own. queryHistoryTrack fills a shared request object and hands the results to
 * the caller's listener.
 */
package com.talvitro.yg.YingYan;

import android.content.Context;
import android.util.Log;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TransportMode;

public class TraceManager {
    /**
     * Holds the first instance built; the entityName passed to any later getInstance call is
     * ignored.
     */
    private static TraceManager instance;
    long serviceId = 161518;
    String entityName ="";
    private Context context;
    boolean isNeedObjectStorage = false;
    Trace mTrace;
    LBSTraceClient mTraceClient;
    /**
     * Passed to every start and stop call; the two trace callbacks chain into the matching gather
     * call, and the four logging callbacks log at error level under the tag Trace.
     */
    OnTraceListener mTraceListener = new OnTraceListener() {
        @Override
        public void onBindServiceCallback(int status, String message) {

        }

        @Override
        public void onInitBOSCallback(int status, String message) {

        }

        // Gathering starts on every start callback, whatever status it reports, so
        // startTraceUntil alone is enough to begin collecting.
        @Override
        public void onStartTraceCallback(int status, String message) {
            mTraceClient.startGather(mTraceListener);
            Log.e("Trace","onStartTraceCallback: "+status);
        }

        @Override
        public void onStopTraceCallback(int status, String message) {
            // Stopping the service also stops gathering, mirroring the start callback.
            mTraceClient.stopGather(mTraceListener);
            Log.e("Trace","onStopTraceCallback: "+status);
        }

        @Override
        public void onStartGatherCallback(int status, String message) {
            Log.e("Trace","onStartGatherCallback: "+status);
        }

        @Override
        public void onStopGatherCallback(int status, String message) {
            Log.e("Trace","onStopGatherCallback: "+status);
        }

        @Override
        public void onPushCallback(byte messageType, PushMessage pushMessage) {

        }
    };

    private TraceManager(Context context, String entityName){
        // Keeps the application context, so the singleton does not hold on to the Activity that
        // created it.
        this.context = context.getApplicationContext();
        this.entityName = entityName;
        initTrace();
    }

    public static TraceManager getInstance(Context context, String entityName){
        if (instance==null){
            synchronized (TraceManager.class){
                // The second null check inside the lock stops two racing first calls from building
                // two clients.
                if (instance == null){
                    instance = new TraceManager(context,entityName);
                }
            }
        }

        return instance;
    }
    private void initTrace() {


        // 轨迹服务ID
        // 设备标识
        // 是否需要对象存储服务，默认为：false，关闭对象存储服务。
        mTrace = new Trace(serviceId, entityName,isNeedObjectStorage);

        // 初始化轨迹服务客户端
        mTraceClient = new LBSTraceClient(context.getApplicationContext());

        // 设置定位和打包周期
        int gatherInterval = 5;
        int packInterval = 15;
        // Gather interval 5 and pack interval 15, so each packet spans three gather periods.
        mTraceClient.setInterval(gatherInterval, packInterval);

    }

    public void startTraceUntil(){
        mTraceClient.startTrace(mTrace, mTraceListener);
    }

    public void stopTraceUntil(){
        mTraceClient.stopTrace(mTrace, mTraceListener);
    }

    /**
     * Toggles gathering only, without starting or stopping the trace service.
     */
    public void startTraceUntilGather(){
        mTraceClient.startGather(mTraceListener);
    }

    public void stopTraceUntilGather(){
        mTraceClient.stopGather(mTraceListener);
    }

    /**
     * Reused by every query: each call overwrites its fields, so overlapping queries share one
     * object.
     */
    HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest();

    ProcessOption processOption = new ProcessOption();

    public void queryHistoryTrack(String entityNames, OnTrackListener trackListener, Long startTimes, Long stopTime){
        // Only page 1 with at most 1000 points is requested, so a longer track is cut off at that
        // size.
        int pageSize = 1000;
        int pageIndex = 1;
        historyTrackRequest.setServiceId(serviceId);
        historyTrackRequest.setEntityName(entityNames);
        historyTrackRequest.setStartTime(startTimes);
        historyTrackRequest.setEndTime(stopTime);
        historyTrackRequest.setPageIndex(pageIndex);
        historyTrackRequest.setPageSize(pageSize);
        // Asks for processed points, denoised and thinned, without map matching, with a radius
        // threshold of 20, the driving transport mode and the walking supplement mode.
        historyTrackRequest.setProcessed(true);
        processOption.setNeedDenoise(true);
        processOption.setNeedVacuate(true);
        processOption.setNeedMapMatch(false);
        processOption.setRadiusThreshold(20);
        processOption.setTransportMode(TransportMode.driving);
        historyTrackRequest.setProcessOption(processOption);
        historyTrackRequest.setSupplementMode(SupplementMode.walking);
        mTraceClient.queryHistoryTrack(historyTrackRequest,trackListener);
    }
}
