/*
 * Gives the matches table's URI, built by DataProvider under its authority.
 */
package com.lanlera.fifaalarmclock.provider;

import android.net.Uri;

/**
 * The matches table.
 */
public final class FixtureContract {
    public static final Uri CONTENT_URI = DataProvider.getTableUri("fixtures");
}
