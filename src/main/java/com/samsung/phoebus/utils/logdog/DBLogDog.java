package com.samsung.phoebus.utils.logdog;

import android.content.ContentValues;
import android.util.Log;

import com.samsung.phoebus.utils.LogDog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Simple LogDog which writes the logs into DB.
 */
public class DBLogDog implements LogDog.LogDogNode {
    private static final int CLEAN_ALL_ROWS = -1;
    private final DogBase mDB;

    {
        mDB = new DogBase();
    }

    /**
     * Insert a log into SQL DB.
     *
     * @param level    One of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR.
     * @param tag      Used to identify the source of a log message.  It usually identifies
     *                 the class or activity where the log call occurs.
     * @param messages Messages what want you record.
     */
    @Override
    public void log(int level, String tag, LogDog.LogDogElements messages) {
        // Only INFO and above reach the database; VERBOSE and DEBUG calls return without a write.
        if (level < Log.INFO)
            return;

        ContentValues values = new ContentValues();
        values.put(DogBase.KEY_LOG_LEVEL, level);
        values.put(DogBase.KEY_LOG_TAG, tag);
        // A null element still produces a row, stamped with the current time so it sorts with the
        // rest.
        if (messages == null) {
            values.put(DogBase.KEY_LOG_KEY, "empty key");
            values.put(DogBase.KEY_LOG_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(System.currentTimeMillis())));
            values.put(DogBase.KEY_LOG_MESSAGE, "");
        } else {
            values.put(DogBase.KEY_LOG_KEY, messages.getKey());
            values.put(DogBase.KEY_LOG_TIME, messages.getEventTime());
            values.put(DogBase.KEY_LOG_MESSAGE, messages.toString());
        }

        mDB.insert(values);
    }

    public void cleanLogs() {
        // The negative count becomes "LIMIT -1" in SQLite, which means no limit, so every row is
        // deleted.
        mDB.clean(CLEAN_ALL_ROWS);
    }

    public void reset() {
        // The table is dropped and created again, so later logs land in an empty table.
        mDB.deleteTable();
    }
}
