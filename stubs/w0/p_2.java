// Stand-in for Room's RoomOpenHelper (the open callback that creates tables and checks the schema),
// written for this project.
package w0;

import android.database.Cursor;

public class p_2 {
    private static final String CREATE_MASTER =
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";

    private final c_2 config;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public p_2(c_2 config, a_2 delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /** The schema version (the delegate's). */
    public int getVersion() {
        return delegate.version;
    }

    public void onCreate(z0.a_2 db) {
        delegate.a(db);
        writeIdentity(db);
        delegate.c(db);
    }

    /** No migrations exist: drop everything and create it again. */
    public void onUpgrade(z0.a_2 db, int oldVersion, int newVersion) {
        delegate.e(db);
        delegate.b(db);
        delegate.a(db);
        delegate.f(db);
        writeIdentity(db);
    }

    public void onOpen(z0.a_2 db) {
        if (hasMasterTable(db)) {
            String found = null;
            Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("The database schema does not match this app: expected"
                        + " identity hash " + identityHash + ", found " + found + ".");
            }
        } else {
            b_2 result = delegate.g(db);
            if (!result.a) {
                throw new IllegalStateException("The database has an unexpected schema: " + result.b);
            }
            writeIdentity(db);
        }
        delegate.d(db);
    }

    private static boolean hasMasterTable(z0.a_2 db) {
        Cursor cursor = db.query(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private void writeIdentity(z0.a_2 db) {
        db.e(CREATE_MASTER);
        db.getDatabase().execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[]{identityHash});
    }

    /** The generated part: creates, drops and checks the tables. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(z0.a_2 db);

        /** Drops all tables. */
        public abstract void b(z0.a_2 db);

        /** After the tables are created. */
        public abstract void c(z0.a_2 db);

        /** After the database is opened. */
        public abstract void d(z0.a_2 db);

        /** Before a migration. */
        public abstract void e(z0.a_2 db);

        /** After a migration. */
        public abstract void f(z0.a_2 db);

        /** Checks the tables against what the code expects. */
        public abstract b_2 g(z0.a_2 db);
    }

    /** Result of the schema check. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
