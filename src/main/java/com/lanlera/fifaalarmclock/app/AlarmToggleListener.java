/*
 * Click handler that flips an alarm's enabled flag in place and passes the changed alarm to the
 * owning adapter's fragment through setAlarmEnabled.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import com.lanlera.fifaalarmclock.provider.Alarm;

class AlarmToggleListener implements View.OnClickListener {
  final AlarmListAdapter owner;
  final Alarm alarm;
  AlarmToggleListener(AlarmListAdapter owner, Alarm alarm) {
    this.owner = owner;
    this.alarm = alarm;
  }

  @Override
  public void onClick(View view) {
    // Flip the enabled value of the alarm
    alarm.enabled = !alarm.enabled;

    owner.fragment.setAlarmEnabled(alarm, true);
  }
}
