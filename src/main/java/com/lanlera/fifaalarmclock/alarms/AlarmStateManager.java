/*
 * Drives each alarm instance from scheduling to its end. registerInstance gives the AlarmManager a
 * broadcast aimed back at this receiver and carrying the instance's content URI. onReceive loads
 * that instance, picks a ringtone from the match or the everyday alarm, starts looping playback
 * and opens WakeUpActivity. Snooze and dismiss both stop the one static player first. Snooze then
 * re-registers the same instance five minutes later, while dismiss deletes it; each then
 * broadcasts a done intent within the package.
 */
package com.lanlera.fifaalarmclock.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lanlera.fifaalarmclock.AlarmScheduler;
import com.lanlera.fifaalarmclock.Logger;
import com.lanlera.fifaalarmclock.app.WakeUpActivity;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.Alarm;
import com.lanlera.fifaalarmclock.provider.AlarmInstance;
import com.lanlera.fifaalarmclock.provider.FixtureValues;
import com.lanlera.fifaalarmclock.util.RingtoneUtil;

import java.io.IOException;

/**
 * Moves alarm instances through their states: registered with the AlarmManager, ringing (this
 * receiver gets the AlarmManager's intent, plays the ringtone in a loop and opens the wake-up
 * screen), snoozed and dismissed.
 */
public class AlarmStateManager extends BroadcastReceiver {
    /**
     * The only action onReceive acts on; other intents sent to this receiver are ignored.
     */
    private static final String ACTION_FIRE = "com.lanlera.fifaalarmclock.ALARM_FIRE";
    private static final String ACTION_DONE = "com.android.deskclock.ALARM_DONE";
    /**
     * Snooze delay: 5 * 60 * 1000 = 300000 ms after the button press.
     */
    private static final int SNOOZE_MINUTES = 5;

    /**
     * One player for the whole process, so a new ring or a snooze or dismiss can stop whatever is
     * playing.
     */
    private static MediaPlayer player;

    /**
     * Each instance gets its own PendingIntent: the request code is always 0, but the data URI
     * differs, and data is part of intent matching. Building the same intent again yields a
     * matching PendingIntent, which cancel relies on.
     */
    private static PendingIntent createPendingIntent(Context context, long instanceId) {
        Intent intent = new Intent(context, AlarmStateManager.class);
        intent.setAction(ACTION_FIRE);
        intent.setData(AlarmInstance.getContentUri(instanceId));
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent, so re-registering an instance
        // replaces its earlier alarm instead of adding another.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The instance must already have its database id, since that id forms the intent's URI and
     * onReceive looks the instance up by it.
     */
    public static void registerInstance(Context context, AlarmInstance instance) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent operation = createPendingIntent(context, instance.id);
        // From KitKat on, set() may be deferred and batched by the system, so setExact is used to
        // ring on time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when it fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, instance.time, operation);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, instance.time, operation);
        }
    }

    private static void removeInstance(Context context, AlarmInstance instance) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels the system alarm before deleting the row, so nothing can fire for an instance
        // that no longer exists.
        alarmManager.cancel(createPendingIntent(context, instance.id));
        AlarmInstance.deleteInstance(context.getContentResolver(), instance.id);
    }

    /**
     * Removes a match's pending alarm.
     */
    public static void cancelFixtureAlarm(Context context, int fixtureId) {
        // Type 1 rows are match rings; all rows for this fixture are removed, whether that is
        // zero, one or several.
        for (AlarmInstance instance : AlarmInstance.getInstances(context.getContentResolver(),
                AlarmInstance.CONTENT_URI, "type=? AND fixture_id=?", "1", String.valueOf(fixtureId))) {
            removeInstance(context, instance);
        }
    }

    /**
     * Removes every pending instance of an everyday alarm.
     */
    public static void deleteAllInstances(Context context, long alarmId) {
        // Type 0 rows are everyday-alarm rings; each one for this alarm is cancelled and deleted.
        for (AlarmInstance instance : AlarmInstance.getInstances(context.getContentResolver(),
                AlarmInstance.CONTENT_URI, "type=? AND alarm_id=?", "0", String.valueOf(alarmId))) {
            removeInstance(context, instance);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_FIRE.equals(intent.getAction())) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // The intent's data ends in the instance id, as set by createPendingIntent; a deleted row
        // gives null.
        AlarmInstance instance = AlarmInstance.getInstance(resolver, AlarmInstance.getId(intent.getData()));
        if (instance == null) {
            Logger.warn("No alarm instance for " + intent.getData());
            return;
        }
        Logger.debug("Alarm ringing: " + instance);
        // The wake-up screen gets the same instance URI, so it can act on the instance for snooze
        // or dismiss.
        Intent wakeUp = new Intent(context, WakeUpActivity.class);
        wakeUp.setData(intent.getData());
        // Needed because a broadcast receiver's context has no activity task to start into.
        wakeUp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri ringtone;
        if (instance.type == 1) {
            Fixture fixture = FixtureValues.getFixture(resolver, instance.fixtureId);
            wakeUp.putExtra("key_fixture", fixture);
            // A match without a chosen ringtone rings with one of the bundled ones.
            ringtone = fixture != null && !TextUtils.isEmpty(fixture.getRingtone())
                    ? Uri.parse(fixture.getRingtone()) : RingtoneUtil.getRandomRingtoneUri();
        } else {
            Alarm alarm = Alarm.getAlarm(resolver, instance.alarmId);
            // A missing alarm, or one whose ringtone is null, leaves ringtone null, so the screen
            // opens without sound.
            ringtone = alarm == null ? null : alarm.alert;
        }
        // Playback starts before the screen opens; the player is static, so it keeps going
        // independently of the activity.
        startRinging(context, ringtone);
        context.startActivity(wakeUp);
    }

    private static void startRinging(Context context, Uri ringtone) {
        // Stops any ring already playing, so two alarms at once never play over each other.
        stopRinging();
        if (ringtone == null) {
            return;
        }
        player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_ALARM);
            player.setDataSource(context, ringtone);
            // Loops until stopRinging is called from snooze, dismiss or the next ring.
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            Logger.warn("Cannot play " + ringtone + ": " + e);
            stopRinging();
        }
    }

    private static void stopRinging() {
        if (player != null) {
            player.stop();
            player.release();
            // Clearing the field makes a second stop a no-op.
            player = null;
        }
    }

    /**
     * Stops the ringing and rings the same instance again a few minutes later.
     */
    public static void setSnoozeState(Context context, AlarmInstance instance) {
        stopRinging();
        // Counts from now, not from the original ring time.
        instance.time = System.currentTimeMillis() + SNOOZE_MINUTES * 60 * 1000L;
        // The row is updated before re-registering so the stored time matches the system alarm.
        AlarmInstance.updateInstance(context.getContentResolver(), instance);
        // Same id and URI as before, so FLAG_UPDATE_CURRENT replaces the earlier pending
        // broadcast.
        registerInstance(context, instance);
        sendDone(context);
    }

    /**
     * Stops the ringing and ends the instance; a repeating everyday alarm gets its next instance,
     * a one-off one is turned off.
     */
    public static void setDismissState(Context context, AlarmInstance instance) {
        stopRinging();
        // Removal comes first, so the follow-up instance for a repeating alarm is a fresh row with
        // a new id.
        removeInstance(context, instance);
        if (instance.type == 0) {
            ContentResolver resolver = context.getContentResolver();
            Alarm alarm = Alarm.getAlarm(resolver, instance.alarmId);
            // Only everyday alarms get a follow-up; match instances (type 1) just end. An alarm
            // that was deleted meanwhile gets neither a next instance nor an update.
            if (alarm != null && alarm.daysOfWeek.isRepeating()) {
                AlarmScheduler.scheduleAlarm(context, alarm);
            } else if (alarm != null) {
                // A one-off alarm is switched off once it has rung.
                alarm.enabled = false;
                Alarm.updateAlarm(resolver, alarm);
            }
        }
        sendDone(context);
    }

    private static void sendDone(Context context) {
        // Sent after snooze or dismiss; setPackage keeps the broadcast inside this app.
        Intent done = new Intent(ACTION_DONE);
        done.setPackage(context.getPackageName());
        context.sendBroadcast(done);
    }
}
