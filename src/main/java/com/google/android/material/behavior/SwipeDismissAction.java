/*
 * Accessibility action that dismisses a view through its SwipeDismissBehavior. If the behavior
 * allows it, the view is shifted one full width sideways, made transparent and reported to the
 * behavior's listener, and perform returns true. Otherwise perform returns false and leaves the
 * view alone.
 */
package com.google.android.material.behavior;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

public class SwipeDismissAction implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean canSwipeDismissView = true;
        if (behavior.canSwipeDismissView(view)) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int dir = behavior.swipeDirection;
            // canSwipeDismissView ends up true when the view should move left: end-to-start in
            // left-to-right layouts, or start-to-end in right-to-left ones. Any other direction
            // moves it right.
            if ((dir == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (dir == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
                canSwipeDismissView = true;
            } else {
                canSwipeDismissView = false;
            }
            // Slide the view off to the dismiss side and hide it
            int width = view.getWidth();
            if (canSwipeDismissView) {
                // For a 300-pixel view, a left move offsets by -300 and a right move by +300.
                width = -width;
            }
            ViewCompat.offsetLeftAndRight(view, width);
            view.setAlpha(0.0f);

            Objects.requireNonNull(behavior);
            // The listener is optional; with none set, the view is still moved and hidden.
            if (behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

    public SwipeDismissAction(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }
}
