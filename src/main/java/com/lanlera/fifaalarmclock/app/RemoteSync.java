/*
 * Starts three background downloads: ads, fixtures and the knockout picture. Each load method
 * builds a JsonGetRequest from a URL held by App, a Gson type token and a matching listener, then
 * hands it to RequestTagger under the caller's tag. All three share a SilentErrorListener, so a
 * failed download changes nothing. Successful responses are saved by their listeners.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Ad;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.entity.Knockout;
import com.lanlera.fifaalarmclock.net.JsonGetRequest;
import com.lanlera.fifaalarmclock.net.RequestTagger;

import java.util.List;

public class RemoteSync {

    /**
     * 加载广告列表
     */
    public static void loadAds(Object tag) {
        AdListType type = new AdListType();
        JsonGetRequest<List<Ad>> request = new JsonGetRequest<>(
                App.getAdsUrl(), type,
                new AdListListener(),
                createErrorListener());
        sendRequest(request, tag);
    }
    
    public static void loadFixtures(Object tag) {
        FixtureListType type = new FixtureListType();
        JsonGetRequest<List<Fixture>> request = new JsonGetRequest<>(
                App.getFixturesUrl(), type,
                new FixtureListListener(),
                createErrorListener());
        sendRequest(request, tag);
    }
    
    public static void loadKnockout(Object tag) {
        KnockoutType type = new KnockoutType();
        JsonGetRequest<Knockout> request = new JsonGetRequest<>(
                App.getKnockoutUrl(), type,
                new KnockoutListener(),
                createErrorListener());
        sendRequest(request, tag);
    }

    /**
     * The tag travels with the request into RequestTagger; SplashActivity passes itself as the
     * tag.
     */
    public static void sendRequest(Request<?> request, Object tag) {
        RequestTagger.addRequest(request, tag);
    }

    public static Response.ErrorListener createErrorListener() {
        return new SilentErrorListener();
    }
}
