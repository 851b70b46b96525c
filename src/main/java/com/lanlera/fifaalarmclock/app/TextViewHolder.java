/*
 * Holds the text view of one calendar date cell so it can be reused between binds.
 */
package com.lanlera.fifaalarmclock.app;

import android.widget.TextView;

class TextViewHolder {
    final CalendarDateAdapter adapter;
    TextView text;

    TextViewHolder(CalendarDateAdapter calendarDateAdapter) {
        adapter = calendarDateAdapter;
    }
}
