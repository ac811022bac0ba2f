// Stand-in for a Google Mobile Ads SDK start-up helper (renamed g3.ac0 in the build): MainApp makes
// the shared one and hands it the context, which it does not use.
package g3;

import android.content.Context;

public final class ac0 {
    public static ac0 f;

    public ac0(int version) {
    }

    public void g(Context context, Object options) {
    }
}
