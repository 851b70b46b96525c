/*
 * Saves edits to an existing alarm off the main thread and reschedules it. updateAlarm removes
 * every instance for the alarm's id, writes the new values, and schedules a fresh instance only
 * when the alarm is enabled. That instance, or null, reaches showAlarmTime through onPostExecute
 * on the main thread.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;

/**
 * Async task for making sure alarm change is not done on main thread
 */
class UpdateAlarmTask extends AsyncTask {
    final LifeAlarmSettingActivity activity;
    final Context context;
    final Alarm alarm;
    final boolean showTime;

    UpdateAlarmTask(LifeAlarmSettingActivity activity, Context context, Alarm alarm, boolean showTime) {
        super();
        this.activity = activity;
        this.context = context;
        this.alarm = alarm;
        this.showTime = showTime;
    }

    protected AlarmInstance updateAlarm(Void params[]) {
        ContentResolver contentResolver = context.getContentResolver();
        // Clearing instances before the update means an alarm switched off ends this call with its
        // instances removed and nothing rescheduled.
        AlarmStateManager.deleteAllInstances(context, alarm.id);
        Alarm.updateAlarm(contentResolver, alarm);
        AlarmInstance instance = null;
        if(alarm.enabled)
            instance = AlarmScheduler.scheduleAlarm(context, alarm);
        return instance;
    }

    /**
     * Main-thread step; needs both the show-time flag and a non-null instance before showing the
     * next ring time.
     */
    protected void showAlarmTime(AlarmInstance instance) {
        if(showTime && instance != null)
            AlarmScheduler.showAlarmTime(context, instance.getAlarmTime().getTimeInMillis());
    }

    @Override
    protected Object doInBackground(Object params[]) {
        // The cast expects execute to have been given a Void[], which then becomes the varargs
        // array itself.
        return updateAlarm((Void[])params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showAlarmTime((AlarmInstance)obj);
    }

}
