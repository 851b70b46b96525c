/*
 * Tests for the scores page, the third page of MainActivity, whose inner ViewPager holds
 * standings, knockout and scorers pages chosen by tabs. open() builds a fresh MainActivity and
 * stores its scores view and inner pager in fields that page() and the tests use. Data comes from
 * a local DataServerProcess serving sample or empty JSON, or from an address where nothing
 * listens. The tests check list contents, the loading, error and empty views, pull-to-refresh and
 * retry. The knockout test also covers the picture URL set in App, the default picture on failure,
 * and an image answer that arrives after the activity is destroyed.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoresFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private View scores;
    private ViewPager pages;

    /**
     * Each call replaces scores and pages, so later page() calls act on the newest activity.
     * selectPage(2) shows the scores tab, and idling lets its inner pages attach.
     */
    private ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.selectPage(2);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        scores = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(2).getView();
        pages = (ViewPager) scores.findViewById(R.id.scores_viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Selecting the page and idling the main looper let the pager create and attach that page
     * before its view is read.
     */
    private View page(int index) {
        pages.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentListPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    /**
     * isShown is true only while the view and all of its ancestors are visible and attached to a
     * window.
     */
    private static boolean shows(View page, int id) {
        return page.findViewById(id).isShown();
    }

    /**
     * Pulls the page's list down far enough to start a refresh.
     */
    private static SwipeRefreshLayout pull(View page) {
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.findViewById(R.id.refresh_container);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 400; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        assertTrue(refresh.isRefreshing());
        return refresh;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void tabsSwitchThePagesAndTheIndicatorFollows() {
        open();
        View standings = scores.findViewById(R.id.standings);
        View knockout = scores.findViewById(R.id.knockout);
        View scorers = scores.findViewById(R.id.scorers);
        assertTrue(standings.isSelected());
        // Tabs map to pages: standings 0, knockout 1, scorers 2. Half a second of looper time lets
        // the page change settle before the selection is checked.
        scorers.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, pages.getCurrentItem());
        assertTrue(scorers.isSelected());
        assertFalse(standings.isSelected());
        knockout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, pages.getCurrentItem());
        assertTrue(knockout.isSelected());
        assertFalse(scorers.isSelected());
        // The indicator is as wide as one tab.
        assertEquals(standings.getWidth(), scores.findViewById(R.id.indicator).getWidth());
    }

    @Test
    public void standingsAreStoredAndShownByGroupAndPullingDownRefreshes() throws Exception {
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            open();
            View page = page(0);
            StickyListHeadersListView list = (StickyListHeadersListView) page.findViewById(R.id.player_rank_list);
            // Waits for all eight standings rows and at least one laid-out child. The header
            // checks below show that rows 0 to 3 share a group and row 4 starts another.
            DataServerProcess.waitFor(() -> list.getCount() == 8 && list.getListChildCount() > 0);
            assertFalse(shows(page, R.id.loading_state_view));
            View first = list.getListChildAt(0);
            assertEquals("Group A", text(first, R.id.group_name));
            assertEquals("1", text(first, R.id.rank));
            assertEquals("France", text(first, R.id.country_name));
            assertEquals("7", text(first, R.id.points));
            assertEquals(list.getAdapter().getHeaderId(0), list.getAdapter().getHeaderId(3));
            assertFalse(list.getAdapter().getHeaderId(3) == list.getAdapter().getHeaderId(4));

            // The pull sends a new request to the running server, and the wait ends when its
            // answer stops the spinner.
            SwipeRefreshLayout refresh = pull(page);
            DataServerProcess.waitFor(() -> !refresh.isRefreshing());
        }
    }

    @Test
    public void knockoutShowsThePictureOrTheDefault() throws Exception {
        open();
        // With no server running and no URL set, the page ends with the loading view hidden and
        // the default picture. Its bitmap width is kept so the fallback can be recognised later.
        ImageView image = (ImageView) page(1).findViewById(R.id.img);
        assertFalse(page(1).findViewById(R.id.loading_view).isShown());
        int defaultWidth = ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();

        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            // The URL is set before open(), so the new knockout page loads it. The wait below
            // expects the served picture to be 640 pixels wide.
            App.setKnockoutPicUrl(server.baseUrl + "knockout.png");
            open();
            View page = page(1);
            ImageView picture = (ImageView) page.findViewById(R.id.img);
            DataServerProcess.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 640);
            assertFalse(page.findViewById(R.id.loading_view).isShown());

            // A request for missing.png fails, and the page hides its loading view and shows the
            // default picture again.
            App.setKnockoutPicUrl(server.baseUrl + "missing.png");
            open();
            View failed = page(1);
            DataServerProcess.waitFor(() -> !failed.findViewById(R.id.loading_view).isShown());
            ImageView fallback = (ImageView) failed.findViewById(R.id.img);
            assertEquals(defaultWidth, ((BitmapDrawable) fallback.getDrawable()).getBitmap().getWidth());

            // An answer that comes after the screen is gone reaches the old page without a crash.
            // The picture's connection is held until the screen is closed; a second ask for the
            // same picture joins that request and is answered after the page.
            AtomicBoolean answered = new AtomicBoolean();
            // The socket is bound with a backlog of 1 but never accepts, so the image request gets
            // no reply. Closing the socket at the end of the block makes the request fail.
            try (ServerSocket held = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                App.setKnockoutPicUrl("http://127.0.0.1:" + held.getLocalPort() + "/knockout.png");
                ActivityController<MainActivity> closed = open();
                page(1);
                closed.pause().stop().destroy();
                // Only the error callback matters here: the failure sets the flag that the wait
                // below checks.
                App.getImageLoader().get(App.getKnockoutPicUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        answered.set(true);
                    }
                });
            }
            DataServerProcess.waitFor(answered::get);
        }
    }

    @Test
    public void scorersAreStoredAndListedByRankWithFlags() throws Exception {
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            open();
            View page = page(2);
            ListView list = (ListView) page.findViewById(R.id.player_rank_list);
            // All five scorers are laid out at once. Each row shows its rank, 1 to 5, and a flag
            // drawable.
            DataServerProcess.waitFor(() -> list.getCount() == 5 && list.getChildCount() == 5);
            for (int i = 0; i < 5; i++) {
                assertEquals(String.valueOf(i + 1), text(list.getChildAt(i), R.id.player_rank));
                assertTrue(((ImageView) list.getChildAt(i).findViewById(R.id.country_flag)).getDrawable() != null);
            }
            assertEquals("France", text(list.getChildAt(0), R.id.country_name));
            assertEquals("2", text(list.getChildAt(0), R.id.score));
        }
    }

    @Test
    public void serverDownShowsTheErrorAndRetryAsksAgain() throws Exception {
        // A server started and closed at once leaves a base URL where nothing listens.
        String down;
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            down = server.baseUrl;
        }
        // Pointing the app at that address makes both list pages fail, so they show the error view
        // rather than the empty view.
        DataServerProcess.pointAt(app, down);
        open();
        View standings = page(0);
        View scorers = page(2);
        DataServerProcess.waitFor(() -> shows(standings, R.id.error_view) && shows(scorers, R.id.error_view));
        assertFalse(shows(standings, R.id.empty_view));

        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            // With a server running again, retry on each page asks again. The standings progress
            // bar shows at once, and the lists fill with 8 and 5 rows.
            standings.findViewById(R.id.retry_btn).performClick();
            scorers.findViewById(R.id.retry_btn).performClick();
            assertTrue(shows(standings, R.id.home_progress_bar));
            StickyListHeadersListView table = (StickyListHeadersListView) standings.findViewById(R.id.player_rank_list);
            ListView ranks = (ListView) scorers.findViewById(R.id.player_rank_list);
            DataServerProcess.waitFor(() -> table.getCount() == 8 && ranks.getCount() == 5);
            assertFalse(shows(standings, R.id.loading_state_view));
        }
    }

    @Test
    public void emptyAnswerShowsTheEmptyState() throws Exception {
        // Empty arrays for both lists make the pages show the empty state, not the error view, and
        // no progress bar.
        File empty = folder.newFolder();
        Files.write(new File(empty, "standings.json").toPath(), "[]".getBytes());
        Files.write(new File(empty, "player_ranks.json").toPath(), "[]".getBytes());
        try (DataServerProcess server = DataServerProcess.start(empty, app)) {
            open();
            View standings = page(0);
            View scorers = page(2);
            DataServerProcess.waitFor(() -> shows(standings, R.id.empty_view) && shows(scorers, R.id.empty_view));
            assertFalse(shows(standings, R.id.error_view));
            assertFalse(shows(scorers, R.id.home_progress_bar));
            // Pulling down asks again; the same empty answer ends both spinners.
            SwipeRefreshLayout table = pull(standings);
            SwipeRefreshLayout ranks = pull(scorers);
            DataServerProcess.waitFor(() -> !table.isRefreshing() && !ranks.isRefreshing());
        }
    }
}
