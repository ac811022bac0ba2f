// Stand-in for Room's SupportSQLiteDatabase (the open database handed to generated code), written for
// this project. It wraps android.database.sqlite.SQLiteDatabase.
package z0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 {

    private final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** The wrapped framework database. */
    public SQLiteDatabase getDatabase() {
        return db;
    }

    /** Runs one SQL statement that returns no rows. */
    public void e(String sql) {
        db.execSQL(sql);
    }

    /** Runs a query without arguments. */
    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    public e_2 compileStatement(String sql) {
        return new e_2(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
