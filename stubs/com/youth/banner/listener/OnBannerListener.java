// Stand-in for youth Banner 1.x's OnBannerListener (not served by any registry): gets the index (in the
// image list) of the tapped banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
