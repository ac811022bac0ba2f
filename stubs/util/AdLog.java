// Stand-in for the Google Mobile Ads SDK's logger (renamed in the build): writes to android.util.Log
// under the tag "Ads".
package util;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void log(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
