/*
 * Holds one scheduled match: fields filled by Gson from JSON, plus the alarm settings kept
 * alongside. It implements Parcelable so that a fixture can be passed between components.
 * writeToParcel writes every field in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Adding or reordering a field means changing both
 * methods together; otherwise values land in the wrong fields.
 */
package com.lanlera.fifaalarmclock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 赛程
 */
public class Fixture implements Parcelable {

    @SerializedName("id")
    private int fixtureId;

    @SerializedName("time")
    private long startTime;

    @SerializedName("country_a")
    private String countryA;

    @SerializedName("country_b")
    private String countryB;

    @SerializedName("country_a_code")
    private int countryACode;

    @SerializedName("country_b_code")
    private int countryBCode;

    @SerializedName("place")
    private String place;

    @SerializedName("type")
    private int type;



    @SerializedName("a_score")
    private int scoreA;

    @SerializedName("b_score")
    private int scoreB;

    @SerializedName("group_name")
    private String groupName;

    /**
     * 比赛闹钟铃声的 Uri
     */
    private String roundName;

    /**
     * 提醒时间，距开赛的分钟数
     */
    private int reminderIndex;

    /**
     * Like roundName and reminderIndex, this field has no SerializedName, so Gson matches it by
     * its field name.
     */
    private boolean alarmEnabled;

    /**
     * 闹钟的提醒时间
     */
    public static final int[] REMINDER_TIMES = {-10, -15, -30, 51};

    public Fixture() {
    }

    public int getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(int fixtureId) {
        this.fixtureId = fixtureId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getCountryA() {
        return countryA;
    }

    public void setCountryA(String countryA) {
        this.countryA = countryA;
    }

    public String getCountryB() {
        return countryB;
    }

    public void setCountryB(String countryB) {
        this.countryB = countryB;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getScoreA() {
        return scoreA;
    }

    public void setScoreA(int scoreA) {
        this.scoreA = scoreA;
    }

    public int getScoreB() {
        return scoreB;
    }

    public void setScoreB(int scoreB) {
        this.scoreB = scoreB;
    }

    public boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    /**
     * The ringtone is stored in the roundName field, and the Parcel carries it in that field's
     * slot.
     */
    public void setRingtone(String ringtone) {
        this.roundName = ringtone;
    }

    public String getRingtone() {
        return roundName;
    }

    /**
     * Stores the value in reminderIndex as given; nothing checks it against REMINDER_TIMES.
     */
    public void setReminderOffset(int reminderOffset) {
        this.reminderIndex = reminderOffset;
    }

    public int getCountryACode() {
        return countryACode;
    }

    public void setCountryACode(int countryACode) {
        this.countryACode = countryACode;
    }

    public int getCountryBCode() {
        return countryBCode;
    }

    public void setCountryBCode(int countryBCode) {
        this.countryBCode = countryBCode;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the numbers and flag first, then the two
     * country names, the two country codes and the three trailing strings.
     */
    public Fixture(Parcel source) {
        this.fixtureId = source.readInt();
        this.startTime = source.readLong();
        this.type = source.readInt();
        this.scoreA = source.readInt();
        this.scoreB = source.readInt();
        this.reminderIndex = source.readInt();
        // The boolean travels as an int; 1 is written for true, and any nonzero value reads back
        // as true.
        this.alarmEnabled = source.readInt() != 0;
        this.countryA = source.readString();
        this.countryB = source.readString();
        this.countryACode = source.readInt();
        this.countryBCode = source.readInt();
        this.groupName = source.readString();
        this.roundName = source.readString();
        this.place = source.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a fixture from a Parcel, and newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Fixture> CREATOR = new Parcelable.Creator<Fixture>() {

        @Override
        public Fixture createFromParcel(Parcel source) {
            return new Fixture(source);
        }

        @Override
        public Fixture[] newArray(int size) {
            return new Fixture[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a fixture with id 7 and its alarm enabled writes 7 first, then the start time
        // as a long, and the alarm flag as 1 in the seventh slot.
        dest.writeInt(fixtureId);
        dest.writeLong(startTime);
        dest.writeInt(type);
        dest.writeInt(this.scoreA);
        dest.writeInt(scoreB);
        dest.writeInt(reminderIndex);
        dest.writeInt(alarmEnabled ? 1 : 0);
        dest.writeString(countryA);
        dest.writeString(countryB);
        dest.writeInt(countryACode);
        dest.writeInt(countryBCode);
        dest.writeString(groupName);
        dest.writeString(roundName);
        dest.writeString(place);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Returns the value that setReminderOffset stored, unchanged.
     */
    public int getReminderOffset() {
        return reminderIndex;
    }
}
