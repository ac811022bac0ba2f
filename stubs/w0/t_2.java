// Stand-in for Room's SharedSQLiteStatement (one compiled statement reused while free), written for
// this project.
package w0;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t_2 {
    /** True while the cached statement is handed out; the caller sets it back to false. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    private final o_2 database;
    /** The cached statement, compiled on first acquire. */
    public volatile z0.e_2 c;

    public t_2(o_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** Gives the cached statement when free, otherwise a freshly compiled one. */
    public z0.e_2 a() {
        database.a();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = database.compileStatement(c());
            }
            return c;
        }
        return database.compileStatement(c());
    }
}
