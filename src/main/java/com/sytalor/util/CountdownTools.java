/*
 * Runs a one-second countdown on a Handler bound to the main looper, so listener callbacks can
 * touch views.
 */
package com.sytalor.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时: ondown(seconds left) once a second, then onfinish, all on the main thread.
 */
public class CountdownTools {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The first tick runs at once. With seconds 3 the listener gets 3, 2 and 1 one second apart,
     * then onfinish a second later. With 0 or less it gets onfinish directly. Each call starts its
     * own chain, and no method stops one.
     */
    public void begindjs(final int seconds, final OnCountDownListener listener) {
        handler.post(new Runnable() {
            private int left = seconds;

            @Override
            public void run() {
                if (left > 0) {
                    listener.ondown(left);
                    left--;
                    handler.postDelayed(this, 1000);
                } else {
                    listener.onfinish();
                }
            }
        });
    }

    public interface OnCountDownListener {
        void ondown(int second);

        void onfinish();
    }
}
