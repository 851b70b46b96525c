/*
 * Names the content URI of the ads table.
 */
package com.lanlera.fifaalarmclock.provider;

import android.net.Uri;

/**
 * The ads table.
 */
public final class AdContract {
    public static final Uri CONTENT_URI = DataProvider.getTableUri("ads");
}
