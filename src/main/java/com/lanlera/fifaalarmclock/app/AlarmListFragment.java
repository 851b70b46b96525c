/*
 * Shows the stored alarms in a list under a header that opens the settings screen with no alarm.
 * onCreateView builds the header and the adapter, then starts loader 0. That loader's cursor from
 * Alarm.createCursorLoader is swapped into the adapter when loading finishes and swapped out on
 * reset. Delete and enable requests are handed to background tasks so the provider work stays off
 * the main thread.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.provider.Alarm;
import com.uefa.alarm.R;

public class AlarmListFragment extends BaseFragment
	implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener{
	private ListView listView;
	private View header;
	private AlarmListAdapter adapter;
	/**
	 * Weekday names shared with the adapter's row binding; filled in onCreateView before the
	 * adapter is created.
	 */
	String[] weekDays;
	
	public static Fragment newInstance() {
		return new AlarmListFragment();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View content = inflater.inflate(R.layout.alarm_list_layout, null);
		
		// Loaded first because both the header loop below and the adapter index into it.
		weekDays = getResources().getStringArray(R.array.week_days);
		
		listView = (ListView) content.findViewById(R.id.list);
		header = inflater.inflate(R.layout.life_alarm_head, null);
		LinearLayout weeks = (LinearLayout) header.findViewById(R.id.weeks);
		// Every header day gets its name and the disabled colour.
		for(int i = 0; i < weeks.getChildCount(); i++) {
			TextView week = (TextView) weeks.getChildAt(i);
			week.setText(weekDays[i]);
			week.setTextColor(getActivity().getResources().getColor(R.color.weekdays_disable));
		}
		header.setOnClickListener(this);
		listView.addHeaderView(header);
		
		// The adapter starts with no cursor; rows appear once the loader delivers one.
		adapter = new AlarmListAdapter(this, getActivity(), null);
		listView.setAdapter(adapter);
		
		getLoaderManager().initLoader(0, null, this);
		
		return content;
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return Alarm.createCursorLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		adapter.swapCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the cursor so the list stops reading data the loader is releasing; the null check
		// covers a reset arriving before onCreateView has built the adapter.
		if (adapter != null)
		adapter.swapCursor(null);
	}

    void setAlarmEnabled(Alarm alarm, boolean showTime) {
        // The task receives the application context rather than the activity.
        Context context = getActivity().getApplicationContext();
        ToggleAlarmTask updateTask = new ToggleAlarmTask(this,context, alarm, showTime);
        updateTask.execute(new Void[0]);
    }

    void deleteAlarm(final Alarm alarm) {
    	DeleteAlarmTask task = new DeleteAlarmTask(this, getActivity(), alarm);
    	task.execute(new Void[0]);
    }

	@Override
	public void onClick(View v) {
		// The header always opens the settings screen with a null alarm.
		LifeAlarmSettingActivity.start(getActivity(), null);
	}
}
