package app.ui;

import android.view.View;

import com.obralia.fourgreatclassics.R;
import com.obralia.fourgreatclassics.ReadActivity;

/**
 * Posted once the reader is laid out: the bottom bar starts hidden, moved down by its own height.
 */
public final class HideBottomBarRunnable implements Runnable {
    public final ReadActivity activity;

    public HideBottomBarRunnable(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View bottomLayout = this.activity.findViewById(R.id.layout_btm);
        bottomLayout.setTranslationY(bottomLayout.getHeight());
    }
}
