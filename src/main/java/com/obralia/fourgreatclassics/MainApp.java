/*
 * Application singleton that holds the app-wide reading state and runs startup. onCreate records
 * the instance and picks simplified or traditional text from the default locale. It calls
 * DatabaseCopier when sdmz.db is missing, sets up the Mobile Ads SDK, registers for process and
 * activity lifecycle events, and starts four background chapter queries. Screens read the chapter
 * lists, isSimplified and textSizeIndex through getInstance, and use the two recursive helpers to
 * restyle ReadTextViews. The inner AppOpenAdManager caches one app open ad and shows it over the
 * last started activity whenever the whole process returns to the foreground.
 */
package com.obralia.fourgreatclassics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.internal.ads.c0_2;
import com.obralia.fourgreatclassics.db.AppDatabase;
import com.obralia.fourgreatclassics.db.DatabaseCopier;
import com.obralia.fourgreatclassics.widget.ReadTextView;

import g3.ac0;
import g3.bl;
import g3.dw;
import g3.ko;
import g3.ln;
import g3.oo;
import g3.s20;
import g3.vu0;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

import k2.r0_2;

import app.ui.AppListConsumer;
import app.ui.EmptyListener;
import app.ui.ErrorConsumer;
import app.ui.ListConsumer;

import entity.ReadChapter;

/**
 * Registered as its own activity lifecycle callback only so that onActivityStarted can track the
 * started activity; the other callbacks do nothing.
 */
public final class MainApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Four chapter lists that ReadActivity reads by reference through getInstance. They are final,
     * so each keeps one list object for the app's lifetime.
     */
    public final ArrayList<ReadChapter> chaptersGroup0 = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup1 = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup2 = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup3 = new ArrayList<>();
    /**
     * Set in onCreate from the default locale. The adapters and convertTextRecursively use
     * toSimplified when it is true and toTraditional when it is false.
     */
    public boolean isSimplified = true;
    /**
     * Index into textSizes and into ReadActivity's three size labels, so only 0 to 2 are valid;
     * the default 1 gives 18.
     */
    public int textSizeIndex = 1;
    public final List<Integer> textSizes = CollectionsKt.listOf(new Integer[]{14, 18, 22});
    public final String adUnitId;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no app open ad was showing. It is null until the first start,
     * and onMoveToForeground shows nothing while it is null.
     */
    public Activity currentActivity;

    /**
     * Set in onCreate. getInstance returns null before that has run.
     */
    public static MainApp instance;

    public static final MainApp getInstance() {
        return instance;
    }

    /**
     * Walks every descendant. Each ReadTextView gets TextFormatter.toSimplified of its text when isSimplified is set,
     * otherwise TextFormatter.toTraditional. Other non-group views are left alone, and a group with no children returns
     * at once.
     */
    public final void convertTextRecursively(ViewGroup viewGroup) {
        ReadTextView child;
        ViewGroup childViewGroup;
        int childCount = viewGroup.getChildCount();
        if (childCount <= 0) {
            return;
        }
        int i = 0;
        do {
            int next = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ReadTextView) {
                child = (ReadTextView) childAt;
                // Replaces each view's current text with its converted form, so the walk can run
                // again after isSimplified changes and re-render views in place.
                child.setText(isSimplified ? TextFormatter.toSimplified(child.getText().toString()) : TextFormatter.toTraditional(child.getText().toString()));
            } else if (childAt instanceof ViewGroup) {
                childViewGroup = (ViewGroup) childAt;
                convertTextRecursively(childViewGroup);
            }
            i = next;
        } while (i < childCount);
    }

    /**
     * Same depth-first walk as convertTextRecursively: each ReadTextView takes the size at
     * textSizeIndex, nested groups are entered, and other views are skipped.
     */
    public final void applyTextSizeRecursively(ViewGroup viewGroup) {
        ReadTextView child;
        ViewGroup childViewGroup;
        int childCount = viewGroup.getChildCount();
        // The early return guards the do-while, which would otherwise call getChildAt(0) on an
        // empty group.
        if (childCount <= 0) {
            return;
        }
        int i = 0;
        do {
            int next = i + 1;
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ReadTextView) {
                child = (ReadTextView) childAt;
                // With textSizeIndex 2 this sets 22; an index outside 0 to 2 throws
                // IndexOutOfBoundsException from the list.
                child.setTextSize(((Number) textSizes.get(textSizeIndex)).intValue());
            } else if (childAt instanceof ViewGroup) {
                childViewGroup = (ViewGroup) childAt;
                applyTextSizeRecursively(childViewGroup);
            }
            i = next;
        } while (i < childCount);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // appOpenAdManager is assigned in onCreate, which Android runs before any activity starts,
        // so it is set by the time this runs.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything later in onCreate, or any screen after it, can reach this
        // instance through getInstance.
        instance = this;
        String country = Locale.getDefault().getCountry();
        Locale currentLocale = Locale.getDefault();
        // Only an exact match counts: language zh with country CN gives "zh-CN" and true. zh-TW,
        // zh-HK or en-US give false, so text is shown in traditional form.
        isSimplified = (currentLocale.getLanguage() + "-" + country).equals("zh-CN");
        try {
            StringBuilder pathBuilder = new StringBuilder();
            String packageName = getPackageName();
            pathBuilder.append(getDatabasePath("sdmz.db").getParent());
            String databaseDir = pathBuilder.toString();
            File databaseFile = new File(databaseDir + File.separator + "sdmz.db");
            StringBuilder existsMessage = new StringBuilder();
            boolean exists = databaseFile.exists();
            existsMessage.append("file.exists():" + exists);
            String existsText = existsMessage.toString();
            String tag = "ok";
            // Existence and size are logged at error level under the tag "ok" on every start; a
            // missing file logs false and length 0.
            Log.e(tag, existsText);
            StringBuilder lengthMessage = new StringBuilder();
            long length = databaseFile.length();
            lengthMessage.append("file.length():" + length);
            String lengthText = lengthMessage.toString();
            Log.e(tag, lengthText);
            // Copies only when the file is absent, so an existing file, even an empty one, is
            // kept. mkdir creates just the last directory level.
            if (!databaseFile.exists()) {
                File databaseDirFile = new File(databaseDir);
                if (!databaseDirFile.exists()) {
                    databaseDirFile.mkdir();
                }
                DatabaseCopier.copyDatabase(this, databaseDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Mobile Ads SDK initialization
        EmptyListener initListener = EmptyListener.instance;
        c0_2 settingManager = c0_2.a();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                c0_2.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                c0_2.a().a.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ac0.f == null) {
                        ac0.f = new ac0(12);
                    }
                    ac0.f.g(this, null);
                    settingManager.d(this);
                    settingManager.c.T2(new ln(settingManager));
                    settingManager.c.W2(new dw());
                    settingManager.c.b();
                    settingManager.c.c2(null, ObjectWrapper.wrap(null));
                    Objects.requireNonNull(settingManager.f);
                    Objects.requireNonNull(settingManager.f);
                    oo.a(this);
                    ko<Boolean> initFlag = oo.i3;
                    if (!bl.d.c.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        r0_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new vu0(settingManager);
                        s20.b.post(new k2.g_2(settingManager, initListener));
                    }
                } catch (RemoteException e2) {
                    r0_2.j("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }
        // The process observer receives ON_START when the app as a whole comes to the foreground,
        // not on every switch between its activities. The activity callbacks keep currentActivity
        // up to date for that moment.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        // Created before any activity can start, because onActivityStarted and onMoveToForeground
        // use it without a null check.
        appOpenAdManager = new AppOpenAdManager();
        Single<List<ReadChapter>> firstBookQuery = AppDatabase.Companion.getInstance(this).getDao().getSgyyItems();
        // subscribeOn and observeOn both use the io scheduler, so each query and the consumer that
        // receives its list run off the main thread.
        Scheduler scheduler = Schedulers.io();
        Single firstBook = firstBookQuery.subscribeOn(scheduler).observeOn(scheduler);
        // Consumers pair with the queries as follows: sgyy with (AppListConsumer, 0), hlm with
        // (ListConsumer, 0), shz with (AppListConsumer, 1) and xyj with (ListConsumer, 1).
        AppListConsumer firstConsumer = new AppListConsumer(this, 0);
        Consumer emptyAction = Functions.emptyConsumer();
        // With Functions.emptyConsumer as the error handler, a failed query is dropped without a
        // trace; of the four, only the hlm query sends errors to ErrorConsumer.
        firstBook.subscribe(new ConsumerSingleObserver<>(firstConsumer, emptyAction));
        Single secondBook = AppDatabase.Companion.getInstance(this).getDao().getHlmItems().subscribeOn(scheduler).observeOn(scheduler);
        ListConsumer secondConsumer = new ListConsumer(this, 0);
        ErrorConsumer errorConsumer = ErrorConsumer.instance;
        secondBook.subscribe(new ConsumerSingleObserver<>(secondConsumer, errorConsumer));
        Single thirdBook = AppDatabase.Companion.getInstance(this).getDao().getShzItems().subscribeOn(scheduler).observeOn(scheduler);
        AppListConsumer thirdConsumer = new AppListConsumer(this, 1);
        thirdBook.subscribe(new ConsumerSingleObserver<>(thirdConsumer, emptyAction));
        Single fourthBook = AppDatabase.Companion.getInstance(this).getDao().getXyjItems().subscribeOn(scheduler).observeOn(scheduler);
        ListConsumer fourthConsumer = new ListConsumer(this, 1);
        fourthBook.subscribe(new ConsumerSingleObserver<>(fourthConsumer, emptyAction));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity current = currentActivity;
        // No activity has started yet, so there is nothing to show an ad over.
        if (current == null) {
            return;
        }
        // The listener does nothing on dismissal, so the screen underneath simply stays.
        appOpenAdManager.showAdIfAvailable(current, new AdDismissListenerImpl());
    }

    public MainApp() {
        // Fixed at construction and passed to every AppOpenAd.load call in loadAd.
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }

    /**
     * Caches at most one app open ad: isLoading blocks overlapping requests, isShowing blocks a
     * second show, and loadTime ages the cached ad.
     */
    public final class AppOpenAdManager {
        public AppOpenAd loadedAd;
        public boolean isLoading;
        public boolean isShowing;
        public long loadTime;

        // A loaded ad is considered usable for four hours.
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded at time T counts as available
            // until T + 14399999 ms and not after.
            if (loadedAd == null || new Date().getTime() - loadTime >= 14400000L) {
                return false;
            } else {
                return true;
            }
        }

        public final void loadAd(Context context) {
            // Because of this check, repeated foreground events never stack requests or replace a
            // fresh ad.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            AppOpenAd.load(context, MainApp.this.adUnitId, request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Only isLoading is reset, so a later loadAd call can retry; any previously
                    // cached ad is left untouched.
                    AppOpenAdManager.this.isLoading = false;
                    Log.d("SplashActivity", "onAdFailedToLoad: " + error.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.loadedAd = ad;
                    manager.isLoading = false;
                    // This timestamp starts the window that isAdAvailable checks.
                    manager.loadTime = new Date().getTime();
                    Log.d("SplashActivity", "onAdLoaded.");
                }
            });
        }

        public final void showAdIfAvailable(Activity activity, AdDismissListener listener) {
            // Returns without calling the listener, unlike the not-ready case below.
            if (isShowing) {
                Log.d("SplashActivity", "The app open ad is already showing.");
                return;
            }
            if (!isAdAvailable()) {
                Log.d("SplashActivity", "The app open ad is not ready yet.");
                // The listener is told at once so the caller need not wait, and a load starts for
                // a later foreground event.
                listener.onAdDismissed();
                loadAd(activity);
                return;
            }
            Log.d("SplashActivity", "Will show ad.");
            AppOpenAd ad = loadedAd;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // loadedAd is cleared before loadAd runs; with the old ad still set,
                    // isAdAvailable would be true and loadAd would return without requesting a new
                    // one.
                    loadedAd = null;
                    isShowing = false;
                    Log.d("SplashActivity", "onAdDismissedFullScreenContent.");
                    listener.onAdDismissed();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    // Same clean-up as a dismissal, so a failed show also frees isShowing,
                    // notifies the listener and requests a replacement.
                    loadedAd = null;
                    isShowing = false;
                    Log.d("SplashActivity", "onAdFailedToShowFullScreenContent: " + error.getMessage());
                    listener.onAdDismissed();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("SplashActivity", "onAdShowedFullScreenContent.");
                }
            });
            // Set before show(activity) so that activities started while the ad is up do not replace
            // currentActivity.
            isShowing = true;
            AppOpenAd shown = loadedAd;
            shown.show(activity);
        }
    }
}
