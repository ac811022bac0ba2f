// Stand-in for Room's Room class (the databaseBuilder entry point), written for this project.
package w0;

import android.content.Context;

public final class n_2 {

    private n_2() {
    }

    public static <T extends o_2> o_2.a_2<T> a(Context context, Class<T> cls, String name) {
        return new o_2.a_2<>(context, cls, name);
    }
}
