/*
 * Checks SwipeDismissAction.perform on a 300-pixel-wide view laid out at the origin. When the
 * behavior accepts the view, perform returns true, fades it to alpha 0, moves its left edge one
 * full width toward the dismiss side and reports it to the listener. When canSwipeDismissView
 * refuses it, perform returns false and leaves both position and alpha unchanged.
 */
package com.google.android.material.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obralia.fourgreatclassics.AppTestSupport;

import org.junit.Test;

public class SwipeDismissActionTest extends AppTestSupport {

    @Test
    public void performSlidesAcceptedViewsOffToTheDismissSideTellsTheListenerAndLeavesRejectedOnes() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        // END_TO_START in a left-to-right layout slides the view left, so left becomes -300; a
        // right-to-left layout mirrors this to +300.
        assertEquals(-300, slide(behavior, View.LAYOUT_DIRECTION_LTR));
        assertEquals(300, slide(behavior, View.LAYOUT_DIRECTION_RTL));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        // START_TO_END in a right-to-left layout also ends on the left, at -300.
        assertEquals(-300, slide(behavior, View.LAYOUT_DIRECTION_RTL));

        View kept = view(View.LAYOUT_DIRECTION_LTR);
        assertFalse(new SwipeDismissAction(new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View view) {
                return false;
            }
        }).perform(kept, null));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    private int slide(SwipeDismissBehavior<View> behavior, int direction) {
        View view = view(direction);
        // A one-element array lets the anonymous listener record the dismissed view for the
        // assertion below.
        View[] dismissed = new View[1];
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View dismissedView) {
                dismissed[0] = dismissedView;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        assertTrue(new SwipeDismissAction(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
        return view.getLeft();
    }

    private View view(int direction) {
        // Overriding getLayoutDirection fixes the direction per view, without a parent or a locale
        // setting.
        View view = new View(app) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        view.layout(0, 0, 300, 50);
        return view;
    }
}
