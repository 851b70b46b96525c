/*
 * Receives the downloaded fixture list and, unless it is null or empty, runs a SaveFixturesTask on
 * the task executor to merge it into the stored fixtures.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.TaskExecutor;
import com.lanlera.fifaalarmclock.entity.Fixture;

import java.util.List;

final class FixtureListListener implements Response.Listener<List<Fixture>> {

    @Override
    public void onResponse(List<Fixture> response) {
        if(response == null || response.size() == 0)
            return;

        TaskExecutor.execute(new SaveFixturesTask(this, response));
    }

}
