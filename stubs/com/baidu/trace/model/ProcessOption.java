// Stand-in for the Baidu Trace SDK's ProcessOption (not served by any registry): how a track query asks the
// server to clean points. The local stand-in keeps the settings but returns the points as recorded.
package com.baidu.trace.model;

public class ProcessOption {
    private boolean needDenoise;
    private boolean needVacuate;
    private boolean needMapMatch;
    private int radiusThreshold;
    private TransportMode transportMode = TransportMode.driving;

    public void setNeedDenoise(boolean needDenoise) {
        this.needDenoise = needDenoise;
    }

    public void setNeedVacuate(boolean needVacuate) {
        this.needVacuate = needVacuate;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        this.needMapMatch = needMapMatch;
    }

    public void setRadiusThreshold(int radiusThreshold) {
        this.radiusThreshold = radiusThreshold;
    }

    public void setTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
    }

    @Override
    public String toString() {
        return "ProcessOption [needDenoise=" + needDenoise + ", needVacuate=" + needVacuate + ", needMapMatch="
                + needMapMatch + ", radiusThreshold=" + radiusThreshold + ", transportMode=" + transportMode + "]";
    }
}
