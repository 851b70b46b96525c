/*
 * Sets up process-wide services once: onCreate stores the application in a static field and builds
 * a Volley request queue and an image loader backed by BitmapCache, which the static getters then
 * hand out. Data addresses join a base address, taken from the "server_url" preference or else
 * from manifest meta-data, with a fixed file name. The knockout picture address and the
 * relief-dialog switch live in the default shared preferences.
 */
package com.lanlera.fifaalarmclock;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the request queue, the image loader and the app's settings, and names the
 * data server's addresses.
 */
public class App extends Application {
    /**
     * Set in onCreate, so every static getter and settings call here depends on onCreate having
     * run first.
     */
    private static App context;
    private static RequestQueue requestQueue;
    private static ImageLoader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A single queue shared by the whole process; requests added anywhere in the app run
        // through it.
        requestQueue = Volley.newRequestQueue(this);
        // The loader checks BitmapCache before fetching, and stores each decoded picture there
        // under its address.
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    public static Context getContext() {
        return context;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    private static SharedPreferences getSettings() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The data server's base address: the "server_url" setting, else the one the manifest names.
     */
    private static String getServerUrl() {
        // A stored preference takes priority over the manifest; an absent key gives null, which
        // falls through to the meta-data.
        String url = getSettings().getString("server_url", null);
        if (url == null) {
            try {
                // Reads the <meta-data> entries declared for this application in the manifest.
                url = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("server_url");
            } catch (PackageManager.NameNotFoundException e) {
                // Turns the checked exception into an unchecked one, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
        return url;
    }

    public static String getAdsUrl() {
        // The file name is appended with no separator, so the base address must end with a slash.
        return getServerUrl() + "ads.json";
    }

    public static String getFixturesUrl() {
        return getServerUrl() + "fixtures.json";
    }

    public static String getKnockoutUrl() {
        return getServerUrl() + "knockout.json";
    }

    public static String getStandingsUrl() {
        return getServerUrl() + "standings.json";
    }

    public static String getPlayerRankUrl() {
        return getServerUrl() + "player_ranks.json";
    }

    public static String getKnockoutPicUrl() {
        // Null until a picture address has been stored.
        return getSettings().getString("knockout_pic_url", null);
    }

    public static void setKnockoutPicUrl(String url) {
        // commit writes synchronously and reports success; the result is not used here.
        getSettings().edit().putString("knockout_pic_url", url).commit();
    }

    public static boolean isReliefDialogEnabled() {
        // Defaults to true when the setting has never been written.
        return getSettings().getBoolean("relief_dialog_enabled", true);
    }

    public static void setReliefDialogEnabled(boolean enabled) {
        getSettings().edit().putBoolean("relief_dialog_enabled", enabled).commit();
    }
}
