// Stand-in for the Baidu Trace SDK's PushMessage (not served by any registry): a server push; the local
// stand-in never sends one.
package com.baidu.trace.model;

public class PushMessage {
}
