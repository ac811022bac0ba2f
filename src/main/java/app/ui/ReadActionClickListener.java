/*
 * Serves four reader actions from one click listener, chosen by variant. Variant 0 turns to the
 * previous page, 1 flips MainApp's simplified flag and reconverts on-screen text, 2 switches
 * between day and night mode, and 3 slides the bottom bar in or out. Variants 0 to 2 expect a
 * ReadActivity host, and the fragment constructor always pairs variant 3 with a ReadFragment host.
 * onClick casts host to the type its branch needs.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.obralia.fourgreatclassics.MainApp;
import com.obralia.fourgreatclassics.R;
import com.obralia.fourgreatclassics.ReadActivity;

import androidx.appcompat.app.AppCompatDelegate;

public final class ReadActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object host;

    public ReadActionClickListener(ReadActivity readActivity, int i) {
        this.variant = i;
        this.host = readActivity;
    }

    public ReadActionClickListener(ReadFragment fragment) {
        this.variant = 3;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean isVisible = false;
        switch (this.variant) {
            case 0:
                // Steps back one page. Math.max keeps the target at 0, so on page 0 the pager
                // stays put, and from page 4 it goes to 3.
                ReadActivity readActivity = (ReadActivity) this.host;
                ((ViewPager2) readActivity.findViewById(R.id.vp2)).setCurrentItem(Math.max(0, readActivity.currentPage - 1));
                return;
            case 1:
                ReadActivity readActivity2 = (ReadActivity) this.host;
                // The flag lives on the MainApp instance, so the new script also applies to pages
                // created later. The tv_simple label is set to the string for the new mode.
                if (MainApp.getInstance().isSimplified) {
                    MainApp.getInstance().isSimplified = false;
                    ((TextView) readActivity2.findViewById(R.id.tv_simple)).setText(readActivity2.getResources().getString(R.string.not_simple));
                } else {
                    MainApp.getInstance().isSimplified = true;
                    ((TextView) readActivity2.findViewById(R.id.tv_simple)).setText(readActivity2.getResources().getString(R.string.simple));
                }
                // The flag and label change even when the window or decor view is missing. Only
                // the conversion of text already on screen is then skipped.
                Window window = readActivity2.getWindow();
                if (window == null) {
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) window.getDecorView();
                if (viewGroup == null) {
                    return;
                }
                MainApp.getInstance().convertTextRecursively(viewGroup);
                return;
            case 2:
                ReadActivity readActivity3 = (ReadActivity) this.host;
                // Toggle between day and night mode
                int uiNightMode = readActivity3.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Only the night bits of uiMode are read. If they say night, day is forced; if
                // they say day or are undefined, night is forced, as the app-wide default.
                AppCompatDelegate.setDefaultNightMode(uiNightMode == Configuration.UI_MODE_NIGHT_YES
                        ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                return;
            default:
                ReadFragment readFragment = (ReadFragment) this.host;
                Activity hostActivity = readFragment.getActivity();
                if (hostActivity == null) {
                    return;
                }
                View bottomLayout = hostActivity.findViewById(R.id.layout_btm);
                if (bottomLayout == null) {
                    return;
                }
                // Slide the bottom bar out if it is showing, back in otherwise
                if (bottomLayout.getTranslationY() == 0) {
                    // A translationY of 0 means the bar sits fully in place. Any other value, even
                    // one mid-animation, counts as hidden.
                    isVisible = true;
                }
                // For a 120-pixel bar, a shown bar animates from 0 to 120, sliding down out of
                // view. A hidden one animates from 120 back to 0, over 300 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(bottomLayout, "translationY", isVisible ? 0.0f : bottomLayout.getHeight(), isVisible ? bottomLayout.getHeight() : 0.0f);
                animator.setDuration(300L);
                animator.start();
                return;
        }
    }
}
