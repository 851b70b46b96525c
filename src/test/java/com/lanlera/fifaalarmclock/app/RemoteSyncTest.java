/*
 * Tests for RemoteSync, run under Robolectric, where downloads come from a local server started by
 * DataServerProcess and results are read back through the content resolver. The first test stores
 * fixture 1 with its own alarm settings, loads fixtures from the sample data, and checks that the
 * downloaded score and team code merge into it while alarm, offset and ringtone stay. The second
 * serves empty JSON for ads, fixtures and knockout, and checks that the stored fixture, the single
 * ad row and the knockout picture URL are left as they were. Each server is closed by
 * try-with-resources before the results are checked.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AdContract;
import com.lanlera.fifaalarmclock.provider.FixtureContract;
import com.lanlera.fifaalarmclock.provider.FixtureValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RemoteSyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    /**
     * Inserts fixture 1 with both scores -1, the alarm on, a reminder 30 minutes before kickoff
     * and a raw-resource ringtone. It returns the same object so a test can compare the merged row
     * with what it stored.
     */
    private Fixture storedFixture() {
        Fixture fixture = new Fixture();
        fixture.setFixtureId(1);
        fixture.setStartTime(1465585200L);
        fixture.setScoreA(-1);
        fixture.setScoreB(-1);
        fixture.setAlarmEnabled(true);
        fixture.setReminderOffset(-30);
        fixture.setRingtone("android.resource://com.uefa.alarm/raw/meiya");
        resolver.insert(FixtureContract.CONTENT_URI, FixtureValues.toContentValues(fixture));
        return fixture;
    }

    @Test
    public void downloadedMatchKeepsTheStoredAlarmSettings() throws Exception {
        Fixture stored = storedFixture();
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            RemoteSync.loadFixtures(this);
            // The wait ends once fixture 12 appears in the provider, which shows that the sample
            // download has been written.
            DataServerProcess.waitFor(() -> FixtureValues.getFixture(resolver, 12) != null);
        }
        Fixture merged = FixtureValues.getFixture(resolver, 1);
        assertEquals(2, merged.getScoreA());
        assertEquals(76, merged.getCountryACode());
        assertTrue(merged.isAlarmEnabled());
        assertEquals(-30, merged.getReminderOffset());
        assertEquals(stored.getRingtone(), merged.getRingtone());
        // Fixture 2 was never stored beforehand, so its row comes from the download alone and has
        // no alarm.
        assertFalse(FixtureValues.getFixture(resolver, 2).isAlarmEnabled());
    }

    @Test
    public void emptyAnswerChangesNothing() throws Exception {
        storedFixture();
        ContentValues ad = new ContentValues();
        ad.put("_id", 7);
        ad.put("pic_url", "http://127.0.0.1/old.png");
        resolver.insert(AdContract.CONTENT_URI, ad);
        App.setKnockoutPicUrl("http://127.0.0.1/old-knockout.png");

        File empty = folder.newFolder();
        Files.write(new File(empty, "ads.json").toPath(), "[]".getBytes());
        Files.write(new File(empty, "fixtures.json").toPath(), "[]".getBytes());
        Files.write(new File(empty, "knockout.json").toPath(), "{}".getBytes());
        // Counts every request that finishes on the shared Volley queue, whether it succeeded or
        // failed. The wait below can then end once all three loads are done.
        AtomicInteger finished = new AtomicInteger();
        App.getRequestQueue().addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                finished.incrementAndGet();
            }
        });
        try (DataServerProcess server = DataServerProcess.start(empty, app)) {
            RemoteSync.loadAds(this);
            RemoteSync.loadFixtures(this);
            RemoteSync.loadKnockout(this);
            DataServerProcess.waitFor(() -> finished.get() == 3);
        }
        // The pause lets any handling that follows the finished requests run before the stored
        // data is checked.
        Thread.sleep(200);
        assertEquals(-30, FixtureValues.getFixture(resolver, 1).getReminderOffset());
        assertEquals(-1, FixtureValues.getFixture(resolver, 1).getScoreA());
        // Only the ad row inserted above remains.
        assertEquals(1, TestData.count(AdContract.CONTENT_URI));
        assertEquals("http://127.0.0.1/old-knockout.png", App.getKnockoutPicUrl());
    }
}
