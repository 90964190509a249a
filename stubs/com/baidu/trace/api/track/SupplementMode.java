// Stand-in for the Baidu Trace SDK's SupplementMode (not served by any registry).
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
