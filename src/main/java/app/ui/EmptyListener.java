/*
 * Supplies one shared listener for Mobile Ads initialization whose completion callback ignores the
 * status it receives.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyListener implements OnInitializationCompleteListener {
    public static final EmptyListener instance = new EmptyListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
