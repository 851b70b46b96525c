package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK framework, which is not available here: there is nothing to set up.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
