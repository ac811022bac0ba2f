// Stand-in for Room's RoomSQLiteQuery (a query and its argument count), written for this project.
package w0;

public class q_2 {
    private final String sql;
    private final int argCount;

    private q_2(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }

    public static q_2 i(String sql, int argCount) {
        return new q_2(sql, argCount);
    }

    public String getSql() {
        return sql;
    }

    /** Releases the query; nothing is pooled here. */
    public void y() {
    }
}
