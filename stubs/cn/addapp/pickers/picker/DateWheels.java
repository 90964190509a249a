// Part of the stand-in for addappcn android-pickers (not served by any registry): the linked
// year / month / day wheels shared by DatePicker and DateTimePicker. Month and day bounds follow
// the chosen year and month, so only dates inside the range can be picked.
package cn.addapp.pickers.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

final class DateWheels {

    int startYear;
    int startMonth = 1;
    int startDay = 1;
    int endYear;
    int endMonth = 12;
    int endDay = 31;
    int selectedYear = -1;
    int selectedMonth = -1;
    int selectedDay = -1;

    private WheelPicker owner;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    /** Run after any date wheel moved (DateTimePicker re-bounds its time wheels). */
    Runnable onChanged;

    DateWheels() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        startYear = year - 100;
        endYear = year + 100;
    }

    void build(WheelPicker owner, LinearLayout row, boolean withDay,
               String yearLabel, String monthLabel, String dayLabel) {
        this.owner = owner;
        Calendar now = Calendar.getInstance();
        int y = selectedYear > 0 ? selectedYear : now.get(Calendar.YEAR);
        int m = selectedMonth > 0 ? selectedMonth : now.get(Calendar.MONTH) + 1;
        int d = selectedDay > 0 ? selectedDay : (withDay ? now.get(Calendar.DAY_OF_MONTH) : 1);
        int startKey = key(startYear, startMonth, withDay ? startDay : 1);
        int endKey = key(endYear, endMonth, withDay ? endDay : 31);
        if (key(y, m, d) < startKey) {
            y = startYear;
            m = startMonth;
            d = startDay;
        } else if (key(y, m, d) > endKey) {
            y = endYear;
            m = endMonth;
            d = Math.min(endDay, daysInMonth(endYear, endMonth));
        }
        yearWheel = owner.addNumberWheel(row, yearLabel);
        owner.setRange(yearWheel, startYear, endYear);
        yearWheel.setValue(y);
        monthWheel = owner.addNumberWheel(row, monthLabel);
        refreshMonths();
        monthWheel.setValue(m);
        if (withDay) {
            dayWheel = owner.addNumberWheel(row, dayLabel);
            refreshDays();
            dayWheel.setValue(Math.max(dayWheel.getMinValue(), Math.min(dayWheel.getMaxValue(), d)));
            dayWheel.setOnValueChangedListener((p, o, n) -> changed());
        } else {
            dayWheel = null;
        }
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            refreshMonths();
            refreshDays();
            changed();
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            refreshDays();
            changed();
        });
    }

    int year() {
        return yearWheel.getValue();
    }

    int month() {
        return monthWheel.getValue();
    }

    int day() {
        return dayWheel == null ? 1 : dayWheel.getValue();
    }

    boolean isStartDate() {
        return year() == startYear && month() == startMonth && (dayWheel == null || day() == startDay);
    }

    boolean isEndDate() {
        return year() == endYear && month() == endMonth && (dayWheel == null || day() == endDay);
    }

    private void refreshMonths() {
        int min = year() == startYear ? startMonth : 1;
        int max = year() == endYear ? endMonth : 12;
        owner.setRange(monthWheel, min, max);
    }

    private void refreshDays() {
        if (dayWheel == null) {
            return;
        }
        int y = year();
        int m = month();
        int days = daysInMonth(y, m);
        int min = (y == startYear && m == startMonth) ? Math.min(startDay, days) : 1;
        int max = (y == endYear && m == endMonth) ? Math.min(endDay, days) : days;
        owner.setRange(dayWheel, min, max);
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }
}
