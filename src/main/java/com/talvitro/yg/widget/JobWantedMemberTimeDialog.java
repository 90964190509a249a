package com.talvitro.yg.widget;

import android.content.Context;

import com.talvitro.yg.widget.loop.LoopView;

/**
 * MemberDialog whose single wheel is named wheelPicker1 (filled by setWheelPicker(List)).
 */
public class JobWantedMemberTimeDialog extends MemberDialog {

    public LoopView wheelPicker1;

    public JobWantedMemberTimeDialog(Context context) {
        super(context);
        wheelPicker1 = wheelPicker;
    }
}
