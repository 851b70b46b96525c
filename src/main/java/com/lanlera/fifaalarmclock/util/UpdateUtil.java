/*
 * Starts a forced Umeng update check with the automatic popup turned off, so that
 * UpdateResultListener presents the result itself.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

public class UpdateUtil {
    public static void checkForUpdate(Context context) {
        UmengUpdateAgent.forceUpdate(context);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateResultListener(context));
    }
}
