/*
 * In-app browser. start() puts a URL in the intent's data, and onCreate loads it, or renders the
 * string itself as HTML when it is not an http(s) URL. The activity hands itself to
 * WebViewUrlClient and WebViewChromeClient, and progress is displayed through progressUpdater.
 * Back steps through page history before leaving, and the title view gets a WebViewCloseListener.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.util.WebViewUtil;
import com.uefa.alarm.R;

public class WebViewActivity extends BaseActivity {
    TextView titleView;
    ProgressBar progressBar;
    int progress;
    private WebView webView;
    private String url;

    /**
     * Shows the latest progress; WebViewChromeClient posts it on each progress change.
     */
    Runnable progressUpdater = new WebViewProgressUpdater(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.web_view);

        Intent intent = getIntent();
        url = intent.getDataString();

        initViews();

        webView = (WebView) findViewById(R.id.my_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // isNetworkUrl accepts only http and https, and returns false for null or empty input.
        // Anything else is passed to loadData as HTML markup.
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        }
        else {
            webView.loadData(url, "text/html", "utf-8");
        }
        webView.setWebViewClient(new WebViewUrlClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(false);
        // Zoom is supported with built-in gestures, and WebViewUtil.disableZoomControls is then
        // applied to the same view.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        WebViewUtil.disableZoomControls(webView);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.head_title);
        titleView.setOnClickListener(new WebViewCloseListener(this));

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }
}
