// Stand-in for Room's SupportSQLiteOpenHelper (and its framework implementation), written for this
// project. It wraps android.database.sqlite.SQLiteOpenHelper and forwards create / upgrade / open to
// the w0.p_2 open callback.
package z0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import w0.p_2;

public class b_2 {

    /** What the helper needs: context, database name, the open callback. */
    public static class b_3 {
        public final Context a;
        public final String b;
        public final p_2 c;
        public final boolean d;

        public b_3(Context context, String name, p_2 callback, boolean useNoBackupDirectory) {
            this.a = context;
            this.b = name;
            this.c = callback;
            this.d = useNoBackupDirectory;
        }
    }

    /** Makes a helper from its configuration (w0.c_2's field a). */
    public interface Factory {
        b_2 a(b_3 config);
    }

    /** The factory used when nothing else is given. */
    public static final Factory DEFAULT_FACTORY = new Factory() {
        @Override
        public b_2 a(b_3 config) {
            return new b_2(config);
        }
    };

    private final Helper helper;

    public b_2(b_3 config) {
        this.helper = new Helper(config);
    }

    /** Opens the database on first use (running create / upgrade / open) and returns it. */
    public a_2 getWritableDatabase() {
        return helper.wrap(helper.getWritableDatabase());
    }

    private static final class Helper extends SQLiteOpenHelper {
        private final p_2 callback;
        private a_2 wrapped;

        Helper(b_3 config) {
            // The name is resolved by the framework through context.getDatabasePath(name).
            super(config.a, config.b, null, config.c.getVersion());
            this.callback = config.c;
        }

        synchronized a_2 wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.getDatabase() != db) {
                wrapped = new a_2(db);
            }
            return wrapped;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }
}
