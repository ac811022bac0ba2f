/*
 * Counts down the splash screen's delay. When it ends, it asks MainApp's app-open ad manager to
 * show an ad, passing a SplashAdDismissCallback that moves on to MainActivity. If the Application
 * is not a MainApp, MainActivity is opened directly instead.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.obralia.fourgreatclassics.MainActivity;
import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.SplashActivity;

import java.util.Objects;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture) {
        // Ticks once per second.
        super(millisInFuture, 1000L);
        this.activity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick only checks that the activity is set; nothing happens per second.
        Objects.requireNonNull(this.activity);
    }

    @Override
    public void onFinish() {
        Objects.requireNonNull(this.activity);
        Application application = this.activity.getApplication();
        // The instanceof test turns a wrong Application type into null instead of a
        // ClassCastException.
        MainApp app = application instanceof MainApp ? (MainApp) application : null;
        if (app == null) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.");
            // Close the splash screen and open MainActivity directly
            this.activity.finish();
            Objects.requireNonNull(this.activity);
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            return;
        }

        // The listener carries this activity so the splash screen can be closed once the ad is
        // dismissed.
        MainApp.AdDismissListener adListener = new SplashAdDismissCallback(this.activity);
        MainApp.AppOpenAdManager appOpenAdManager = app.appOpenAdManager;
        appOpenAdManager.showAdIfAvailable(this.activity, adListener);
    }
}
