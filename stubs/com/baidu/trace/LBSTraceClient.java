// Stand-in for the Baidu Trace (Yingyan) SDK's LBSTraceClient (not served by any registry; the real one
// uploads points to Baidu's track service): records start/stop of the trace and of gathering in this process,
// stores a point for the entity each time gathering starts or stops (position from system properties
// yg.lat / yg.lng, default Beijing 39.9087 / 116.3975), answers history queries from those stored points,
// and calls every listener back on the main thread with status 0 for success.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /** Points per entity name, shared by every client in this process (the service's store). */
    private static final Map<String, List<TrackPoint>> POINTS = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Trace trace;
    private boolean traceStarted;
    private boolean gathering;
    private int gatherInterval = 5;
    private int packInterval = 30;

    public LBSTraceClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }

    public void setInterval(int gatherInterval, int packInterval) {
        // The service accepts gathering every 2-300 s and packing at a multiple of it.
        if (gatherInterval < 2 || gatherInterval > 300 || packInterval < gatherInterval) {
            return;
        }
        this.gatherInterval = gatherInterval;
        this.packInterval = packInterval;
    }

    public void startTrace(final Trace trace, final OnTraceListener listener) {
        if (trace == null || trace.getEntityName() == null || trace.getEntityName().isEmpty()) {
            post(() -> listener.onStartTraceCallback(10001, "参数错误：entityName为空"));
            return;
        }
        this.trace = trace;
        traceStarted = true;
        post(() -> listener.onStartTraceCallback(0, "成功"));
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        if (!traceStarted) {
            post(() -> listener.onStopTraceCallback(11002, "服务未开启"));
            return;
        }
        if (gathering) {
            record();
            gathering = false;
        }
        traceStarted = false;
        post(() -> listener.onStopTraceCallback(0, "成功"));
    }

    public void startGather(final OnTraceListener listener) {
        if (!traceStarted) {
            post(() -> listener.onStartGatherCallback(12002, "服务未开启"));
            return;
        }
        if (!gathering) {
            gathering = true;
            record();
        }
        post(() -> listener.onStartGatherCallback(0, "成功"));
    }

    public void stopGather(final OnTraceListener listener) {
        if (gathering) {
            record();
            gathering = false;
        }
        post(() -> listener.onStopGatherCallback(0, "成功"));
    }

    /**
     * Answers with the stored points of the request's entity between its start and end time (seconds), one
     * page of them (pages count from 1).
     */
    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> found = new ArrayList<>();
        synchronized (POINTS) {
            List<TrackPoint> all = POINTS.get(request.getEntityName());
            if (all != null) {
                for (TrackPoint p : all) {
                    if (p.getLocTime() >= request.getStartTime() && p.getLocTime() <= request.getEndTime()) {
                        found.add(p);
                    }
                }
            }
        }
        int total = found.size();
        int from = Math.min(total, Math.max(0, (request.getPageIndex() - 1) * request.getPageSize()));
        int to = Math.min(total, from + Math.max(0, request.getPageSize()));
        final HistoryTrackResponse response = new HistoryTrackResponse(0, "成功", request.getEntityName(), total,
                new ArrayList<>(found.subList(from, to)));
        post(() -> listener.onHistoryTrackCallback(response));
    }

    private void record() {
        double lat = Double.parseDouble(System.getProperty("yg.lat", "39.9087"));
        double lng = Double.parseDouble(System.getProperty("yg.lng", "116.3975"));
        synchronized (POINTS) {
            List<TrackPoint> list = POINTS.get(trace.getEntityName());
            if (list == null) {
                list = new ArrayList<>();
                POINTS.put(trace.getEntityName(), list);
            }
            list.add(new TrackPoint(new LatLng(lat, lng), System.currentTimeMillis() / 1000));
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
