/*
 * Turns a timestamp string into elapsed time before now, as a count followed by a fixed unit
 * suffix. getStandardDate takes seconds and reports a single unit. getTimeExpend takes
 * milliseconds and may report hours together with minutes.
 */
package com.talvitro.yg.utils;

public class Utils {

    public static String getStandardDate(String timeStr) {
        String expTime = "";
        try {
            long time = Long.parseLong(timeStr);
            // Current time in seconds, matching the input, so d is elapsed seconds.
            long now = System.currentTimeMillis()/1000;
            long d = now - time;
            long minutes = (d / 60 % 60);
            long hours = (d / 60 / 60 % 24);
            long days = (d / 60 / 60 / 24);
            int mm = 30;
            // Months are counted as 30-day blocks. For d = 90000 (25 h), month is 0 and days is 1,
            // so the days branch wins over hours = 1.
            long month = d/(mm*24*60*60);

            if (month > 0){
                expTime = month + "\u6708\u524d";
            }else if (days > 0){
                expTime = days +"\u5929\u524d";
            }else if(hours > 0 ){
                expTime = hours+"\u5c0f\u65f6\u524d";
            }else {
                expTime = minutes+"\u5206\u949f\u524d";
            }

        }catch (Exception e){
            // A non-numeric input ends up here, and the method then returns the empty string.
            e.printStackTrace();
        }

        return expTime;
    }
    /**
     * 时间转换
     */
    public static String getTimeExpend(String time) {
        // Unlike getStandardDate, a non-numeric string throws NumberFormatException to the caller.
        long startTime = Long.parseLong(time);
        long currentTime = System.currentTimeMillis();
        // 时间差
        long timediff = currentTime - startTime;
        String strTime = "";

        long sec = 1000;
        long min = sec * 60;
        long hour = min * 60;
        long day = hour * 24;
        // 日
        long days = timediff / day;
        // 小时
        timediff = timediff - days * day;
        // Removing whole days first keeps hours below 24, and removing whole hours keeps minutes
        // below 60.
        long hours = timediff / hour;
        // 分钟
        timediff = timediff - hours * hour;
        long minutes = timediff / min;
        // 时间规则：当前时间减去传入时间
        if (days == 0 && hours == 0) {
            strTime = minutes + "\u5206\u949f\u524d";
        } else if (days == 0) {
            // For a difference of 3,900,000 ms, days is 0, hours is 1 and minutes is 5, so this
            // hours-and-minutes form is used.
            strTime = hours + "\u5c0f\u65f6" + minutes + "\u5206\u949f\u524d";
        } else {
            strTime = days + "\u5929\u524d";
        }
        return strTime;
    }
}
