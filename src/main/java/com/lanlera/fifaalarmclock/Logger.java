/*
 * Sends debug and warning messages to the Android log under one shared tag.
 */
package com.lanlera.fifaalarmclock;

import android.util.Log;

/**
 * The app's log.
 */
public class Logger {
    private static final String TAG = "FifaAlarmClock";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
