/*
 * Maps one everyday alarm between its database row, a Parcel and ContentValues, and wraps the
 * provider calls that read and write it. The id comes from the row's _id and is written to neither
 * insert nor update values; it travels only through the parcel and the URI. getNextAlarmTime turns
 * the stored hour, minutes and repeat days into the next ring time that AlarmScheduler uses.
 */
package com.lanlera.fifaalarmclock.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.CursorLoader;

import java.util.Calendar;

/**
 * An everyday alarm, one row of the alarms table.
 */
public final class Alarm implements Parcelable {
    public static final Uri CONTENT_URI = DataProvider.getTableUri("alarms");

    /**
     * -1 until addAlarm stores the row and takes the id from the returned URI.
     */
    public long id;
    public boolean enabled;
    public int hour;
    public int minutes;
    /**
     * Kept as an int code in the database and in parcels, through getCoded and the DaysOfWeek
     * constructor.
     */
    public DaysOfWeek daysOfWeek;
    public String label;
    /**
     * The ringtone; null rings silently.
     */
    public Uri alert;

    /**
     * A new alarm: on, at 07:00, without repeat, with the default alarm sound.
     */
    public Alarm() {
        id = -1;
        enabled = true;
        hour = 7;
        minutes = 0;
        daysOfWeek = new DaysOfWeek(0);
        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }

    public Alarm(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        // Stored as 1 or 0; any other value reads as off.
        enabled = cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1;
        hour = cursor.getInt(cursor.getColumnIndexOrThrow("hour"));
        minutes = cursor.getInt(cursor.getColumnIndexOrThrow("minutes"));
        daysOfWeek = new DaysOfWeek(cursor.getInt(cursor.getColumnIndexOrThrow("daysofweek")));
        label = cursor.getString(cursor.getColumnIndexOrThrow("label"));
        String ringtone = cursor.getString(cursor.getColumnIndexOrThrow("ringtone"));
        // A null column stays null, so the alarm rings silently.
        alert = ringtone == null ? null : Uri.parse(ringtone);
    }

    /**
     * Fields must be read in the exact order writeToParcel writes them, or every value after the
     * first mismatch is wrong.
     */
    private Alarm(Parcel source) {
        id = source.readLong();
        enabled = source.readInt() != 0;
        hour = source.readInt();
        minutes = source.readInt();
        daysOfWeek = new DaysOfWeek(source.readInt());
        label = source.readString();
        alert = source.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<Alarm> CREATOR = new Parcelable.Creator<Alarm>() {

        @Override
        public Alarm createFromParcel(Parcel source) {
            return new Alarm(source);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(hour);
        dest.writeInt(minutes);
        dest.writeInt(daysOfWeek.getCoded());
        dest.writeString(label);
        dest.writeParcelable(alert, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves out _id, so inserts get a new id and updates are keyed by the URI alone.
     */
    private static ContentValues toContentValues(Alarm alarm) {
        ContentValues values = new ContentValues(6);
        values.put("enabled", alarm.enabled ? 1 : 0);
        values.put("hour", alarm.hour);
        values.put("minutes", alarm.minutes);
        values.put("daysofweek", alarm.daysOfWeek.getCoded());
        values.put("label", alarm.label);
        values.put("ringtone", alarm.alert == null ? null : alarm.alert.toString());
        return values;
    }

    public static CursorLoader createCursorLoader(Context context) {
        // Orders rows by time of day, e.g. 06:30 before 07:00 before 07:15.
        return new CursorLoader(context, CONTENT_URI, null, null, null, "hour ASC, minutes ASC");
    }

    public static Alarm getAlarm(ContentResolver resolver, long alarmId) {
        // Queries one row by appending the id to the table URI.
        Cursor cursor = resolver.query(ContentUris.withAppendedId(CONTENT_URI, alarmId), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Null when the id matches no row; the cursor is closed on every path.
            return cursor.moveToFirst() ? new Alarm(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a new alarm and returns it with its id.
     */
    public static Alarm addAlarm(ContentResolver resolver, Alarm alarm) {
        // The provider returns the new row's URI, whose last segment is the id.
        alarm.id = ContentUris.parseId(resolver.insert(CONTENT_URI, toContentValues(alarm)));
        return alarm;
    }

    public static boolean updateAlarm(ContentResolver resolver, Alarm alarm) {
        // True only when exactly one row changed; a missing id gives false.
        return resolver.update(ContentUris.withAppendedId(CONTENT_URI, alarm.id), toContentValues(alarm), null, null) == 1;
    }

    public static boolean deleteAlarm(ContentResolver resolver, long alarmId) {
        // True only when exactly one row was removed.
        return resolver.delete(ContentUris.withAppendedId(CONTENT_URI, alarmId), null, null) == 1;
    }

    /**
     * The first time after now at the alarm's hour and minutes on one of its days; any day when it
     * does not repeat.
     */
    public Calendar getNextAlarmTime(Calendar now) {
        // Works on a copy, so the caller's calendar is left unchanged.
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minutes);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time equal to now also moves on: with now Monday 08:30, a 07:00 alarm first becomes
        // Tuesday 07:00, and at exactly 07:00:00.000 it still moves to Tuesday.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // DaysOfWeek reports how many more days to skip from the candidate day; zero or less keeps
        // the candidate.
        int days = daysOfWeek.calculateDaysToNextAlarm(next);
        if (days > 0) {
            next.add(Calendar.DAY_OF_YEAR, days);
        }
        return next;
    }
}
