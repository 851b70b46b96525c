/*
 * Closes the hosting WebViewActivity when its close control is tapped.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

class WebViewCloseListener implements View.OnClickListener {
    final WebViewActivity activity;
    WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
