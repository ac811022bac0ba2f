/*
 * Finishes the splash screen and opens MainActivity once MainApp reports that the app-open ad has
 * been dismissed.
 */
package app.ui;

import android.content.Intent;

import com.obralia.fourgreatclassics.MainActivity;
import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.SplashActivity;

import java.util.Objects;

public final class SplashAdDismissCallback implements MainApp.AdDismissListener {
    public final SplashActivity splashActivity;

    public SplashAdDismissCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdDismissed() {
        // Calling finish first is harmless because it only schedules the activity's end. The
        // activity still serves as the Context for the new Intent.
        this.splashActivity.finish();
        SplashActivity splashActivity = this.splashActivity;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
    }
}
