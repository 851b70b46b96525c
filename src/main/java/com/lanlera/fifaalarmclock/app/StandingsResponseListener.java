/*
 * Handles a parsed standings response. A null or empty list stops the spinner and sets network
 * state 4. Any other list sets state 2 and is saved to the table by a background task.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.TaskExecutor;
import com.lanlera.fifaalarmclock.entity.Score;

import java.util.List;

class StandingsResponseListener implements Response.Listener<List<Score>> {
    final StandingsFragment fragment;

    StandingsResponseListener(StandingsFragment standingsFragment) {
        fragment = standingsFragment;
    }

    @Override
    public void onResponse(List<Score> scores) {
        if (scores == null || scores.size() == 0) {
            // This null check matters because the request sent from onCreate can answer before the
            // views exist.
            if (fragment.loadingStateView != null) {
                fragment.refreshLayout.setRefreshing(false);
                fragment.loadingStateView.setNetworkLoadingState(4);
            }
        } else {
            if (fragment.loadingStateView != null) {
                fragment.loadingStateView.setNetworkLoadingState(2);
            }
            TaskExecutor.execute(new SaveStandingsTask(this, scores));
        }
    }
}
