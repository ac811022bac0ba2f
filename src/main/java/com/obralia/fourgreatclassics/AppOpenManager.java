/*
 * Loads an app-open ad and shows it when the app's process lifecycle reaches ON_START. The
 * activity callbacks keep currentActivity pointing at the last started or resumed activity, and
 * onStart shows the cached ad there if it is fresh and no ad is already showing; otherwise it
 * starts a new load. A successful load stores the ad and its load time, and isAdAvailable treats
 * the ad as stale four hours later.
 */
package com.obralia.fourgreatclassics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ui.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance. onStart reads it so that a second ad is not shown
     * over one already on screen.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd;
    public long loadTime;

    public Activity currentActivity;

    public void loadAd() {
        // A fresh cached ad makes a new request unnecessary, so no load is started.
        if (isAdAvailable()) return;

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // The time is in epoch milliseconds, and isAdAvailable compares it against
                        // the current time for the expiry check.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                MainApp.getInstance(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                request, 1,
                loadCallback);
    }

    public boolean isAdAvailable() {
        // 广告加载后4小时内有效
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(appOpenAdCallback);
            // The ad is shown on whichever activity was last started or resumed.
            // onActivityDestroyed sets this reference to null.
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Nothing is shown on this pass. A later ON_START can show the ad once onAdLoaded has
            // stored it.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, whether or not it is the current
        // one.
        currentActivity = null;
    }
}
