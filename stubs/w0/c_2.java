// Stand-in for Room's DatabaseConfiguration, written for this project.
package w0;

import android.content.Context;

public class c_2 {
    /** Makes the open helper from its configuration. */
    public final z0.b_2.Factory a;
    public final Context b;
    /** Database file name, resolved through context.getDatabasePath(name). */
    public final String c;

    public c_2(z0.b_2.Factory factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
