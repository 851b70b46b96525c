/*
 * Handles a tap on a calendar date cell. It makes the tapped position the selected one, redraws
 * the date list and scrolls the schedule to the cell's date.
 */
package com.lanlera.fifaalarmclock.app;

import android.view.View;

import java.util.Calendar;

class PositionClickListener implements View.OnClickListener {
    final int position;
    final CalendarDateAdapter adapter;

    PositionClickListener(CalendarDateAdapter calendarDateAdapter, int position) {
        adapter = calendarDateAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cell's tag must hold a Calendar, or this cast throws ClassCastException.
        Calendar calendar = (Calendar)view.getTag();
        adapter.fragment.calendarList.setSelection(position);
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        adapter.fragment.scrollToDate(calendar);
    }
}
