// Stand-in for the Baidu Trace SDK's HistoryTrackResponse (not served by any registry): the points a history
// query found.
package com.baidu.trace.api.track;

import java.util.List;

public class HistoryTrackResponse {
    private final int status;
    private final String message;
    private final String entityName;
    private final int total;
    private final List<TrackPoint> trackPoints;

    public HistoryTrackResponse(int status, String message, String entityName, int total, List<TrackPoint> trackPoints) {
        this.status = status;
        this.message = message;
        this.entityName = entityName;
        this.total = total;
        this.trackPoints = trackPoints;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getEntityName() {
        return entityName;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return trackPoints.size();
    }

    public List<TrackPoint> getTrackPoints() {
        return trackPoints;
    }

    @Override
    public String toString() {
        return "HistoryTrackResponse [status=" + status + ", message=" + message + ", entityName=" + entityName
                + ", total=" + total + ", size=" + trackPoints.size() + ", trackPoints=" + trackPoints + "]";
    }
}
