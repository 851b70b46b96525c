/*
 * Removes one alarm off the main thread. It first deletes every instance belonging to the alarm's
 * id through AlarmStateManager, then deletes the alarm row itself through the content resolver. A
 * null context or alarm makes the task do nothing, and it returns null in either case.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;
import android.content.Context;
import android.os.AsyncTask;

import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.provider.Alarm;

class DeleteAlarmTask extends AsyncTask {
	
	final AlarmListFragment fragment;
	final Context context;
	final Alarm alarm;
	
	DeleteAlarmTask(AlarmListFragment fragment, Context context, Alarm alarm) {
		super();
		this.fragment = fragment;
		this.context = context;
		this.alarm = alarm;
	}
	protected Void deleteInBackground(Void... params)
	{
		if(context != null && alarm != null) {
            // Delete all old alarm instances
            ContentResolver contentResolver = context.getContentResolver();
            AlarmStateManager.deleteAllInstances(context, alarm.id);
           
            // Delete alarm itself
            Alarm.deleteAlarm(contentResolver, alarm.id);
        }

        return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast holds because execute(new Void[0]) passes that Void[] itself as the varargs
		// array.
		return deleteInBackground((Void[]) params);
	}
}
