/*
 * Handles a successful player-rank response. A non-empty list sets the network state to 2 and is
 * saved by SavePlayerRanksTask through TaskExecutor; a null or empty list stops refreshing and
 * sets state 4.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.lanlera.fifaalarmclock.TaskExecutor;
import com.lanlera.fifaalarmclock.entity.PlayerRank;

import java.util.List;

class PlayerRankResponseListener implements Response.Listener<List<PlayerRank>> {
    final PlayerRankFragment fragment;

    PlayerRankResponseListener(PlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final List<PlayerRank> ranks) {
        // This branch leaves the refresh spinner running; PlayerRankFragment.onLoadFinished is
        // where it gets turned off.
        if (ranks != null && ranks.size() != 0) {
            if(fragment.loadingView != null) {
                fragment.loadingView.setNetworkLoadingState(
                        2);
            }
            TaskExecutor.execute(new SavePlayerRanksTask(this, ranks));
        } else {
            if(fragment.loadingView != null) {
                fragment.refreshLayout.setRefreshing(false);
                fragment.loadingView.setNetworkLoadingState(
                        4);
            }
        }
    }
}
