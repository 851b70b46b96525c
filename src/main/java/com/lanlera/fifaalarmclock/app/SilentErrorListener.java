/*
 * Volley error listener that ignores every failure, so a failed request changes nothing.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SilentErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
