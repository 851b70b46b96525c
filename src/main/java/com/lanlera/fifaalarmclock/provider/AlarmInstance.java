/*
 * Maps one pending ring between its instances-table row and the provider, and holds its ring time
 * in epoch milliseconds. Each instance's content URI carries its id, which ties the row to the
 * PendingIntent in AlarmStateManager. getInstances reads any selection into a list, and
 * getInstance is that query narrowed to one URI.
 */
package com.lanlera.fifaalarmclock.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One ring waiting to happen, a row of the instances table: type 0 rings for the everyday alarm
 * alarmId, type 1 for the match fixtureId.
 */
public final class AlarmInstance {
    /**
     * Rows are addressed by this URI with the instance id appended.
     */
    public static final Uri CONTENT_URI = DataProvider.getTableUri("instances");

    /**
     * -1 until addInstance stores the row; registering before that would build the wrong intent
     * URI.
     */
    public long id = -1;
    /**
     * 0 means an everyday alarm, 1 a match; AlarmStateManager picks the ringtone and the follow-up
     * by this value.
     */
    public int type;
    public long alarmId;
    public int fixtureId;
    /**
     * When it rings, in milliseconds.
     */
    public long time;

    public AlarmInstance() {
    }

    private AlarmInstance(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        alarmId = cursor.getLong(cursor.getColumnIndexOrThrow("alarm_id"));
        fixtureId = cursor.getInt(cursor.getColumnIndexOrThrow("fixture_id"));
        // Epoch milliseconds, as the AlarmManager takes them.
        time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
    }

    /**
     * The ring time in the device's default time zone.
     */
    public Calendar getAlarmTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static long getId(Uri uri) {
        // Reads the number after the last slash of an instance URI, as built by getContentUri.
        return ContentUris.parseId(uri);
    }

    public static Uri getContentUri(long instanceId) {
        return ContentUris.withAppendedId(CONTENT_URI, instanceId);
    }

    private static ContentValues toContentValues(AlarmInstance instance) {
        // Omits _id, so inserts get a new id and updates are keyed by the URI.
        ContentValues values = new ContentValues(4);
        values.put("type", instance.type);
        values.put("alarm_id", instance.alarmId);
        values.put("fixture_id", instance.fixtureId);
        values.put("time", instance.time);
        return values;
    }

    public static AlarmInstance getInstance(ContentResolver resolver, long instanceId) {
        // The id is in the URI, so no selection is needed; an unknown id gives an empty list and
        // thus null.
        List<AlarmInstance> instances = getInstances(resolver, getContentUri(instanceId), null);
        return instances.isEmpty() ? null : instances.get(0);
    }

    public static List<AlarmInstance> getInstances(ContentResolver resolver, Uri uri, String selection,
                                                   String... selectionArgs) {
        List<AlarmInstance> instances = new ArrayList<AlarmInstance>();
        // Selection args fill the "?" marks in order, e.g. "type=? AND fixture_id=?" with "1" and
        // "42" selects match 42's rings.
        Cursor cursor = resolver.query(uri, null, selection, selectionArgs, null);
        // A null cursor yields an empty list rather than null, so callers can loop without a
        // check.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                instances.add(new AlarmInstance(cursor));
            }
            cursor.close();
        }
        return instances;
    }

    /**
     * Stores a new instance and returns it with its id.
     */
    public static AlarmInstance addInstance(ContentResolver resolver, AlarmInstance instance) {
        // Takes the id from the last segment of the URI the provider returns for the new row.
        instance.id = ContentUris.parseId(resolver.insert(CONTENT_URI, toContentValues(instance)));
        return instance;
    }

    public static void updateInstance(ContentResolver resolver, AlarmInstance instance) {
        // Writes all stored fields back to the row with this instance's id.
        resolver.update(getContentUri(instance.id), toContentValues(instance), null, null);
    }

    public static void deleteInstance(ContentResolver resolver, long instanceId) {
        resolver.delete(getContentUri(instanceId), null, null);
    }

    @Override
    public String toString() {
        // Used in log messages when an alarm rings.
        return "AlarmInstance{id=" + id + ", type=" + type + ", alarmId=" + alarmId
                + ", fixtureId=" + fixtureId + ", time=" + time + "}";
    }
}
