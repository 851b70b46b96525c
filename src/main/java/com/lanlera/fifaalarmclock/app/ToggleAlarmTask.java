package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;

/**
 * Async task for making sure enable alarm is not done on main thread
 */
class ToggleAlarmTask extends AsyncTask {

	final AlarmListFragment fragment;
    final Context context;
    final Alarm alarm;
    final boolean schedule;

    ToggleAlarmTask(AlarmListFragment fragment1, Context context1, Alarm alarm1, boolean schedule1) {
        super();
        fragment = fragment1;
        context = context1;
        alarm = alarm1;
        schedule = schedule1;
    }

    /**
     * Old instances are deleted before the row is updated, so toggling never leaves stale
     * instances behind.
     */
    protected AlarmInstance updateAlarm(Void params[]) {
        ContentResolver contentResolver = context.getContentResolver();
        AlarmStateManager.deleteAllInstances(context, alarm.id);
        
        Alarm.updateAlarm(contentResolver, alarm);
        AlarmInstance instance = null;
        // Only an enabled alarm is rescheduled; disabling returns null.
        if(alarm.enabled)
            instance = AlarmScheduler.scheduleAlarm(context, alarm);
        return instance;
    }

    /**
     * The schedule flag here is the enabled value passed by the list, so the time is shown only
     * when switching on.
     */
    protected void scheduleInstance(AlarmInstance instance) {
        if(schedule && instance != null)
            AlarmScheduler.showAlarmTime(context, instance.getAlarmTime().getTimeInMillis());
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return updateAlarm((Void[])params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        scheduleInstance((AlarmInstance)obj);
    }

}
