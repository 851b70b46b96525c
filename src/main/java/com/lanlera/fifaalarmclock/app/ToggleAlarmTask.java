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
    final boolean showTime;

    ToggleAlarmTask(AlarmListFragment fragment, Context context, Alarm alarm, boolean showTime) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.alarm = alarm;
        this.showTime = showTime;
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
     * The time is shown only when the caller asks for it and the alarm was switched on, as only
     * then is there an instance.
     */
    protected void showAlarmTime(AlarmInstance instance) {
        if(showTime && instance != null)
            AlarmScheduler.showAlarmTime(context, instance.getAlarmTime().getTimeInMillis());
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return updateAlarm((Void[])params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showAlarmTime((AlarmInstance)obj);
    }

}
