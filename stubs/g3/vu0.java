// Stand-in for the Google Mobile Ads SDK's start-up status holder (renamed g3.vu0 in the build),
// set when start-up takes the short path; it only holds its settings manager.
package g3;

import com.google.android.gms.internal.ads.c0_2;

public final class vu0 {
    public final c0_2 manager;

    public vu0(c0_2 manager) {
        this.manager = manager;
    }
}
