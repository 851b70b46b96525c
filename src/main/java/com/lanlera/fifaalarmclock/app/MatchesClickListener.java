/*
 * Footer click handler that switches the hosting MainActivity to page 0. It does nothing when the
 * fragment is detached or hosted by another activity.
 */
package com.lanlera.fifaalarmclock.app;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class MatchesClickListener implements View.OnClickListener {
    final CompetitionFragment fragment;
    MatchesClickListener(CompetitionFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if(activity!=null&&activity instanceof MainActivity){
            ((MainActivity)activity).selectPage(0);
        }
    }
}
