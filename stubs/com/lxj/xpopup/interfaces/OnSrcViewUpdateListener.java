// Stand-in for XPopup's OnSrcViewUpdateListener (not served by any registry): the image viewer calls it on
// every page change so the caller can name the source view that belongs to the page shown.
package com.lxj.xpopup.interfaces;

import android.support.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
