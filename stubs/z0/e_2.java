// Stand-in for Room's SupportSQLiteStatement (a compiled statement), written for this project.
// It wraps android.database.sqlite.SQLiteStatement.
package z0;

import android.database.sqlite.SQLiteStatement;

public class e_2 {

    private final SQLiteStatement statement;

    public e_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds a long to the 1-based placeholder index. */
    public void p(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int g() {
        return statement.executeUpdateDelete();
    }
}
