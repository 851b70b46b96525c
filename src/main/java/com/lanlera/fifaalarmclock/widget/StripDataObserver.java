package com.lanlera.fifaalarmclock.widget;

import android.database.DataSetObserver;

/**
 * Binds the strip's items again when the adapter's data changes.
 */
class StripDataObserver extends DataSetObserver {
    final HorizontalListLayout strip;

    StripDataObserver(HorizontalListLayout strip) {
        this.strip = strip;
    }

    @Override
    public void onChanged() {
        // Runs on every data change of the adapter; rebinding offers each existing child for
        // reuse.
        strip.bindItems();
    }
}
