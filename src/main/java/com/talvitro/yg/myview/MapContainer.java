package com.talvitro.yg.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The worker program's name for widget.MapContainer (map inside a ScrollView).
 */
public class MapContainer extends com.talvitro.yg.widget.MapContainer {

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
