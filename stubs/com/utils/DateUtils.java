// Stand-in for com.utils.DateUtils (no artifact known): wraps one date, built from a Date or parsed
// from text with a pattern, and formats it with any pattern.
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private final Date date;

    public DateUtils(Date date) {
        this.date = date;
    }

    /** Parses time with pattern, e.g. ("2024-05-01 13:30", "yyyy-MM-dd HH:mm"). */
    public DateUtils(String time, String pattern) throws ParseException {
        this.date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
    }

    public String getString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }
}
