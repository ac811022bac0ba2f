// Stand-in for the Google Mobile Ads SDK's logger (renamed k2.r0_2 in the build): writes to
// android.util.Log under the tag "Ads".
package k2;

import android.util.Log;

public final class r0_2 {
    private static final String TAG = "Ads";

    private r0_2() {
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
