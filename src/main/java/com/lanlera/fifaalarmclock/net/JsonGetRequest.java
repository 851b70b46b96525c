/*
 * Fetches a URL with Volley and turns the JSON reply into any Java type, including generic ones
 * such as a list of entities. Parsing runs in parseNetworkResponse off the main thread; a parse
 * failure becomes a ParseError for the error listener, and success goes to the listener through
 * deliverResponse.
 */
package com.lanlera.fifaalarmclock.net;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * A GET request whose JSON answer Gson turns into the type that the given TypeToken carries.
 */
public class JsonGetRequest<T> extends Request<T> {
    /**
     * One Gson shared by all requests.
     */
    private static final Gson gson = new Gson();

    private final Type type;
    private final Response.Listener<T> listener;

    public JsonGetRequest(String url, TypeToken<T> typeToken, Response.Listener<T> listener,
                          Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        // A TypeToken keeps generic arguments that a Class object loses, e.g. List<Fixture> rather
        // than List.
        this.type = typeToken.getType();
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset from the Content-Type header, or UTF-8 when the header names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = gson.fromJson(json, type);
            // Cache headers let the queue serve or revalidate the reply from its cache.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonParseException e) {
            // Both failure kinds reach the error listener instead of propagating as exceptions.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // Volley calls this on the main thread with the parsed result.
        listener.onResponse(response);
    }
}
