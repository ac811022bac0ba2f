/*
 * Checks start-up through AppTestSupport's app: the script chosen from the locale, the database
 * file on disk and the first chapter title of each of the four lists, the splash handing off to
 * MainActivity on a timer, and that an existing database file is read again rather than replaced.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.obralia.fourgreatclassics.db.AppDatabase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class StartTest extends AppTestSupport {

    @Test
    @Config(qualifiers = "zh-rCN")
    public void startLoadsTheBooksInCoverOrderAndTheSplashOpensTheShelf() {
        assertTrue(app.isSimplified);
        assertTrue(app.getDatabasePath("sdmz.db").length() > 0);
        assertEquals("第一回 乱世开场 三人结义", app.chaptersGroup0.get(0).title);
        assertTrue(app.chaptersGroup1.get(0).title.contains("贾府"));
        assertTrue(app.chaptersGroup2.get(0).title.contains("误走妖魔"));
        assertTrue(app.chaptersGroup3.get(0).title.contains("猴王"));

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Together with the next idle, this brackets the splash timer between 4900 ms and 5100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(splash.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void otherLocalesReadTraditional() {
        assertFalse(app.isSimplified);
    }

    @Test
    public void anExistingDatabaseIsKeptAndRead() throws Exception {
        // Flag 0 is SQLiteDatabase.OPEN_READWRITE, so the update goes to the same file the app
        // opened.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("sdmz.db").getPath(), null, 0);
        // This title differs from the first chapter title of the first book in the first test, so
        // seeing it after onCreate means the edited file was read.
        db.execSQL("UPDATE sgyy SET title = ? WHERE id = 1", new Object[]{"已读过的库"});
        db.close();
        AppDatabase.INSTANCE = null;
        app.onCreate();
        // The check waits for the new title instead of reading it at once after onCreate.
        waitUntil(() -> "已读过的库".equals(app.chaptersGroup0.get(0).title));
        assertEquals("已读过的库", app.chaptersGroup0.get(0).title);
    }
}
