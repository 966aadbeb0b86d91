package com.mg.bbz.utils;

import android.os.CountDownTimer;

/**
 * Second-by-second countdown on the main thread.
 */
public class RxTimerUtil {

    public interface IRxNext {
        /** Seconds left; 0 when the countdown has finished. */
        void doNext(long number);
    }

    /**
     * Starts at once with the full count and ends with 0. Cancel the returned timer to stop it.
     */
    public static CountDownTimer countDown(long seconds, final IRxNext next) {
        CountDownTimer timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                next.doNext((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                next.doNext(0);
            }
        };
        timer.start();
        return timer;
    }
}
