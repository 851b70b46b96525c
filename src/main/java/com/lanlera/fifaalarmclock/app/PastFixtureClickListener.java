/*
 * Handles a tap on a whole schedule row. For a finished match it shows a long toast saying so;
 * otherwise it opens the detail screen for that fixture.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;
import android.widget.Toast;

import com.lanlera.fifaalarmclock.entity.Fixture;
import com.uefa.alarm.R;

class PastFixtureClickListener implements View.OnClickListener {
    /**
     * Fixed when the row is bound, so the flag only changes when the adapter binds the row again.
     */
    final boolean isPast;
    final Fixture fixture;
    final ScheduleAdapter adapter;
    PastFixtureClickListener(ScheduleAdapter scheduleAdapter, boolean isPast, Fixture fixture) {
        adapter =scheduleAdapter;
        this.isPast = isPast;
        this.fixture=fixture;
    }

    @Override
    public void onClick(View v) {
        if (isPast) {
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.sports_over), Toast.LENGTH_LONG).show();
        } else {
            ScheduleDetailActivity.start(adapter.fragment.getActivity(), fixture);
        }
    }
}
