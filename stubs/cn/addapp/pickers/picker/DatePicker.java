// Stand-in for addappcn android-pickers' DatePicker (not served by any registry): year-month-day
// or year-month wheels bounded by the range set; "确定" hands the picked date, month and day as two
// digits ("2019", "03", "07"), to the listener the caller set.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;

public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    private final int mode;
    private final DateWheels date = new DateWheels();
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    /** Start of the range: year and month (YEAR_MONTH mode). */
    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeStart(int year, int month, int day) {
        date.startYear = year;
        date.startMonth = month;
        date.startDay = day;
    }

    /** End of the range: year and month (YEAR_MONTH mode). */
    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, DateWheels.daysInMonth(year, month));
    }

    public void setRangeEnd(int year, int month, int day) {
        date.endYear = year;
        date.endMonth = month;
        date.endDay = day;
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setSelectedItem(int year, int month, int day) {
        date.selectedYear = year;
        date.selectedMonth = month;
        date.selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        date.build(this, row, mode != YEAR_MONTH, "年", "月", "日");
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(date.year());
        String month = fillZero(date.month());
        date.selectedYear = date.year();
        date.selectedMonth = date.month();
        date.selectedDay = date.day();
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, fillZero(date.day()));
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
