// Stand-in for the Baidu Trace SDK's QueryCacheTrackResponse (not served by any registry): the local
// stand-in keeps no offline cache, so it never answers with one.
package com.baidu.trace.api.track;

public class QueryCacheTrackResponse {
}
