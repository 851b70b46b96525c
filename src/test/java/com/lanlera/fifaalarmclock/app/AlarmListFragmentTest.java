/*
 * Drives the life-alarm list on MainActivity's second page and the settings screen that creates or
 * edits an alarm, checking rows, provider contents and the AlarmManager shadow. Alarms are put in
 * place with Alarm.addAlarm plus AlarmScheduler.scheduleAlarm, and the list is reached through
 * openLifeTab. Background reloads are awaited with DataServerProcess.waitFor rather than assumed
 * finished. Day masks use bit 0 for Sunday through bit 6 for Saturday, so (1 << 1) | (1 << 5) is
 * Monday and Friday, 34.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.TestData;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager. peekNextScheduledAlarm on it shows what has been
     * scheduled, and its triggerAtTime is compared with the alarm's computed next ring.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Before
    public void setUp() {
        // Every MediaPlayer data source reports a 1000 ms duration with no preparation delay, so
        // ringtone previews in the settings dialogs can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Builds a new MainActivity, moves it to page 1 and taps the life tab. It then advances the
     * main looper 500 ms so the inner pager's switch runs, and returns the ListView on the inner
     * pager's second page.
     */
    private ListView openLifeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectPage(1);
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        View mine = ((FragmentListPagerAdapter) pager.getAdapter()).getItem(1).getView();
        mine.findViewById(R.id.life).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager pages = (ViewPager) mine.findViewById(R.id.scores_viewpager);
        return (ListView) ((FragmentListPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.list);
    }

    /**
     * Stores the alarm and then schedules it, so it gets an instance and an AlarmManager entry.
     * days is the coded mask, and a null label shows as the default life_alarm string in the row.
     */
    private Alarm storeAlarm(int hour, int minutes, int days, String label) {
        Alarm alarm = new Alarm();
        alarm.hour = hour;
        alarm.minutes = minutes;
        alarm.daysOfWeek.setCoded(days);
        alarm.label = label;
        Alarm.addAlarm(app.getContentResolver(), alarm);
        AlarmScheduler.scheduleAlarm(app, alarm);
        return alarm;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void listsAlarmsAndTogglesOpensAndDeletesThem() throws Exception {
        Alarm morning = storeAlarm(7, 5, (1 << 1) | (1 << 5), null);
        storeAlarm(21, 30, 0, "Final");
        ListView list = openLifeTab();
        // There are three rows: row 0 opens the create screen, then come the 07:05 alarm and the
        // 21:30 one. Waiting on getChildCount as well makes sure the rows are laid out before
        // getChildAt is used.
        DataServerProcess.waitFor(() -> list.getCount() == 3 && list.getChildCount() == 3);
        View row = list.getChildAt(1);
        // Hour and minute are zero-padded and joined by " : ".
        assertEquals("07 : 05", text(row, R.id.time));
        assertEquals(app.getString(R.string.life_alarm), text(row, R.id.label));
        assertEquals("Final", text(list.getChildAt(2), R.id.label));
        ViewGroup weeks = (ViewGroup) row.findViewById(R.id.weeks);
        int enabledColor = app.getResources().getColor(R.color.weekdays_enable);
        // weeks holds one TextView per day, starting with Sunday at index 0. Index 1 is Monday and
        // index 5 is Friday, the two bits set in morning's mask, while Sunday's text must not take
        // the enabled colour.
        assertEquals("Mon", ((TextView) weeks.getChildAt(1)).getText().toString());
        assertEquals(enabledColor, ((TextView) weeks.getChildAt(1)).getCurrentTextColor());
        assertEquals(enabledColor, ((TextView) weeks.getChildAt(5)).getCurrentTextColor());
        assertFalse(enabledColor == ((TextView) weeks.getChildAt(0)).getCurrentTextColor());

        // The create row starts LifeAlarmSettingActivity with no "alarm" extra, while an alarm row
        // passes its Alarm parcelable under "alarm".
        list.getChildAt(0).performClick();
        Intent create = shadowOf(app).getNextStartedActivity();
        assertEquals(LifeAlarmSettingActivity.class.getName(), create.getComponent().getClassName());
        assertNull(create.getParcelableExtra("alarm"));
        row.performClick();
        assertEquals(morning.id, ((Alarm) shadowOf(app).getNextStartedActivity().getParcelableExtra("alarm")).id);

        // The icon turns the alarm off, then on again with a new ring time.
        row.findViewById(R.id.time_bg).performClick();
        // Both alarms were scheduled, so turning morning off must leave exactly one instance, the
        // 21:30 one.
        DataServerProcess.waitFor(() -> !Alarm.getAlarm(app.getContentResolver(), morning.id).enabled
                && TestData.count(AlarmInstance.CONTENT_URI) == 1);
        // The list reloads after the change, so the row is fetched again instead of reusing the
        // old row view.
        DataServerProcess.waitFor(() -> list.getChildAt(1) != null);
        list.getChildAt(1).findViewById(R.id.time_bg).performClick();
        // Turning the alarm back on schedules a fresh instance, bringing the count to 2, and shows
        // a toast.
        DataServerProcess.waitFor(() -> Alarm.getAlarm(app.getContentResolver(), morning.id).enabled
                && TestData.count(AlarmInstance.CONTENT_URI) == 2 && ShadowToast.getLatestToast() != null);

        // A long press asks, then deletes the alarm and its instance.
        list.getChildAt(1).performLongClick();
        // The confirmation is the latest dialog shown, and its content text is checked before it
        // is answered.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_dialog_content), text(ask.getWindow().getDecorView(), R.id.content));
        // Pressing relief_dialog_no dismisses the dialog. The wait below then expects the alarm
        // and its instance to be gone, leaving the create row and the 21:30 alarm.
        ask.findViewById(R.id.relief_dialog_no).performClick();
        assertFalse(ask.isShowing());
        DataServerProcess.waitFor(() -> Alarm.getAlarm(app.getContentResolver(), morning.id) == null
                && TestData.count(AlarmInstance.CONTENT_URI) == 1 && list.getCount() == 2);
    }

    @Test
    public void settingsSetTimeDaysAndRingtoneThenSaveANewAlarm() throws Exception {
        Intent intent = new Intent(app, LifeAlarmSettingActivity.class);
        ActivityController<LifeAlarmSettingActivity> controller =
                Robolectric.buildActivity(LifeAlarmSettingActivity.class, intent).setup();
        LifeAlarmSettingActivity activity = controller.get();
        // With no alarm extra, the screen starts from 07:00 and the default repeat text.
        assertEquals("07:00", text(activity.getWindow().getDecorView(), R.id.time));
        assertEquals(app.getString(R.string.repeat_default), text(activity.getWindow().getDecorView(), R.id.repeat));

        activity.findViewById(R.id.time_panel).performClick();
        // Wheel positions map straight to values here: hour item 6 and minute item 30 give 06:30
        // once the dialog is saved.
        Dialog time = ShadowDialog.getLatestDialog();
        ((WheelView) time.findViewById(R.id.hour)).setCurrentItem(6);
        ((WheelView) time.findViewById(R.id.minute)).setCurrentItem(30);
        time.findViewById(R.id.dialog_save).performClick();
        assertEquals("06:30", activity.timeView.getText().toString());

        activity.findViewById(R.id.repeat_panel).performClick();
        Dialog days = ShadowDialog.getLatestDialog();
        // Each day button toggles one day. Monday plus Friday give the label "Mon, Fri" and, once
        // saved, the mask 34.
        days.findViewById(R.id.monday).performClick();
        days.findViewById(R.id.friday).performClick();
        days.findViewById(R.id.dialog_save).performClick();
        assertEquals("Mon, Fri", activity.weeksView.getText().toString());

        activity.findViewById(R.id.ring_panel).performClick();
        // Ring wheel item 2 selects index 2 in both RingtoneUtil lists, its title for the label
        // and its URI for the saved alert.
        Dialog ring = ShadowDialog.getLatestDialog();
        ((WheelView) ring.findViewById(R.id.ring)).setCurrentItem(2);
        ring.findViewById(R.id.dialog_save).performClick();
        assertEquals(RingtoneUtil.getRingtoneTitle(2), activity.ringView.getText().toString());

        // right_button saves and finishes the screen. Saving and scheduling complete
        // asynchronously, so the test waits for an AlarmManager entry and a toast.
        activity.findViewById(R.id.right_button).performClick();
        assertTrue(activity.isFinishing());
        DataServerProcess.waitFor(() -> alarms.peekNextScheduledAlarm() != null && ShadowToast.getLatestToast() != null);
        // Only one alarm exists in this test, so the first row of the alarm table is the one just
        // saved.
        android.database.Cursor cursor = app.getContentResolver().query(Alarm.CONTENT_URI, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        Alarm saved = new Alarm(cursor);
        cursor.close();
        assertEquals(6, saved.hour);
        assertEquals(30, saved.minutes);
        assertEquals((1 << 1) | (1 << 5), saved.daysOfWeek.getCoded());
        assertEquals(RingtoneUtil.getRingtoneUris().get(2), saved.alert);
        // The scheduled trigger must equal the next ring computed from now by the same
        // Alarm.getNextAlarmTime.
        assertEquals(saved.getNextAlarmTime(Calendar.getInstance()).getTimeInMillis(),
                alarms.peekNextScheduledAlarm().triggerAtTime);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Alarm set for "));
    }

    @Test
    public void savingAChangedAlarmUpdatesItAndItsRing() throws Exception {
        Alarm alarm = storeAlarm(7, 0, 0, null);
        Intent intent = new Intent(app, LifeAlarmSettingActivity.class).putExtra("alarm", alarm);
        LifeAlarmSettingActivity activity = Robolectric.buildActivity(LifeAlarmSettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.time_panel).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((WheelView) time.findViewById(R.id.hour)).setCurrentItem(8);
        time.findViewById(R.id.dialog_save).performClick();
        activity.findViewById(R.id.right_button).performClick();
        // The stored alarm is moved to hour 8 and saved. The instance count stays at 1, so its old
        // instance is replaced rather than joined by a second, and the AlarmManager entry matches
        // the new next ring.
        DataServerProcess.waitFor(() -> Alarm.getAlarm(app.getContentResolver(), alarm.id).hour == 8
                && TestData.count(AlarmInstance.CONTENT_URI) == 1 && alarms.peekNextScheduledAlarm() != null);
        Alarm saved = Alarm.getAlarm(app.getContentResolver(), alarm.id);
        assertEquals(1, TestData.count(AlarmInstance.CONTENT_URI));
        assertEquals(saved.getNextAlarmTime(Calendar.getInstance()).getTimeInMillis(),
                alarms.peekNextScheduledAlarm().triggerAtTime);
    }
}
