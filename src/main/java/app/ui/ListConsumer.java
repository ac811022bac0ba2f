/*
 * Receives an emitted list of ReadChapter items, makes one of MainApp's chapter groups hold
 * exactly that list, and logs each title shortened to 20 characters.
 */
package app.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

import com.obralia.fourgreatclassics.MainApp;

import java.util.List;

import entity.ReadChapter;

public final class ListConsumer implements Consumer {
    public final int variant;
    public final MainApp app;

    public ListConsumer(MainApp mainApp, int i) {
        this.variant = i;
        this.app = mainApp;
    }

    @Override
    public final void accept(Object obj) {
        switch (variant) {
            // Variant 0 fills chaptersGroup1, and every other variant value falls to default and
            // fills chaptersGroup3.
            case 0:
                // Clearing before addAll makes each emission replace, not extend, the group.
                this.app.chaptersGroup1.clear();
                this.app.chaptersGroup1.addAll((List) obj);
                for (Object chapter : (List) obj) {
                    String title = ((ReadChapter) chapter).title;
                    // A 35-character title logs its first 20 characters, and a null title logs
                    // title=null. A non-ReadChapter element throws here, after the group is
                    // already updated.
                    Log.e("MainActivity", "title=" + (title == null ? null : title.substring(0, Math.min(20, title.length()))));
                }
                return;
            default:
                List list = (List) obj;
                this.app.chaptersGroup3.clear();
                this.app.chaptersGroup3.addAll(list);
                for (Object chapter : list) {
                    String title = ((ReadChapter) chapter).title;
                    Log.e("MainActivity", "title=" + (title == null ? null : title.substring(0, Math.min(20, title.length()))));
                }
                return;
        }
    }
}
