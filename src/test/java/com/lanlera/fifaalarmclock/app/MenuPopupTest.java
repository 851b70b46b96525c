/*
 * Drives the three entries of MainActivity's menu popup: position 0 shares, 1 checks for an update
 * and 2 opens AboutActivity. The update check runs against a DataServerProcess serving either the
 * sample data or a version.json written into a TemporaryFolder. Network state is set through the
 * ConnectivityManager shadow. The check's answer, an AlertDialog or a toast, shows up only after
 * background work, so each outcome is awaited with waitFor.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanlera.fifaalarmclock.DataServerProcess;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager connectivity =
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    /**
     * A fresh MainActivity is built before each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opens the menu and clicks the entry at position through performItemClick, using a view made
     * by the adapter and the position as the id too. It then asserts that choosing closes the
     * popup.
     */
    private void choose(int position) {
        main.findViewById(R.id.btn_menu).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.menu_listview);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        assertFalse(popup.isShowing());
    }

    /**
     * Makes the active network a connected wifi network. Without it the update check stops at the
     * no-wifi tip.
     */
    private void useWifi() {
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void shareHandsTheTextToTheChooserAndAboutOpensAndCloses() {
        // Share wraps an ACTION_SEND intent in a chooser. Its subject is the app name and its text
        // is the share content followed by the website string.
        choose(0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.share_content) + main.getString(R.string.website),
                send.getStringExtra(Intent.EXTRA_TEXT));

        choose(2);
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The started intent is replayed into AboutActivity, whose head title finishes it when
        // clicked.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        aboutActivity.findViewById(R.id.head_title).performClick();
        assertTrue(aboutActivity.isFinishing());
    }

    @Test
    public void updateCheckAnswersWithTheNewVersionOrATip() throws Exception {
        try (DataServerProcess server = DataServerProcess.start(DataServerProcess.SAMPLE_DATA, app)) {
            // With wifi and the sample data, the check answers with one AlertDialog titled with
            // the served version name, 1.1.
            useWifi();
            choose(1);
            DataServerProcess.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("1.1", shadowOf(dialog).getTitle().toString());
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        }
        // A served version_code of 1 named 1.0 yields the no-update tip instead. The wifi set
        // above stays active for this second server.
        File current = folder.newFolder();
        Files.write(new File(current, "version.json").toPath(),
                "{\"version_code\": 1, \"version_name\": \"1.0\"}".getBytes());
        try (DataServerProcess server = DataServerProcess.start(current, app)) {
            choose(1);
            DataServerProcess.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(main.getString(R.string.no_update_tip), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void updateCheckWithoutWifiOrConnectionShowsItsTip() throws Exception {
        // Without useWifi the check gives the no-wifi tip, and with no active network at all it
        // gives the time-out tip. The second wait counts toasts because the first toast stays the
        // latest until the new one appears.
        choose(1);
        DataServerProcess.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.no_wifi_tip), ShadowToast.getTextOfLatestToast());

        connectivity.setActiveNetworkInfo(null);
        choose(1);
        DataServerProcess.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(main.getString(R.string.time_out_tip), ShadowToast.getTextOfLatestToast());
    }
}
