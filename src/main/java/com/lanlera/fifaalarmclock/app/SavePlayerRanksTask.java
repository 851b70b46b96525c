/*
 * Replaces the stored player ranks with a new list. It deletes every row at
 * PlayerRankColumns.CONTENT_URI, then bulk-inserts the values Bulk.toContentValues builds from the
 * list. The delete comes first so old and new ranks never sit side by side.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Bulk;
import com.lanlera.fifaalarmclock.provider.PlayerRankColumns;

import java.util.List;

class SavePlayerRanksTask implements Runnable {
    final PlayerRankResponseListener listener;
    final List ranks;

    SavePlayerRanksTask(PlayerRankResponseListener listener, List ranks) {
        this.listener = listener;
        this.ranks = ranks;
    }

    @Override
    public void run () {
        // The resolver comes from App.getContext(), not from the fragment.
        final ContentResolver contentResolver =
                App.getContext().getContentResolver();
        contentResolver.delete(PlayerRankColumns.CONTENT_URI, null, null);
        contentResolver.bulkInsert(PlayerRankColumns.CONTENT_URI, Bulk.toContentValues(ranks));
    }
}
