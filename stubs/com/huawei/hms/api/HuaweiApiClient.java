// Stand-in for Huawei HMS Core's HuaweiApiClient (com.huawei.android.hms:base, not served by any registry):
// the project only names the type in its connect callbacks; no HMS service exists here, so nothing makes one.
package com.huawei.hms.api;

public abstract class HuaweiApiClient {
}
