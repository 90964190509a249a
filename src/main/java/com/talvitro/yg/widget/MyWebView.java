package com.talvitro.yg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports every scroll change to an OnCustomScrollChanged listener, e.g. to find
 * out when the reader reached the bottom of the page.
 */
public class MyWebView extends WebView {

    public interface OnCustomScrollChanged {
        /**
         * Same values as View.onScrollChanged: new and old horizontal / vertical scroll origin.
         */
        void onCustomChanged(int l, int t, int oldl, int oldt);
    }

    private OnCustomScrollChanged onCustomScrollChanged;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChanged(OnCustomScrollChanged listener) {
        this.onCustomScrollChanged = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChanged != null) {
            onCustomScrollChanged.onCustomChanged(l, t, oldl, oldt);
        }
    }
}
