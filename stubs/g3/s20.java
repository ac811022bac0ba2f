// Stand-in for the Google Mobile Ads SDK's main-thread Handler holder (renamed g3.s20 in the build).
package g3;

import android.os.Handler;
import android.os.Looper;

public final class s20 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private s20() {
    }
}
