// Stand-in for addappcn android-pickers' TimePicker (not served by any registry): hour and minute
// wheels opening at the current time (later at the last pick); "确定" hands them as two digits
// ("08", "05") to the listener the caller set.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class TimePicker extends WheelPicker {

    /** 24-hour clock. */
    public static final int HOUR_24 = 3;

    private int selectedHour = -1;
    private int selectedMinute = -1;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        hourWheel = addNumberWheel(row, "时");
        setRange(hourWheel, 0, 23);
        hourWheel.setValue(selectedHour >= 0 ? selectedHour : now.get(Calendar.HOUR_OF_DAY));
        minuteWheel = addNumberWheel(row, "分");
        setRange(minuteWheel, 0, 59);
        minuteWheel.setValue(selectedMinute >= 0 ? selectedMinute : now.get(Calendar.MINUTE));
    }

    @Override
    protected void onSubmit() {
        selectedHour = hourWheel.getValue();
        selectedMinute = minuteWheel.getValue();
        if (listener != null) {
            listener.onTimePicked(fillZero(selectedHour), fillZero(selectedMinute));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
