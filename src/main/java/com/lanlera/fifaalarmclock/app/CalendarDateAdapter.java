/*
 * Supplies one grid cell per day for a fixed date range to the schedule calendar strip, computing
 * each day's Calendar on demand from the start date rather than storing a list. getView draws the
 * day number, colours today differently, and marks the cell at selectedPosition, which
 * ScheduleFragment sets through setSelectedPosition. Drawing the selected cell also rewrites the
 * fragment's year and month title. Each cell carries its Calendar as a tag and a
 * PositionClickListener built from this adapter and the cell's position.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.util.ScreenUtil;
import com.uefa.alarm.R;

import java.util.Calendar;

public class CalendarDateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Only year, month and day are set, so the time of day stays whatever Calendar.getInstance
     * returned when the adapter was built.
     */
    private Calendar startDate;
    private Calendar endDate;

    private int selectedPosition;
    final ScheduleFragment fragment;

    @Override
    public Object getItem(int position) {
        return getDateAt(position);
    }

    public CalendarDateAdapter(ScheduleFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2016);
        startDate.set(Calendar.MONTH, Calendar.JUNE);
        startDate.set(Calendar.DAY_OF_MONTH, 8);

        endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2016);
        endDate.set(Calendar.MONTH, Calendar.JULY);
        endDate.set(Calendar.DAY_OF_MONTH, 19);
    }

    @Override
    public int getCount() {
        // Counting by day of year works because both ends fall in the same year: 201 minus 160
        // plus 1 gives 42 cells for June 8 to July 19, 2016.
        return endDate.get(Calendar.DAY_OF_YEAR) - startDate.get(Calendar.DAY_OF_YEAR) + 1;
    }

    /**
     * Each call returns a new Calendar, so callers may change it freely. Position 23 adds 23 days
     * to June 8 and rolls into the next month, giving July 1.
     */
    public Calendar getDateAt(int position) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(startDate.getTimeInMillis());
         calendar.add(Calendar.DATE, position);
         return calendar;
    }

    @Override
    public long getItemId(int position) {
         // Every item reports id 0.
         return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        TextViewHolder viewHolder;
        // Reused cells already hold their TextViewHolder as a tag, so only new cells are inflated
        // and sized.
        if (convertView != null) {
            view = convertView;
            viewHolder = (TextViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.schedule_date_item, null);
            viewHolder = new TextViewHolder(this);
            viewHolder.text = (TextView) view.findViewById(R.id.date_of_month);
            // Cells are square, one seventh of the value ScreenUtil.getMinScreenSize returns in
            // both width and height.
            viewHolder.text.setWidth(ScreenUtil.getMinScreenSize() / 7);
            viewHolder.text.setHeight(ScreenUtil.getMinScreenSize() / 7);
            view.setTag(viewHolder);
        }
        Calendar calendar = getDateAt(position);
        viewHolder.text.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        if (isToday(calendar)) {
            viewHolder.text.setTextColor(fragment.getResources().getColorStateList(R.color.calendar_today_item_text));
        } else {
            viewHolder.text.setTextColor(fragment.getResources().getColorStateList(R.color.calendar_item_text));
        }
        if (selectedPosition == position) {
            viewHolder.text.setSelected(true);
            // Calendar months start at 0, so one is added before the month goes into the title.
            fragment.timeText.setText(fragment.getString(R.string.schedule_title_time, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1));
        } else {
            viewHolder.text.setSelected(false);
        }
        // Every bind replaces both the tag and the click listener, because a recycled cell can
        // move to a different position.
        viewHolder.text.setTag(calendar);
        viewHolder.text.setOnClickListener(new PositionClickListener(this, position));
        return view;
    }

    /**
     * Takes effect on the next getView call; no redraw is requested here.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Compares year, month and day only, so any time on the current day matches.
     */
    private boolean isToday(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

}
