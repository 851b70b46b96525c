package com.lanlera.fifaalarmclock.provider;

import android.net.Uri;

/**
 * The standings table.
 */
public final class StandingsTable {
    public static final Uri CONTENT_URI = DataProvider.getTableUri("standings");
}
