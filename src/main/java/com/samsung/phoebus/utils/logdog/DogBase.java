/*
 * Stores log rows in one SQLite table, opened lazily through an SQLiteOpenHelper subclass and
 * shared by every instance through a static handle. Callers insert ContentValues keyed by the KEY_
 * constants, read rows back with query or selectAll, trim the oldest rows with clean, or rebuild
 * the table with deleteTable. An AFTER INSERT trigger keeps the table bounded by deleting a fixed
 * batch of the rows whose time text sorts first.
 */
package com.samsung.phoebus.utils.logdog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.samsung.phoebus.utils.GlobalConstant;

import java.util.Optional;

public class DogBase {

    public static final String KEY_ID = "_ID";
    public static final String KEY_LOG_LEVEL = "_LEVEL";
    public static final String KEY_LOG_TAG = "_TAG";
    public static final String KEY_LOG_KEY = "_KEY";
    public static final String KEY_LOG_TIME = "_TIME";
    public static final String KEY_LOG_MESSAGE = "_MESSAGE";

    public static final String LOGDOG_DB_NAME = "LogDog.db";

    public static final String TABLE_NAME_LOG = "LogsTable";

    public static final String TRIGGER_NAME_CLEAN_LOS = "clean_log_trigger";

    /**
     * _ID is an INTEGER PRIMARY KEY, so SQLite fills it from the row id when an insert leaves it
     * out, as DBLogDog does.
     */
    private static final String CREATE_TABLE_LOG =
            "CREATE TABLE " + TABLE_NAME_LOG + "("
                    + KEY_ID + " INTEGER PRIMARY KEY , "
                    + KEY_LOG_LEVEL + " INT , "
                    + KEY_LOG_TAG + " TEXT , "
                    + KEY_LOG_KEY + " TEXT , "
                    + KEY_LOG_TIME + " TEXT , "
                    + KEY_LOG_MESSAGE + " TEXT "
                    + ")";

    /**
     * Runs after each insert; with the numbers below, the insert that makes 5001 rows deletes the
     * 1000 rows whose _TIME sorts first, leaving 4001. Rows are ordered by the time text, not by
     * _ID.
     */
    private static final String CREATE_TRIGGER_CLEAN_LOGS
            = " CREATE TRIGGER IF NOT EXISTS " + TRIGGER_NAME_CLEAN_LOS +
            " AFTER INSERT ON " + TABLE_NAME_LOG +
            " WHEN (SELECT COUNT(*) FROM " + TABLE_NAME_LOG + ") > " + DogBase.DB_COUNT_MAX_ROWS +
            " BEGIN " +
            " DELETE FROM " + TABLE_NAME_LOG + " WHERE " + KEY_ID + " in " +
            "(SELECT " + KEY_ID + " FROM " + TABLE_NAME_LOG +
            " ORDER BY " + KEY_LOG_TIME + " LIMIT " + DogBase.DB_COUNT_DELETE_ROWS_FOR_ONE_TIME + " );" +
            " END;";

    public static final int DB_COUNT_MAX_ROWS = 5000;
    public static final int DB_COUNT_DELETE_ROWS_FOR_ONE_TIME = DB_COUNT_MAX_ROWS / 5;
    /**
     * Same batch deletion as the trigger body, as a standalone statement.
     */
    private static final String QUERY_DELETE_LOGS_BY_TIME
            = " DELETE FROM " + TABLE_NAME_LOG +
            " WHERE " + KEY_ID + " in " +
            "(SELECT " + KEY_ID + " FROM " + TABLE_NAME_LOG + " ORDER BY " + KEY_LOG_TIME +
            " LIMIT " + DB_COUNT_DELETE_ROWS_FOR_ONE_TIME + " );";

    /**
     * Read only when getDB builds the helper, so setVersion affects the schema only if called
     * before the first database call; a value above the stored one runs onUpgrade.
     */
    private static int version = 5;

    private static SQLiteDatabase writableDatabase;

    /**
     * The first caller builds the helper with the global context and keeps its writable database
     * in the static field; later callers reuse it.
     */
    private SQLiteDatabase getDB() {
        if (writableDatabase == null) {
            synchronized (this) {
                if (writableDatabase == null) {
                    writableDatabase = new DBHelper(
                            GlobalConstant.getGlobalContext(),
                            LOGDOG_DB_NAME,
                            null,
                            version
                    ).getWritableDatabase();
                }
            }
        }
        return writableDatabase;
    }

    /**
     * The row id from SQLiteDatabase.insert is not passed on, so callers get true whenever the
     * call returns.
     */
    public boolean insert(ContentValues values) {
        getDB().insert(TABLE_NAME_LOG, null, values);

        return true;
    }

    public Cursor query(String[] select,
                        String where,
                        String[] whereParam,
                        String orderBy,
                        String groupBy,
                        String having,
                        String count) {
        return getDB().query(TABLE_NAME_LOG, select, where, whereParam, orderBy, groupBy, having, count);
    }

    /**
     * Returns at most count rows in the column order time, level, tag, key, message, with no ORDER
     * BY.
     */
    public Cursor selectAll(int count) {
        return getDB().rawQuery("select " + KEY_LOG_TIME + ", "
                        + KEY_LOG_LEVEL + ", "
                        + KEY_LOG_TAG + ", "
                        + KEY_LOG_KEY + ", "
                        + KEY_LOG_MESSAGE
                        + " from "
                        + TABLE_NAME_LOG
                        + " limit " + count,
                null);
    }

    public static int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        DogBase.version = version;
    }

    /**
     * Drops the log table with its trigger and creates both again, empty.
     */
    public void deleteTable() {
        getDB().execSQL("DROP TABLE " + TABLE_NAME_LOG);
        getDB().execSQL(CREATE_TABLE_LOG);
        // Needed because dropping a table in SQLite also drops its triggers; without this the row
        // cap would stop applying.
        getDB().execSQL(CREATE_TRIGGER_CLEAN_LOGS);
    }

    /**
     * Deletes up to counts rows with the earliest _TIME and returns how many went. Any negative
     * counts becomes "-1", which SQLite reads as no limit: clean(-1) from cleanLogs empties the
     * table, while clean(100) removes the 100 oldest.
     */
    public int clean(int counts) {
        String filteredCounts = Optional.of(counts).filter(c -> c >= 0).map(String::valueOf)
                .orElse("-1");

        return getDB().delete(TABLE_NAME_LOG,
                KEY_ID + " in ( SELECT " + KEY_ID +
                        " FROM " + TABLE_NAME_LOG +
                        " ORDER BY " + KEY_LOG_TIME + " LIMIT ? )",
                new String[]{filteredCounts});
    }

    private static class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int DB_VERSION) {
            super(context, databaseName, factory, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(CREATE_TABLE_LOG);
            sqLiteDatabase.execSQL(CREATE_TRIGGER_CLEAN_LOGS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // Any version bump discards every stored log before onCreate rebuilds the table and
            // trigger.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_LOG);
            sqLiteDatabase.execSQL("DROP TRIGGER IF EXISTS " + TRIGGER_NAME_CLEAN_LOS);
            onCreate(sqLiteDatabase);
        }
    }
}
