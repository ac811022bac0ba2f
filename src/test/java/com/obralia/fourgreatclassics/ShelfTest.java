/*
 * Checks the shelf and chapter-list screens. Each of the four covers opens ChapterListActivity
 * with its position as the index. The chapter list shows the book's cover, intro and rows in
 * traditional script, and opens ReadActivity on a tapped row. A row preview takes the first
 * paragraph or line, and an unknown book index falls back to the first book.
 */
package com.obralia.fourgreatclassics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import entity.ReadChapter;

import java.util.List;

import org.junit.Test;

public class ShelfTest extends AppTestSupport {

    @Test
    public void aTapOnEachCoverOpensItsBook() {
        MainActivity shelf = start(MainActivity.class, null);
        ViewGroup covers = shelf.findViewById(R.id.recycler_main);
        assertEquals(4, covers.getChildCount());
        int[] ids = {R.drawable.sanguoyanyi, R.drawable.hongloumeng, R.drawable.shuihuzhuan, R.drawable.xiyouji};
        for (int n = 0; n < 4; n++) {
            ImageView cover = covers.getChildAt(n).findViewById(R.id.iv_cover);
            // getCreatedFromResId tells which drawable resource each cover was loaded from, in
            // shelf order.
            assertEquals(ids[n], shadowOf(cover.getDrawable()).getCreatedFromResId());
            cover.performClick();
            Intent next = shadowOf(shelf).getNextStartedActivity();
            assertEquals(ChapterListActivity.class.getName(), next.getComponent().getClassName());
            // The extra is the adapter position, so cover n passes index n.
            assertEquals(n, next.getIntExtra("index", -1));
        }
    }

    @Test
    public void theChapterListShowsTheBookAndOpensTheTappedChapter() {
        ChapterListActivity list = start(ChapterListActivity.class, new Intent().putExtra("index", 1));
        ImageView cover = list.findViewById(R.id.iv_cover);
        assertEquals(R.drawable.hongloumeng, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertEquals(list.getString(R.string.hl_intro), text(list.getWindow().getDecorView(), R.id.tv_intro));
        ViewGroup rows = list.findViewById(R.id.recycler_chapter);
        assertEquals(3, rows.getChildCount());
        for (int r = 0; r < 3; r++) {
            View row = rows.getChildAt(r);
            // Titles are shown converted to traditional script, and only the third row shows the
            // favourite mark.
            assertEquals(TextFormatter.toTraditional(app.chaptersGroup1.get(r).title), text(row, R.id.tv_chapter_title));
            assertEquals(r == 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.iv_fav).getVisibility());
            row.performClick();
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
            // Each row passes its position as chapter_index and keeps book index 1.
            assertEquals(r, next.getIntExtra("chapter_index", -1));
            assertEquals(1, next.getIntExtra("index", -1));
        }
        assertEquals("第一回 賈府門前 初見繁華", text(rows.getChildAt(0), R.id.tv_chapter_title));
        assertEquals("林黛玉離家遠行，來到京城的賈府，只見門庭高大，僕從往來不斷。", text(rows.getChildAt(0), R.id.tv_chapter_content));
    }

    @Test
    public void thePreviewIsTheFirstParagraphOrLineElseUnset() {
        // Emptying the first book leaves only the four rows that are set below.
        app.chaptersGroup0.clear();
        ChapterListActivity list = start(ChapterListActivity.class, null);
        ((ChapterAdapter) list.adapter.getValue()).setList(List.of(
                chapter("<p>A</p><p>B</p>"), chapter("<p></p>C</p>"), chapter("  Line one \nline two"), chapter("plain")));
        idle();
        ViewGroup rows = list.findViewById(R.id.recycler_chapter);
        // Worked cases: <p>A</p><p>B</p> gives A; an empty first paragraph gives an empty preview;
        // text without <p> gives its first line trimmed, "Line one"; a single plain line leaves
        // the preview unset, read here as empty.
        String[] previews = {"A", "", "Line one", ""};
        for (int r = 0; r < 4; r++) {
            assertEquals(previews[r], text(rows.getChildAt(r), R.id.tv_chapter_content));
        }
    }

    @Test
    public void anUnknownBookIndexReadsTheFirstBook() {
        // Index 9 matches no book, so the reader loads the first book and shows its chapter 2
        // title in simplified script.
        ReadActivity reader = start(ReadActivity.class, new Intent().putExtra("index", 9).putExtra("chapter_index", 2));
        assertEquals("第三回 东风借来 火烧战船", text(reader.getWindow().getDecorView(), R.id.tv_read_title));
    }

    private static ReadChapter chapter(String content) {
        return new ReadChapter(1, "t", content, null, null, null);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
