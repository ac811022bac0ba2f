// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (renamed l2 in the build):
// told the result of InterstitialAd.load, the loaded ad being an l2.InterstitialAd.
package l2;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
