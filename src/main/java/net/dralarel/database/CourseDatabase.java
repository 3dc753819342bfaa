/*
 * Keeps one SQLite file of three tables and returns rows as string maps. open must come before any
 * query, because db stays null until then, and close releases the helper's connection. Reads go
 * through rows, which turns each cursor row into a map keyed by column name and always closes the
 * cursor.
 */
package net.dralarel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local course records: the play lists, which play list each course is in, and the purchase
 * history. Open before use and close after.
 */
public class CourseDatabase {

    private static final String DATABASE_NAME = "course.db";

    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public CourseDatabase(Context context) {
        // Version 1: the tables are created on the first open, and onUpgrade does nothing, so
        // raising the version alone changes no schema.
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
                db.execSQL("CREATE TABLE playlist_course (course_id TEXT PRIMARY KEY, playlist_id TEXT)");
                db.execSQL("CREATE TABLE buy_history (course_id TEXT, name TEXT, time TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /* 播放列表：{id, name}，按创建顺序 */
    public List<HashMap<String, String>> getPlayLists() {
        return rows(db.rawQuery("SELECT id, name FROM playlist ORDER BY id", null));
    }

    /* 课程所在的播放列表，没有时为null */
    public String getPlayListId(String courseId) {
        Cursor c = db.rawQuery("SELECT playlist_id FROM playlist_course WHERE course_id=?", new String[]{courseId});
        try {
            // Only the first row is read; the course_id key allows at most one.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void createPlayList(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        db.insert("playlist", null, values);
    }

    /* 一门课只在一个播放列表里，再次加入即移过去 */
    public void addToPlayList(String playListId, String courseId) {
        ContentValues values = new ContentValues();
        values.put("course_id", courseId);
        values.put("playlist_id", playListId);
        // replace deletes the row that holds this course_id key and inserts the new one, so adding
        // a course to another list moves it there.
        db.replace("playlist_course", null, values);
    }

    /* 购买记录：{course_id, name, time}，最近的在前 */
    public List<HashMap<String, String>> getBuyHistory() {
        // time is a TEXT column, so rows sort as strings; newest comes first only when all times
        // share one sortable format.
        return rows(db.rawQuery("SELECT course_id, name, time FROM buy_history ORDER BY time DESC", null));
    }

    private static List<HashMap<String, String>> rows(Cursor c) {
        List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        try {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<String, String>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Every value is read as a string, and a SQL NULL becomes null in the map.
                    row.put(c.getColumnName(i), c.getString(i));
                }
                list.add(row);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
