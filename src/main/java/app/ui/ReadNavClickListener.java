/*
 * Handles three reader controls chosen by variant. Variant 0 turns to the next page, and 1 cycles
 * the text size index and reapplies it to the screen. Any other value toggles the current
 * chapter's favorite mark, in memory and in the database table of the current book. The state read
 * here lives on the ReadActivity (currentPage, chapters, bookIndex) or on the MainApp instance
 * (textSizeIndex).
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.R;
import com.obralia.fourgreatclassics.ReadActivity;
import com.obralia.fourgreatclassics.db.AppDatabase;

import entity.ReadChapter;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ReadNavClickListener implements View.OnClickListener {
    public final int variant;
    public final ReadActivity activity;

    public ReadNavClickListener(ReadActivity readActivity, int i) {
        this.variant = i;
        this.activity = readActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Math.min stops at the last chapter: with 10 chapters, page 9 stays at 9 and page
                // 4 moves to 5.
                ReadActivity readActivity = this.activity;
                ((ViewPager2) readActivity.findViewById(R.id.vp2)).setCurrentItem(Math.min(readActivity.getChapters().size() - 1, readActivity.currentPage + 1));
                return;
            case 1:
                ReadActivity readActivity2 = this.activity;
                // Cycles 0 to 1 to 2 and back to 0, setting the tv_size label to match. Any index
                // outside 0 to 2 returns here and changes nothing.
                switch (MainApp.getInstance().textSizeIndex) {
                    case 0:
                        MainApp.getInstance().textSizeIndex = 1;
                        ((TextView) readActivity2.findViewById(R.id.tv_size)).setText("中");
                        break;
                    case 1:
                        MainApp.getInstance().textSizeIndex = 2;
                        ((TextView) readActivity2.findViewById(R.id.tv_size)).setText("大");
                        break;
                    case 2:
                        MainApp.getInstance().textSizeIndex = 0;
                        ((TextView) readActivity2.findViewById(R.id.tv_size)).setText("小");
                        break;
                    default:
                        return;
                }
                // If the window or decor view is missing, the new index is kept but not applied to
                // the views now on screen.
                Window window = readActivity2.getWindow();
                if (window == null) {
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) window.getDecorView();
                if (viewGroup == null) {
                    return;
                }
                // Hands the whole decor view to MainApp so the new index is applied across the
                // activity's view tree.
                MainApp.getInstance().applyTextSizeRecursively(viewGroup);
                return;
            default:
                // The iv_fav selected state is flipped first and then serves as the new favorite
                // value. That value is copied to the chapter at currentPage and to the database.
                ReadActivity readActivity3 = this.activity;
                ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).setSelected(!((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected());
                ((ReadChapter) readActivity3.getChapters().get(readActivity3.currentPage)).favorite = ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected();
                // bookIndex picks the book's table: 0 to 3 map to the first to fourth book. Any
                // other value skips the database write, but the in-memory favorite has already
                // changed.
                int intValue = ((Number) readActivity3.bookIndex.getValue()).intValue();
                // Each book keeps its favourites in its own table
                Single<Integer> favoriteUpdate = intValue != 0 ? intValue != 1 ? intValue != 2 ? intValue != 3 ? null : AppDatabase.Companion.getInstance(readActivity3).getDao().updateXyjReadStatus(((ReadChapter) readActivity3.getChapters().get(readActivity3.currentPage)).id, ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected()) : AppDatabase.Companion.getInstance(readActivity3).getDao().updateShzReadStatus(((ReadChapter) readActivity3.getChapters().get(readActivity3.currentPage)).id, ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected()) : AppDatabase.Companion.getInstance(readActivity3).getDao().updateHlmReadStatus(((ReadChapter) readActivity3.getChapters().get(readActivity3.currentPage)).id, ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected()) : AppDatabase.Companion.getInstance(readActivity3).getDao().updateSgyyReadStatus(((ReadChapter) readActivity3.getChapters().get(readActivity3.currentPage)).id, ((AppCompatImageView) readActivity3.findViewById(R.id.iv_fav)).isSelected());
                // bookIndex 0 calls updateSgyyReadStatus, 1 calls updateHlmReadStatus, 2 calls
                // updateShzReadStatus and 3 calls updateXyjReadStatus, each with the chapter's id
                // and the new selected state. The Single is null for any other index.
                if (favoriteUpdate == null) {
                    return;
                }
                // The write is subscribed on the io scheduler, so it runs off the main thread, and
                // its result is not used.
                Scheduler queryScheduler = Schedulers.io();
                favoriteUpdate.subscribeOn(queryScheduler).observeOn(queryScheduler).subscribe();
                return;
        }
    }
}
