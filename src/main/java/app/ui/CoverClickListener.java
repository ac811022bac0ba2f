/*
 * Opens the chapter list for a tapped book cover, passing the row's adapter position as the
 * "index" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obralia.fourgreatclassics.ChapterListActivity;
import com.obralia.fourgreatclassics.MainActivity;

public final class CoverClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BaseViewHolder holder;

    public CoverClickListener(MainActivity activity, BaseViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Open the chapter list of the tapped cover's book
        Intent intent = new Intent(this.activity, ChapterListActivity.class);
        // The position is read at click time, so it follows rows that moved after binding; it is
        // -1 if the row is no longer in the adapter.
        intent.putExtra("index", this.holder.getAdapterPosition());
        this.activity.startActivity(intent);
    }
}
