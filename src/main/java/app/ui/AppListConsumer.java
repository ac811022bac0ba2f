/*
 * Receives an emitted list of ReadChapter items and makes one of MainApp's chapter groups hold
 * exactly that list. The variant fixed at construction chooses the group.
 */
package app.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.obralia.fourgreatclassics.MainApp;

import java.util.Iterator;
import java.util.List;

import entity.ReadChapter;

public final class AppListConsumer implements Consumer {
    public final int variant;
    public final MainApp app;

    public AppListConsumer(MainApp mainApp, int i) {
        this.variant = i;
        this.app = mainApp;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 replaces chaptersGroup0 without logging, and any other value replaces
        // chaptersGroup2 and logs titles. The List is cast on both paths.
        switch (variant) {
            case 0:
                // Clearing first means each emission replaces the group's contents rather than
                // appending to them.
                this.app.chaptersGroup0.clear();
                this.app.chaptersGroup0.addAll((List) obj);
                Iterator it2 = ((List) obj).iterator();
                while (it2.hasNext()) {
                    // This loop only casts each element. A non-ReadChapter element throws
                    // ClassCastException here, after the group has already been filled.
                    ReadChapter chapter = (ReadChapter) it2.next();
                }
                return;
            default:
                List list = (List) obj;
                this.app.chaptersGroup2.clear();
                this.app.chaptersGroup2.addAll(list);
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    String title2 = ((ReadChapter) it4.next()).title;
                    // Titles are cut to 20 characters, so a 35-character title logs its first 20,
                    // and a null title logs title=null.
                    CharSequence shortTitle = title2 == null ? null : title2.substring(0, Math.min(20, title2.length()));
                    Log.e("MainActivity", "title=" + shortTitle);
                }
                return;
        }
    }
}
