/*
 * Stores the knockout picture URL from the server response through App.setKnockoutPicUrl. It does
 * so only when the response has a non-empty URL that differs from the one already stored.
 */
package com.lanlera.fifaalarmclock.app;

import android.text.TextUtils;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Knockout;

final class KnockoutListener implements Response.Listener<Knockout> {

    @Override
    public void onResponse(Knockout response) {
        if(response != null && !TextUtils.isEmpty(response.getPicUrl())
                && !response.getPicUrl().equals(App.getKnockoutPicUrl())) {
            App.setKnockoutPicUrl(response.getPicUrl());
        }
    }

}
