/*
 * Gson-parsed player ranking row that turns itself into ContentValues for storage. The id goes
 * under _id, and each other field goes under its own JSON key, giving six entries, one per field.
 */
package com.lanlera.fifaalarmclock.entity;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class PlayerRank extends Bulk {

    @SerializedName("id")
    private int id;

    @SerializedName("rank")
    private int rank;

    @SerializedName("name")
    private String name;

    @SerializedName("country_code")
    private int countryCode;

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("score")
    private int score;

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues(5);
        contentValues.put("_id", id);
        contentValues.put("rank", rank);
        contentValues.put("name", name);
        contentValues.put("country_code", countryCode);
        contentValues.put("country_name", countryName);
        contentValues.put("score", score);
        return contentValues;
    }
}
