/*
 * Opens the schedule detail screen for the fixture bound to the tapped row, using the activity of
 * the fragment that owns the adapter.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.entity.Fixture;

class FixtureDetailClickListener implements View.OnClickListener {
    final FixtureAdapter adapter;
    final Fixture fixture;

    FixtureDetailClickListener(FixtureAdapter adapter, Fixture fixture) {
        this.adapter = adapter;
        this.fixture = fixture;
    }

    @Override
    public void onClick(View v) {
        ScheduleDetailActivity.start(adapter.fragment.getActivity(), fixture);
    }
}
