package com.mg.bbz.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * The dividend is paid at midnight: the time left until then.
 */
public class BonusTimeUtil {

    /** "HH:MM:SS" until the next midnight. */
    public static String getCountdown() {
        Calendar now = Calendar.getInstance();
        Calendar midnight = (Calendar) now.clone();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long seconds = (midnight.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
