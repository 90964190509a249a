package com.talvitro.yg.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The library's standard player (cn.jzvd.JzvdStd) with its bottom control bar exposed as
 * layout_bom, so a list row can hide it.
 */
public class JzvdStd extends cn.jzvd.JzvdStd {

    public ViewGroup layout_bom;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Set here, not in a field initializer: the super constructor runs init before those.
        layout_bom = bottomContainer;
    }
}
