// Stand-in for the Google Mobile Ads SDK's start-up completion task (renamed k2.g_2 in the build):
// marks start-up finished and tells the waiting listeners, and the given one, its status.
package k2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.c0_2;

import java.util.ArrayList;
import java.util.List;

public final class g_2 implements Runnable {
    private final c0_2 manager;
    private final OnInitializationCompleteListener listener;

    public g_2(c0_2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        if (!waiting.contains(listener)) {
            waiting.add(listener);
        }
        for (OnInitializationCompleteListener each : waiting) {
            each.onInitializationComplete(manager.c());
        }
    }
}
