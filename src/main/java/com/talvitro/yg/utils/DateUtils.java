package com.talvitro.yg.utils;

import java.text.ParseException;
import java.util.Date;

/**
 * App A's name for com.utils.DateUtils (one date, formatted with any pattern).
 */
public class DateUtils extends com.utils.DateUtils {

    public DateUtils(Date date) {
        super(date);
    }

    public DateUtils(String time, String pattern) throws ParseException {
        super(time, pattern);
    }
}
