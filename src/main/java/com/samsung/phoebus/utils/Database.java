/*
 * Buffers log and event rows in memory and writes them into two SQLite tables in one database
 * file. init must run first to open the writable database through the nested helper; until it
 * does, the store calls still buffer rows, inserts return false and queries return null. Each
 * store method maps Bundle strings to columns and writes its own list once more than ten rows are
 * pending, and flushLog or flushEvent force that write. requestQuery reads back the latest stored
 * text for a tag, and getDBFile copies the database file to a temporary file.
 */
package com.samsung.phoebus.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

public class Database {

    private static final String KEY_LOG_TEXT = "_LOGS";
    private static final String KEY_DETAIL_FLAG = "_DETAIL_FLAG";
    private static final String KEY_DATE_CREATED = "_DATE";
    private static final String KEY_TIME_STAMP = "_TIME_STAMP";
    private static final String KEY_TIME = "_TIME";
    private static final String KEY_TAG = "_TAG";
    private static final String KEY_ID = "_ID";

    /**
     * Public so that callers can pass one of these as the table argument of requestQuery.
     */
    public static final String TABLE_NAME_LOG = "LogsTable";
    public static final String TABLE_NAME_EVENT = "EventTable";

    private static final String dbName = "PhoebusDB.db";
    /**
     * Raising this number makes the helper run onUpgrade, which drops both tables and their rows;
     * lowering it runs onDowngrade.
     */
    private static final int version = 5;

    private static final String CREATE_TABLE_LOG =
            "CREATE TABLE " + TABLE_NAME_LOG + "("
            + KEY_ID + " INTEGER PRIMARY KEY , "
            + KEY_DATE_CREATED + " TEXT , "
            + KEY_TIME + " TEXT , "
            + KEY_DETAIL_FLAG + " TEXT , "
            + KEY_TAG + " TEXT , "
            + KEY_TIME_STAMP + " TEXT ,"
            + KEY_LOG_TEXT + " TEXT )";

    /**
     * Same layout as the log table but without the detail flag column, so storeDataEvent does not
     * store that key.
     */
    private static final String CREATE_TABLE_EVENT =
            "CREATE TABLE " + TABLE_NAME_EVENT + "("
            + KEY_ID + " INTEGER PRIMARY KEY , "
            + KEY_DATE_CREATED + " TEXT , "
            + KEY_TIME + " TEXT , "
            + KEY_TAG + " TEXT , "
            + KEY_TIME_STAMP + " TEXT ,"
            + KEY_LOG_TEXT + " TEXT )";

    /**
     * Stays null until init opens the database; every insert and query checks it first.
     */
    private SQLiteDatabase writableDatabase;

    /**
     * Pending rows per table; a list is cleared only after its rows have been handed to insert.
     */
    private ArrayList<ContentValues> valuesLog = new ArrayList<>();
    private ArrayList<ContentValues> valuesEvent = new ArrayList<>();

    /**
     * With no global context this returns silently and leaves the database null, so later inserts
     * keep rows buffered and return false.
     */
    public void init() {
        Context context = GlobalConstant.getGlobalContext();
        if ( context == null ) {
            return ;
        }

        OpenHelper openHelper = new OpenHelper(context, dbName, null, version);
        writableDatabase = openHelper.getWritableDatabase();
    }

    /**
     * A Bundle key that is absent gives a null string, stored as a null column. Calls one to ten
     * return false; the eleventh pushes the size to 11, writes all eleven rows and returns true if
     * the database is open.
     */
    boolean storeDataLog(Bundle data ) {
        ContentValues value = new ContentValues();
        value.put(KEY_TIME, data.getString("time"));
        value.put(KEY_DATE_CREATED, data.getString("date"));
        value.put(KEY_DETAIL_FLAG, data.getString("detail_flag"));
        value.put(KEY_TAG, data.getString("tag"));
        value.put(KEY_TIME_STAMP, data.getString("time_stamp"));
        value.put(KEY_LOG_TEXT, data.getString("logs"));
        valuesLog.add(value);

        // Rows are buffered and written in one go once more than 10 are pending.
        return ( valuesLog.size() > 10 ) && insertLog();
    }

    boolean storeDataEvent(Bundle data ) {
        ContentValues value = new ContentValues();
        value.put(KEY_TIME, data.getString("time"));
        value.put(KEY_DATE_CREATED, data.getString("date"));
        value.put(KEY_TAG, data.getString("tag"));
        value.put(KEY_TIME_STAMP, data.getString("time_stamp"));
        value.put(KEY_LOG_TEXT, data.getString("logs"));
        valuesEvent.add(value);

        // Rows are buffered and written in one go once more than 10 are pending.
        return ( valuesEvent.size() > 10 ) && insertEvent();
    }

    /**
     * Returns false and keeps every row buffered when the database is not open, so the next call
     * retries the same rows.
     */
    boolean insertLog() {
        if ( writableDatabase == null ) {
            return false;
        }

        for ( int i=0 ; i < valuesLog.size() ; i++ ) {
            writableDatabase.insert(TABLE_NAME_LOG, null, valuesLog.get(i));
        }

        valuesLog.clear();

        return true;
    }

    boolean insertEvent() {
        if ( writableDatabase == null ) {
            return false;
        }

        for ( int i=0 ; i < valuesEvent.size() ; i++ ) {
            writableDatabase.insert(TABLE_NAME_EVENT, null, valuesEvent.get(i));
        }

        valuesEvent.clear();

        return true;
    }

    /**
     * Selects only the text column of rows whose tag equals the argument, bound as a parameter;
     * there is no ORDER BY, so last means last in the cursor's returned order.
     */
    String requestQuery(final String table, final String tag) {
        if ( writableDatabase == null ) {
            return null;
        }

        Cursor cursor = writableDatabase.query(table, new String[]{KEY_LOG_TEXT}, KEY_TAG + "=?", new String[]{tag}, null, null, null, null);
        if( cursor != null ) {
            String result = null;
            try {
                // moveToLast is false on an empty cursor, leaving result null for a tag with no
                // rows.
                if ( cursor.moveToLast() ) {
                    result = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            return result;
        }
        return null;
    }

    /**
     * Writes the pending rows regardless of the ten-row threshold; the event variant below does
     * the same for events.
     */
    boolean flushLog() {
        return insertLog();
    }

    boolean flushEvent() {
        return insertEvent();
    }

    /**
     * Rows still buffered in memory are absent from the copy, so flush both lists first to include
     * them. Returns null when the copy fails.
     */
    File getDBFile() {
        Context context = GlobalConstant.getGlobalContext();
        File db = context.getDatabasePath(dbName);
        File localCopy = FileUtil.getTemporaryFile( context, "PhoebusDB.log" );

        return FileUtil.copyFile( db, localCopy ) ? localCopy : null;
    }

    /**
     * Creates both tables on first open and handles version changes for the fixed file name and
     * version passed by init.
     */
    private static class OpenHelper extends SQLiteOpenHelper {

        private OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);}

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(CREATE_TABLE_LOG);
            database.execSQL(CREATE_TABLE_EVENT);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_LOG);
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_EVENT);
            onCreate(database);
        }

        /**
         * Overriding this replaces the SQLiteOpenHelper default, which throws on a version
         * decrease; if the tables already exist, the CREATE statements throw and the exception is
         * only printed.
         */
        @Override
        public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            try {
                database.execSQL(CREATE_TABLE_LOG);
                database.execSQL(CREATE_TABLE_EVENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
