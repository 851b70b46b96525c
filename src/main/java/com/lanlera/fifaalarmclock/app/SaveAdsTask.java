/*
 * Background job that replaces the stored ad table with a freshly downloaded list through the
 * content resolver.
 */
package com.lanlera.fifaalarmclock.app;

import android.content.ContentResolver;

import com.lanlera.fifaalarmclock.App;
import com.lanlera.fifaalarmclock.entity.Bulk;
import com.lanlera.fifaalarmclock.provider.AdContract;

import java.util.List;

class SaveAdsTask implements Runnable {

    final AdListListener listener;
    final List ads;

    SaveAdsTask(AdListListener listener, List ads) {
        this.listener = listener;
        this.ads = ads;
    }

    @Override
    public void run() {
        ContentResolver resolver = App.getContext().getContentResolver();
        // All rows are deleted before the bulk insert, so the table ends up holding only the new
        // list.
        resolver.delete(AdContract.CONTENT_URI, null, null);
        resolver.bulkInsert(AdContract.CONTENT_URI, Bulk.toContentValues(ads));
    }

};
