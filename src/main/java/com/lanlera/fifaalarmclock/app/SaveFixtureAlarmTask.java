/*
 * Saves an edited fixture and its alarm off the main thread. doInBackground cancels any alarm for
 * the fixture's id and writes the fixture through FixtureValues.update. It then schedules a new
 * alarm only if the fixture's alarm is enabled, returning that AlarmInstance or null.
 * onPostExecute runs on the main thread and passes the result to showAlarmTime.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;

class SaveFixtureAlarmTask extends AsyncTask<Void, Void, AlarmInstance> {
    final ScheduleFragment fragment;
    final Context context;
    final Fixture fixture;
    final boolean showTime;

    SaveFixtureAlarmTask(ScheduleFragment fragment, Context context, Fixture fixture,
                         boolean showTime) {
        this.fragment = fragment;
        this.context = context;
        this.fixture = fixture;
        this.showTime = showTime;
    }

    @Override
    protected AlarmInstance doInBackground(Void... v) {
        final ContentResolver contentResolver = context.getContentResolver();
        // The cancel runs on every save, whether or not the alarm is now enabled, so turning an
        // alarm off also goes through cancelFixtureAlarm.
        AlarmStateManager.cancelFixtureAlarm(context, fixture.getFixtureId());
        FixtureValues.update(contentResolver, fixture);
        return fixture.isAlarmEnabled() ? AlarmScheduler.scheduleAlarm(context, fixture) : null;
    }

    @Override
    protected void onPostExecute(AlarmInstance instance) {
        showAlarmTime(instance);
    }

    protected void showAlarmTime(AlarmInstance instance) {
        // The alarm-time notification is sent only when the caller asks for it and an alarm was
        // actually scheduled.
        if (showTime && instance != null) {
            // The alarm time is passed as milliseconds since the epoch.
            AlarmScheduler.showAlarmTime(context, instance.getAlarmTime().getTimeInMillis());
        }
    }
}
