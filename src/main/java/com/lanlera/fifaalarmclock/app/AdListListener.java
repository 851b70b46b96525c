/*
 * Receives the downloaded ad list and, unless it is null or empty, hands it to a background
 * SaveAdsTask that replaces the stored ads.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.TaskExecutor;
import com.lanlera.fifaalarmclock.entity.Ad;

import java.util.List;

final class AdListListener implements Response.Listener<List<Ad>> {

    @Override
    public void onResponse(List<Ad> response) {
        if(response == null || response.size() == 0)
            return;

        TaskExecutor.execute(new SaveAdsTask(this, response));
    }

}
