/*
 * Formats epoch milliseconds as year-month-day hour:minute in the default time zone, with a fresh
 * formatter per call.
 */
package com.renribex.zhuanle.mobile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
