/*
 * Binds each row of the alarm cursor to a row view showing the ring time, label, highlighted
 * weekdays and on/off icon. newView inflates a row and caches its child views in a ViewHolder tag.
 * bindView then fills those views from an Alarm read at the cursor's current position and attaches
 * fresh listeners for open, delete and toggle. Weekday names and label text come from the owning
 * fragment, so that fragment must have loaded weekDays before any row is bound.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.provider.Alarm;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

public class AlarmListAdapter extends CursorAdapter {

	final AlarmListFragment fragment;
	
	private LayoutInflater inflater;
	
	/**
	 * Starts with whatever cursor is passed (the fragment passes null) and with no automatic
	 * requery; new data arrives only through swapCursor.
	 */
	public AlarmListAdapter(AlarmListFragment fragment, Context context, Cursor cursor) {
		super(context, cursor, false);
		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	// Gives the item listeners access to the adapter's context
	Context getContext() {
		return mContext;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View content = inflater.inflate(R.layout.life_alarm_item, null);
		
		// The holder stored as the view's tag lets bindView reach the child views of a recycled
		// row without repeating the findViewById lookups.
		ViewHolder holder = new ViewHolder();
		holder.rowView = content;
		holder.iconView = (ImageView) content.findViewById(R.id.time_bg);
		holder.timeView = (TextView) content.findViewById(R.id.time);
		holder.titleView = (TextView) content.findViewById(R.id.label);
		holder.container = (LinearLayout) content.findViewById(R.id.weeks);
		
		content.setTag(holder);
		
		return content;
	}

	@Override
	public void bindView(View content, Context context, Cursor cursor) {
		// The Alarm is built from the row the cursor is currently positioned on.
		Alarm alarm = new Alarm(cursor);
		
		ViewHolder holder = (ViewHolder) content.getTag();
		
		// Only the hour and minute of the current date are changed, because the format prints just
		// those; for hour 7 and minutes 5 the text is "07 : 05".
		Date date = new Date();
		date.setHours(alarm.hour);
		date.setMinutes(alarm.minutes);
		date.setSeconds(0);
		SimpleDateFormat sdf = new SimpleDateFormat("HH : mm");
		String time = sdf.format(date);
		holder.timeView.setText(time);
		
		// A null or empty label falls back to the generic alarm string.
		String title = TextUtils.isEmpty(alarm.label)?
				fragment.getString(R.string.life_alarm) : alarm.label;
				
		holder.titleView.setText(title);
		
		bindWeekdays(alarm.daysOfWeek.getSetDays(), holder.container);
		
		if(alarm.enabled) {
			holder.iconView.setImageResource(R.drawable.schedule_alarm_on);
			holder.timeView.setTextColor(fragment.getActivity().getResources().getColor(R.color.sc_time_select));
		} else {
			holder.iconView.setImageResource(R.drawable.schedule_alarm_off);
			holder.timeView.setTextColor(fragment.getActivity().getResources().getColor(R.color.sc_time_normal));
		}
		
		// Listeners are created anew on every bind because row views are recycled; replacing them
		// makes each tap act on the alarm now shown, not one bound to this view earlier.
		holder.rowView.setOnClickListener(new AlarmClickListener(this, alarm));
		holder.rowView.setOnLongClickListener(new AlarmLongClickListener(this, alarm));
		holder.iconView.setOnClickListener(new AlarmToggleListener(this, alarm));
	}

	/**
	 * Colours each day view in the row by its position: child i shows weekDays[i] and counts as
	 * set when day number i + 1 is in days, so child 0 matches day 1. The row must not hold more
	 * day views than weekDays has entries.
	 */
	private void bindWeekdays(Set<Integer> days, LinearLayout weekdays) {
		for(int i = 0; i < weekdays.getChildCount(); i++) {
			TextView week = (TextView) weekdays.getChildAt(i);
			week.setText(fragment.weekDays[i]);
			if(days.contains(i + 1))
				week.setTextColor(mContext.getResources().getColor(R.color.weekdays_enable));
			else
				week.setTextColor(mContext.getResources().getColor(R.color.weekdays_disable));
		}
	}

}
