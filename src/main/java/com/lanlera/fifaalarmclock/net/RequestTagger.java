package com.lanlera.fifaalarmclock.net;

import com.android.volley.Request;
import com.lanlera.fifaalarmclock.App;

/**
 * Queues requests under a tag, so that all the requests of one tag can be cancelled together.
 */
public class RequestTagger {

    public static void addRequest(Request<?> request, Object tag) {
        request.setTag(tag);
        App.getRequestQueue().add(request);
    }

    public static void clear(Object tag) {
        // Volley matches tags by identity, so pass the same object that was given to addRequest.
        App.getRequestQueue().cancelAll(tag);
    }
}
