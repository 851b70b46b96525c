package com.lanlera.fifaalarmclock.entity;

import android.content.ContentValues;

import java.util.List;

/**
 * A downloaded row that can be written to the provider; a whole list goes in one bulk insert.
 */
public abstract class Bulk {

    public abstract ContentValues toContentValues();

    /**
     * Keeps the list's order, and an empty list gives an empty array.
     */
    public static ContentValues[] toContentValues(List<? extends Bulk> list) {
        ContentValues[] values = new ContentValues[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).toContentValues();
        }
        return values;
    }
}
