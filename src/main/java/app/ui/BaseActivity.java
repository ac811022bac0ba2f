/*
 * Lays each screen out under a transparent status bar, then gives an optional spacer view the
 * status bar's height. onPostCreate runs after a subclass's onCreate has set its content, so the
 * view returned by getStatusBarView can be found and resized by then.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Draws the window under a transparent status bar; the view from getStatusBarView takes the
 * status bar's height.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View statusBarView = getStatusBarView();
        // getIdentifier returns 0 when the platform has no such dimension, and then the spacer
        // keeps the height from its layout.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarView != null && resourceId > 0) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(resourceId);
            statusBarView.setLayoutParams(params);
        }
    }

    /**
     * Returning null skips the resize; an override must return a view that already has layout
     * params.
     */
    public View getStatusBarView() {
        return null;
    }
}
