/*
 * Background job that merges downloaded fixtures into the stored fixture table one at a time. When
 * a row already exists under the fixture's id, the user's settings (enabled flag, reminder offset,
 * ringtone) are copied from that row onto the downloaded object before the row is updated. A
 * refresh therefore keeps those settings. Fixtures not yet stored are inserted as downloaded.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;
import android.database.Cursor;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.FixtureContract;
import com.lanlera.fifaalarmclock.provider.FixtureValues;

import java.util.List;

class SaveFixturesTask implements Runnable {

    final FixtureListListener listener;
    final List fixtures;

    SaveFixturesTask(FixtureListListener listener, List fixtures) {
        this.listener = listener;
        this.fixtures = fixtures;
    }

    @Override
    public void run() {
        ContentResolver resolver = App.getContext().getContentResolver();
        for(Fixture fixture  : (List<Fixture>) fixtures) {
            Cursor cursor = resolver.query(
                    FixtureValues.getContentUri(fixture.getFixtureId()),
                    null, null, null, null);
            if(cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Enabled is only ever set to true here, so a stored 0 leaves whatever flag the
                // downloaded fixture carried.
                if(cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) == 1) {
                    fixture.setAlarmEnabled(true);
                }
                fixture.setReminderOffset(cursor.getInt(
                        cursor.getColumnIndexOrThrow("offset")));
                fixture.setRingtone(cursor.getString(
                        cursor.getColumnIndexOrThrow("ringtone")));
                cursor.close();

                resolver.update(FixtureValues.getContentUri(fixture.getFixtureId()), FixtureValues.toContentValues(fixture), null, null);
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                // A null cursor also lands here, so the fixture is inserted.
                resolver.insert(FixtureContract.CONTENT_URI, FixtureValues.toContentValues(fixture));
            }
        }
    }

};
