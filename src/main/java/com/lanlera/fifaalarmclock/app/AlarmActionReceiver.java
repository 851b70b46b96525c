/*
 * Routes three broadcast actions to the WakeUpActivity it was built with. Snooze and dismiss call
 * that activity's handlers, and the desk clock's done action closes it; any other action is only
 * logged as a warning.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanlera.fifaalarmclock.Logger;

class AlarmActionReceiver extends BroadcastReceiver {
    final WakeUpActivity activity;
    AlarmActionReceiver(WakeUpActivity activity ){
        this.activity = activity;
    }

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Logger.debug("AlarmActivity - Broadcast Receiver - " + action);

                // The action must be non-null. Comparisons are exact and case-sensitive, so any
                // other spelling falls through to the warning.
                if (action.equals("com.lanlera.fifaalarmclock.ALARM_SNOOZE")) {
                    activity.snoozeAlarm();
                } else if (action.equals("com.lanlera.fifaalarmclock.ALARM_DISMISS")) {
                    activity.dismissAlarm();
                } else if (action.equals("com.android.deskclock.ALARM_DONE")) {
                    activity.finish();
                } else {
                    Logger.warn("Unknown broadcast in AlarmActivity: " + action);
                }
            }
        }
