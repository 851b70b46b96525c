/*
 * Returns the shorter side of the default display in pixels. It is computed once and then cached
 * in a static field for later calls.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.lanlera.fifaalarmclock.App;

public class ScreenUtil {
    private static int cachedMinSize;
    private static int defaultSpacing = 25;

    public static int getMinScreenSize() {
        // Zero marks the value as not yet computed, so the lookup runs again whenever the display
        // reports zero.
        if (cachedMinSize == 0) {
            WindowManager windowManager = (WindowManager) App.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();

            // Taking the smaller side makes the result independent of orientation: 1080 by 1920
            // and 1920 by 1080 both give 1080.
            cachedMinSize = width > height ? height : width;
        }

        return cachedMinSize;
    }
}
