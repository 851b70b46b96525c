/*
 * Saves a new alarm and schedules it off the main thread, then may show when it will ring.
 * doInBackground inserts the alarm through Alarm.addAlarm and schedules it only if the saved copy
 * is enabled. The resulting instance, or null, is passed to onPostExecute on the main thread.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.os.AsyncTask;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;

/**
 * Async task for making sure alarm change is not done on main thread
 */
class EnableAlarmTask extends AsyncTask {
    final LifeAlarmSettingActivity activity;
    final Context context;
    final Alarm alarm;
    final boolean showTime;

    EnableAlarmTask(LifeAlarmSettingActivity activity, Context context, Alarm alarm, boolean showTime) {
        super();
        this.activity = activity;
        this.context = context;
        this.alarm = alarm;
        this.showTime = showTime;
    }

    protected AlarmInstance enableAlarm(Void params[]) {
        if(context != null && alarm != null) {
            // Scheduling uses the alarm returned by addAlarm, not the one passed in.
            Alarm savedAlarm = Alarm.addAlarm(context.getContentResolver(), alarm);
            if(savedAlarm.enabled)
                return AlarmScheduler.scheduleAlarm(context, savedAlarm);
        }
        return null;
    }

    protected void showAlarmTime(AlarmInstance instance) {
        // Nothing is shown when showTime is false, or for a disabled or null alarm, since then no
        // instance was produced.
        if(instance != null && showTime)
            AlarmScheduler.showAlarmTime(context, instance.getAlarmTime().getTimeInMillis());
    }

    @Override
    protected Object doInBackground(Object params[]) {
        return enableAlarm((Void[])params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showAlarmTime((AlarmInstance)obj);
    }

    @Override
    public synchronized void onPreExecute() {
    }

}
