/*
 * Converts between Fixture objects and rows of the matches table. It reads or rewrites one row
 * through a ContentResolver, using the fixture id as the row URI's last segment. toContentValues
 * and getFixture use the same fourteen columns, and these must match the fixtures table that
 * DatabaseHelper creates. A new column needs adding in all three places.
 */
package com.lanlera.fifaalarmclock.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.lanlera.fifaalarmclock.entity.Fixture;

/**
 * Moves a Fixture to and from its row in the matches table.
 */
public class FixtureValues {

    public static Uri getContentUri(int fixtureId) {
        return ContentUris.withAppendedId(FixtureContract.CONTENT_URI, fixtureId);
    }

    public static ContentValues toContentValues(Fixture fixture) {
        ContentValues values = new ContentValues(14);
        // The id is written too, so an update keeps _id equal to the id in the row URI, and an
        // insert of these values creates the row under the fixture's own id.
        values.put("_id", fixture.getFixtureId());
        values.put("time", fixture.getStartTime());
        values.put("country_a", fixture.getCountryA());
        values.put("country_b", fixture.getCountryB());
        values.put("country_a_code", fixture.getCountryACode());
        values.put("country_b_code", fixture.getCountryBCode());
        values.put("place", fixture.getPlace());
        values.put("type", fixture.getType());
        values.put("a_score", fixture.getScoreA());
        values.put("b_score", fixture.getScoreB());
        values.put("group_name", fixture.getGroupName());
        // Stored as 1 or 0; getFixture treats only 1 as enabled.
        values.put("enabled", fixture.isAlarmEnabled() ? 1 : 0);
        values.put("offset", fixture.getReminderOffset());
        values.put("ringtone", fixture.getRingtone());
        return values;
    }

    public static void update(ContentResolver resolver, Fixture fixture) {
        // The returned row count is not checked. If no row has this id nothing is written, and
        // DataProvider sends no change notification.
        resolver.update(getContentUri(fixture.getFixtureId()), toContentValues(fixture), null, null);
    }

    public static Fixture getFixture(ContentResolver resolver, int fixtureId) {
        Cursor cursor = resolver.query(getContentUri(fixtureId), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Null comes back both when the resolver gives no cursor and when no row has this id,
            // so callers must check for it.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Fixture fixture = new Fixture();
            fixture.setFixtureId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
            fixture.setStartTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
            fixture.setCountryA(cursor.getString(cursor.getColumnIndexOrThrow("country_a")));
            fixture.setCountryB(cursor.getString(cursor.getColumnIndexOrThrow("country_b")));
            fixture.setCountryACode(cursor.getInt(cursor.getColumnIndexOrThrow("country_a_code")));
            fixture.setCountryBCode(cursor.getInt(cursor.getColumnIndexOrThrow("country_b_code")));
            fixture.setPlace(cursor.getString(cursor.getColumnIndexOrThrow("place")));
            fixture.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
            fixture.setScoreA(cursor.getInt(cursor.getColumnIndexOrThrow("a_score")));
            fixture.setScoreB(cursor.getInt(cursor.getColumnIndexOrThrow("b_score")));
            fixture.setGroupName(cursor.getString(cursor.getColumnIndexOrThrow("group_name")));
            fixture.setAlarmEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1);
            fixture.setReminderOffset(cursor.getInt(cursor.getColumnIndexOrThrow("offset")));
            fixture.setRingtone(cursor.getString(cursor.getColumnIndexOrThrow("ringtone")));
            return fixture;
        } finally {
            cursor.close();
        }
    }
}
