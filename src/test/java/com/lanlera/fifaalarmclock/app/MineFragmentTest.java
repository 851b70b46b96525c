/*
 * Exercises MainActivity's mine page: its two tabs with their sliding indicator, and the
 * competition list that shows an ad carousel above matches whose alarm is on. Fixtures and ads are
 * written straight into the providers, before the page opens or while it is open. open() builds
 * the activity and idles the main looper so the first loads run. Changes made through the page are
 * then checked in the list, the fixture provider and the alarm instance table.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AdContract;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.widget.ViewFlow;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A start time in epoch seconds, three days after the test instance is created, so the fixture
     * counts as upcoming.
     */
    private final long upcoming = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
    private MainActivity main;
    private View mine;

    /**
     * Stores a match with both scores at -1, then sets its alarm on or off with a reminder offset
     * of -10 and writes that back. Only enabled matches are scheduled, which gives them an alarm
     * instance.
     */
    private void storeAlarmFixture(int id, long start, boolean enabled) {
        Fixture fixture = TestData.storeFixture(id, start, -1, -1);
        fixture.setAlarmEnabled(enabled);
        fixture.setReminderOffset(-10);
        FixtureValues.update(app.getContentResolver(), fixture);
        if (enabled) {
            AlarmScheduler.scheduleAlarm(app, fixture);
        }
    }

    /**
     * Inserts an ad row directly. An empty target_url gives a carousel page without a click
     * listener.
     */
    private void storeAd(int id, String target) {
        ContentValues ad = new ContentValues();
        ad.put("_id", id);
        ad.put("pic_url", "http://127.0.0.1:9/ad" + id + ".png");
        ad.put("target_url", target);
        app.getContentResolver().insert(AdContract.CONTENT_URI, ad);
    }

    /**
     * Builds MainActivity, switches to page 1 and keeps the mine fragment's root view in mine.
     * Idling runs posted work such as the first list load.
     */
    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectPage(1);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        mine = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(1).getView();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void tabsSwitchThePagesAndTheIndicatorFollows() {
        open();
        ViewPager pages = (ViewPager) mine.findViewById(R.id.scores_viewpager);
        View competition = mine.findViewById(R.id.competition);
        View life = mine.findViewById(R.id.life);
        assertTrue(competition.isSelected());

        life.performClick();
        // The tab switch animates, so the looper is advanced 500 ms before the pager's page is
        // checked. By then the indicator has the chosen tab's width.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, pages.getCurrentItem());
        assertTrue(life.isSelected());
        assertFalse(competition.isSelected());
        assertEquals(life.getWidth(), mine.findViewById(R.id.indicator).getWidth());

        competition.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, pages.getCurrentItem());
        assertTrue(competition.isSelected());
        assertFalse(life.isSelected());
    }

    @Test
    public void competitionListsAlarmedMatchesUnderTheAdCarousel() throws Exception {
        storeAlarmFixture(1, upcoming, true);
        storeAlarmFixture(2, upcoming + 3600, false);
        // Fixture 3 has a fixed start time in the past and its alarm on, yet it must not be
        // listed. Fixture 2 is upcoming, but its alarm is off.
        storeAlarmFixture(3, 1465585200L, true);
        open();
        ListView list = (ListView) mine.findViewById(R.id.list);
        ViewFlow flow = (ViewFlow) mine.findViewById(R.id.viewflow);
        // Two headers (the carousel and the footer), then the one upcoming match with its alarm on.
        DataServerProcess.waitFor(() -> list.getCount() == 3);
        // With no ad rows, the ad_empty placeholder is shown.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ad_empty).getVisibility());

        storeAd(1, "http://127.0.0.1:9/ad1.html");
        storeAd(2, "");
        // The carousel picks up new rows while the page is open: one page per ad, placeholder
        // hidden, first page selected. After 5 seconds of looper time it has moved to the second
        // page.
        DataServerProcess.waitFor(() -> flow.getChildCount() == 2);
        assertEquals(View.GONE, mine.findViewById(R.id.ad_empty).getVisibility());
        assertEquals(flow.getChildAt(0), flow.getSelectedView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(flow.getChildAt(1), flow.getSelectedView());
        assertFalse(flow.getChildAt(1).hasOnClickListeners());
        // The first ad's target URL is opened in WebViewActivity as the intent data.
        flow.getChildAt(0).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/ad1.html", web.getDataString());

        // Adapter position 2 is the match after the two headers, and subtracting the first visible
        // position turns it into a child index.
        View row = list.getChildAt(2 - list.getFirstVisiblePosition());
        row.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The match's alarm icon turns its alarm off. The list drops to the two headers, the
        // fixture is stored as disabled, and one instance remains, the one scheduled for fixture
        // 3.
        row.findViewById(R.id.time_bg).performClick();
        DataServerProcess.waitFor(() -> list.getCount() == 2);
        // The empty reload is what the list holds now, not the closed cursor before it.
        assertFalse(((FixtureAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).getCursor().isClosed());
        assertFalse(FixtureValues.getFixture(app.getContentResolver(), 1).isAlarmEnabled());
        assertEquals(1, TestData.count(AlarmInstance.CONTENT_URI));
    }
}
