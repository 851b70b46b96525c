/*
 * Checks the alarm rules: how Alarm.getNextAlarmTime picks the next ring from a given moment, and
 * how RepeatDaysDialog codes and labels the chosen days. Times are built by at() on fixed dates,
 * so each weekday is known. The dialog runs inside a LifeAlarmSettingActivity with a small
 * DialogCallback that keeps the Intent handed to it on save.
 */
package com.lanlera.fifaalarmclock.app;

import android.app.Activity;
import android.content.Intent;

import com.lanlera.fifaalarmclock.DataServerProcess;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.widget.DialogCallback;
import com.lanlera.fifaalarmclock.widget.RepeatDaysDialog;
import com.uefa.alarm.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlarmRulesTest {

    private static Calendar at(int day, int hour, int minute) {
        // clear() zeroes the seconds and milliseconds that getInstance would carry over from the
        // clock, so assertEquals can match the computed times. The default time zone is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // December 2026: the 12th is a Saturday, the 14th a Monday.
        calendar.set(2026, Calendar.DECEMBER, day, hour, minute);
        return calendar;
    }

    private static Alarm alarm(int hour, int minutes, int days) {
        Alarm alarm = new Alarm();
        alarm.hour = hour;
        alarm.minutes = minutes;
        alarm.daysOfWeek.setCoded(days);
        return alarm;
    }

    @After
    public void finishBackgroundWork() throws Exception {
        DataServerProcess.finishBackgroundWork();
    }

    @Test
    public void nextRingTimeWithoutRepeatDays() {
        // Without repeat days, the ring is today if the time is still ahead and tomorrow
        // otherwise. At 23:50 on the 12th, 00:10 rings on the 13th and 23:55 stays on the 12th,
        // while an equal 23:50 already counts as past.
        assertEquals(at(13, 0, 10), alarm(0, 10, 0).getNextAlarmTime(at(12, 23, 50)));
        assertEquals(at(12, 23, 55), alarm(23, 55, 0).getNextAlarmTime(at(12, 23, 50)));
        assertEquals(at(13, 23, 50), alarm(23, 50, 0).getNextAlarmTime(at(12, 23, 50)));
    }

    @Test
    public void nextRingTimeWithRepeatDays() {
        int monday = 1 << 1;
        // Monday is bit 1. From Saturday noon the next ring is Monday the 14th at 07:00. At 06:00
        // that Monday it is the same day, and at 08:00 it rolls a full week to the 21st.
        assertEquals(at(14, 7, 0), alarm(7, 0, monday).getNextAlarmTime(at(12, 12, 0)));
        assertEquals(at(14, 7, 0), alarm(7, 0, monday).getNextAlarmTime(at(14, 6, 0)));
        assertEquals(at(21, 7, 0), alarm(7, 0, monday).getNextAlarmTime(at(14, 8, 0)));
        // Sunday is bit 0 and Saturday bit 6. At 23:00 on Saturday, 22:00 has passed, so Sunday
        // the 13th rings next.
        int weekend = 1 | 1 << 6;
        assertEquals(at(13, 22, 0), alarm(22, 0, weekend).getNextAlarmTime(at(12, 23, 0)));
    }

    /**
     * Keeps the Intent from onResult so chooseDays can read the label, and ignores state changes.
     */
    private static final class Result implements DialogCallback {
        Intent data;

        @Override
        public void onResult(Intent data) {
            this.data = data;
        }

        @Override
        public void onStateChanged(boolean state) {
        }
    }

    /**
     * Shows the dialog on the given alarm, clicks each day id once, saves, and returns the "weeks"
     * extra. Clicks toggle days starting from the alarm's current mask, and the dialog writes the
     * result back into that same alarm.
     */
    private static String chooseDays(Activity activity, Alarm alarm, int... dayIds) {
        Result result = new Result();
        RepeatDaysDialog dialog = new RepeatDaysDialog(activity, alarm, "Repeat", result);
        dialog.show();
        for (int id : dayIds) {
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.dialog_save).performClick();
        return result.data.getStringExtra("weeks");
    }

    @Test
    public void repeatDaysCodesAndLabels() {
        Activity activity = Robolectric.buildActivity(LifeAlarmSettingActivity.class).setup().get();
        Alarm alarm = new Alarm();
        // Sunday and Saturday give 1 | 64 = 65. Adding Monday to Friday fills all seven bits, 127,
        // labelled "Every day". Clicking all seven again clears them to 0, "Never".
        assertEquals("Sun, Sat", chooseDays(activity, alarm, R.id.sunday, R.id.saturday));
        assertEquals(1 | 1 << 6, alarm.daysOfWeek.getCoded());
        assertEquals("Every day", chooseDays(activity, alarm, R.id.monday, R.id.tuesday, R.id.wednesday,
                R.id.thursday, R.id.friday));
        assertEquals(127, alarm.daysOfWeek.getCoded());
        assertEquals("Never", chooseDays(activity, alarm, R.id.sunday, R.id.monday, R.id.tuesday,
                R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday));
        assertEquals(0, alarm.daysOfWeek.getCoded());
        // For an empty mask, toString gives "Never" when its flag is true and an empty string when
        // it is false.
        assertEquals("Never", alarm.daysOfWeek.toString(activity, true));
        assertEquals("", alarm.daysOfWeek.toString(activity, false));
    }
}
