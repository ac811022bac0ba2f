package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.obralia.fourgreatclassics.AppOpenManager;

/**
 * Keeps AppOpenManager's static isShowingAd flag in step with the shown ad.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Failing to show changes no state.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError loadAdError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Mark an ad as currently showing
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null so that an ad can be loaded again
        appOpenManager.appOpenAd = null;
        // Both the flag and appOpenAd are reset before loadAd runs.
        AppOpenManager.isShowingAd = false;
        // Load the next ad
        appOpenManager.loadAd();
    }
}
