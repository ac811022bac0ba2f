/*
 * Drives ReadActivity through its controls using the books MainApp loads. It covers paging with
 * next, previous and the seek bar, showing and hiding the bottom bar, switching script, cycling
 * text size, toggling night mode, and marking a favourite that is written to the database and
 * shown in the chapter list. Each tap drains the main looper, so posted work has run before the
 * next assertion.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.obralia.fourgreatclassics.widget.ReadTextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReaderTest extends AppTestSupport {

    @After
    public void resetNightMode() {
        // Night mode is process-wide state in AppCompatDelegate, so it is reset to follow the
        // system after each test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private ReadActivity read(int book, int chapter) {
        return start(ReadActivity.class, new Intent(app, ReadActivity.class)
                .putExtra("index", book).putExtra("chapter_index", chapter));
    }

    private static TextView page(ReadActivity activity) {
        // Page fragments are tagged "f" plus their item id; the lookup works because a page's item
        // id equals its position in currentPage.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + activity.currentPage)
                .requireView().findViewById(R.id.tv_read);
    }

    private static String text(ReadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(ReadActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Collects the text of every ReadTextView under a view, depth first, so the script check
     * covers all attached pages and not only the visible one.
     */
    private static void readTexts(View view, List<String> out) {
        if (view instanceof ReadTextView) {
            out.add(((ReadTextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                readTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void assertPage(ReadActivity activity, int page, String title, boolean fav, int percent) {
        assertEquals(page, activity.currentPage);
        assertEquals(title, text(activity, R.id.tv_read_title));
        assertEquals(fav, activity.findViewById(R.id.iv_fav).isSelected());
        assertEquals(percent, ((SeekBar) activity.findViewById(R.id.seek)).getProgress());
    }

    @Test
    public void readerOpensOnTheTappedChapterPagesSeeksAndSlidesItsBar() {
        ReadActivity activity = read(1, 1);
        // Progress follows (page + 1) * 100 / 3 with integer division, giving 33, 66 and 100
        // across this three-chapter book.
        assertPage(activity, 1, "第二回 园中题诗 众人争长", false, 66);
        tap(activity, R.id.tv_next);
        assertPage(activity, 2, "第三回 秋夜听雨 黛玉伤怀", true, 100);
        tap(activity, R.id.tv_next);
        // Next on the last page and previous on the first leave currentPage unchanged.
        assertEquals(2, activity.currentPage);
        tap(activity, R.id.tv_last);
        tap(activity, R.id.tv_last);
        assertPage(activity, 0, "第一回 贾府门前 初见繁华", false, 33);
        tap(activity, R.id.tv_last);
        assertEquals(0, activity.currentPage);
        SeekBar seek = activity.findViewById(R.id.seek);
        // Calling the listener with progress 100 and fromUser true jumps to the last page.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 100, true);
        idle();
        assertPage(activity, 2, "第三回 秋夜听雨 黛玉伤怀", true, 100);

        View bar = activity.findViewById(R.id.layout_btm);
        assertTrue(bar.getHeight() > 0);
        // The bar starts pushed down by its full height. Each tap on the page text slides it in or
        // out, checked after 400 ms of looper time.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0f);
        page(activity).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, bar.getTranslationY(), 0f);
        page(activity).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0f);
    }

    @Test
    public void scriptSwitchReconvertsEveryPageOnScreenAndLaterPages() {
        ReadActivity activity = read(0, 0);
        // The label names the script in use: book 0 opens in traditional script as 繁體, and a tap
        // converts it to simplified and relabels it 简体.
        assertEquals("繁體", text(activity, R.id.tv_simple));
        assertTrue(page(activity).getText().toString().startsWith("東漢末年"));
        tap(activity, R.id.ll_simple);
        assertEquals("简体", text(activity, R.id.tv_simple));
        List<String> texts = new ArrayList<>();
        readTexts(activity.getWindow().getDecorView(), texts);
        assertFalse(texts.isEmpty());
        // No ReadTextView anywhere in the window may keep the traditional 東 or 軍 after the switch.
        for (String t : texts) {
            assertFalse(t, t.contains("東") || t.contains("軍"));
        }
        assertTrue(page(activity).getText().toString().startsWith("东汉末年"));
        tap(activity, R.id.tv_next);
        // A page reached after the switch is already simplified, and switching back reconverts it.
        assertTrue(page(activity).getText().toString().startsWith("曹军南下"));
        tap(activity, R.id.ll_simple);
        assertEquals("繁體", text(activity, R.id.tv_simple));
        assertTrue(page(activity).getText().toString().startsWith("曹軍南下"));
    }

    @Test
    public void textSizeCyclesAndAnIndexOutOfRangeChangesNothing() {
        ReadActivity activity = read(0, 0);
        // Taps step through medium, large, small and back to medium, at 18, 22 and 14 sp; the
        // expected pixel size is computed from the display metrics.
        String[] labels = {"中", "大", "小", "中"};
        int[] sizes = {18, 22, 14, 18};
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                tap(activity, R.id.ll_size);
            }
            assertEquals(labels[i], text(activity, R.id.tv_size));
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[i],
                    activity.getResources().getDisplayMetrics()), page(activity).getTextSize(), 0.01f);
        }
        // Index 3 is past the three sizes. A tap leaves it at 3 and the label at 中, while applying
        // sizes directly throws IndexOutOfBoundsException.
        app.textSizeIndex = 3;
        tap(activity, R.id.ll_size);
        assertEquals(3, app.textSizeIndex);
        assertEquals("中", text(activity, R.id.tv_size));
        assertThrows(IndexOutOfBoundsException.class,
                () -> app.applyTextSizeRecursively((ViewGroup) activity.getWindow().getDecorView()));
    }

    @Test
    public void dayNightSwitchFlipsTheModeAndTheRecreatedReaderTellsIt() {
        ActivityController<ReadActivity> controller =
                Robolectric.buildActivity(ReadActivity.class, new Intent(app, ReadActivity.class)).setup();
        ReadActivity activity = controller.get();
        assertEquals("日间", text(activity, R.id.tv_light_mode));
        tap(activity, R.id.ll_light_mode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The night qualifier is set before recreate so the new activity runs in a night
        // configuration, where its label reads the night_mode string.
        RuntimeEnvironment.setQualifiers("+night");
        activity = controller.recreate().get();
        idle();
        assertEquals(app.getString(R.string.night_mode), text(activity, R.id.tv_light_mode));
        tap(activity, R.id.ll_light_mode);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void favouriteIsWrittenToTheBooksTableAndShownInTheList() throws InterruptedException {
        ReadActivity activity = read(2, 0);
        assertFalse(activity.findViewById(R.id.iv_fav).isSelected());
        tap(activity, R.id.iv_fav);
        assertTrue(activity.findViewById(R.id.iv_fav).isSelected());
        // The write finishes off the main thread, so the test polls the file. Book index 2 writes
        // to the shz table, and the xyj check pins that table's isRead values as 1, 0, 0.
        waitUntil(() -> "1".equals(column("SELECT isRead FROM shz WHERE id = 1")));
        assertEquals("1", column("SELECT isRead FROM shz WHERE id = 1"));
        assertEquals("100", column("SELECT group_concat(isRead, '') FROM xyj"));

        ChapterListActivity list = start(ChapterListActivity.class,
                new Intent(app, ChapterListActivity.class).putExtra("index", 2));
        RecyclerView rows = list.findViewById(R.id.recycler_chapter);
        // The chapter list for the same book shows the favourite mark on the first row.
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_fav).getVisibility());
        tap(activity, R.id.iv_fav);
        assertFalse(activity.findViewById(R.id.iv_fav).isSelected());
        waitUntil(() -> "0".equals(column("SELECT isRead FROM shz WHERE id = 1")));
        assertEquals("0", column("SELECT isRead FROM shz WHERE id = 1"));
    }

    private String column(String sql) {
        // Opens the database file directly in read-write mode (flag 0), with a new connection for
        // each query that is closed in finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("sdmz.db").getPath(), null, 0);
        try (Cursor c = db.rawQuery(sql, null)) {
            // Returns the first column of the first row, or null when the query returns no rows.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
