package com.mg.bbz.utils;

import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.erongdu.wireless.tools.utils.ActivityStackManager;

/**
 * Back on the main screen: the first press asks for a second one; a second press within two
 * seconds closes every activity of the app.
 */
public class MainExitUtil {
    private static final long EXIT_INTERVAL = 2000;
    private static long lastPressTime;

    public static void handleBackPressed() {
        long now = SystemClock.elapsedRealtime();
        if (lastPressTime != 0 && now - lastPressTime < EXIT_INTERVAL) {
            lastPressTime = 0;
            ActivityStackManager.finishAll();
        } else {
            lastPressTime = now;
            ToastUtils.showShort("再按一次退出程序");
        }
    }
}
