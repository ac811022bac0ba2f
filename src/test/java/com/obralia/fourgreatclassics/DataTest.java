/*
 * Writes hand-made SQLite files and opens them the way the app does. It checks that a missing
 * column or a foreign identity hash surfaces as an IllegalStateException whose message names the
 * difference, and that the app's DAO rejects calls on the main thread.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.obralia.fourgreatclassics.db.AppDatabase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import w0.n_2;

public class DataTest extends AppTestSupport {

    @Test
    public void aTableLackingAColumnFailsWithExpectedAndFoundLayouts() {
        String message = openFailure("old.db", "CREATE TABLE sgyy (id INTEGER NOT NULL PRIMARY KEY,"
                + " title TEXT, content TEXT, analysis TEXT, isRead INTEGER)");
        // The message lists the expected layout before "Found:", so reserved must appear only in
        // the expected half.
        int found = message.indexOf("Found:");
        assertTrue(message, message.indexOf("Expected:") >= 0 && found > 0);
        assertTrue(message.substring(0, found).contains("reserved"));
        assertFalse(message.substring(found).contains("reserved"));

        // and the app's DAO refuses the main thread
        assertThrows(IllegalStateException.class, () -> AppDatabase.Companion.getInstance(app)
                .getDao().updateSgyyReadStatus(1, true).blockingGet());
    }

    @Test
    public void aWrongIdentityHashFails() {
        String message = openFailure("other.db",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, 'not-this-app')");
        // The stored hash is echoed in the failure message.
        assertTrue(message, message.contains("not-this-app"));
    }

    /** Writes a version-1 database file, then opens it as the app does (a query off the main thread). */
    private String openFailure(String name, String... sql) {
        // Creates the file at the app's database path under the given name, so the open below
        // finds it.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        for (String statement : sql) {
            db.execSQL(statement);
        }
        // A non-zero user version marks the file as already created, so the open below checks it
        // rather than building it fresh.
        db.setVersion(1);
        db.close();
        AppDatabase opened = n_2.a(app, AppDatabase.class, name).b();
        // The query runs on an io thread because the main-thread check also throws
        // IllegalStateException and would hide the schema message; blockingGet rethrows the open
        // failure here.
        return assertThrows(IllegalStateException.class, () -> opened.getDao().getSgyyItems()
                .subscribeOn(Schedulers.io()).blockingGet()).getMessage();
    }
}
