/*
 * Helpers for tests that need provider rows without going through the UI. storeFixture builds one
 * fixed match and inserts it through the application's ContentResolver, and count reports how many
 * rows a provider URI returns. Both act on RuntimeEnvironment's application, the same one the
 * activities under test use.
 */
package com.lanlera.fifaalarmclock;

import android.database.Cursor;
import android.net.Uri;

import com.lanlera.fifaalarmclock.entity.Fixture;
import com.lanlera.fifaalarmclock.provider.FixtureContract;
import com.lanlera.fifaalarmclock.provider.FixtureValues;

import org.robolectric.RuntimeEnvironment;

/**
 * Matches stored straight into the provider, and row counts.
 */
public final class TestData {

    /**
     * A stored group-A match of France (76) against Romania (191), kicking off at the given time.
     */
    public static Fixture storeFixture(int id, long startSeconds, int scoreA, int scoreB) {
        Fixture fixture = new Fixture();
        fixture.setFixtureId(id);
        fixture.setStartTime(startSeconds);
        fixture.setCountryA("France");
        fixture.setCountryB("Romania");
        fixture.setCountryACode(76);
        fixture.setCountryBCode(191);
        fixture.setPlace("Stade de France");
        fixture.setGroupName("A");
        fixture.setScoreA(scoreA);
        fixture.setScoreB(scoreB);
        // The fixture object built here is returned as it is, not read back from the provider.
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(FixtureContract.CONTENT_URI, FixtureValues.toContentValues(fixture));
        return fixture;
    }

    public static int count(Uri uri) {
        // With no projection, selection or sort, every row under the URI is counted. The cursor is
        // closed before returning because callers poll this repeatedly inside waitFor.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
