package com.obralia.fourgreatclassics.db;

import w0.o_2;

/**
 * Registered in AppDatabase.getInstance. Its empty a leaves creation unchanged.
 */
public final class CreateCallback extends o_2.b_2 {
    @Override
    public void a(z0.a_2 db) {
        // Nothing to do when the database is created.
    }
}
