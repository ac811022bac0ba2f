// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads and shows as every full-screen ad of
// the stand-in does (see BlankFullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;

public class InterstitialAd extends BlankFullScreenAd {

    InterstitialAd() {
    }

    /**
     * The context must not be null; it and the ad unit are not used otherwise.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        answer(context, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }
}
