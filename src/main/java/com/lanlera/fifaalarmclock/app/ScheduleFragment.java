/*
 * Shows the fixture list beside a horizontal day calendar and keeps the two in step. A
 * CursorLoader reads fixtures ordered by time, and on the first load the calendar scrolls to today
 * and the list jumps to that day's first fixture. Picking a calendar day through onItemSelected
 * scrolls the list to that day. When the list comes to rest, ScheduleScrollListener calls
 * scrollToFixture, which moves the calendar selection to the first visible fixture's day.
 * getDayIndex and CalendarDateAdapter.getDateAt both count day positions from June 8, and cursor
 * times in seconds are multiplied by 1000 before use.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.FixtureContract;
import com.lanlera.fifaalarmclock.widget.FlingListener;
import com.lanlera.fifaalarmclock.widget.HorizontalListLayout;
import com.lanlera.fifaalarmclock.widget.LoadingView;
import com.uefa.alarm.R;

import java.util.Calendar;

/**
 * The fixture schedule fragment.
 */
public class ScheduleFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        FlingListener {
    private View rootView;
    private LoadingView loadingView;

    private ScheduleAdapter fixtureAdapter;
    private CalendarDateAdapter dateAdapter;

    /**
     * Set true when the views are built and cleared after the first load, so only that load
     * scrolls to today.
     */
    private Boolean needsScroll;

    private ListView fixturesList;
    HorizontalListLayout calendarList;
    /**
     * Package-private because CalendarDateAdapter writes the year and month title into it when
     * drawing the selected day.
     */
    TextView timeText;

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // View setup and the loader start happen only once; a cached rootView is returned as is.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.schedule_layout, null);

            timeText = (TextView) rootView.findViewById(R.id.time);
            loadingView = (LoadingView) rootView.findViewById(R.id.loading_view);

            calendarList = (HorizontalListLayout) rootView.findViewById(R.id.calendar);
            calendarList.setOnFlingListener(this);

            fixturesList = (ListView) rootView.findViewById(R.id.list);
            LinearLayout weeksLayout = (LinearLayout) rootView.findViewById(R.id.weeks);
            fillWeekDays(weeksLayout);

            fixtureAdapter = new ScheduleAdapter(this, getActivity(), null);
            fixturesList.setAdapter(fixtureAdapter);
            fixturesList.setOnScrollListener(new ScheduleScrollListener(this));

            dateAdapter = new CalendarDateAdapter(this, getActivity());
            calendarList.setAdapter(dateAdapter);

            needsScroll = true;
            getLoaderManager().initLoader(0, null, this);
        }
        // The root view is cached, so detach it from its previous parent before returning it again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeAllViews();
        }
        return rootView;
    }

    private void fillWeekDays(LinearLayout weeksLayout) {
        String[] weeks = getResources().getStringArray(R.array.week_days);
        // The week_days array needs at least as many entries as the weeks layout has children.
        for (int i = 0;i < weeksLayout.getChildCount(); i++) {
            TextView week = (TextView) weeksLayout.getChildAt(i);
            week.setText(weeks[i]);
        }
    }

    private void scrollToToday() {
        Calendar currentCalendar = Calendar.getInstance();
        long currentDate = currentCalendar.getTimeInMillis();
        // If today is June 12, the index is 4, so calendar cell 4 is scrolled to and selected and
        // the fixture list jumps to June 12.
        int index = getDayIndex(currentDate);
        // Index 0 is the first calendar day; -1 means today is outside the calendar.
        if (index >= 0) {
            calendarList.scrollToPosition(index);
            dateAdapter.setSelectedPosition(index);
            timeText.setText(getString(R.string.schedule_title_time,
                    currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1));
            // The date comes from the adapter rather than from currentCalendar, so its day and
            // month match the selected cell.
            scrollToDate(dateAdapter.getDateAt(index));
        }
    }

    void scrollToFixture(int firstVisibleItem) {
        if (fixtureAdapter == null) {
            return;
        }
        // The adapter's item is read as a time in seconds, hence the multiplication by 1000.
        long time = (long) fixtureAdapter.getItem(firstVisibleItem);
        time *= 1000L;
        int index = getDayIndex(time);
        // A fixture outside June and July gives -1 and leaves the calendar where it is.
        if (index >= 0) {
            calendarList.scrollToPosition(index);
            dateAdapter.setSelectedPosition(index);
            Calendar scheduleCalendar = dateAdapter.getDateAt(index);
            timeText.setText(getString(R.string.schedule_title_time,
                    scheduleCalendar.get(Calendar.YEAR), scheduleCalendar.get(Calendar.MONTH) + 1));
        }
    }

    /**
     * Returns the index of the given time's day counted from June 8, or -1 outside June and July.
     */
    private int getDayIndex(long time) {
        Calendar dataCalendar = Calendar.getInstance();
        dataCalendar.setTimeInMillis(time);
        int month = dataCalendar.get(Calendar.MONTH);
        int day = dataCalendar.get(Calendar.DAY_OF_MONTH);
        int daySince = -1;
        if (Calendar.JUNE == month) {
            daySince = day - 8;
        } else if (Calendar.JULY == month) {
            // For July, month is 6, so this equals day + 22: July 1 gives 23, the cell right after
            // June 30 at 22. The year is never checked.
            daySince = 30 * (month - 5) + day - 8;
        }
        return daySince;
    }

    private boolean seekToDate(Cursor data, int day, int month) {
        // Only the current cursor row is tested; scrollToDate moves the cursor.
        int timeColumn = data.getColumnIndexOrThrow("time");
        long time = data.getLong(timeColumn);
        Calendar fixtureTime = Calendar.getInstance();
        fixtureTime.setTimeInMillis(time * 1000L);
        int fixtureDay = fixtureTime.get(Calendar.DAY_OF_MONTH);
        int fixtureMonth = fixtureTime.get(Calendar.MONTH);
        if (fixtureDay == day && fixtureMonth == month) {
            int position = data.getPosition();
            // Header views come before cursor rows in the list, so their count is added to the
            // cursor position.
            fixturesList.setSelection(position + fixturesList.getHeaderViewsCount());
            return true;
        }
        return false;
    }

    void scrollToDate(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        Cursor data = fixtureAdapter.getCursor();
        if (data == null) {
            return;
        }
        // Rows are ordered by time, so the first match is the earliest fixture on that day; if no
        // row matches, the list does not move.
        if (data.moveToFirst()) {
            if (seekToDate(data, day, month)) {
                return;
            }
        }
        // After moveToFirst the cursor sits on row 0, so this loop goes on from row 1. On an empty
        // cursor moveToFirst fails and moveToNext returns false too.
        while (data.moveToNext()) {
            if (seekToDate(data, day, month)) {
                return;
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), FixtureContract.CONTENT_URI,
                null, null, null, "time ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        loadingView.setVisibility(View.GONE);
        // Column indexes are updated before the swap, so the adapter never binds the new cursor
        // with old indexes.
        fixtureAdapter.updateColumnIndexes(data);
        fixtureAdapter.swapCursor(data);

        if (needsScroll) {//The first time when the cursor is loaded.
            scrollToToday();
            needsScroll = false;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        fixtureAdapter.updateColumnIndexes(null);
        fixtureAdapter.swapCursor(null);
    }

    void saveFixtureAlarm(Fixture fixture, boolean showTime) {
        // The background task gets the application context, which outlives this fragment's
        // activity.
        Context context = getActivity().getApplicationContext();
        SaveFixtureAlarmTask updateFixtureTask = new SaveFixtureAlarmTask(this, context, fixture,
                showTime);
        updateFixtureTask.execute();
    }

    @Override
    public void onItemSelected(int position) {
        // Positions past the last calendar day are ignored.
        if (dateAdapter == null || position >= dateAdapter.getCount()) {
            return;
        }
        Calendar scheduleCalendar = dateAdapter.getDateAt(position);
        scrollToDate(scheduleCalendar);
        timeText.setText(getString(R.string.schedule_title_time,
                scheduleCalendar.get(Calendar.YEAR), scheduleCalendar.get(Calendar.MONTH) + 1));
    }
}
