// Stand-in for addappcn android-pickers' DateTimePicker (not served by any registry): year / month /
// day / hour / minute wheels bounded by the date range and the time range; "确定" hands the picked
// values (two-digit month, day, hour, minute) to the listener the caller set. With linkage off the
// time range holds on every day; with it on, only on the first and last day of the range.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends WheelPicker {

    /** 24-hour clock. */
    public static final int HOUR_24 = 3;

    private final DateWheels date = new DateWheels();
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private boolean canLinkage = true;
    private String[] labels = {"年", "月", "日", "时", "分"};
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private OnDateTimePickListener listener;

    /**
     * The timeMode argument is ignored in this stub, so the hour wheel always runs from 0 to 23.
     * The library instead uses it to choose between 12-hour and 24-hour wheels.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
        date.startYear = year;
        date.startMonth = month;
        date.startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        date.endYear = year;
        date.endMonth = month;
        date.endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    /** Texts shown after each wheel; null shows none. */
    public void setLabel(String year, String month, String day, String hour, String minute) {
        labels = new String[]{year, month, day, hour, minute};
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        date.build(this, row, true, labels[0], labels[1], labels[2]);
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        hourWheel = addNumberWheel(row, labels[3]);
        minuteWheel = addNumberWheel(row, labels[4]);
        refreshHours();
        hourWheel.setValue(Math.max(hourWheel.getMinValue(), Math.min(hourWheel.getMaxValue(), hour)));
        refreshMinutes();
        if (hourWheel.getValue() != hour) {
            minute = hourWheel.getValue() < hour ? minuteWheel.getMaxValue() : minuteWheel.getMinValue();
        }
        minuteWheel.setValue(Math.max(minuteWheel.getMinValue(), Math.min(minuteWheel.getMaxValue(), minute)));
        date.onChanged = () -> {
            refreshHours();
            refreshMinutes();
        };
        hourWheel.setOnValueChangedListener((p, o, n) -> refreshMinutes());
    }

    private boolean startBound() {
        return !canLinkage || date.isStartDate();
    }

    private boolean endBound() {
        return !canLinkage || date.isEndDate();
    }

    private void refreshHours() {
        setRange(hourWheel, startBound() ? startHour : 0, endBound() ? endHour : 23);
    }

    private void refreshMinutes() {
        int hour = hourWheel.getValue();
        int min = startBound() && hour == startHour ? startMinute : 0;
        int max = endBound() && hour == endHour ? endMinute : 59;
        setRange(minuteWheel, min, max);
    }

    @Override
    protected void onSubmit() {
        if (listener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) listener).onDateTimePicked(String.valueOf(date.year()),
                    fillZero(date.month()), fillZero(date.day()),
                    fillZero(hourWheel.getValue()), fillZero(minuteWheel.getValue()));
        }
    }

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
