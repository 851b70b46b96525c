/*
 * Opens the alarm settings screen for one alarm when its list row is tapped, using the adapter's
 * context and the alarm captured when the row was bound.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.provider.Alarm;

class AlarmClickListener implements View.OnClickListener {
	final AlarmListAdapter adapter;
	
	Alarm alarm;
	
	public AlarmClickListener(AlarmListAdapter adapter, Alarm alarm) {
		this.adapter = adapter;
		this.alarm = alarm;
	}

	@Override
	public void onClick(View v) {
		LifeAlarmSettingActivity.start(adapter.getContext(), alarm);
	}
}
