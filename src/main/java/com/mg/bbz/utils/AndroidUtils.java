package com.mg.bbz.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mg.phonecall.BuildConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import loan.BaseApplication;

public class AndroidUtils {

    /** True when no process of this app is in the foreground any more. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The colour of a "#RRGGBB"-style string, or -1 when the string is no colour. */
    public static int checkColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return -1;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The distribution channel: the manifest's UMENG_CHANNEL meta-data, else the build's. */
    public static String getMarketId(Activity activity) {
        try {
            Context context = activity != null ? activity : BaseApplication.getContext();
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                return String.valueOf(meta.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return BuildConfig.CHANNEL;
    }

    /**
     * The value rounded half-up to fractionDigits; trailing zeros are dropped unless keepZeros,
     * for example (1.50, 2, false) gives "1.5" and (1.5, 2, true) gives "1.50".
     */
    public static String formatDecimal(double value, int fractionDigits, boolean keepZeros) {
        String text = new BigDecimal(String.valueOf(value)).setScale(fractionDigits, RoundingMode.HALF_UP).toPlainString();
        return keepZeros ? text : Arith.trimTrailingZeros(text);
    }

    /** A whole number through formatDecimal, for example (1500, 2, false) gives "1500". */
    public static String formatNumber(int value, int fractionDigits, boolean keepZeros) {
        return formatDecimal(value, fractionDigits, keepZeros);
    }

    /** Seconds as "mm:ss". */
    public static String formatCountDown(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
