// Stand-in for the Google Mobile Ads SDK's start-up listener (renamed g3.ln in the build), handed to
// the start-up client; it only holds its settings manager.
package g3;

import com.google.android.gms.internal.ads.c0_2;

public final class ln {
    public final c0_2 manager;

    public ln(c0_2 manager) {
        this.manager = manager;
    }
}
