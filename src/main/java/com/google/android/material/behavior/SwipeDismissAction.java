package com.google.android.material.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

/**
 * Accessibility command that runs the swipe-dismiss slide without a gesture; it acts only on views
 * the behavior accepts.
 */
public class SwipeDismissAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean canSwipeDismissView = true;
        if (behavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int dir = behavior.swipeDirection;
            // Layout direction 1 is right-to-left. Direction 0 in RTL or 1 in LTR slides the view
            // left; every other case slides it right.
            if ((dir == 0 && isRtl) || (dir == 1 && !isRtl)) {
                canSwipeDismissView = true;
            } else {
                canSwipeDismissView = false;
            }
            // Slide the view off to the dismiss side and hide it
            int width = view.getWidth();
            if (canSwipeDismissView) {
                // A 300 px wide view moves by -300, fully past its left edge.
                width = -width;
            }
            ViewCompat.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);

            Objects.requireNonNull(behavior);
            if (behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
            return true;
        } else {
            // A rejected view is left untouched and the action reports it was not handled.
            return false;
        }
    }

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }
}
