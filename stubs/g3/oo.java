// Stand-in for the Google Mobile Ads SDK's flag registry (renamed g3.oo in the build). i3 is the
// flag MainApp reads at start-up; it is off.
package g3;

import android.content.Context;

public final class oo {
    public static final ko<Boolean> i3 = new ko<>(Boolean.FALSE);

    private oo() {
    }

    /**
     * Loads the flags; the stand-in keeps the defaults and does not use the context.
     */
    public static void a(Context context) {
    }
}
