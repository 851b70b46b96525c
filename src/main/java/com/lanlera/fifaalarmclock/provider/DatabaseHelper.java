/*
 * Creates the schema for the six tables the provider serves, as version 1 of the file named by
 * NAME. SQLiteOpenHelper calls onCreate only when no database file exists. An edit to these
 * statements therefore reaches an existing database only if VERSION is raised and onUpgrade brings
 * the old tables in line.
 */
package com.lanlera.fifaalarmclock.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: matches, ads, standings, player ranks, everyday alarms and the alarm
 * instances waiting to ring. Column names are the ones the entities and adapters use.
 */
class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "fifa_alarm.db";
    private static final int VERSION = 1;

    DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id has no AUTOINCREMENT, so rows keep the ids they are inserted with, such as the
        // fixture ids FixtureValues writes. enabled and offset become 0 when an insert leaves them
        // out.
        db.execSQL("CREATE TABLE fixtures (_id INTEGER PRIMARY KEY, time INTEGER, country_a TEXT,"
                + " country_b TEXT, country_a_code INTEGER, country_b_code INTEGER, place TEXT,"
                + " type INTEGER, a_score INTEGER, b_score INTEGER, group_name TEXT,"
                + " enabled INTEGER NOT NULL DEFAULT 0, offset INTEGER NOT NULL DEFAULT 0, ringtone TEXT)");
        db.execSQL("CREATE TABLE ads (_id INTEGER PRIMARY KEY, describe TEXT, pic_url TEXT,"
                + " target_url TEXT, order_num INTEGER)");
        db.execSQL("CREATE TABLE standings (_id INTEGER PRIMARY KEY, group_name TEXT,"
                + " country_code INTEGER, country TEXT, changchi INTEGER, paiming INTEGER, fu INTEGER,"
                + " ping INTEGER, jifen INTEGER, jingshengqiu INTEGER, jinqiu INTEGER, sheng INTEGER,"
                + " shiqiu INTEGER)");
        db.execSQL("CREATE TABLE player_ranks (_id INTEGER PRIMARY KEY, rank INTEGER, name TEXT,"
                + " country_code INTEGER, country_name TEXT, score INTEGER)");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after a delete.
        db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, hour INTEGER,"
                + " minutes INTEGER, daysofweek INTEGER, enabled INTEGER, label TEXT, ringtone TEXT)");
        db.execSQL("CREATE TABLE instances (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,"
                + " alarm_id INTEGER, fixture_id INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
