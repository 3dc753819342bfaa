/*
 * One shared instance per process, opened on the application context, holds a single table keyed
 * by vid and bitrate. isAdd, insert, delete and update all match rows by that pair through key.
 * getAll rebuilds every row into a PolyvDownloadInfo with its progress. update writes the database
 * first and then copies the pair onto the passed object, so a list on screen shows progress
 * without reloading.
 */
package net.dralarel.main.ployv.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;

/** The offline videos, one row per vid and bitrate, with their download progress. */
public class PolyvDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "downloadlist.db";
    private static final String TABLE = "downloadlist";
    private static PolyvDownloadSQLiteHelper instance;

    private PolyvDownloadSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized PolyvDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps this long-lived instance from holding on to an
            // activity.
            instance = new PolyvDownloadSQLiteHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The composite key lets one vid be stored at several bitrates as separate rows. Percent
        // and total default to 0 because insert never writes them.
        db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT, bitrate INTEGER, duration TEXT, filesize INTEGER,"
                + " title TEXT, cover TEXT, address TEXT, price TEXT, peoples TEXT,"
                + " percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0, PRIMARY KEY (vid, bitrate))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Selection arguments are strings; SQLite converts the text bitrate to a number when comparing
     * it with the INTEGER column.
     */
    private static String[] key(PolyvDownloadInfo info) {
        return new String[]{info.getVid(), String.valueOf(info.getBitrate())};
    }

    public boolean isAdd(PolyvDownloadInfo info) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"vid"}, "vid=? AND bitrate=?",
                key(info), null, null, null)) {
            // Any matching row counts, and the try block closes the cursor on every path.
            return cursor.getCount() > 0;
        }
    }

    public void insert(PolyvDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("bitrate", info.getBitrate());
        values.put("duration", info.getDuration());
        values.put("filesize", info.getFilesize());
        values.put("title", info.getTitle());
        values.put("cover", info.getCover());
        values.put("address", info.getAddress());
        values.put("price", info.getPrice());
        values.put("peoples", info.getPeoples());
        // SQLiteDatabase.insert returns -1 instead of throwing when the key already exists. A
        // second insert of the same vid and bitrate therefore leaves the first row unchanged;
        // callers can test isAdd beforehand.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(PolyvDownloadInfo info) {
        // Removes only the row for this bitrate; other bitrates of the same vid stay.
        getWritableDatabase().delete(TABLE, "vid=? AND bitrate=?", key(info));
    }

    public void update(PolyvDownloadInfo info, long percent, long total) {
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("total", total);
        getWritableDatabase().update(TABLE, values, "vid=? AND bitrate=?", key(info));
        // The object is updated even when no row matched, for example after delete.
        info.setProgress(percent, total);
    }

    public LinkedList<PolyvDownloadInfo> getAll() {
        LinkedList<PolyvDownloadInfo> infos = new LinkedList<>();
        // A null column list selects every column; ordering by rowid returns rows by their
        // internal row number.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                PolyvDownloadInfo info = new PolyvDownloadInfo(c.getString(c.getColumnIndexOrThrow("vid")),
                        c.getString(c.getColumnIndexOrThrow("duration")), c.getLong(c.getColumnIndexOrThrow("filesize")),
                        c.getInt(c.getColumnIndexOrThrow("bitrate")), c.getString(c.getColumnIndexOrThrow("title")));
                info.setCover(c.getString(c.getColumnIndexOrThrow("cover")));
                info.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                info.setPrice(c.getString(c.getColumnIndexOrThrow("price")));
                info.setPeoples(c.getString(c.getColumnIndexOrThrow("peoples")));
                info.setProgress(c.getLong(c.getColumnIndexOrThrow("percent")), c.getLong(c.getColumnIndexOrThrow("total")));
                infos.add(info);
            }
        }
        return infos;
    }
}
