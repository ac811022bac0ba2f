// Stand-in for Room's InvalidationTracker, written for this project. Nothing observes tables here,
// so it only keeps what it is given.
package w0;

import java.util.Map;
import java.util.Set;

public class k_2 {
    private final o_2 database;
    private final Map<String, String> shadowTables;
    private final Map<String, Set<String>> viewTables;
    private final String[] tableNames;

    public k_2(o_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
