/*
 * Provides a Handler bound to the main looper, created lazily on first use, and converts dp values
 * to pixels using the app's display density.
 */
package com.lanlera.fifaalarmclock.util;

import android.os.Handler;
import android.os.Looper;

import com.lanlera.fifaalarmclock.App;

public class HandlerUtil {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            // Double-checked locking with the volatile field means only one Handler is created,
            // even if threads race on the first call.
            synchronized (HandlerUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static int dpToPx(float dpValue) {
        final float scale = App.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5, which truncates to 8 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
