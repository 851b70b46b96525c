/*
 * Drives the alarm path end to end under Robolectric. AlarmScheduler schedules an alarm, the
 * shadow AlarmManager fires it, and the WakeUpActivity that this starts rings through a
 * MediaPlayer until a swipe or a key snoozes or dismisses it. setUp hooks ShadowMediaPlayer so
 * that every player created and every data source opened is appended to players and sources;
 * ringing() and the ringtone assertions read the latest entry of each. fire() and swipe() drain
 * the main looper after acting, because the effects they check are delivered there.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.DaysOfWeek;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's AlarmManager; the tests use it both to fire the scheduled alarm and to
     * read the trigger time of the next one.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    /**
     * Filled in creation order by the listener set in setUp, so the last element is the player of
     * the most recent ring.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private final List<DataSource> sources = new ArrayList<>();

    @Before
    public void setUp() {
        // These ShadowMediaPlayer hooks are static, so they are set again before every test to
        // point at this instance's lists.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            // Every source is described as a 1000 ms clip with no preparation delay. Without a
            // provider or registered media info, ShadowMediaPlayer rejects a data source it
            // doesn't know, and the ringtone could not be set.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * Lets the AlarmManager fire the next alarm and opens the screen that it asks for.
     */
    private WakeUpActivity fire() {
        // Fires the earliest scheduled alarm. If nothing is scheduled, peekNextScheduledAlarm
        // gives null and the fire fails, so each test must schedule first.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Intent wakeUp = shadowOf(app).getNextStartedActivity();
        assertEquals(WakeUpActivity.class.getName(), wakeUp.getComponent().getClassName());
        // The activity is built from the very intent the alarm started, so it gets the alarm's
        // data URI and extras exactly as a real launch would.
        return Robolectric.buildActivity(WakeUpActivity.class, wakeUp).setup().get();
    }

    /**
     * Sends down, a midway move and up on the slider, 100 ms apart at a fixed x of 10. A smaller
     * fromY than toY is a downward swipe, which the tests expect to snooze; an upward one
     * dismisses.
     */
    private void swipe(WakeUpActivity activity, float fromY, float toY) {
        View slider = activity.findViewById(R.id.slide_view);
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 10, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowMediaPlayer ringing() {
        // The latest created player; throws IndexOutOfBoundsException if no player was ever
        // created.
        MediaPlayer player = players.get(players.size() - 1);
        return shadowOf(player);
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void matchAlarmFiresRingsAndSnoozes() {
        // The start time is in epoch seconds, one hour from now, so the match has not started when
        // the alarm is scheduled.
        Fixture fixture = TestData.storeFixture(9, System.currentTimeMillis() / 1000 + 3600, -1, -1);
        fixture.setAlarmEnabled(true);
        fixture.setReminderOffset(-10);
        // The fifth ringtone in RingtoneUtil's list; the data-source assertion after firing checks
        // that this exact URI was played.
        fixture.setRingtone(RingtoneUtil.getRingtoneUris().get(4).toString());
        FixtureValues.update(app.getContentResolver(), fixture);
        AlarmInstance instance = AlarmScheduler.scheduleAlarm(app, fixture);

        WakeUpActivity activity = fire();
        // The started screen identifies the ring by the alarm instance's content URI, which the
        // later plain intent reuses.
        assertEquals(AlarmInstance.getContentUri(instance.id), activity.getIntent().getData());
        assertEquals(DataSource.toDataSource(app, Uri.parse(fixture.getRingtone())), sources.get(sources.size() - 1));
        // Looping keeps the alarm ringing until it is snoozed or dismissed, instead of stopping
        // after the 1000 ms clip.
        assertTrue(players.get(players.size() - 1).isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, ringing().getState());
        assertEquals("France", ((TextView) activity.findViewById(R.id.country_a)).getText().toString());
        // Index 0 of getCompoundDrawables is the left drawable, where the team's flag is expected.
        assertNotNull(((TextView) activity.findViewById(R.id.country_b)).getCompoundDrawables()[0]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.country_bg).getVisibility());
        assertFalse(((TextView) activity.findViewById(R.id.times)).getText().toString().isEmpty());

        // Swiping down snoozes: the ringing stops, the same instance rings again in five minutes.
        long before = System.currentTimeMillis();
        // Drags from 100 down to 300, which is the snooze direction.
        swipe(activity, 100, 300);
        assertEquals(ShadowMediaPlayer.State.END, ringing().getState());
        assertTrue(activity.isFinishing());
        AlarmInstance snoozed = AlarmInstance.getInstance(app.getContentResolver(), instance.id);
        // 5 * 60 * 1000 = 300000 ms. Taking before ahead of the swipe gives a lower bound, since
        // the snoozed time is at least five minutes after the moment of snoozing.
        assertTrue(snoozed.time >= before + 5 * 60 * 1000L);
        // The snoozed time must also be what the shadow AlarmManager will fire next, not only what
        // is stored.
        assertEquals(snoozed.time, alarms.peekNextScheduledAlarm().triggerAtTime);
        // A single instance shows that snoozing moved the existing one instead of adding a second.
        assertEquals(1, TestData.count(AlarmInstance.CONTENT_URI));

        // Without the fixture in the intent, the stored match still shows its teams.
        Intent plain = new Intent(app, WakeUpActivity.class).setData(AlarmInstance.getContentUri(instance.id));
        // This intent carries only the instance URI, so the team names shown must come from the
        // stored fixture looked up through it.
        WakeUpActivity again = Robolectric.buildActivity(WakeUpActivity.class, plain).setup().get();
        assertEquals("France", ((TextView) again.findViewById(R.id.country_a)).getText().toString());
    }

    @Test
    public void aMatchWithAnUnknownTeamOpensTheScreenWithoutFlags() {
        Fixture fixture = TestData.storeFixture(10, System.currentTimeMillis() / 1000 + 3600, -1, -1);
        // A placeholder team name with country code 0 stands for a side that is not known yet.
        fixture.setCountryB("Winner Group B");
        fixture.setCountryBCode(0);
        fixture.setAlarmEnabled(true);
        fixture.setReminderOffset(-10);
        FixtureValues.update(app.getContentResolver(), fixture);
        AlarmScheduler.scheduleAlarm(app, fixture);

        WakeUpActivity activity = fire();
        TextView countryB = (TextView) activity.findViewById(R.id.country_b);
        assertEquals("Winner Group B", countryB.getText().toString());
        assertEquals(View.VISIBLE, countryB.getVisibility());
        // No left drawable means no flag was found for code 0, while the name is still shown.
        assertNull(countryB.getCompoundDrawables()[0]);
        // Drags upward from 300 to 100, which dismisses; after that, no instance remains stored
        // for the match alarm.
        swipe(activity, 300, 100);
        assertEquals(ShadowMediaPlayer.State.END, ringing().getState());
        assertTrue(activity.isFinishing());
        assertEquals(0, TestData.count(AlarmInstance.CONTENT_URI));
    }

    @Test
    public void dismissingARepeatingAlarmSchedulesItsNextRing() {
        Alarm alarm = new Alarm();
        // A repeating alarm, so dismissing it must lead to a next ring instead of turning it off.
        alarm.daysOfWeek.setCoded(DaysOfWeek.EVERY_DAY);
        alarm.alert = RingtoneUtil.getRingtoneUris().get(1);
        Alarm.addAlarm(app.getContentResolver(), alarm);
        AlarmInstance first = AlarmScheduler.scheduleAlarm(app, alarm);

        WakeUpActivity activity = fire();
        assertEquals(DataSource.toDataSource(app, alarm.alert), sources.get(sources.size() - 1));
        // A plain alarm has no match, so the team background stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.country_bg).getVisibility());
        swipe(activity, 300, 100);
        assertEquals(ShadowMediaPlayer.State.END, ringing().getState());
        assertTrue(activity.isFinishing());
        // The dismissed instance is deleted, yet one instance remains, which is the next day's
        // ring whose time is checked below.
        assertNull(AlarmInstance.getInstance(app.getContentResolver(), first.id));
        assertEquals(1, TestData.count(AlarmInstance.CONTENT_URI));
        Calendar next = alarm.getNextAlarmTime(Calendar.getInstance());
        assertEquals(next.getTimeInMillis(), alarms.peekNextScheduledAlarm().triggerAtTime);
        // A repeating alarm stays enabled after dismissal.
        assertTrue(Alarm.getAlarm(app.getContentResolver(), alarm.id).enabled);
    }

    @Test
    public void aKeyDismissesAOneOffAlarmAndTurnsItOff() {
        // A new Alarm with no days set; the assertions below treat it as one-off, so it is turned
        // off once dismissed.
        Alarm alarm = Alarm.addAlarm(app.getContentResolver(), new Alarm());
        AlarmScheduler.scheduleAlarm(app, alarm);

        WakeUpActivity activity = fire();
        // Key down alone must not stop the ringing; the dismissal only happens on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(ShadowMediaPlayer.State.STARTED, ringing().getState());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, ringing().getState());
        assertTrue(activity.isFinishing());
        assertEquals(0, TestData.count(AlarmInstance.CONTENT_URI));
        // After a one-off alarm is dismissed, nothing is left scheduled in the AlarmManager.
        assertNull(alarms.peekNextScheduledAlarm());
        assertFalse(Alarm.getAlarm(app.getContentResolver(), alarm.id).enabled);
    }
}
