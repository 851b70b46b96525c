/*
 * Hides a WebView's on-screen zoom controls. Below Honeycomb it uses WebViewCompat, because
 * setDisplayZoomControls was only added in API 11.
 */
package com.lanlera.fifaalarmclock.util;

import android.os.Build;
import android.webkit.WebView;

public class WebViewUtil {

    public static void disableZoomControls(WebView webView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            WebViewCompat.disableZoomControls(webView);
        } else {
            webView.getSettings().setDisplayZoomControls(false);
        }
    }
}
