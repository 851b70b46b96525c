/*
 * Handles a failed standings request. It stops the refresh spinner and sets network state 3, but
 * only while the fragment is attached and its refresh view exists.
 */
package com.lanlera.fifaalarmclock.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StandingsErrorListener implements Response.ErrorListener {
    final StandingsFragment fragment;

    StandingsErrorListener(StandingsFragment standingsFragment) {
        fragment = standingsFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (fragment.getActivity() != null && fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
            fragment.loadingStateView.setNetworkLoadingState(3);
        }
    }
}
