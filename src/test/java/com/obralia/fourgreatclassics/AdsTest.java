/*
 * Drives the app's ad flows under Robolectric, with test fill switched on before each test. It
 * covers the splash screen's app-open ad, the same ad shown again when the app returns to the
 * foreground, AppOpenManager loading an ad on start, and the reader's interstitial rotation. Time
 * passes only when the main looper is idled, so each assertion marks a point in that scheduled
 * sequence.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import entity.ReadChapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestSupport {

    @Before
    public void fillAds() {
        AdRequest.setTestFill(true);
    }

    @Test
    public void theSplashShowsTheAppOpenAdAndOpensTheShelfOnItsDismissal() {
        // Installs ProcessLifecycleOwner so that the app, which AppTestSupport detaches after each
        // test, receives process start events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainApp.AppOpenAdManager ads = app.appOpenAdManager;
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            idle();
            assertNotNull(ads.loadedAd);
            // Advances 4.9 s, then runs single tasks, at most ten, until isShowing turns true, so
            // the looper is not drained past the ad's dismissal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            for (int i = 0; i < 10 && !ads.isShowing; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(ads.isShowing);
            // While the ad is up, the splash has not started the shelf; the next idle dismisses
            // the ad, which finishes the splash and starts MainActivity.
            assertNull(shadowOf(splash.get()).getNextStartedActivity());
            idle();
            assertFalse(ads.isShowing);
            assertTrue(splash.get().isFinishing());
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
        // Lets delayed posts left by the closed activity run before the teardown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdAgain() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        MainApp.AppOpenAdManager ads = app.appOpenAdManager;
        try (ActivityController<MainActivity> shelf = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle();
            AppOpenAd first = ads.loadedAd;
            assertNotNull(first);
            // Going to the background keeps the loaded ad. On restart the ad is shown, and once
            // dismissed it is replaced by a newly loaded one.
            shelf.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertSame(first, ads.loadedAd);
            shelf.restart();
            assertTrue(ads.isShowing);
            idle();
            assertFalse(ads.isShowing);
            assertNotSame(first, ads.loadedAd);
            shelf.resume();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theOlderAppOpenManagerLoadsAnAdWhenNoneIsAvailableOnStart() {
        AppOpenManager manager = new AppOpenManager();
        manager.onStart();
        idle();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void theReaderShowsAnInterstitialOnPageSixAndDropsAFailedOne() {
        // Adds chapters 4 to 7 to the first book so that the pager reaches index 6.
        for (int i = 4; i <= 7; i++) {
            app.chaptersGroup0.add(new ReadChapter(i, "第" + i + "回", "<p>第" + i + "回</p>", null, false, null));
        }
        ReadActivity reader = start(ReadActivity.class, new Intent().putExtra("index", 0));
        ViewPager2 pager = reader.findViewById(R.id.vp2);
        // An interstitial is loaded when the reader opens. Page 5 leaves it in place, page 6 shows
        // it and loads a replacement, and going back to page 0 keeps that replacement.
        Object first = reader.interstitialAd;
        assertNotNull(first);
        pager.setCurrentItem(5, false);
        idle();
        assertSame(first, reader.interstitialAd);
        pager.setCurrentItem(6, false);
        idle();
        Object second = reader.interstitialAd;
        assertNotNull(second);
        assertNotSame(first, second);
        pager.setCurrentItem(0, false);
        idle();
        assertSame(second, reader.interstitialAd);

        // With fill off, the load that follows the page-6 show fails, and the failure sets the
        // field to null.
        AdRequest.setTestFill(false);
        pager.setCurrentItem(6, false);
        idle();
        assertNull(reader.interstitialAd);
    }
}
