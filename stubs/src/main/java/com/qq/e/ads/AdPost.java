// Part of the GDT ad SDK stand-in: posts callbacks on the main looper, and answers a request without a position id with an error.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public final class AdPost {
    public static final int ERROR_NO_POS_ID = 4001;

    private AdPost() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts {@code loaded}, or {@code failed} with an error when posId is empty. */
    public static void answer(String posId, Runnable loaded, java.util.function.Consumer<AdError> failed) {
        post(() -> {
            if (posId == null || posId.isEmpty()) {
                failed.accept(new AdError(ERROR_NO_POS_ID, "no ad position id in the request"));
            } else {
                loaded.run();
            }
        });
    }
}
