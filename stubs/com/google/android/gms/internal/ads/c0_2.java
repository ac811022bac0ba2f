// Stand-in for the Google Mobile Ads SDK's start-up settings manager (renamed c0_2 in the build),
// with the members MainApp.onCreate uses. Starting does no work: MainApp ends by posting a k2.g_2,
// which tells the waiting listeners that start-up is complete.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import g3.dw;
import g3.ln;
import g3.vu0;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    private static final c0_2 INSTANCE = new c0_2();

    /**
     * Listeners waiting for start-up to complete.
     */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /**
     * Lock for the fields below.
     */
    public final Object b = new Object();
    /**
     * The SDK client, set by d(Context).
     */
    public Client c;
    /**
     * Start-up has begun and not finished.
     */
    public boolean d;
    /**
     * Start-up has finished.
     */
    public boolean e;
    /**
     * The request settings; only checked for null.
     */
    public final Object f = new Object();
    public vu0 g;

    public static c0_2 a() {
        return INSTANCE;
    }

    /**
     * The SDK's version. It does not end with "0", so MainApp takes the short start-up path.
     */
    public String b() {
        return "1.0.1";
    }

    /**
     * The start-up status.
     */
    public InitializationStatus c() {
        return new InitializationStatus();
    }

    /**
     * Connects the client. The context is not used.
     */
    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /**
     * The SDK client MainApp starts; every call does nothing.
     */
    public static final class Client {

        public void T2(ln listener) throws RemoteException {
        }

        public void W2(dw adapters) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void c2(Object options, IObjectWrapper context) throws RemoteException {
        }
    }
}
