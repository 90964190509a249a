/*
 * An AppCompatImageView that adds no behaviour of its own; the two-argument constructor is the one
 * layout inflation calls from XML.
 */
package com.talvitro.yg.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Full-screen image of the image detail page.
 */
public class SmoothImageView extends AppCompatImageView {

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
