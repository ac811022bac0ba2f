package app.ui;

import android.view.ViewGroup;

import com.obralia.fourgreatclassics.ChapterListActivity;
import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.R;

/**
 * Posted after the chapter rows are set: converts their previews to the chosen script.
 */
public final class ConvertPreviewsRunnable implements Runnable {
    public final ChapterListActivity activity;

    public ConvertPreviewsRunnable(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainApp.getInstance().convertTextRecursively((ViewGroup) this.activity.findViewById(R.id.recycler_chapter));
    }
}
