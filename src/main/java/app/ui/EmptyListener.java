package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obralia.fourgreatclassics.MainApp;

/**
 * Shared instance whose callback ignores its result.
 */
public final class EmptyListener implements OnInitializationCompleteListener {
    public static final EmptyListener instance = new EmptyListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        MainApp mainApp = MainApp.instance;
    }
}
