/*
 * On any broadcast it receives, this receiver starts StepService with the application context, but
 * only below Android O; on O and above it does nothing.
 */
package com.mg.bbz.module.alive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mg.bbz.MyApplication;
import com.mg.bbz.ui.service.StepService;

public class WakeReceiver extends BroadcastReceiver {
    private final String TAG = "WakeReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {

        // The application context is used instead of the receiver's context to build and start the
        // service.
        Intent serviceIntent = new Intent(MyApplication.getAppContext(), StepService.class);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            MyApplication.getAppContext().startService(serviceIntent);
        }
    }
}
