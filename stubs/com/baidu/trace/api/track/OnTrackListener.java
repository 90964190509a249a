// Stand-in for the Baidu Trace SDK's OnTrackListener (not served by any registry): callbacks of track queries,
// each doing nothing unless overridden.
package com.baidu.trace.api.track;

public abstract class OnTrackListener {

    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }

    public void onQueryCacheTrackCallback(QueryCacheTrackResponse response) {
    }
}
