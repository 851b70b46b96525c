/*
 * Replaces all stored standings with a freshly downloaded list. It is a Runnable handed to the
 * task executor, so the provider writes can run off the main thread.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Bulk;
import com.lanlera.fifaalarmclock.provider.StandingsTable;

import java.util.List;

class SaveStandingsTask implements Runnable {
    final StandingsResponseListener listener;
    final List scores;

    SaveStandingsTask(StandingsResponseListener standingsResponseListener, List list) {
        listener = standingsResponseListener;
        scores = list;
    }

    @Override
    public void run() {
        ContentResolver contentResolver = App.getContext().getContentResolver();
        // Every existing row is deleted first, so the table ends up holding only the new list and
        // no teams from an older download.
        contentResolver.delete(StandingsTable.CONTENT_URI, null, null);
        contentResolver.bulkInsert(StandingsTable.CONTENT_URI, Bulk.toContentValues(scores));
    }
}
