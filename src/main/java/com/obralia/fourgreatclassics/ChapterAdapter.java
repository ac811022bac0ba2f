/*
 * Binds ReadChapter items to rows of the item_chapter layout for ChapterListActivity. Each row
 * gets the title in the script chosen by MainApp.isSimplified, and a favorite icon shown only when
 * the flag is true. It also gets a short preview cut from the start of the content, and a
 * ChapterClickListener built from the activity and the row's holder.
 */
package com.obralia.fourgreatclassics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obralia.fourgreatclassics.widget.ReadTextView;

import app.ui.ChapterClickListener;

import kotlin.text.StringsKt;

import entity.ReadChapter;

public final class ChapterAdapter extends BaseQuickAdapter {
    public final ChapterListActivity activity;

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        // Items must be ReadChapter, and any other type fails this cast.
        ReadChapter item = (ReadChapter) o;
        Integer endIndex;
        TextView tvChapterContent;
        int start = 0;
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_chapter_title)).setText(MainApp.getInstance().isSimplified ? TextFormatter.toSimplified(item.title) : TextFormatter.toTraditional(item.title));
        ImageView favView = (AppCompatImageView) view.findViewById(R.id.iv_fav);
        // A null favorite hides the icon.
        favView.setVisibility(Boolean.TRUE.equals(item.favorite) ? View.VISIBLE : View.GONE);
        String str = item.content;
        String preview = null;
        // Null content, or content with neither "</p>" nor a newline, leaves tv_chapter_content
        // unwritten in this call.
        if (str != null) {
            // The preview is the first paragraph, or the first line for plain text.
            if (StringsKt.contains(str, "</p>", false)) {
                // Skips the first three characters, on the assumption that the content opens with
                // a three-character tag such as "<p>". Example: in "<p> Chapter one </p><p>..."
                // the first "</p>" is at 16, so substring(3, 16) trimmed gives "Chapter one".
                int paragraphStart = 3;
                String content = item.content;
                if (content == null) {
                    endIndex = null;
                } else {
                    endIndex = StringsKt.indexOf(content, "</p>", 0, false);
                }
                // A first "</p>" at index 3 or earlier would give an empty or reversed range, so
                // no preview is written in that case.
                if (endIndex != null && endIndex > paragraphStart) {
                    tvChapterContent = (ReadTextView) view.findViewById(R.id.tv_chapter_content);
                    if (item.content != null) {
                        String substring = item.content.substring(paragraphStart, endIndex);
                        preview = StringsKt.trim(substring).toString();
                    }
                    tvChapterContent.setText(preview);
                }
            } else if (StringsKt.contains(str, "\n", false)) {
                if (item.content == null) {
                    endIndex = null;
                } else {
                    endIndex = StringsKt.indexOf(item.content, "\n", 0, false);
                }
                if (endIndex != null) {
                    tvChapterContent = (ReadTextView) view.findViewById(R.id.tv_chapter_content);
                    if (item.content != null) {
                        // Takes everything from index 0 up to the first newline, so "Title\nBody"
                        // gives "Title".
                        String substring = item.content.substring(start, endIndex);
                        preview = StringsKt.trim(substring).toString();
                    }
                    tvChapterContent.setText(preview);
                }
            }
        }
        // A new listener is made on every bind, so it always carries the holder this row is bound
        // to now.
        view.setOnClickListener(new ChapterClickListener(this.activity, holder));
    }

    public ChapterAdapter(ChapterListActivity activity) {
        super(R.layout.item_chapter, null);
        this.activity = activity;
    }
}
