/*
 * Gson-parsed ad record that turns itself into ContentValues for storage. Each field is written
 * under the same key as its JSON name, except id, which goes under _id; these keys serve as the
 * column names.
 */
package com.lanlera.fifaalarmclock.entity;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class Ad extends Bulk {

    @SerializedName("id")
    private int id;

    @SerializedName("describe")
    private String description;

    @SerializedName("pic_url")
    private String picUrl;

    @SerializedName("target_url")
    private String targetUrl;

    @SerializedName("order_num")
    private int orderNum;

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues(5);
        contentValues.put("_id", id);
        contentValues.put("describe", description);
        contentValues.put("pic_url", picUrl);
        contentValues.put("target_url", targetUrl);
        contentValues.put("order_num", orderNum);
        return contentValues;
    }
}
