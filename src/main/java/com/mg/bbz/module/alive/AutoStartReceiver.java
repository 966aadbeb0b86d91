package com.mg.bbz.module.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mg.bbz.ui.service.StepService;

/**
 * 开机启动
 *
 */
public class AutoStartReceiver extends BroadcastReceiver {
    /**
     * Action string other components can use to target this receiver; onReceive itself does not
     * check the action.
     */
    public static final String AUTOSTART_ACTION = "com.mg.bbz.autostart_action";

    /**
     * Asks for the step service only while StepService.isRunning is false, so repeated broadcasts
     * do not start it again.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (!StepService.isRunning) {
            startStepService(context, intent);
        }
    }

    /**
     * 开启计步服务
     */
    private void startStepService(Context context, Intent intent) {
        // Reuses the received intent, so its action and extras reach StepService.
        intent.setClass(context, StepService.class);
        // From API 26 a receiver may only start it as a foreground service; StepService goes to
        // the foreground in onCreate.
        if (Build.VERSION.SDK_INT < 26) {
            context.startService(intent);
        } else {
            context.startForegroundService(intent);
        }
    }
}
