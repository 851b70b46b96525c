package com.lanlera.fifaalarmclock;

import android.content.Context;
import android.widget.Toast;

import com.lanlera.fifaalarmclock.alarms.AlarmStateManager;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.uefa.alarm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Creates the instance that rings for a match or an everyday alarm and hands it to the
 * AlarmManager.
 */
public class AlarmScheduler {

    /**
     * A match rings at kickoff plus its offset in minutes (negative: before kickoff).
     */
    public static long getAlarmTime(Fixture fixture) {
        // startTime is in seconds and the offset in minutes, and the result is in milliseconds.
        // Example: start 10000 with offset -15 gives (10000 - 900) * 1000 = 9100000.
        return (fixture.getStartTime() + fixture.getReminderOffset() * 60L) * 1000L;
    }

    public static AlarmInstance scheduleAlarm(Context context, Fixture fixture) {
        AlarmInstance instance = new AlarmInstance();
        instance.type = 1;
        instance.fixtureId = fixture.getFixtureId();
        instance.time = getAlarmTime(fixture);
        return schedule(context, instance);
    }

    public static AlarmInstance scheduleAlarm(Context context, Alarm alarm) {
        AlarmInstance instance = new AlarmInstance();
        instance.type = 0;
        instance.alarmId = alarm.id;
        instance.time = alarm.getNextAlarmTime(Calendar.getInstance()).getTimeInMillis();
        return schedule(context, instance);
    }

    /**
     * The row is stored first so the instance has its id. registerInstance puts that id into the
     * AlarmManager intent's data URI.
     */
    private static AlarmInstance schedule(Context context, AlarmInstance instance) {
        AlarmInstance.addInstance(context.getContentResolver(), instance);
        AlarmStateManager.registerInstance(context, instance);
        return instance;
    }

    /**
     * Tells the user when the alarm will ring.
     */
    public static void showAlarmTime(Context context, long timeInMillis) {
        // Formatted in the device's default time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeInMillis));
        Toast.makeText(context, context.getString(R.string.alarm_notify_text, time), Toast.LENGTH_LONG).show();
    }
}
