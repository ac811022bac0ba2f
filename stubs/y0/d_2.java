// Stand-in for Room's TableInfo (a table's layout, read with PRAGMA table_info), written for this
// project. Foreign keys and indices are not used by this app and are read as empty sets.
package y0;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class d_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_3> indices;

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's columns from the open database. */
    public static d_2 a(z0.a_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        Cursor cursor = db.getDatabase().rawQuery("SELECT * FROM pragma_table_info(?)", new String[]{table});
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            int defaultIndex = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                columns.put(columnName, new a_2(columnName, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex),
                        cursor.getString(defaultIndex), 2));
            }
        } finally {
            cursor.close();
        }
        return new d_2(table, columns, Collections.<b_2>emptySet(), Collections.<d_3>emptySet());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) o;
        return Objects.equals(name, other.name)
                && Objects.equals(columns, other.columns)
                && Objects.equals(foreignKeys, other.foreignKeys)
                && Objects.equals(indices, other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns="
                + (columns == null ? null : new TreeMap<>(columns))
                + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    /** A column. */
    public static class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        private String upperType() {
            return type == null ? null : type.toUpperCase(Locale.US);
        }

        /**
         * Columns are compared here by their declared type upper-cased, while Room compares the
         * type affinity derived from it. So a VARCHAR column and a TEXT column differ in this stub
         * but match in Room. The default value is never compared here, while Room compares it in
         * some cases; hashCode follows the same upper-cased type.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return Objects.equals(name, other.name)
                    && Objects.equals(upperType(), other.upperType())
                    && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, upperType(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='"
                    + defaultValue + "'}";
        }
    }

    /** A foreign key (none are used here). */
    public static class b_2 {
    }

    /** An index (none are used here). */
    public static class d_3 {
    }
}
