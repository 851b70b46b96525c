/*
 * Serves the app's six SQLite tables through one ContentProvider. The first path segment names the
 * table, and an optional second segment names a row id. Every call first passes the URI through
 * getTable, which rejects unknown names. Query, update and delete then narrow the caller's
 * selection and arguments to that row. Insert and bulkInsert always announce their writes on the
 * table URI, while update and delete do so only when rows changed.
 */
package com.lanlera.fifaalarmclock.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The app's content provider over its one database: content://AUTHORITY/table reaches a table,
 * content://AUTHORITY/table/id one of its rows. Every write notifies the table's URI, so that the
 * loaders on it reload.
 */
public class DataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.uefa.alarm.provider";

    /**
     * Only these names pass getTable, so a table added to DatabaseHelper must also be listed here
     * to be reachable.
     */
    private static final List<String> TABLES = Arrays.asList(
            "fixtures", "ads", "standings", "player_ranks", "alarms", "instances");

    private DatabaseHelper helper;

    static Uri getTableUri(String table) {
        return Uri.parse("content://" + AUTHORITY + "/" + table);
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private static String getTable(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (!TABLES.contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    /**
     * A row's URI narrows the selection to that row.
     */
    private static String getSelection(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        return TextUtils.isEmpty(selection) ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] getSelectionArgs(Uri uri, String[] selectionArgs) {
        if (uri.getPathSegments().size() < 2) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        // The id placeholder comes first in the selection, so the id must be argument 0 and the
        // caller's arguments shift up by one; parseId reads the last path segment.
        args[0] = String.valueOf(ContentUris.parseId(uri));
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    private void notifyChange(String table) {
        getContext().getContentResolver().notifyChange(getTableUri(table), null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(getTable(uri), projection,
                getSelection(uri, selection), getSelectionArgs(uri, selectionArgs), null, null, sortOrder);
        // The cursor watches the URI it was queried with, while writes announce the table URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = getTable(uri);
        // insertOrThrow throws on a failed insert, so nothing is announced then. The returned URI
        // is built from the table URI even when the request named a row.
        long id = helper.getWritableDatabase().insertOrThrow(table, null, values);
        notifyChange(table);
        return ContentUris.withAppendedId(getTableUri(table), id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = getTable(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        // All rows go in one transaction. If any insert throws, endTransaction without
        // setTransactionSuccessful rolls back the rows already added, and the exception skips the
        // notification. An empty array commits nothing, still notifies and returns 0.
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                db.insertOrThrow(table, null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(table);
        return values.length;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = getTable(uri);
        int count = helper.getWritableDatabase().update(table, values,
                getSelection(uri, selection), getSelectionArgs(uri, selectionArgs));
        // Observers hear only of updates that changed at least one row.
        if (count > 0) {
            notifyChange(table);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = getTable(uri);
        int count = helper.getWritableDatabase().delete(table,
                getSelection(uri, selection), getSelectionArgs(uri, selectionArgs));
        if (count > 0) {
            notifyChange(table);
        }
        return count;
    }
}
