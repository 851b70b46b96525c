/*
 * Passes page title and loading progress from the WebView to WebViewActivity. The title goes to
 * its title view; each progress value is stored on the activity, then progressUpdater is posted to
 * the main handler so the bar updates on the main thread.
 */
package com.lanlera.fifaalarmclock.app;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanlera.fifaalarmclock.util.HandlerUtil;

class WebViewChromeClient extends WebChromeClient{
    final WebViewActivity  activity;

    WebViewChromeClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.titleView.setText(title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progress = newProgress;
        HandlerUtil.getMainHandler().post(activity.progressUpdater);
    }
}
