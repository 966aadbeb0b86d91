// Stand-in for the erongdu wireless tools library, which isn't served: date formatting and the time arithmetic the screens show.
package com.erongdu.wireless.tools.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date) {
        return new SimpleDateFormat(DATE, Locale.getDefault()).format(date);
    }

    /** Minutes as {hours, minutes}. */
    public static String[] splitHourMinute(long minutes) {
        return new String[]{String.valueOf(minutes / 60), String.valueOf(minutes % 60)};
    }

    /** Seconds as {"mm", "ss"}, two digits each. */
    public static String[] toMinuteAndSecond(long seconds) {
        return new String[]{String.format(Locale.US, "%02d", seconds / 60), String.format(Locale.US, "%02d", seconds % 60)};
    }

    /** Whether the given time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", or "HH:mm[:ss]" for today) has come; no time means now. */
    public static boolean isTimeArrived(String time) {
        if (time == null || time.trim().isEmpty()) {
            return true;
        }
        Long millis = parse(time);
        return millis != null && millis <= System.currentTimeMillis();
    }

    /** Milliseconds from now until the given time (negative once it has passed, 0 if it can't be read). */
    public static long getTimeLeft(String time) {
        Long millis = time == null ? null : parse(time);
        return millis == null ? 0 : millis - System.currentTimeMillis();
    }

    private static Long parse(String time) {
        String text = time.trim();
        for (String pattern : new String[]{DATE_TIME, DATE}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                if (text.length() == pattern.length()) {
                    return format.parse(text).getTime();
                }
            } catch (ParseException ignored) {
            }
        }
        String[] parts = text.split(":");
        if (parts.length < 2 || parts.length > 3) {
            return null;
        }
        try {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            today.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
            today.set(Calendar.SECOND, parts.length == 3 ? Integer.parseInt(parts[2]) : 0);
            today.set(Calendar.MILLISECOND, 0);
            return today.getTimeInMillis();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
