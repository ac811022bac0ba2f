// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed load reports. The
// stand-in reports only "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
