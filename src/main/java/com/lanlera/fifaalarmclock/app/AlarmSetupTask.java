/*
 * Saves a fixture's row and reschedules its alarm off the main thread, then shows the alarm time
 * on the main thread. doInBackground runs scheduleAlarm, and its AlarmInstance result, or null,
 * reaches applyResult through onPostExecute.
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

class AlarmSetupTask extends AsyncTask<Void, Void, AlarmInstance> {

    final Context context;
    final Fixture fixture;
    final boolean  enableAlarm;
    final CompetitionFragment fragment;

    AlarmSetupTask(CompetitionFragment fragment,Context context, Fixture fixture, boolean enableAlarm) {
        this.fragment = fragment;
        this.context = context;
        this.fixture = fixture;
        this.enableAlarm = enableAlarm;
    }

    /**
     * The earlier alarm for the fixture is cancelled before the row is written, so a fixture
     * switched off keeps no old alarm. The fixture's own enabled flag, not the enableAlarm field,
     * decides whether a new alarm is scheduled.
     */
    protected AlarmInstance scheduleAlarm(Void ...parameters) {
        final ContentResolver resolver = context.getContentResolver();
        AlarmStateManager.cancelFixtureAlarm(context, fixture.getFixtureId());

        // Update the alarm.
        FixtureValues.update(resolver,fixture);
        return fixture.isAlarmEnabled()?AlarmScheduler.scheduleAlarm(context, fixture):null;
    }

    protected void applyResult(AlarmInstance alarmInstance) {
        // The time is shown only when the caller asked to enable and scheduling returned an
        // instance. A disabled fixture yields null and shows nothing.
        if(enableAlarm&&alarmInstance!=null){
            AlarmScheduler.showAlarmTime(context, alarmInstance.getAlarmTime().getTimeInMillis());
        }
    }


    @Override
    protected AlarmInstance doInBackground(Void... params) {
        return scheduleAlarm(params);
    }

    @Override
    protected void onPostExecute(AlarmInstance result) {
        applyResult(result);
    }
}
