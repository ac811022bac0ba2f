package com.obralia.fourgreatclassics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.j_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import c2.i_2;

import com.google.android.gms.internal.ads.c0_2;
import com.obralia.fourgreatclassics.db.AppDatabase;
import com.obralia.fourgreatclassics.widget.ReadTextView;

import d.g_2;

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

import k2.r0_2;

import app.ui.AppListConsumer;
import app.ui.EmptyListener;
import app.ui.ErrorConsumer;
import app.ui.ListConsumer;

import w4.ReadChapter;

import x4.DatabaseCopier;

/**
 * Application holding shared reading state: the chapter lists, the simplified flag and the text
 * size index, plus the app-open ad manager. onMoveToForeground carries the ON_START annotation.
 */
public final class MainApp extends Application implements Application.ActivityLifecycleCallbacks, j_2 {
    public final ArrayList<ReadChapter> allChapters = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup1 = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup2 = new ArrayList<>();
    public final ArrayList<ReadChapter> chaptersGroup3 = new ArrayList<>();
    /**
     * This default is overwritten in onCreate from the device locale.
     */
    public boolean isSimplified = true;
    /**
     * Index into textSizes, so it must stay within 0..2. The default of 1 selects 18. ReadActivity
     * labels the same indices 小, 中 and 大.
     */
    public int textSizeIndex = 1;
    public final List<Integer> textSizes = d.b_2.b(new Integer[]{14, 18, 22});
    public final String adUnitId;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    /**
     * Set in onCreate. getApp returns null before that has run.
     */
    public static MainApp app;

    public static final MainApp getApp() {
        return app;
    }

    /**
     * Walks every descendant. Each ReadTextView gets g_2.b of its text when isSimplified is set,
     * otherwise g_2.a. Other non-group views are left alone, and a group with no children returns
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
                child.setText(isSimplified ? g_2.b(child.getText().toString()) : g_2.a(child.getText().toString()));
            } else if (childAt instanceof ViewGroup) {
                childViewGroup = (ViewGroup) childAt;
                convertTextRecursively(childViewGroup);
            }
            i = next;
        } while (i < childCount);
    }

    /**
     * Same walk as convertTextRecursively, but it sets the text size of each ReadTextView to
     * textSizes[textSizeIndex]. For example, index 2 gives 22.
     */
    public final void applyTextSizeRecursively(ViewGroup viewGroup) {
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
                // An index outside 0..2 throws IndexOutOfBoundsException here.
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
        // While an app-open ad is showing, a newly started activity does not replace the one the
        // ad was shown over.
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
        MainApp mainApp = this;
        app = mainApp;
        String country = Locale.getDefault().getCountry();
        Locale currentLocale = Locale.getDefault();
        // The match is exact, so only zh-CN is true. zh-TW, zh-HK and a bare zh with an empty
        // country all give false.
        isSimplified = (currentLocale.getLanguage() + "-" + country).equals("zh-CN");
        try {
            StringBuilder pathBuilder = new StringBuilder();
            String packageName = getPackageName();
            pathBuilder.append("/data/data/" + packageName + "/databases");
            String databaseDir = pathBuilder.toString();
            // The bundled database is copied only when this file is missing. An existing file is
            // never overwritten, even if its logged length is 0.
            File databaseFile = new File(databaseDir + File.separator + "sdmz.db");
            StringBuilder existsMessage = new StringBuilder();
            boolean exists = databaseFile.exists();
            existsMessage.append("file.exists():" + exists);
            String existsText = existsMessage.toString();
            String tag = "ok";
            Log.e(tag, existsText);
            StringBuilder lengthMessage = new StringBuilder();
            long length = databaseFile.length();
            lengthMessage.append("file.length():" + length);
            String lengthText = lengthMessage.toString();
            Log.e(tag, lengthText);
            if (!databaseFile.exists()) {
                File databaseDirFile = new File(databaseDir);
                if (!databaseDirFile.exists()) {
                    // mkdir creates only the last directory level, and its result is not checked.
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
        // While d is set, a further call only queues the listener, so the body below runs at most
        // once.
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
                    settingManager.c.c2(null, new e3.b_2<>(null));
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
        s_2.l.i.a(mainApp);
        // onActivityStarted reads isShowing from this object, so it has to exist before any
        // activity starts.
        appOpenAdManager = new AppOpenAdManager();
        // Each query is paired with a consumer by index. AppListConsumer 0 and ListConsumer 0 take
        // the first two books, and index 1 takes the third and fourth. Only the second book uses
        // ErrorConsumer as its second handler.
        z4.b_2<List<ReadChapter>> firstBookQuery = AppDatabase.Companion.getInstance(this).getDao().loadFirstBook();
        z4.a_2 scheduler = k5.a_2.a;
        z4.b_2 firstBook = firstBookQuery.e(scheduler).a(scheduler);
        AppListConsumer firstConsumer = new AppListConsumer(this, 0);
        c5.a_2 emptyAction = e5.a_2.c;
        firstBook.c(new f5.a_2<>(firstConsumer, emptyAction));
        z4.b_2 secondBook = AppDatabase.Companion.getInstance(this).getDao().loadSecondBook().e(scheduler).a(scheduler);
        ListConsumer secondConsumer = new ListConsumer(this, 0);
        ErrorConsumer errorConsumer = ErrorConsumer.instance;
        secondBook.c(new f5.a_2<>(secondConsumer, errorConsumer));
        z4.b_2 thirdBook = AppDatabase.Companion.getInstance(this).getDao().loadThirdBook().e(scheduler).a(scheduler);
        AppListConsumer thirdConsumer = new AppListConsumer(this, 1);
        thirdBook.c(new f5.a_2<>(thirdConsumer, emptyAction));
        z4.b_2 fourthBook = AppDatabase.Companion.getInstance(this).getDao().loadFourthBook().e(scheduler).a(scheduler);
        ListConsumer fourthConsumer = new ListConsumer(this, 1);
        fourthBook.c(new f5.a_2<>(fourthConsumer, emptyAction));
    }

    @r_2(androidx.lifecycle.g_2.b_2.ON_START)
    public final void onMoveToForeground() {
        // Nothing is shown until some activity has been recorded by onActivityStarted.
        Activity current = currentActivity;
        if (current == null) {
            return;
        }
        appOpenAdManager.showAdIfAvailable(current, new AdDismissListenerImpl());
    }

    public MainApp() {
        adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    public interface AdDismissListener {
        void onAdDismissed();
    }

    /**
     * Holds at most one loaded app-open ad. isLoading keeps loads from overlapping, and isShowing
     * blocks a second show.
     */
    public final class AppOpenAdManager {
        public e2.a_2 loadedAd;
        public boolean isLoading;
        public boolean isShowing;
        public long loadTime;

        // A loaded ad is considered usable for four hours.
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 60 × 60 × 1000. The clock starts at loadTime.
            if (loadedAd == null || new Date().getTime() - loadTime >= 14400000L) {
                return false;
            } else {
                return true;
            }
        }

        public final void loadAd(Context context) {
            // No request is made while one is in flight or while a fresh ad is already held.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            c2.e_2.a_2 builder = new c2.e_2.a_2();
            c2.e_2 request = new c2.e_2(builder);
            e2.a_2.a(context, MainApp.this.adUnitId, request, 1, new e2.a_2.a_3() {
                @Override
                public void a(c2.j_2 error) {
                    // Clearing the flag lets the next loadAd call retry.
                    AppOpenAdManager.this.isLoading = false;
                    Log.d("SplashActivity", "onAdFailedToLoad: " + error.b);
                }

                @Override
                public void b(Object ad) {
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.loadedAd = (e2.a_2) ad;
                    manager.isLoading = false;
                    // Starts the four-hour validity window checked by isAdAvailable.
                    manager.loadTime = new Date().getTime();
                    Log.d("SplashActivity", "onAdLoaded.");
                }
            });
        }

        public final void showAdIfAvailable(Activity activity, AdDismissListener listener) {
            if (isShowing) {
                Log.d("SplashActivity", "The app open ad is already showing.");
                return;
            }
            // Without a usable ad, the listener is told at once as if an ad had been dismissed,
            // and a load starts for the next foreground.
            if (!isAdAvailable()) {
                Log.d("SplashActivity", "The app open ad is not ready yet.");
                listener.onAdDismissed();
                loadAd(activity);
                return;
            }
            Log.d("SplashActivity", "Will show ad.");
            e2.a_2 ad = loadedAd;
            // Dismissal and failure to show both drop the ad, clear isShowing, notify the listener
            // and preload a replacement. The third callback only logs.
            ad.b(new i_2() {
                @Override
                public void a() {
                    loadedAd = null;
                    isShowing = false;
                    Log.d("SplashActivity", "onAdDismissedFullScreenContent.");
                    listener.onAdDismissed();
                    loadAd(activity);
                }

                @Override
                public void b(c2.a_2 error) {
                    loadedAd = null;
                    isShowing = false;
                    Log.d("SplashActivity", "onAdFailedToShowFullScreenContent: " + error.b);
                    listener.onAdDismissed();
                    loadAd(activity);
                }

                @Override
                public void c() {
                    Log.d("SplashActivity", "onAdShowedFullScreenContent.");
                }
            });
            // Set before c(activity) so that activities started while the ad is up do not replace
            // currentActivity.
            isShowing = true;
            e2.a_2 shown = loadedAd;
            shown.c(activity);
        }
    }
}
