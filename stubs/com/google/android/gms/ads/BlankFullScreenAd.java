// Part of the Google Mobile Ads SDK stand-in: what its full-screen ads (AppOpenAd, InterstitialAd)
// share. A load answers "no fill" on the main thread, unless a test has called
// AdRequest.setTestFill(true); then it delivers a blank ad whose show reports shown and then
// (posted) dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.function.Consumer;

public abstract class BlankFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * Answers a load from the main thread's queue: loaded when fill is on, else "no fill". A load
     * needs a context, as the SDK's does: null throws NullPointerException.
     */
    protected static void answer(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        Objects.requireNonNull(context, "A load needs a context.");
        final boolean fill = AdRequest.isTestFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(LoadAdError.NO_FILL, "No fill: the ads stand-in serves no ads."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Shows nothing: reports shown at once, then dismissed from the main thread's queue.
     */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
