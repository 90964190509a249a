package com.talvitro.yg.widget;

import android.content.Context;

import com.talvitro.yg.widget.loop.LoopView;

import java.util.List;

/**
 * MemberDialog with four wheels for an opening-hours range: start hour : start minute 至 end
 * hour : end minute (wheelPicker1 to wheelPicker4).
 */
public class MemberTimeDialog extends MemberDialog {

    public LoopView wheelPicker1;
    public LoopView wheelPicker2;
    public LoopView wheelPicker3;
    public LoopView wheelPicker4;

    public MemberTimeDialog(Context context) {
        super(context);
        wheelPicker1 = wheelPicker;
        addSeparator(":");
        wheelPicker2 = addWheel();
        addSeparator("至");
        wheelPicker3 = addWheel();
        addSeparator(":");
        wheelPicker4 = addWheel();
    }

    public void setWheelPicker(List<String> data1, List<String> data2, List<String> data3, List<String> data4) {
        wheelPicker1.setItems(data1);
        wheelPicker2.setItems(data2);
        wheelPicker3.setItems(data3);
        wheelPicker4.setItems(data4);
    }
}
