// Stand-in for the Baidu Map SDK's OverlayOptions (not served by any registry): base of the options that
// BaiduMap.addOverlay keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
