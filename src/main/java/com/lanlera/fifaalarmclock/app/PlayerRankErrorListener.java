/*
 * Handles a failed player-rank request by stopping the pull-to-refresh spinner and setting the
 * loading view's network state to 3.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PlayerRankErrorListener implements Response.ErrorListener {
    final PlayerRankFragment fragment;

    PlayerRankErrorListener(PlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The checks skip the update when the fragment is detached or its view does not exist yet,
        // as when the request sent from onCreate fails early.
        if (fragment.getActivity() != null && fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
            fragment.loadingView.setNetworkLoadingState(
                    3);
        }
    }
}
