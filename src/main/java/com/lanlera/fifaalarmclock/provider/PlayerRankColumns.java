package com.lanlera.fifaalarmclock.provider;

import android.net.Uri;

/**
 * The player ranks table.
 */
public final class PlayerRankColumns {
    public static final Uri CONTENT_URI = DataProvider.getTableUri("player_ranks");
}
