/*
 * Receives the result of an interstitial ad request for a ReadActivity. It stores the loaded ad in
 * the activity's interstitialAd field or clears that field on failure, and logs under the
 * activity's logTag.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.obralia.fourgreatclassics.ReadActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ReadAdLoadCallback extends InterstitialAdLoadCallback {
    public final ReadActivity activity;

    public ReadAdLoadCallback(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.activity.logTag, loadAdError.getMessage());
        // Cleared so the activity keeps no ad from an earlier load once this request fails.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Log.d(this.activity.logTag, "Ad was loaded.");
        this.activity.interstitialAd = interstitialAd;
    }
}
