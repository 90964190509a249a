// Stand-in for XPopup's XPopup / XPopup.Builder (not served by any registry): the builder collects the
// options the project sets (outside touch, back key, anchor view) and makes the built-in popups
// (confirm, input confirm, attached list, image viewer), each shown with show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** The view an attached popup opens next to. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        private <P extends BasePopupView> P withInfo(P popup) {
            popup.popupInfo = popupInfo;
            return popup;
        }

        /**
         * Confirm popup. Empty button texts fall back to 取消 / 确定; isHideCancel hides the cancel
         * button.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content);
            popup.setCancelText(cancelBtnText);
            popup.setConfirmText(confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.hideCancelBtn(isHideCancel);
            return withInfo(popup);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        /** Confirm popup with a text field pre-filled with inputContent; confirm hands over the typed text. */
        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            InputConfirmPopupView popup = new InputConfirmPopupView(context);
            popup.setTitleContent(title, content);
            popup.setInput(inputContent, hint);
            popup.setListener(inputConfirmListener, null);
            return withInfo(popup);
        }

        /** List of texts (with optional icons) opened at the atView. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popup = new AttachListPopupView(context);
            popup.setStringData(data, iconIds);
            popup.setOnSelectListener(selectListener);
            return withInfo(popup);
        }

        /** Viewer for one image. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.setSingleSrcView(srcView, url);
            popup.setXPopupImageLoader(imageLoader);
            return withInfo(popup);
        }

        /** Viewer paging through urls, opened at currentPosition. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, true, -1, -1, -1, true,
                    srcViewUpdateListener, imageLoader);
        }

        /**
         * Viewer paging through urls. isInfinite pages round endlessly; isShowPlaceholder covers the
         * source view with a plain shape (colour, stroke colour, corner radius; -1 = default) while
         * the viewer is open; isShowSaveBtn offers saving the shown picture.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceholder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.setImageUrls(urls);
            popup.setSrcView(srcView, currentPosition);
            popup.isInfinite(isInfinite);
            popup.isShowPlaceholder(isShowPlaceholder);
            popup.setPlaceholder(placeholderColor, placeholderStroke, placeholderRadius);
            popup.isShowSaveButton(isShowSaveBtn);
            popup.setSrcViewUpdateListener(srcViewUpdateListener);
            popup.setXPopupImageLoader(imageLoader);
            return withInfo(popup);
        }
    }
}
