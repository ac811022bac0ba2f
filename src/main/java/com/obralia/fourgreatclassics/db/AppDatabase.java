/*
 * Declares the abstract database type that hands out a ReadStatusDao and keeps one shared instance
 * of it. Companion.getInstance builds that instance on its first call from the given context, the
 * file name sdmz.db and a CreateCallback, then returns the stored object on later calls.
 */
package com.obralia.fourgreatclassics.db;

import android.content.Context;

import dao.ReadStatusDao;

import java.util.ArrayList;

import w0.n_2;
import w0.o_2;

public abstract class AppDatabase extends o_2 {

    /**
     * Volatile so that the unlocked first read in getInstance sees an instance fully published by
     * another thread.
     */
    public static volatile AppDatabase INSTANCE;

    public abstract ReadStatusDao getDao();

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final AppDatabase getInstance(Context context) {
            AppDatabase instance = AppDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Re-read under the lock because another thread may have built the instance
                    // between the first check and entering the block; without this, two databases
                    // could be built.
                    instance = AppDatabase.INSTANCE;
                    if (instance == null) {
                        o_2.a_2 builder = n_2.a(context, AppDatabase.class, "sdmz.db");
                        CreateCallback callback = new CreateCallback();
                        // The builder's list d can start out null, so it is created before the
                        // callback is added.
                        if (builder.d == null) {
                            builder.d = new ArrayList<>();
                        }
                        builder.d.add(callback);
                        instance = AppDatabase.INSTANCE = (AppDatabase) builder.b();
                    }
                }
            }
            return instance;
        }
    }

}
