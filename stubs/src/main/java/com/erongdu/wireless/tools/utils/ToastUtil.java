// Stand-in for the erongdu wireless tools library, which isn't served: short toasts on the main thread, with the context from ContextHolder.
package com.erongdu.wireless.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showToast(message));
            return;
        }
        Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void showToastRes(int resId) {
        showToast(ContextHolder.getContext().getString(resId));
    }
}
