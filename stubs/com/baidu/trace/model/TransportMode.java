// Stand-in for the Baidu Trace SDK's TransportMode (not served by any registry).
package com.baidu.trace.model;

public enum TransportMode {
    driving, riding, walking, auto
}
