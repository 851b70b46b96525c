/*
 * Reports whether the device has a connected active network. It returns false when the
 * connectivity service is unavailable or when no network is active.
 */
package com.lanlera.fifaalarmclock.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Log.w("NetWorkUtil", "couldn't get connectivity manager");
        } else {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network; that case falls through to the
            // debug log and the false result.
            if (info != null) {
                return info.isConnected();
            }
        }
        Log.d("NetWorkUtil", "network is not available");
        return false;
    }
}
