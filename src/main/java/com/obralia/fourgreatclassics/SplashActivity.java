/*
 * Shows the splash layout and starts a SplashCountDownTimer with this activity and 5 × 1000 = 5000
 * ms; what follows the countdown is up to that timer.
 */
package com.obralia.fourgreatclassics;

import android.os.Bundle;

import app.ui.BaseActivity;
import app.ui.SplashCountDownTimer;

public final class SplashActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final long timeInFuture = 5L * 1000;
        new SplashCountDownTimer(this, timeInFuture).start();
    }
}
