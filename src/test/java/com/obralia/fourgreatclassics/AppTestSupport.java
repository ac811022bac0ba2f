package com.obralia.fourgreatclassics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.obralia.fourgreatclassics.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared set-up: the app (created from the manifest) has loaded its four books; after each test the
 * process-wide state that outlives Robolectric's per-test app is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected MainApp app;

    @Before
    public void waitForBooks() throws InterruptedException {
        app = MainApp.getInstance();
        StartApp.waitForChapters();
    }

    @After
    public void clearProcessState() {
        AppDatabase.INSTANCE = null;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        AdRequest.setTestFill(false);
        AppOpenManager.isShowingAd = false;
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for background (RxJava io) work, running main-thread posts meanwhile. */
    protected static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }
}
