/*
 * Formats the current moment, or the moment 24 hours earlier, as a yyyy-MM-dd string. The date is
 * taken in the device's default time zone, and each call builds its own formatter.
 */
package com.mg.bbz.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StepDateUtil {





    /**
     *  获取当前的日期。
     */
    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis());
    }

    /**
     *  获取昨天的日期。
     */
    public static String getYesterdayDate() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms. That still fits in an int, so the product is safe
        // before it is subtracted from the long clock value.
        return formatDate(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
    }

    /**
     *  将时间转换为格式为 yyyy-MM-dd 的时间字符串。
     */
    private static String formatDate(Long millisTime) {
        Date date = new Date(millisTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return formatter.format(date);
    }

}
