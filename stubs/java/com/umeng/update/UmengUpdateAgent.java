package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Umeng update SDK, which is not available here. A check answers from what this
 * machine can know: no connection is a time-out, a connection other than Wi-Fi is NoneWifi, else
 * the app's version code is compared with the newest one that the data server offers (version.json
 * at the app's "server_url" setting, or the address that the manifest's meta-data names). The
 * answer reaches the listener on the main thread; with auto popup on, a newer version is shown in
 * a dialog.
 */
public class UmengUpdateAgent {
    private static boolean autoPopup = true;
    private static UmengUpdateListener listener;

    public static void update(Context context) {
        forceUpdate(context);
    }

    public static void forceUpdate(final Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            answer(context, UpdateStatus.Timeout, null);
        } else if (info.getType() != ConnectivityManager.TYPE_WIFI) {
            answer(context, UpdateStatus.NoneWifi, null);
        } else {
            new Thread() {
                @Override
                public void run() {
                    checkServer(context);
                }
            }.start();
        }
    }

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle(response.version)
                .setMessage(response.updateLog)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static void checkServer(Context context) {
        try {
            String base = PreferenceManager.getDefaultSharedPreferences(context).getString("server_url",
                    context.getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString("server_url"));
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "version.json").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONObject newest = new JSONObject(body.toString("UTF-8"));
            int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            if (newest.getInt("version_code") > current) {
                answer(context, UpdateStatus.Yes,
                        new UpdateResponse(newest.getString("version_name"), newest.optString("update_log")));
            } else {
                answer(context, UpdateStatus.No, null);
            }
        } catch (Exception e) {
            answer(context, UpdateStatus.Timeout, null);
        }
    }

    private static void answer(final Context context, final int status, final UpdateResponse response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener may change the flag; the answer keeps it as it was before.
                boolean popup = autoPopup;
                if (listener != null) {
                    listener.onUpdateReturned(status, response);
                }
                if (popup && status == UpdateStatus.Yes) {
                    showUpdateDialog(context, response);
                }
            }
        });
    }
}
