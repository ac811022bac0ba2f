/*
 * Turns a tap on a chapter row into a ReadActivity launch. The row's adapter position goes in as
 * chapter_index and the host activity's book index as index.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obralia.fourgreatclassics.ChapterListActivity;
import com.obralia.fourgreatclassics.ReadActivity;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterListActivity activity;
    public final BaseViewHolder holder;

    public ChapterClickListener(ChapterListActivity activity, BaseViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Open the reader at the tapped chapter of the current book
        Integer chapterIndex = this.holder.getAdapterPosition();
        int bookIndex = this.activity.getBookIndex();
        Intent intent = new Intent(this.activity, ReadActivity.class);
        intent.putExtra("chapter_index", chapterIndex);
        intent.putExtra("index", bookIndex);
        this.activity.startActivity(intent);
    }
}
