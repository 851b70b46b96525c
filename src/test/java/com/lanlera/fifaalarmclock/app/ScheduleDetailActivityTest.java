/*
 * Tests for ScheduleDetailActivity, which is opened with a Fixture in the "key_fixture" extra.
 * They check the shown match details, change the reminder and ringtone through wheel dialogs, and
 * after pause read back the saved fixture and the next alarm from ShadowAlarmManager. MediaPlayer
 * shadow hooks record each player created and each source it loads, so the ringtone preview and
 * the player's release can be checked. A last test calls RepeatTimeDialog.labelFor directly.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;
import com.lanlera.fifaalarmclock.widget.RepeatTimeDialog;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kickoff is in epoch seconds, two days ahead, so a reminder computed from it falls in the
     * future.
     */
    private final long kickoff = System.currentTimeMillis() / 1000 + 2 * 24 * 3600;
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private final List<DataSource> played = new ArrayList<>();
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Every MediaPlayer created during the test is kept in players, and every source asked for
        // media info is kept in played. Each source reports a 1000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * setup() takes the activity through create, start and resume until it is visible, so its
     * views are filled before the test reads them.
     */
    private ActivityController<ScheduleDetailActivity> open(Fixture fixture) {
        Intent intent = new Intent(app, ScheduleDetailActivity.class).putExtra("key_fixture", fixture);
        return Robolectric.buildActivity(ScheduleDetailActivity.class, intent).setup();
    }

    private String text(ScheduleDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the panel's dialog, turns its wheel to the item and confirms.
     */
    private void choose(ScheduleDetailActivity activity, int panelId, int wheelId, int item) {
        activity.findViewById(panelId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((WheelView) dialog.findViewById(wheelId)).setCurrentItem(item, true);
        // Two seconds of main-looper time let the wheel's animated scroll settle on the item
        // before the dialog is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.dialog_save).performClick();
        assertTrue(!dialog.isShowing());
    }

    /**
     * Ends background work through DataServerProcess after each test, so none of it carries into
     * the next test.
     */
    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void showsTheMatchAndSavesAChangedReminderWhenLeft() {
        Fixture fixture = TestData.storeFixture(5, kickoff, -1, -1);
        ActivityController<ScheduleDetailActivity> controller = open(fixture);
        ScheduleDetailActivity activity = controller.get();
        assertEquals("France", text(activity, R.id.country_a));
        assertEquals("Romania", text(activity, R.id.country_b));
        assertNotNull(((TextView) activity.findViewById(R.id.country_a)).getCompoundDrawables()[2]);
        assertEquals("Venue: Stade de France", text(activity, R.id.place));
        assertEquals("Group A", text(activity, R.id.group_name));
        assertEquals("No reminder", text(activity, R.id.repeat));
        assertEquals(RingtoneUtil.getRingtoneTitle(0), text(activity, R.id.ring));

        // Item 2 of the reminder wheel is "15 minutes before", which is saved below as offset -15.
        choose(activity, R.id.repeat_panel, R.id.repeat_wheel, 2);
        assertEquals("15 minutes before", text(activity, R.id.repeat));
        choose(activity, R.id.ring_panel, R.id.ring, 3);
        assertEquals(RingtoneUtil.getRingtoneTitle(3), text(activity, R.id.ring));
        // The ringtone that the wheel stops on previews.
        assertEquals(DataSource.toDataSource(app, RingtoneUtil.getRingtoneUris().get(3)), played.get(played.size() - 1));
        // The closed dialog let its player go; opened again, it previews with a new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        activity.findViewById(R.id.ring_panel).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());

        // Pausing the activity stores the changes: afterwards the fixture has its alarm on, offset
        // -15 and the URI of ringtone 3.
        controller.pause();
        Fixture saved = FixtureValues.getFixture(app.getContentResolver(), 5);
        assertTrue(saved.isAlarmEnabled());
        assertEquals(-15, saved.getReminderOffset());
        assertEquals(RingtoneUtil.getRingtoneUris().get(3).toString(), saved.getRingtone());
        // The alarm fires 15 minutes before kickoff, in milliseconds: (kickoff - 900) * 1000.
        assertEquals((kickoff - 15 * 60) * 1000L, alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void choosingNoReminderCancelsTheMatchAlarm() {
        Fixture fixture = TestData.storeFixture(6, kickoff, -1, -1);
        fixture.setAlarmEnabled(true);
        // A positive offset counts after kickoff. Offset 51 gives (kickoff + 3060) * 1000 ms, and
        // the screen labels it "At half time".
        fixture.setReminderOffset(51);
        FixtureValues.update(app.getContentResolver(), fixture);
        AlarmScheduler.scheduleAlarm(app, fixture);
        assertEquals((kickoff + 51 * 60) * 1000L, alarms.peekNextScheduledAlarm().triggerAtTime);

        ActivityController<ScheduleDetailActivity> controller = open(fixture);
        assertEquals("At half time", text(controller.get(), R.id.repeat));
        // Item 0 is "No reminder". After pause, the alarm flag is off, no AlarmInstance row is
        // left and nothing is scheduled.
        choose(controller.get(), R.id.repeat_panel, R.id.repeat_wheel, 0);
        controller.pause();
        assertTrue(!FixtureValues.getFixture(app.getContentResolver(), 6).isAlarmEnabled());
        assertEquals(0, TestData.count(AlarmInstance.CONTENT_URI));
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void reminderLabelForAValue() {
        // -1 maps to "No reminder", and negative minute values map to their "N minutes before"
        // label.
        assertEquals("No reminder", RepeatTimeDialog.labelFor(app, -1));
        assertEquals("10 minutes before", RepeatTimeDialog.labelFor(app, -10));
        assertEquals("30 minutes before", RepeatTimeDialog.labelFor(app, -30));
        // A value that is no reminder time reads as the first one.
        assertEquals("10 minutes before", RepeatTimeDialog.labelFor(app, 7));
    }
}
