/*
 * Tests for the schedule page of MainActivity: a list of matches sorted by start time, and a
 * horizontal day strip whose day 0 is 8 June. setUp stores six fixtures out of time order, five on
 * the JUNE_10 to JULY_10 days and fixture 4 three days ahead. It then waits until the list holds
 * all six. The tests check that the list, the strip's scroll position and the month title follow
 * one another, and that a past match only shows a toast while the upcoming one opens
 * ScheduleDetailActivity. They also check that tapping a row's time turns the match alarm on and
 * then off.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.widget.HorizontalListLayout;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    // 2016-06-10 19:00, 2016-06-30 19:00 and 2016-07-01 19:00 UTC
    private static final long JUNE_10 = 1465585200L;
    private static final long JUNE_30 = 1467313200L;
    private static final long JULY_1 = 1467399600L;
    private static final long JULY_5 = 1467745200L;
    private static final long JULY_10 = 1468177200L;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Epoch seconds three days ahead, so fixture 4 is still upcoming. It sorts last, at position
     * 5, and is the only one that can be opened or given an alarm.
     */
    private final long upcoming = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
    private MainActivity main;
    private ListView list;
    private TextView monthTitle;
    private HorizontalListLayout strip;

    @Before
    public void setUp() throws Exception {
        // Insert order differs from time order, so the asserts show that the list sorts by start
        // time. The two past June matches have scores 2:1 and 0:0, and the others have -1.
        TestData.storeFixture(3, JULY_1, -1, -1);
        TestData.storeFixture(1, JUNE_10, 2, 1);
        TestData.storeFixture(4, upcoming, -1, -1);
        TestData.storeFixture(2, JUNE_30, 0, 0);
        TestData.storeFixture(7, JULY_10, -1, -1);
        TestData.storeFixture(8, JULY_5, -1, -1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (ListView) main.findViewById(R.id.list);
        monthTitle = (TextView) main.findViewById(R.id.time);
        strip = (HorizontalListLayout) main.findViewById(R.id.calendar);
        // The list fills asynchronously. The wait ends only when all six entries are counted and
        // at least one row has been laid out.
        DataServerProcess.waitFor(() -> list.getCount() == 6 && list.getChildCount() > 0);
    }

    /**
     * Width of one day cell in the strip. Every scroll position the tests expect is a whole number
     * of these widths.
     */
    private int itemWidth() {
        return ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(0).getWidth();
    }

    /**
     * The row of the position, scrolled into view.
     */
    private View row(int position) {
        // Rows outside the visible range have no view. The list is first moved to the position and
        // the main looper idled to lay it out, and the child index is then taken relative to the
        // first visible position.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private TextView row(int position, int viewId) {
        return (TextView) row(position).findViewById(viewId);
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void listsMatchesInTimeOrderAndFollowsTheCalendar() {
        // The adapter's items are the start times themselves, in seconds.
        assertEquals(JUNE_10, list.getAdapter().getItem(0));
        assertEquals(JULY_1, list.getAdapter().getItem(2));
        assertEquals(upcoming, list.getAdapter().getItem(5));
        assertEquals("法国", row(0, R.id.coutry_a_name).getText().toString());
        assertEquals("罗马尼亚", row(0, R.id.coutry_b_name).getText().toString());
        assertEquals("Group A", row(0, R.id.group_name).getText().toString());
        assertEquals("2:1", row(0, R.id.score).getText().toString());

        // Tapping 1 July (day 23 from 8 June) scrolls the list to that day's match.
        android.view.ViewGroup days = (android.view.ViewGroup) strip.getChildAt(0);
        assertEquals(42, days.getChildCount());
        ((android.view.ViewGroup) days.getChildAt(23)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list jumps to position 2, the JULY_1 match, and the month title changes with it.
        assertEquals(2, list.getFirstVisiblePosition());
        assertEquals("2016-07", monthTitle.getText().toString());

        // When the list stops on the 30 June match, the strip moves to that day.
        row(1);
        // The scroll listener is called by hand with the idle state, and the strip is checked
        // against the row now at the top.
        list.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // JUNE_30 is day 22 counted from 8 June, so the strip scrolls 22 cell widths.
        assertEquals(22 * itemWidth(), strip.getScrollX());
        assertEquals("2016-06", monthTitle.getText().toString());

        // A fling lands on the strip's last page, which starts on 13 July.
        strip.fling(100000);
        assertEquals("2016-07", monthTitle.getText().toString());
    }

    @Test
    public void pastMatchShowsToastAndUpcomingOneOpensDetail() {
        // Row 0 is the JUNE_10 match, which is already over, so the click only shows the
        // sports_over toast.
        row(0).performClick();
        assertEquals(main.getString(R.string.sports_over), ShadowToast.getTextOfLatestToast());
        // Row 5 is fixture 4, the upcoming match. Its click starts ScheduleDetailActivity with
        // that fixture as "key_fixture".
        row(5).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, ((Fixture) detail.getParcelableExtra("key_fixture")).getFixtureId());
    }

    @Test
    public void tappingTheTimeTurnsTheMatchAlarmOnThenOff() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The first tap shows the relief dialog. Answering no turns that dialog off for the whole
        // app, so the second tap below opens no dialog.
        row(5).findViewById(R.id.time_bg).performClick();
        Dialog relief = ShadowDialog.getLatestDialog();
        assertTrue(relief.isShowing());
        relief.findViewById(R.id.relief_dialog_no).performClick();
        assertFalse(App.isReliefDialogEnabled());

        // Waits for three effects at once: fixture 4 marked on, one AlarmInstance row, and a
        // toast.
        DataServerProcess.waitFor(() -> FixtureValues.getFixture(app.getContentResolver(), 4).isAlarmEnabled()
                && TestData.count(AlarmInstance.CONTENT_URI) == 1 && ShadowToast.getLatestToast() != null);
        // The default reminder is 10 minutes before kickoff: (upcoming - 600) * 1000 ms.
        long ringAt = (upcoming - 10 * 60) * 1000L;
        assertEquals(ringAt, alarms.peekNextScheduledAlarm().triggerAtTime);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm set for "));

        // The row turns on when the loader delivers; a second tap turns the alarm off again.
        DataServerProcess.waitFor(() -> row(5).findViewById(R.id.time_bg).hasOnClickListeners()
                && FixtureValues.getFixture(app.getContentResolver(), 4).isAlarmEnabled()
                && row(5, R.id.time).getCurrentTextColor() == main.getResources().getColor(R.color.sc_time_select));
        // Clearing the recorded dialogs lets the null check below show that the second tap opened
        // none.
        ShadowDialog.reset();
        row(5).findViewById(R.id.time_bg).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // Turning the alarm off removes its row and leaves nothing scheduled.
        DataServerProcess.waitFor(() -> !FixtureValues.getFixture(app.getContentResolver(), 4).isAlarmEnabled()
                && TestData.count(AlarmInstance.CONTENT_URI) == 0);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void dayIndexCountsFromTheEighthOfJune() {
        // Before any scroll call, the strip sits at day 0.
        assertEquals(0, strip.getScrollX());
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        ScheduleFragment fragment = (ScheduleFragment) ((FragmentListPagerAdapter) pager.getAdapter()).getItem(0);
        // scrollToFixture takes a list position. Position 2 (JULY_1) goes to day 23, position 1
        // (JUNE_30) to day 22, and position 0 (JUNE_10) to day 2.
        fragment.scrollToFixture(2);
        assertEquals(23 * itemWidth(), strip.getScrollX());
        fragment.scrollToFixture(1);
        assertEquals(22 * itemWidth(), strip.getScrollX());
        fragment.scrollToFixture(0);
        assertEquals(2 * itemWidth(), strip.getScrollX());
        // A match outside June and July leaves the strip where it is.
        fragment.scrollToFixture(5);
        assertEquals(2 * itemWidth(), strip.getScrollX());
    }
}
