package com.lanlera.fifaalarmclock.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import com.lanlera.fifaalarmclock.Logger;

import java.lang.reflect.Field;

/**
 * For API levels below 11, which have no setDisplayZoomControls: the web view's zoom buttons get a
 * controller whose buttons stay hidden.
 */
public class WebViewCompat {

    public static void disableZoomControls(WebView webView) {
        try {
            // This reflects on a private field. Any failure, such as the field not existing, is
            // logged, and the web view keeps its own zoom buttons.
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController controller = new ZoomButtonsController(webView);
            // The replacement controller's buttons are hidden before it goes into the web view.
            controller.getZoomControls().setVisibility(View.GONE);
            field.set(webView, controller);
        } catch (Exception e) {
            Logger.warn("Cannot hide the zoom controls: " + e);
        }
    }
}
