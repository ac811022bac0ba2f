package app.ui;

import com.obralia.fourgreatclassics.MainApp;

/**
 * Shared instance whose callback ignores its result.
 */
public final class EmptyListener implements h2.c_2 {
    public static final EmptyListener instance = new EmptyListener();

    @Override
    public final void a(h2.b_2 result) {
        MainApp mainApp = MainApp.instance;
    }
}
