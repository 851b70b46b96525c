/*
 * Holds one image URL that Gson reads from the JSON key pic.
 */
package com.lanlera.fifaalarmclock.entity;

import com.google.gson.annotations.SerializedName;

public class Knockout {

    @SerializedName("pic")
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
