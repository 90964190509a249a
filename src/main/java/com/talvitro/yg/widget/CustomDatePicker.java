/*
 * Lets the user pick a moment between two bounds on year, month, day, hour and minute wheels
 * inside a MemberDialog. One Calendar, selected, holds the choice. Each wheel change writes one
 * field into it, clamp pulls it back inside [start, end], and refresh rebuilds every wheel's range
 * and value from it. Ranges narrow from the top down, so a bound limits a wheel only while every
 * field above that wheel equals the bound's.
 */
package com.talvitro.yg.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and optionally time) picker limited to [startDate, endDate], both "yyyy-MM-dd HH:mm".
 * On 确定 the handler gets the chosen moment as "yyyy-MM-dd HH:mm"; with the time wheels hidden
 * the hour and minute are those of the value passed to show().
 */
public class CustomDatePicker {

    /**
     * Receives the picked moment as "yyyy-MM-dd HH:mm".
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final MemberDialog dialog;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    /**
     * Applied to every wheel on each refresh, so setIsLoop takes effect at once.
     */
    private boolean loop = true;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
        // An end before the start collapses the range to the single start moment.
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
        selected.setTime(start.getTime());

        dialog = new MemberDialog(context);
        year = dialog.wheelPicker;
        month = dialog.addWheel();
        day = dialog.addWheel();
        hour = dialog.addWheel();
        minute = dialog.addWheel();
        year.setFormatter(v -> v + "年");
        month.setFormatter(v -> String.format(Locale.CHINA, "%02d月", v));
        day.setFormatter(v -> String.format(Locale.CHINA, "%02d日", v));
        hour.setFormatter(v -> String.format(Locale.CHINA, "%02d时", v));
        minute.setFormatter(v -> String.format(Locale.CHINA, "%02d分", v));

        year.setOnValueChangedListener((p, o, n) -> change(Calendar.YEAR, n));
        // Calendar months run from 0 to 11 while the wheel shows 1 to 12. The value is lowered by
        // one here and raised by one again in refresh.
        month.setOnValueChangedListener((p, o, n) -> change(Calendar.MONTH, n - 1));
        day.setOnValueChangedListener((p, o, n) -> change(Calendar.DAY_OF_MONTH, n));
        hour.setOnValueChangedListener((p, o, n) -> change(Calendar.HOUR_OF_DAY, n));
        minute.setOnValueChangedListener((p, o, n) -> change(Calendar.MINUTE, n));

        dialog.setTextViewB(v -> dialog.dismiss());
        dialog.setTextViewP(v -> {
            if (handler != null) {
                handler.handle(new SimpleDateFormat(PATTERN, Locale.CHINA).format(selected.getTime()));
            }
            dialog.dismiss();
        });
    }

    /**
     * Accepts "yyyy-MM-dd HH:mm" or a bare "yyyy-MM-dd"; anything else counts as now.
     */
    private static Date parse(String text) {
        if (text != null) {
            try {
                // A text with no time part fails this pattern and is then read by the date-only
                // pattern as midnight of that day.
                return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(text.trim());
            } catch (ParseException e) {
                try {
                    return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text.trim());
                } catch (ParseException ignored) {
                }
            }
        }
        return new Date();
    }

    /**
     * Whether the hour and minute wheels are shown.
     */
    public void showSpecificTime(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        hour.setVisibility(visibility);
        minute.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        refresh();
    }

    /**
     * Opens the picker at time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the allowed range.
     */
    public void show(String time) {
        selected.setTime(parse(time));
        // Clamping before refresh keeps the value handed to each wheel inside the range refresh
        // gives it.
        clamp();
        refresh();
        dialog.show();
    }

    private void change(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keeps 31 March from rolling over into May when the month becomes April.
            int dayOfMonth = selected.get(Calendar.DAY_OF_MONTH);
            // For example, with day 31 and the month set to April, the day first becomes 1, then
            // the month changes, then the day becomes min(31, 30) = 30.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            // Day, hour and minute come from wheels already limited to valid values for the
            // current month, so a plain set does not roll over.
            selected.set(field, value);
        }
        // A year or month change can move the moment out of range, for example to an earlier month
        // in the start year. clamp then snaps it to the bound, and refresh moves the wheels to
        // match.
        clamp();
        refresh();
    }

    private void clamp() {
        // Only whole minutes can be picked, so seconds and milliseconds are dropped before the
        // comparison with the bounds.
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (selected.before(start)) {
            selected.setTime(start.getTime());
        } else if (selected.after(end)) {
            selected.setTime(end.getTime());
        }
    }

    /**
     * Sets every wheel's range from the bounds and the fields above it, then its value.
     */
    private void refresh() {
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH);
        int d = selected.get(Calendar.DAY_OF_MONTH);
        int h = selected.get(Calendar.HOUR_OF_DAY);
        // Take a start at month 3, day 15, 10:30, with the selection in the start year and month.
        // The day wheel then begins at 15. On day 15 the hour wheel begins at 10, and on hour 10
        // the minute wheel begins at 30.
        boolean startY = y == start.get(Calendar.YEAR);
        boolean endY = y == end.get(Calendar.YEAR);
        boolean startM = startY && m == start.get(Calendar.MONTH);
        boolean endM = endY && m == end.get(Calendar.MONTH);
        boolean startD = startM && d == start.get(Calendar.DAY_OF_MONTH);
        boolean endD = endM && d == end.get(Calendar.DAY_OF_MONTH);
        boolean startH = startD && h == start.get(Calendar.HOUR_OF_DAY);
        boolean endH = endD && h == end.get(Calendar.HOUR_OF_DAY);

        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
        setRange(month, startY ? start.get(Calendar.MONTH) + 1 : 1, endY ? end.get(Calendar.MONTH) + 1 : 12, m + 1);
        // Outside the end month, the top of the day range is the selected month's real length, 28
        // to 31, so leap years come out right.
        setRange(day, startM ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endM ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        setRange(hour, startD ? start.get(Calendar.HOUR_OF_DAY) : 0, endD ? end.get(Calendar.HOUR_OF_DAY) : 23, h);
        setRange(minute, startH ? start.get(Calendar.MINUTE) : 0, endH ? end.get(Calendar.MINUTE) : 59,
                selected.get(Calendar.MINUTE));
    }

    /**
     * Range, value and wrap are set together on every refresh, so no wheel keeps a range left over
     * from an earlier month or year.
     */
    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(loop);
    }
}
