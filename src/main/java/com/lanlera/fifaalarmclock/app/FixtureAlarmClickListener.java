/*
 * Turns a fixture's alarm off. It marks the Fixture disabled, then asks the adapter's fragment to
 * save it and reschedule, which cancels the existing alarm.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.entity.Fixture;

class FixtureAlarmClickListener implements View.OnClickListener {
    final FixtureAdapter adapter;
    final Fixture fixture;
    FixtureAlarmClickListener(FixtureAdapter adapter, Fixture fixture) {
        this.adapter = adapter;
        this.fixture = fixture;
    }
    @Override
   public void onClick(View v) {
        fixture.setAlarmEnabled(false);
        adapter.fragment.startAlarmTask(fixture,false);
    }
}
