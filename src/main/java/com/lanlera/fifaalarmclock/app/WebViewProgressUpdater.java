/*
 * Runs on the main thread to copy the activity's stored progress into its progress bar, and hides
 * the bar once progress reaches 100.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

class WebViewProgressUpdater implements Runnable {
    final WebViewActivity activity;

    WebViewProgressUpdater(WebViewActivity activity) {
      this.activity = activity;
    }

    @Override
    public void run() {
        activity. progressBar.setProgress(activity.progress);
        if(activity. progress == 100){
            activity.  progressBar.setVisibility(View.GONE);

        }
    }
}
