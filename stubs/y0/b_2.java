// Stand-in for Room's CursorUtil (column lookup), written for this project.
package y0;

import android.database.Cursor;

import java.util.Arrays;

public final class b_2 {

    private b_2() {
    }

    /** The index of the named column, or IllegalArgumentException when the cursor has none. */
    public static int a(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + column + "' does not exist. Available columns: "
                + Arrays.toString(cursor.getColumnNames()));
    }
}
