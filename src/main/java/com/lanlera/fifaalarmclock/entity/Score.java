/*
 * Gson-parsed group-table row for one team: matches played, ranking, points, wins, draws, losses
 * and goal totals. toContentValues copies all 13 fields into ContentValues. The statistics are
 * keyed by their transliterated JSON names, so for those fields the JSON key and the stored key
 * are the same word.
 */
package com.lanlera.fifaalarmclock.entity;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Score extends Bulk {
    @SerializedName("id")
    private int id;

    @SerializedName("country_code")
    private int countryCode;

    @SerializedName("country")
    private String country;

    @SerializedName("changchi") // played match
    private int played;

    @SerializedName("paiming") // ranking
    private int ranking;

    @SerializedName("jifen") // points
    private int points;

    /**
     * The JSON key group is stored under group_name. This is one of two keys that differ from the
     * JSON name; the other is id, stored as _id.
     */
    @SerializedName("group")
    private String groupName;

    @SerializedName("sheng") // won
    private int won;

    @SerializedName("fu") // lost
    private int lost;

    @SerializedName("ping") // drawn
    private int drawn;

    @SerializedName("jinqiu") // goals for
    private int goalsFor;

    @SerializedName("shiqiu") // goals against
    private int goalsAgainst;

    @SerializedName("jingshengqiu") // goal difference
    private int goalDifference;

    @Override
    public ContentValues toContentValues() {
        // A capacity of 13 matches the 13 puts below, one per field. They run in a different order
        // from the fields, but the resulting map is the same.
        ContentValues contentValues = new ContentValues(13);
        contentValues.put("_id", id);
        contentValues.put("group_name", groupName);
        contentValues.put("country_code", countryCode);
        contentValues.put("country", country);
        contentValues.put("changchi", played);
        contentValues.put("paiming", ranking);
        contentValues.put("fu", lost);
        contentValues.put("ping", drawn);
        contentValues.put("jifen", points);
        contentValues.put("jingshengqiu", goalDifference);
        contentValues.put("jinqiu", goalsFor);
        contentValues.put("sheng", won);
        contentValues.put("shiqiu", goalsAgainst);
        return contentValues;
    }
}
