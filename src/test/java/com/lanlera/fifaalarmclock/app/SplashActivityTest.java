/*
 * Runs SplashActivity under Robolectric and checks both sides of its start-up loading. With a
 * connection, it fills the fixture and ad providers from a local data server started with the
 * sample data, and it sets the knockout picture address. With no active network, nothing is
 * loaded. Both tests go through runSplash, which expects the splash to have handed over to
 * MainActivity and to be finishing before any data check runs.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.provider.AdContract;
import com.lanlera.fifaalarmclock.provider.FixtureContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fades in (Robolectric runs the animation's frames while the screen becomes visible), then
     * opens MainActivity and closes itself.
     */
    private void runSplash() {
        // setup() drives the activity through create, start, resume and visible, so the hand-over
        // to MainActivity must already have happened when it returns; the assertions just below
        // rely on that.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The shadow application records started intents, and this call takes the oldest one. If
        // the splash started nothing, it gives null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startLoadsServerDataThenOpensMain() throws Exception {
        // try-with-resources closes the server even when an assertion inside fails, so a failed
        // test does not leave it running for the next one.
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            runSplash();
            // The loading runs off the test thread, so the test waits for all three results
            // together instead of asserting at once: 12 fixtures and 2 ads are the counts expected
            // from the sample data.
            DataServerProcess.waitFor(() -> TestData.count(FixtureContract.CONTENT_URI) == 12
                    && TestData.count(AdContract.CONTENT_URI) == 2 && App.getKnockoutPicUrl() != null);
            // Comparing against the server's own base URL shows that the address came from this
            // server's data and not from anywhere else.
            assertEquals(server.baseUrl + "knockout.png", App.getKnockoutPicUrl());
        }
    }

    @Test
    public void withoutConnectionNothingIsRequested() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active NetworkInfo, getActiveNetworkInfo returns null, which is the
        // no-connection case the splash must detect.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            runSplash();
            // The server is running, so a request that was wrongly made could still land. The
            // sleep and the looper drain give it time to do so, and only then do the zero counts
            // and the null address prove that nothing was requested.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, TestData.count(FixtureContract.CONTENT_URI));
            assertEquals(0, TestData.count(AdContract.CONTENT_URI));
            assertNull(App.getKnockoutPicUrl());
        }
    }
}
