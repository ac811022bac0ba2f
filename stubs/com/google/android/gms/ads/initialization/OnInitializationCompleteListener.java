// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    /**
     * Called once the SDK has started, with its status.
     */
    void onInitializationComplete(InitializationStatus status);
}
