/*
 * Turns off the alarm of one schedule row's fixture when tapped. It clears the fixture's enabled
 * flag, then asks the adapter's fragment to save that fixture.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.entity.Fixture;

class AlarmOffClickListener implements View.OnClickListener {
    final ScheduleAdapter adapter;
    final Fixture fixture;
    AlarmOffClickListener(ScheduleAdapter scheduleAdapter,Fixture fixture) {
        adapter =scheduleAdapter;
        this.fixture =fixture;
    }

    @Override
    public void onClick(View view) {
        fixture.setAlarmEnabled(false);
        adapter.fragment.saveFixtureAlarm(fixture,true);
    }
}
