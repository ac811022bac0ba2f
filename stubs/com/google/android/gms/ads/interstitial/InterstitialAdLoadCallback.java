// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: told the result of
// InterstitialAd.load, the loaded ad being an InterstitialAd.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
