/*
 * Writes the bundled sdmz.db asset into the given directory under the same name, overwriting any
 * file already there, and lets I/O errors reach the caller.
 */
package com.obralia.fourgreatclassics.db;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled database from the assets into the app's database directory.
 */
public final class DatabaseCopier {

    private DatabaseCopier() {
    }

    public static void copyDatabase(Context context, String dir) throws IOException {
        try (InputStream input = context.getAssets().open("sdmz.db");
             OutputStream output = new FileOutputStream(new File(dir, "sdmz.db"))) {
            // Copies 8 KB at a time; read returns -1 only at end of stream, and a short read
            // writes only the bytes it got.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }
}
