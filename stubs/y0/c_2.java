// Stand-in for Room's DBUtil (query helper and post-migration clean-up), written for this project.
package y0;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import w0.o_2;
import w0.q_2;

public final class c_2 {

    private c_2() {
    }

    /** After a migration: drops leftover FTS content sync triggers (none exist in this app). */
    public static void a(z0.a_2 db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && name.startsWith("room_fts_content_sync_")) {
                    triggers.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        for (String name : triggers) {
            db.e("DROP TRIGGER IF EXISTS `" + name + "`");
        }
    }

    /** Runs the query on the database (opening it if needed); never on the main thread. */
    public static Cursor b(o_2 database, q_2 query, boolean maybeCopy, Object signal) {
        database.a();
        return database.openDatabase().query(query.getSql());
    }
}
