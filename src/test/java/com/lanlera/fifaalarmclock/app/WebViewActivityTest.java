/*
 * Checks how WebViewActivity drives its WebView, using Robolectric's ShadowWebView in place of a
 * real page engine. Intent data that is an address is loaded as a URL. The chrome client updates
 * the title and the progress bar, links stay in the same view, and Back walks the history before
 * closing the screen. Text that is no address is handed over as HTML data.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.uefa.alarm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the string as the intent's data URI, which is all that WebViewActivity gets to choose
     * between a URL load and HTML.
     */
    private WebViewActivity open(String data) {
        Intent intent = new Intent(app, WebViewActivity.class).setData(Uri.parse(data));
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsAnAddressShowsItsTitleAndProgressAndGoesBackThroughHistory() {
        // ShadowWebView only records loads and fetches nothing, so this address is never
        // contacted.
        WebViewActivity activity = open("http://127.0.0.1:9/a.html");
        WebView webView = (WebView) activity.findViewById(R.id.my_web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1:9/a.html", shadow.getLastLoadedUrl());

        // The page engine reports its title and progress to the app's clients.
        shadow.getWebChromeClient().onReceivedTitle(webView, "Tickets");
        assertEquals("Tickets", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
        // Progress 40 means the page is still loading and the bar must show; progress 100 below
        // must hide it. The looper is drained after each step before the bar's visibility is
        // checked.
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // A link opens in the same view, whose history then holds two pages; Back returns to the
        // first one, then closes the screen.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:9/b.html"));
        // Returning true above means the client handled the link itself, and this shows it did so
        // by loading it into the same view.
        assertEquals("http://127.0.0.1:9/b.html", shadow.getLastLoadedUrl());
        // The shadow's history holds only what is pushed here. With two entries, the first Back
        // can go back, leaving one entry, so the second Back has nowhere to go and finishes the
        // screen.
        shadow.pushEntryToHistory("http://127.0.0.1:9/a.html");
        shadow.pushEntryToHistory("http://127.0.0.1:9/b.html");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void textThatIsNoAddressShowsAsHtml() {
        // Starting with an HTML tag, this string is not treated as an address; the activity must
        // pass it to loadData as HTML.
        WebViewActivity activity = open("<p>No tickets left</p>");
        ShadowWebView.LoadData data = shadowOf((WebView) activity.findViewById(R.id.my_web_view)).getLastLoadData();
        assertEquals("<p>No tickets left</p>", data.data);
        assertEquals("text/html", data.mimeType);
    }
}
