/*
 * Checks the database-backed log writer by reading back, through DogBase, the rows it leaves in
 * its SQLite table. Writes are filtered by level, and log elements are rendered into key and
 * message columns. cleanLogs empties the table, and logging after reset must still add rows.
 */
package com.samsung.phoebus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.util.Log;

import com.samsung.phoebus.utils.logdog.DBLogDog;
import com.samsung.phoebus.utils.logdog.DogBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogDogTest {

    /** INFO and above land in the SQLite log with level, tag, key and message; DEBUG does not. */
    @Test
    public void dbLogDogWritesAndReadsTheLog() {
        DBLogDog dog = new DBLogDog();
        // Starts from an empty table so the row counts reflect only this test's writes.
        dog.cleanLogs();
        dog.log(Log.INFO, "Tag1", new LogDog.LogDogElements(new Object[]{"start", 42}));
        dog.log(Log.DEBUG, "Tag2", new LogDog.LogDogElements(new Object[]{"hidden"}));
        // A Supplier element is stored as the string it returns, here late, not as the supplier
        // object.
        dog.log(Log.ERROR, "Tag3", new LogDog.LogDogElements(new Object[]{(java.util.function.Supplier<String>) () -> "late"}));
        try (Cursor rows = new DogBase().selectAll(10)) {
            // Only two rows are expected because the DEBUG entry is filtered out.
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals(Log.INFO, rows.getInt(rows.getColumnIndex(DogBase.KEY_LOG_LEVEL)));
            assertEquals("Tag1", rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_TAG)));
            assertEquals("start", rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_KEY)));
            // The key column holds the first element, and the message holds the whole element
            // array in list form.
            assertEquals("[start, 42]", rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_MESSAGE)));
            assertTrue(rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_TIME)).matches("\\d{4}-\\d\\d-\\d\\d .*"));
            rows.moveToNext();
            assertEquals("late", rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_MESSAGE)));
        }
        dog.cleanLogs();
        try (Cursor rows = new DogBase().selectAll(10)) {
            assertEquals(0, rows.getCount());
        }
        dog.log(Log.INFO, "Tag4", null);
        dog.reset();
        dog.log(Log.WARN, "Tag5", new LogDog.LogDogElements(new Object[]{"after reset"}));
        try (Cursor rows = new DogBase().selectAll(10)) {
            // Only the WARN row may remain, so neither the INFO call with null elements nor reset
            // may leave a row behind.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Tag5", rows.getString(rows.getColumnIndex(DogBase.KEY_LOG_TAG)));
        }
    }
}
